/*
 * Shows the login screen and connects it to LoginViewModel. The activity registers itself as the
 * view model's LoginObserver, so the view model can ask it to show or hide a progress dialog, show
 * a message, or open the home screen. Three LiveData error flags are observed to set or clear the
 * error shown on the company code, driver/conductor code and password fields.
 */
package com.ralsavex.tazcara.view.activity.login

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.ralsavex.tazcara.R
import com.ralsavex.tazcara.databinding.ActivityLoginBinding
import com.ralsavex.tazcara.view.activity.baseActivity.BaseActivity
import com.ralsavex.tazcara.view.activity.home.MainActivity

class LoginActivity : BaseActivity(
    R.string.login, false, false, false, false, true
), LoginViewModel.LoginObserver {

    lateinit var binding: ActivityLoginBinding

    /**
     * The order matters here. The view model must be attached to the binding before setListener
     * runs, because the observers dereference binding.viewModel. Setting lifecycleOwner lets
     * data-bound LiveData in the layout update while the activity is active.
     */
    override fun doOnCreate(savedInstanceState: Bundle?) {

        binding = putContentView(R.layout.activity_login) as ActivityLoginBinding
        binding.viewModel = ViewModelProvider(
            this, LoginViewModelFactory(getMyApplication())
        ).get(LoginViewModel::class.java)
        binding.lifecycleOwner = this
        // Registering this activity as loginObserver routes the view model's loading, message and
        // navigation callbacks to the methods below.
        binding.viewModel!!.loginObserver = this
        initializeViews()
        setListener()

    }

    override fun initializeViews() {

    }

    override fun setListener() {
        // An error is shown only when the flag is true and the activity is RESUMED. A true value
        // that arrives in any other state clears the error instead of showing it.
        binding.viewModel!!.isShowCompanyCodeError.observe(
            this
        ) { isShowError ->
            if (isShowError && lifecycle.currentState == Lifecycle.State.RESUMED)
                binding.edttextCompanyCodeLoginActivity.error =
                    getString(R.string.invalid_company_code)
            else binding.edttextCompanyCodeLoginActivity.error = null
        }

        binding.viewModel!!.isShowDriverCodeError.observe(
            this
        ) { isShowError ->
            if (isShowError && lifecycle.currentState == Lifecycle.State.RESUMED)
                binding.edttextDriverConductorCodeLoginActivity.error =
                    getString(R.string.invalid_driver_conductor_code)
            else binding.edttextDriverConductorCodeLoginActivity.error = null
        }

        binding.viewModel!!.isShowPasswordCodeError.observe(
            this
        ) { isShowError ->
            if (isShowError && lifecycle.currentState == Lifecycle.State.RESUMED)
                binding.edttextPasswordLoginActivity.error =
                    getString(R.string.invalid_password)
            else binding.edttextPasswordLoginActivity.error = null
        }
    }

    override fun onShowHideLoadingProgress(isShow: Boolean) {
        showHideProgressDialog(isShow)
    }

    override fun onShowHideMessageDialog(title: String, message: String, isShow: Boolean) {
        showHideMessageDialog(isShow, title, message)
    }

    /**
     * Starts MainActivity with a slide transition, then calls finish_activity.
     */
    override fun openHomeScreen() {
        startActivity(Intent(this, MainActivity::class.java))
        overridePendingTransition(R.anim.slide_from_right_to_left, R.anim.slide_in_left)
        finish_activity()
    }
}
