/*
 * Drives a ticket review screen in two steps that share one CompositeDisposable and report back
 * through ticketReviewObserver. startTimerToShowBarcode runs a millisecond tick stream that, after
 * delay ticks, asks the observer to start reading a barcode if isShowError is still true.
 * checkSuperVisorPermissionApi sends the scanned barcode to the supervisor endpoint. On status 200
 * it stores the returned tickets, sets canReviewTickets and the message, and starts scanning
 * again. ticketReviewObserver is lateinit, so it must be assigned before either call, and barcode
 * must be non-null before the request.
 */
package com.ralsavex.tazcara.view.activity.ticketReview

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

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

class TicketReviewViewModel(application: MyApplication) : BaseActivityViewModel(application) {
    var compositeDisposable=CompositeDisposable()
    /**
     * Tick count for the barcode timer; each tick is one millisecond, so the 2000 set in init
     * gives about two seconds.
     */
    private var delay:Long=0
    /**
     * True from timer subscription until its last tick, when it is reset; it also gates whether
     * that tick starts scanning.
     */
    var isShowError= MutableLiveData<Boolean>()
    var canReviewTickets= MutableLiveData<Boolean>()
    var supervisorMessage= MutableLiveData<String>()
    var isValidTicket=false

    init {

        isShowError.value = false
        canReviewTickets.value = false
        supervisorMessage.value = application.getString(R.string.you_must_scan_barcoe_of_tablo_to_check_your_validity)
        delay = 2000

    }



    fun startTimerToShowBarcode(){
        // intervalRange(1, delay, 0, 1 ms) emits 1 through delay one millisecond apart with no
        // initial wait; with delay 2000 the values run 1..2000 and the last arrives about 1999 ms
        // after subscribing.
        compositeDisposable.add(
            Observable.intervalRange(1,delay,0,1, TimeUnit.MILLISECONDS)
                .doOnSubscribe {
                    isShowError.value = true
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Only the final emission acts; the earlier ones just pace the wait.
                        if(it == delay){
                          // If something set isShowError back to false before the last tick,
                          // scanning is not started; the !! throws if the value is null.
                          if (isShowError.value!!){
                              isShowError.value = false
                              ticketReviewObserver.startReadBarCode()
                          }
                        }
                    }
                )
        )
    }
    fun stopTime(){
        // clear disposes the timer and any in-flight supervisor request but leaves the container
        // usable for later add calls, unlike the dispose in onCleared.
        compositeDisposable.clear()
    }
    /**
     * UI actions the screen implements; dialogs, loading state and scanner starts all go through
     * them.
     */
    interface TicketReviewObserver {
        fun onShowHideMessageDialog(title: String, message: String, isShow: Boolean)
        fun onShowHideLoadingProgress(isShow: Boolean)
        fun startReadBarCode()
    }
    lateinit var ticketReviewObserver: TicketReviewObserver

    override fun onCleared() {
        super.onCleared()
        // dispose, not clear, so anything added after the view model is cleared is disposed at
        // once.
        compositeDisposable.dispose()
    }
    var barcode: String? = ""
    /**
     * Replaced by the supervisor response's list on status 200.
     */
    var tickets: ArrayList<String>? = ArrayList()
    fun checkSuperVisorPermissionApi() {
        val params = DefaultParams.getDefaultParams(application, HashMap<String, Any>())
        params["token"] = Preferences.getAPIToken()
        // barcode!! throws before any request is sent if barcode is null; the token goes both into
        // the params and as the call's own token argument.
        params["tabloID"] = barcode!!
        compositeDisposable.add(ConnectionHandler.getInstance()
            .startGetMethodUsingRX(
                Preferences.getAPIToken(),
                URL.supervisorAssignTripUrl,
                params,
                object : ConnectionCallback {
                    override fun onStartConnection() {
                        ticketReviewObserver.onShowHideLoadingProgress(true)
                    }

                    // Reads the error body as a parent response model: its response text is shown
                    // if it parses, a generic or no-connection message if it is null, and the
                    // exception message if parsing throws.
                    override fun onFailureConnection(errorMessage: Any?) {
                        ticketReviewObserver.onShowHideLoadingProgress(false)
                        try {
                            val parentResponseModel = JsonParser().getParentResponseModel(errorMessage.toString())
                            if(parentResponseModel!=null){
                                ticketReviewObserver.onShowHideMessageDialog(
                                    application.getString(R.string.error),
                                    parentResponseModel.response!!,
                                    true
                                )
                            }else{
                                ticketReviewObserver.onShowHideMessageDialog(
                                    application.getString(R.string.error),
                                    if (Connection.isInternetAvailable(application.applicationContext)) application.getString(R.string.something_went_wrong_please_try_again_) else application.getString(
                                        R.string.server_connection_faild
                                    ),
                                    true
                                )
                            }
                        } catch (e: Exception) {
                            ticketReviewObserver.onShowHideMessageDialog(
                                application.getString(R.string.error),
                                e.message ?: application.getString(R.string.something_went_wrong_please_try_again_),
                                true
                            )
                        }
                    }

                    override fun onSuccessConnection(response: Any?) {
                        ticketReviewObserver.onShowHideLoadingProgress(false)
                        try {
                            val checkSupervisorResponseModel = JsonParser().getCheckSupervisorResponseModel(response.toString())
                            if(checkSupervisorResponseModel!=null){
                                // Status 200 allows ticket scanning, 500 clears stored app data
                                // through the base class, and any other status shows the server's
                                // response text when online or the connection-failed message
                                // otherwise.
                                if (checkSupervisorResponseModel.status == 200){
                                    //Allow to scan tickets
                                    tickets = checkSupervisorResponseModel.tickets
                                    canReviewTickets.value = true
                                    supervisorMessage.value = application.getString(R.string.you_can_scan_tickets_now)

                                    //Start Scan Ticket
                                    ticketReviewObserver.startReadBarCode()
                                }else if (checkSupervisorResponseModel.status == 500){
                                    clearAppPreferencesAndDB()
                                }else{
                                    ticketReviewObserver.onShowHideMessageDialog(
                                        application.getString(R.string.error),
                                        if (Connection.isInternetAvailable(application.applicationContext)) checkSupervisorResponseModel.response!! else application.getString(R.string.server_connection_faild),
                                        true
                                    )
                                }
                            }else{
                                ticketReviewObserver.onShowHideMessageDialog(
                                    application.getString(R.string.error),
                                    if (Connection.isInternetAvailable(application.applicationContext)) application.getString(R.string.something_went_wrong_please_try_again_) else application.getString(
                                        R.string.server_connection_faild
                                    ),
                                    true
                                )
                            }
                        }catch (e:Exception){
                            ticketReviewObserver.onShowHideMessageDialog(
                                application.getString(R.string.error),
                                e.message ?: application.getString(R.string.something_went_wrong_please_try_again_),
                                true
                            )
                        }
                    }

                    override fun onLoginAgain(errorMessage: Any?) {
                        // Explicit label so the base view model's onLoginAgain runs instead of
                        // this callback's own.
                        this@TicketReviewViewModel.onLoginAgain()
                    }
                }))

    }

}
