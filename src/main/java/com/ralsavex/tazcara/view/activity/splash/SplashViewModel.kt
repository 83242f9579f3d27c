/*
 * Drives the splash screen. On creation it starts a two-second progress timer and, alongside it,
 * one network call chosen by whether a user ID is saved: either a login with the stored
 * credentials or a fetch of business lines. Both run as RxJava subscriptions kept in one
 * CompositeDisposable, which is disposed when the view model is cleared. Results reach the UI only
 * through LiveData fields. The timer sets progress and timerFinished, and the request callbacks
 * set connectionFinished, isShowLoader and isShowError, with connectionErrorMessage holding the
 * text for the error state.
 */
package com.ralsavex.tazcara.view.activity.splash

import androidx.lifecycle.MutableLiveData
import com.ralsavex.tazcara.MyApplication
import com.ralsavex.tazcara.R
import com.ralsavex.tazcara.model.BusinessLinesModel
import com.ralsavex.tazcara.model.BusinessLinesResponseModel
import com.ralsavex.tazcara.model.LoginResponseModel
import com.ralsavex.tazcara.network_connection.Connection
import com.ralsavex.tazcara.network_connection.ConnectionCallback
import com.ralsavex.tazcara.network_connection.ConnectionHandler
import com.ralsavex.tazcara.network_connection.DefaultParams
import com.ralsavex.tazcara.network_connection.JsonParser
import com.ralsavex.tazcara.network_connection.URL
import com.ralsavex.tazcara.util.Preferences
import com.ralsavex.tazcara.view.activity.baseActivity.BaseActivityViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import okhttp3.MultipartBody
import java.util.concurrent.TimeUnit

class SplashViewModel(application: MyApplication) : BaseActivityViewModel(application) {
    /**
     * Holds the timer and the active request, so onCleared can dispose both together.
     */
    var compositeDisposable = CompositeDisposable()
    /**
     * Used both as the number of timer ticks and as the divisor for progress. With one tick per
     * millisecond, the timer runs for about two seconds.
     */
    private var delay:Long = 2000
    var timerFinished= MutableLiveData<Boolean>()
    var connectionFinished= MutableLiveData<Boolean>()
    var progress= MutableLiveData<Int>()
    var isShowLoader= MutableLiveData<Boolean>()
    var isShowError= MutableLiveData<Boolean>()
    /**
     * Each error branch below writes this before setting isShowError to true, so code reacting to
     * isShowError can read the current text.
     */
    var connectionErrorMessage= ""
    /**
     * Replaced with the server's list only when the business line call returns status 200. The
     * login path never changes it.
     */
    var businessLineModels: ArrayList<BusinessLinesModel>? = ArrayList()

    /**
     * Initial values are set before any request or timer starts, so observers first see a visible
     * loader, no error and zero progress.
     */
    init {
        timerFinished.value=false
        isShowError.value=false
        isShowLoader.value=true
        progress.value=0

        // A non-null, non-empty saved user ID selects the login call, and a null or empty one
        // selects the business line call. Only one of the two requests is made.
        if (Preferences.getUserID() != null && Preferences.getUserID()!!.isNotEmpty()) {
            getLoginApi()
        }else{
            getBusinessLineApi()
        }

        // The timer starts whichever request was chosen, so timerFinished and connectionFinished
        // are set independently and either may become true first.
        startTimer()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing the composite stops the timer and disposes each request subscription added to
        // it.
        compositeDisposable.dispose()
    }

