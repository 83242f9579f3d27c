/*
 * Shows a fixed screen that reuses the shared error layout to tell the user the app's data can't
 * be cleared. The title and body texts are set once in doOnCreate, and the retry control is
 * hidden.
 */
package com.ralsavex.tazcara.view.activity.manageSpace

import android.os.Bundle
import android.view.View
import com.ralsavex.tazcara.R
import com.ralsavex.tazcara.databinding.ActivityManageSpaceBinding
import com.ralsavex.tazcara.view.activity.baseActivity.BaseActivity

class ManageSpaceActivity : BaseActivity(R.string.app_name, false, false, false, false, true) {
    lateinit var binding: ActivityManageSpaceBinding

    override fun doOnCreate(savedInstanceState: Bundle?) {
        binding =
            putContentView(R.layout.activity_manage_space) as ActivityManageSpaceBinding

        binding.layoutError.tvErrorTitleConnection.text = getString(R.string.sorry_)
        binding.layoutError.tvErrorBodyConnection.text =
            getString(R.string.you_cant_clear_this_app_data)
        // Retry is hidden because this screen starts no request that could be repeated.
        binding.layoutError.tvRetry.visibility = View.GONE
    }

    override fun initializeViews() {
    }

    override fun setListener() {
    }

}
