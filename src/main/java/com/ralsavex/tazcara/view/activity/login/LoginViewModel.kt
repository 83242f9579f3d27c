/*
 * Runs the login screen. It holds the company code, driver code and password as LiveData, checks
 * them when login is tapped, and posts them as a multipart form to the login endpoint. The reply
 * comes back through a ConnectionCallback, which reports progress and errors to the LoginObserver.
 * For an active user, the callback stores the account details and entered credentials in
 * Preferences and then asks the observer to open the home screen. The request's disposable is kept
 * in compositeDisposable so that onCleared can dispose it when the ViewModel is destroyed.
 */
package com.ralsavex.tazcara.view.activity.login

import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.MutableLiveData

import com.ralsavex.tazcara.MyApplication
import com.ralsavex.tazcara.R
import com.ralsavex.tazcara.network_connection.Connection
import com.ralsavex.tazcara.network_connection.ConnectionCallback
import com.ralsavex.tazcara.network_connection.ConnectionHandler
import com.ralsavex.tazcara.network_connection.DefaultParams
import com.ralsavex.tazcara.network_connection.JsonParser
import com.ralsavex.tazcara.network_connection.URL
import com.ralsavex.tazcara.util.Preferences
import com.ralsavex.tazcara.view.activity.baseActivity.BaseActivityViewModel

import io.reactivex.disposables.CompositeDisposable

import okhttp3.MultipartBody

class LoginViewModel(application: MyApplication) : BaseActivityViewModel(application) {

    /**
     * The hosting screen must assign this before any login call. Every callback uses it directly,
     * so a callback that runs before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var loginObserver: LoginObserver
    /**
     * Holds the disposable returned by each login request; onCleared disposes all of them at once.
     */
    var compositeDisposable = CompositeDisposable()
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    /**
     * Set to false in init; nothing else in this class writes it.
     */
    var connectionFinished = MutableLiveData<Boolean>()
    var companyCode = MutableLiveData<String>()
    var isShowCompanyCodeError = MutableLiveData<Boolean>()
    var driverCode = MutableLiveData<String>()
    var isShowDriverCodeError = MutableLiveData<Boolean>()
    var passwordCode = MutableLiveData<String>()
    var isShowPasswordCodeError = MutableLiveData<Boolean>()

    /**
     * The view implements these to show or hide progress, show an error dialog, and navigate after
     * a successful login.
     */
    interface LoginObserver {
        fun onShowHideLoadingProgress(isShow: Boolean)
        fun onShowHideMessageDialog(title: String, message: String, isShow: Boolean)
        fun openHomeScreen()

    }

    /**
     * The three fields start as empty strings because onButtonLoginClicked, getLoginApi and the
     * watchers read them with !!, which would throw on the initial null.
     */
    init {
        connectionFinished.value = false
        companyCode.value = ""
        driverCode.value = ""
        passwordCode.value = ""
    }

    /**
     * The fields are checked in order, and the method stops at the first empty one, so each tap
     * raises at most one error flag. For example, if both company and driver are empty, only
     * isShowCompanyCodeError becomes true. A value of only spaces has a non-zero length, so it
     * passes.
     */
    fun onButtonLoginClicked() {
        if (companyCode.value!!.length == 0) {
            isShowCompanyCodeError.value = true
            return
        }
        if (driverCode.value!!.length == 0) {
            isShowDriverCodeError.value = true
            return
        }
        if (passwordCode.value!!.length == 0) {
            isShowPasswordCodeError.value = true
            return
        }
        getLoginApi()
    }