    private fun startTimer(){
        // Emits the values 1 through delay (2000), one per millisecond with no initial wait.
        // Observing on the main thread is required because LiveData.value may only be set there.
        val timer = Observable.intervalRange(1, delay, 0, 1, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(
            timer.subscribe(object :
            Consumer<Long> {
                override fun accept(tick: Long?) {
                    // The last tick equals delay, so it pins progress at 100 and signals the end.
                    // For example, tick 500 gives 500*100/2000 = 25.
                    if(tick == delay){
                        progress.value = 100
                        timerFinished.value =true
                    }else{
                        // Multiplying before dividing keeps integer precision, since dividing
                        // first would give 0 for every tick below 2000.
                        progress.value = ((tick!!*100)/delay).toInt()
                    }
                }
            })
        )
    }

    /**
     * Fetches business lines with a GET that carries only the default params and the saved API
     * token. The callback maps the outcome onto the LiveData flags.
     */
    fun getBusinessLineApi() {

        // clear the saved base URL
        Preferences.saveBaseUrl("")

        val params = HashMap<String, Any>()
        // The map starts empty, so the request holds only what getDefaultParams puts into it.
        val defaultParams = DefaultParams.getDefaultParams(this.getApplication(), params)
        val businessLineRequest = ConnectionHandler.getInstance().startGetMethodUsingRX(Preferences.getAPIToken(),
            URL.businessLineUrl, defaultParams, object : ConnectionCallback {
                // Resets the finished and error flags so that a repeated call starts from a
                // loading state.
                override fun onStartConnection() {
                    connectionFinished.value = false
                    isShowLoader.value = true
                    isShowError.value = false
                }

                // The error body is first parsed as a generic response, and its server message is
                // used when it parses. Only when it cannot be parsed does the text depend on
                // whether the device has internet access.
                override fun onFailureConnection(errorMessage: Any?) {
                    try {
                        var parentResponseModel =
                            JsonParser().getParentResponseModel(errorMessage.toString())
                        if (parentResponseModel != null) {
                            connectionErrorMessage = parentResponseModel.response!!
                        }else{
                            connectionErrorMessage =  if(Connection.isInternetAvailable(getApplication<MyApplication>().applicationContext))
                                getApplication<MyApplication>().getString(R.string.something_went_wrong_please_try_again_)
                            else
                                getApplication<MyApplication>().getString(R.string.server_connection_faild)
                        }
                    } catch (exception: Exception) {
                        // Any exception raised while parsing, including a null response field hit
                        // by !!, falls back to the exception's own message or the generic string.
                        connectionErrorMessage = exception.message ?: getApplication<MyApplication>().getString(R.string.something_went_wrong_please_try_again_)
                    }
                    isShowLoader.value = false
                    isShowError.value = true
                }

                // A successful transport is not yet a successful call: only a parsed body with
                // status 200 counts. A null status or any other code is shown as an error with the
                // server's message.
                override fun onSuccessConnection(response: Any?) {
                    try {
                        val businessLinesResponseModel: BusinessLinesResponseModel? =
                            JsonParser().getBusinessLinesResponseModel(response.toString())

                        if (businessLinesResponseModel != null) {
                            if (businessLinesResponseModel.status != null && businessLinesResponseModel.status==200) {
                                businessLineModels = businessLinesResponseModel.businessLines

                                // The loader is not hidden on this path; only connectionFinished
                                // changes.
                                connectionFinished.value = true
                            } else {
                                connectionErrorMessage = businessLinesResponseModel.response!!
                                // evaluated without being stored; the server's message above is kept
                                if(Connection.isInternetAvailable(getApplication<MyApplication>().applicationContext))
                                    businessLinesResponseModel.response!!
                                else getApplication<MyApplication>().getString(R.string.server_connection_faild)

                                isShowLoader.value = false
                                isShowError.value = true
                            }
                        } else {
                            // An unparseable body gets the generic message when online, or the
                            // server-connection message when offline.
                            connectionErrorMessage =
                                if(Connection.isInternetAvailable(getApplication<MyApplication>().applicationContext))
                                    getApplication<MyApplication>().getString(R.string.something_went_wrong_please_try_again_)
                                else
                                    getApplication<MyApplication>().getString(R.string.server_connection_faild)


                            isShowLoader.value = false
                            isShowError.value = true
                        }
                    } catch (exception: Exception) {
                        connectionErrorMessage = exception.message ?: getApplication<MyApplication>().getString(R.string.something_went_wrong_please_try_again_)
                        isShowLoader.value = false
                        isShowError.value = true
                    }
                }

                // A re-authentication signal from the connection layer is passed to the inherited
                // onLoginAgain handler.
                override fun onLoginAgain(errorMessage: Any?) {
                    onLoginAgain()
                }
            })
        compositeDisposable.add(businessLineRequest)
    }

    /**
     * Logs in again with the company code, driver code and password kept in Preferences. They are
     * sent as multipart form fields in a POST, together with the default params.
     */
    fun getLoginApi() {
        val builder = MultipartBody.Builder()
        val defaultParams = DefaultParams.getDefaultParams(getApplication(), builder)

        defaultParams.addFormDataPart("org", Preferences.getCompanyCode())
        // The driver code is sent under the form field named "email".
        defaultParams.addFormDataPart("email", Preferences.getDriverCode())
        defaultParams.addFormDataPart("password", Preferences.getPASSWORD())

        val loginRequest = ConnectionHandler.getInstance().startPostMethodUsingRX(Preferences.getAPIToken(),
            URL.loginUrl, defaultParams.build(), object : ConnectionCallback {
                override fun onStartConnection() {
                    connectionFinished.value = false
                    isShowLoader.value = true
                    isShowError.value = false
                }

                override fun onFailureConnection(errorMessage: Any?) {
                    try {
                        var parentResponseModel =
                            JsonParser().getParentResponseModel(errorMessage.toString())
                        if (parentResponseModel != null) {
                            connectionErrorMessage = parentResponseModel.response!!
                        }else{
                            connectionErrorMessage =
                                if(Connection.isInternetAvailable(getApplication<MyApplication>().applicationContext))
                                    getApplication<MyApplication>().getString(R.string.something_went_wrong_please_try_again_)
                                else
                                    getApplication<MyApplication>().getString(R.string.server_connection_faild)
                        }
                    } catch (exception: Exception) {
                        connectionErrorMessage = exception.message ?: getApplication<MyApplication>().getString(R.string.something_went_wrong_please_try_again_)
                    }
                    isShowLoader.value = false
                    isShowError.value = true
                }

                override fun onSuccessConnection(response: Any?) {
                    try {
                        val loginResponseModel: LoginResponseModel? =
                            JsonParser().getLoginResponseModel(response.toString())

                        if (loginResponseModel != null) {
                            // As with business lines, only status 200 is success. A user whose
                            // activation is not 1 gets the inactive-account message, and nothing
                            // is saved.
                            if (loginResponseModel.status != null && loginResponseModel.status==200) {
                                if(loginResponseModel.user!!.activation == 1){

                                    // Overwrites the stored user details and API token, so
                                    // requests made after this use the new token.
                                    Preferences.saveUserID(loginResponseModel.user!!.id)
                                    Preferences.saveUserName(loginResponseModel.user!!.name)
                                    Preferences.saveAPIToken(loginResponseModel.success!!.token)
                                    Preferences.saveUserPhone(loginResponseModel.user!!.phone)
                                    Preferences.saveUserEmail(loginResponseModel.user!!.email)

                                    // Offline mode is on only when defaultBook exactly equals
                                    // "Offline", case-sensitive. A null or different value turns
                                    // it off.
                                    Preferences.saveWorkOffline( loginResponseModel.user!!.defaultBook != null
                                            && loginResponseModel.user!!.defaultBook!!.compareTo("Offline") == 0);

                                    Preferences.saveSupervisor(loginResponseModel.user!!.supervisor)


                                    // Set only after all Preferences writes, so anything reacting
                                    // to it reads the updated values.
                                    connectionFinished.value = true
                                }else{
                                    connectionErrorMessage = getApplication<MyApplication>()
                                        .getString(R.string.you_are_inactive_please_contact_support)

                                    isShowLoader.value = false
                                    isShowError.value = true
                                }
                            } else {
                                // For a non-200 status, the message shown is the server's own
                                // response text.
                                connectionErrorMessage = loginResponseModel.response!!
                                // evaluated without being stored; the server's message above is kept
                                if(Connection.isInternetAvailable(getApplication<MyApplication>().applicationContext))
                                    loginResponseModel.response!!
                                else getApplication<MyApplication>().getString(R.string.server_connection_faild)

                                isShowLoader.value = false
                                isShowError.value = true
                            }
                        } else {
                            connectionErrorMessage =
                                if(Connection.isInternetAvailable(getApplication<MyApplication>().applicationContext))
                                    getApplication<MyApplication>().getString(R.string.something_went_wrong_please_try_again_)
                                else
                                    getApplication<MyApplication>().getString(R.string.server_connection_faild)

                            isShowLoader.value = false
                            isShowError.value = true
                        }
                    } catch (exception: Exception) {
                        // Covers parse errors and missing user or token fields hit by the !! calls
                        // above. The message is set first, as the error observer reads it.
                        connectionErrorMessage = exception.message ?: getApplication<MyApplication>().getString(R.string.something_went_wrong_please_try_again_)
                        isShowLoader.value = false
                        isShowError.value = true
                    }
                }

                // Same delegation to the inherited handler as in the business line call.
                override fun onLoginAgain(errorMessage: Any?) {
                    onLoginAgain()
                }
            })
        compositeDisposable.add(loginRequest)
    }

}
