/*
 * Runs the splash screen, bound to a SplashViewModel built through SplashViewModelFactory with the
 * application. Two boolean LiveData flags, timerFinished and connectionFinished, gate the exit:
 * whichever turns true second calls toNextActivity. A third flag fills the shared error layout
 * with the view model's message, and retry starts the login or business-line request again.
 * toNextActivity picks the home screen when an API token is stored, and otherwise the
 * business-line screen with the loaded models.
 */
package com.ralsavex.tazcara.view.activity.splash

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ralsavex.tazcara.R
import com.ralsavex.tazcara.databinding.ActivitySplashBinding
import com.ralsavex.tazcara.util.Preferences
import com.ralsavex.tazcara.view.activity.baseActivity.BaseActivity
import com.ralsavex.tazcara.view.activity.businessLine.BusinessLineActivity
import com.ralsavex.tazcara.view.activity.home.MainActivity
import java.io.Serializable

class SplashActivity : BaseActivity(R.string.app_name, false, false, false, false, true) {
    lateinit var binding: ActivitySplashBinding

    override fun initializeViews() {
    }

    override fun doOnCreate(savedInstanceState: Bundle?) {
        binding = putContentView(R.layout.activity_splash) as ActivitySplashBinding
        // The view model must be set before setListener runs, because every observer dereferences
        // it with !!.
        binding.viewModel = ViewModelProvider(
            this,
            SplashViewModelFactory(getMyApplication())
        ).get(SplashViewModel::class.java)
        // This lets expressions in the layout follow the view model's LiveData.
        binding.lifecycleOwner = this
        initializeViews()
        setListener()
    }

    override fun setListener() {
        // Leave the splash only when both the timer and the connection have finished
        binding.viewModel!!.timerFinished.removeObservers(this)
        binding.viewModel!!.timerFinished.observe(this, Observer {
            if (it) {
                // Reading the other flag's current value is what lets either order work. If the
                // timer fires while connectionFinished is false, nothing happens; when the
                // connection later becomes true, the check at 82 finds the timer true and
                // navigates. The !! throws if the flag was never set.
                if (binding.viewModel!!.connectionFinished.value!!) {
                    // Navigation is skipped while the activity is not started, so a late signal in
                    // the background starts nothing; LiveData delivers it again at the next start,
                    // to both observers, so only the first one that runs before finishing moves on.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && !isFinishing) {
                        toNextActivity()
                    }
                }
            }
        })

        binding.viewModel!!.connectionFinished.removeObservers(this)
        binding.viewModel!!.connectionFinished.observe(this, Observer {
            if (it) {
                if (binding.viewModel!!.timerFinished.value!!) {
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && !isFinishing) {
                        toNextActivity()
                    }
                }
            }
        })

        binding.viewModel!!.isShowError.removeObservers(this)
        binding.viewModel!!.isShowError.observe(this, Observer {
            if (it) {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    binding.layoutError.tvErrorTitleConnection.text = getString(R.string.oh_no)
                    binding.layoutError.tvErrorBodyConnection.text =
                        binding.viewModel!!.connectionErrorMessage
                }
            }
        })

        binding.layoutError.tvRetry.setOnClickListener {
            // Retry repeats the request that failed; navigation still waits on the observers above.
            if (Preferences.getUserID() != null && Preferences.getUserID()!!.isNotEmpty())
                binding.viewModel!!.getLoginApi()
            else binding.viewModel!!.getBusinessLineApi()
        }
    }

    fun toNextActivity() {
        var intent = Intent()
        // A non-empty token goes straight to MainActivity; an empty one goes to
        // BusinessLineActivity.
        if (Preferences.getAPIToken().length > 0) {
            intent = Intent(this, MainActivity::class.java)
        } else {
            intent = Intent(this, BusinessLineActivity::class.java)
            // The as Serializable cast throws at runtime if businessLineModels is not
            // Serializable.
            intent.putExtra(
                "BusinessLineModels",
                binding.viewModel!!.businessLineModels as Serializable
            )
        }
        startActivity(intent)
        // The transition is applied right after startActivity so it animates this switch.
        overridePendingTransition(R.anim.slide_from_right_to_left, R.anim.slide_in_left)
        finish_activity()
    }
}