    fun getLoginApi() {

        // DefaultParams adds its common parts to a fresh builder first. The three login fields are
        // then appended as org, email and password.
        val formBodyBuilder: MultipartBody.Builder =
            DefaultParams.getDefaultParams(
                application,
                MultipartBody.Builder()
            )
        formBodyBuilder.addFormDataPart("org",companyCode.value!!)
        formBodyBuilder.addFormDataPart("email",driverCode.value!!)
        formBodyBuilder.addFormDataPart("password",passwordCode.value!!)

        val connectionCallback: ConnectionCallback = object : ConnectionCallback {
            override fun onStartConnection() {
                loginObserver.onShowHideLoadingProgress(true)
            }

            // Progress is hidden before parsing, so it is hidden on every outcome below, including
            // when parsing throws.
            override fun onSuccessConnection(response: Any?) {
                loginObserver.onShowHideLoadingProgress(false)
                try {
                    val model =
                        JsonParser().getLoginResponseModel(response.toString())
                    if (model != null) {
                        // A missing status or any value other than 200 counts as a failure. The
                        // dialog shows the server's response text when internet is available, and
                        // the connection-failed string otherwise.
                        if (model.status == null || model.status != 200) {
                            loginObserver.onShowHideMessageDialog(
                                application.getString(R.string.error),
                                if (Connection.isInternetAvailable(application.applicationContext)) model.response!! else application.getString(
                                    R.string.server_connection_faild
                                ),
                                true
                            )

                        } else {
                            // Only activation == 1 lets the user in. Any other value shows the
                            // inactive dialog and saves nothing to Preferences.
                            if(model.user!!.activation==1) {
                                Preferences.saveUserID(model.user!!.id)
                                Preferences.saveUserName(model.user!!.name)
                                Preferences.saveAPIToken(model.success!!.token)
                                Preferences.saveUserPhone(model.user!!.phone)
                                Preferences.saveUserEmail(model.user!!.email)
                                Preferences.saveSupervisor(model.user!!.supervisor)
                                // This is true only when defaultBook is non-null and exactly
                                // equals "Offline", with matching case. For example, "offline"
                                // stores false.
                                Preferences.saveWorkOffline(model.user!!.defaultBook != null && model.user!!.defaultBook!!.compareTo("Offline") == 0)

                                // The values the user typed are saved after the account fields and
                                // before navigation.
                                Preferences.saveCompanyCode(companyCode.value!!)
                                Preferences.saveDriverCode(driverCode.value!!)
                                Preferences.savePASSWORD(passwordCode.value!!)

                                loginObserver.openHomeScreen()
                            }else{
                                loginObserver.onShowHideMessageDialog(
                                    application.getString(R.string.error),
                                   application.getString(R.string.you_are_inactive_please_contact_support),
                                    true
                                )
                            }
                        }
                    } else {
                        // The parser returned no model. The dialog text depends only on whether
                        // internet is available.
                        loginObserver.onShowHideMessageDialog(
                            application.getString(R.string.error),
                            if (Connection.isInternetAvailable(application.applicationContext)) application.getString(
                                R.string.something_went_wrong_please_try_again_
                            ) else application.getString(
                                R.string.server_connection_faild
                            ),
                            true
                        )
                    }
                } catch (e: Exception) {
                    // Any exception from parsing or from the !! reads above, such as a missing
                    // user or token, ends here. The dialog shows the exception message, or the
                    // generic string when the message is null.
                    loginObserver.onShowHideMessageDialog(
                        application.getString(R.string.error),
                        e.message ?: application.getString(R.string.something_went_wrong_please_try_again_),
                        true
                    )
                }
            }

            // The error body is parsed as a parent response model. When the parse succeeds, its
            // response text is shown as is.
            override fun onFailureConnection(errorMessage: Any?) {
                loginObserver.onShowHideLoadingProgress(false)
                try {
                    val errorModel =
                        JsonParser().getParentResponseModel(errorMessage.toString())

                    if (errorModel != null) {
                        loginObserver.onShowHideMessageDialog(
                            application.getString(R.string.error),
                            errorModel.response!!,
                            true
                        )

                    } else {
                        loginObserver.onShowHideMessageDialog(
                            application.getString(R.string.error),
                            if (Connection.isInternetAvailable(application.applicationContext)) application.getString(
                                R.string.something_went_wrong_please_try_again_
                            ) else application.getString(
                                R.string.server_connection_faild
                            ),
                            true
                        )
                    }
                } catch (e: Exception) {
                    loginObserver.onShowHideMessageDialog(
                        application.getString(R.string.error),
                        e.message ?: application.getString(R.string.something_went_wrong_please_try_again_),
                        true
                    )

                }
            }

            // Forwards to onLoginAgain, which is not defined in this class.
            override fun onLoginAgain(errorMessage: Any?) {
                this@LoginViewModel.onLoginAgain()
            }


        }

        // The request carries whatever token Preferences currently holds. The returned disposable
        // is added so that onCleared can cancel a request still in flight.
        compositeDisposable.add(
            ConnectionHandler.getInstance().startPostMethodUsingRX(
                Preferences.getAPIToken(),
                URL.loginUrl,
                formBodyBuilder.build(),
                connectionCallback

            )
        )

    }

    // Each watcher hides the field's error once the field has text again.
    val companyCodeTextWatcher: TextWatcher = object : TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            // This reads the companyCode LiveData, not s. The outer check means the flag is only
            // ever written as false here: typing can hide the error but never shows it, and only
            // onButtonLoginClicked sets it to true.
            if (companyCode.value!!.length > 0) {
                isShowCompanyCodeError.value = companyCode.value!!.length == 0
            }
        }

    }

    val driverCodeTextWatcher: TextWatcher = object : TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            // This follows the same rule as the company-code watcher, applied to driverCode and
            // its error flag.
            if (driverCode.value!!.length > 0) {
                isShowDriverCodeError.value = driverCode.value!!.length == 0
            }
        }

    }

    val passwordCodeTextWatcher: TextWatcher = object : TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            // This follows the same rule as the company-code watcher, applied to passwordCode and
            // its error flag.
            if (passwordCode.value!!.length > 0) {
                isShowPasswordCodeError.value = passwordCode.value!!.length == 0
            }
        }

    }

}
