/*
 * Shows the business lines passed in the intent as a list. On confirm it stores the chosen line's
 * API link, business type and environment in Preferences, opens LoginActivity and closes itself.
 * doOnCreate binds the layout first and then calls initializeViews before setListener, because the
 * confirm listener reads the adapter.
 */
package com.ralsavex.tazcara.view.activity.businessLine

import android.content.Intent
import android.os.Bundle
import com.ralsavex.tazcara.R
import com.ralsavex.tazcara.adapter.RecyclerBusinessLineAdapter
import com.ralsavex.tazcara.databinding.ActivityBusinessLineBinding
import com.ralsavex.tazcara.model.BusinessLinesModel
import com.ralsavex.tazcara.util.Preferences
import com.ralsavex.tazcara.view.activity.baseActivity.BaseActivity
import com.ralsavex.tazcara.view.activity.login.LoginActivity

/**
 * Lists the business lines that the splash screen fetched; the chosen one's API is used from now on.
 */
class BusinessLineActivity : BaseActivity(R.string.app_name, false, false, false, false, true) {
    lateinit var binding: ActivityBusinessLineBinding
    lateinit var recyclerBusinessLineAdapter: RecyclerBusinessLineAdapter

    override fun doOnCreate(savedInstanceState: Bundle?) {
        binding = putContentView(R.layout.activity_business_line) as ActivityBusinessLineBinding
        binding.lifecycleOwner = this
        initializeViews()
        setListener()
    }

    override fun initializeViews() {
        // The starting intent must carry an ArrayList<BusinessLinesModel> under
        // "BusinessLineModels"; without it the cast throws.
        @Suppress("UNCHECKED_CAST")
        recyclerBusinessLineAdapter = RecyclerBusinessLineAdapter(
            intent.getSerializableExtra("BusinessLineModels") as ArrayList<BusinessLinesModel>
        )
        binding.rcBusinessLineActivity.adapter = recyclerBusinessLineAdapter
    }

    override fun setListener() {
        binding.tvConfirmBusinessLineActivity.setOnClickListener {
            val position = recyclerBusinessLineAdapter.getSelectedPosition()
            // A position of -1 means no row is chosen. The error dialog shows and nothing is
            // stored or started, as SignInTest checks.
            if (position == -1) {
                showHideMessageDialog(true, getString(R.string.error), getString(R.string.please_choose_business_line))
                return@setOnClickListener
            }
            val businessLinesModel = recyclerBusinessLineAdapter.businessLinesModels[position]
            // These values are stored before LoginActivity starts, so its requests go to this
            // line's API. For example, choosing the second line in SignInTest stores the server
            // URL plus "x/".
            Preferences.saveBaseUrl(businessLinesModel.apiLink)
            Preferences.saveBusinessType(businessLinesModel.business)
            Preferences.saveEnvironment(businessLinesModel.env)
            startActivity(Intent(this, LoginActivity::class.java))
            overridePendingTransition(R.anim.slide_from_right_to_left, R.anim.slide_in_left)
            // Closing this screen keeps back on the sign-in screen from returning here.
            finish_activity()
        }
    }
}
