/*
 * Works through the saved bookings, always sending the entry at index 0. onStartCommand,
 * onHandleIntent or a network-up callback from its own CheckInternetConnectivity leads into
 * startForeground, and getBookTicketApi then posts that entry. The callbacks either remove the
 * entry and continue with the next through deleteFromSavePointModels, or send the same entry
 * again. isCallingApi is the shared state, and each entry point returns early while it is true.
 * onCreate registers the receiver, and onDestroy unregisters it and clears the pending
 * subscriptions.
 */
package com.ralsavex.tazcara.services

import android.app.IntentService
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build

import com.ralsavex.tazcara.MyApplication
import com.ralsavex.tazcara.model.BookTicketResponseModel
import com.ralsavex.tazcara.model.PointModel
import com.ralsavex.tazcara.network_connection.Connection
import com.ralsavex.tazcara.network_connection.ConnectionCallback
import com.ralsavex.tazcara.network_connection.ConnectionHandler
import com.ralsavex.tazcara.network_connection.DefaultParams
import com.ralsavex.tazcara.network_connection.JsonParser
import com.ralsavex.tazcara.network_connection.URL
import com.ralsavex.tazcara.util.HashUtil
import com.ralsavex.tazcara.util.Preferences

import io.reactivex.disposables.CompositeDisposable

import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Locale

import okhttp3.MultipartBody

/**
 * Sends offline bookings saved in Preferences one at a time. Each one is removed once the server
 * answers it with a status, whether it took it (200) or refused it.
 */
class TicketReservationSchedulerService : IntentService("TicketReservationSchedulerService"), CheckInternetConnectivity.ConnectivityReceiverListener {


    private val TAG = TicketReservationSchedulerService::class.java.simpleName
    /**
     * Kept so onDestroy unregisters the same instance that onCreate registered; because it is
     * built with this service as its listener, it calls onNetworkConnectionChanged rather than
     * starting the service.
     */
    private var mConnectivityReceiver: CheckInternetConnectivity? = null
    /**
     * Holds the subscription from each getBookTicketApi call; clearing it in onDestroy disposes
     * any request still pending.
     */
    var compositeDisposable = CompositeDisposable()
    /**
     * True from the start of getBookTicketApi until its failure or success callback runs.
     */
    var isCallingApi: Boolean = false

    override fun onCreate() {
        super.onCreate()
        mConnectivityReceiver = CheckInternetConnectivity(this)

        // From API 24, apps receive CONNECTIVITY_ACTION only through a receiver registered at run
        // time, so the service registers one itself on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(mConnectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
    }

    override fun onDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            unregisterReceiver(mConnectivityReceiver)
        }
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * The intent's contents are never read; any start simply triggers a send attempt when the
     * device has internet access.
     */
    override fun onHandleIntent(intent: Intent?) {


        if (isCallingApi) {
            // req in progress
        } else if (Connection.isInternetAvailable(this)) {
            startForeground()
        }

    }

    /**
     * Reads the saved list again on every call, so it always sees the latest removals. A null or
     * empty list ends the chain of sends.
     */
    private fun startForeground() {

        if (isCallingApi)
            return

        var savedModels = JsonParser().getPointModels(Preferences.getPointModels())
        if (savedModels == null || savedModels.isEmpty()) {
            return
        } else {
            // Passes 0 as the position, so the callback removes this same entry; with three saved
            // bookings, each removal shifts the next one to index 0 until none are left.
            getBookTicketApi(savedModels.get(0)!!, 0)
        }
    }

    /**
     * Reads the stored list afresh rather than reusing a cached copy, removes the given index and
     * writes the rest back as JSON before sending the next entry.
     */
    fun deleteFromSavePointModels(position: Int) {

        var savedModels = JsonParser().getPointModels(Preferences.getPointModels())
        if (savedModels == null || savedModels.isEmpty())
            return
        else if (position < savedModels.size) {
            savedModels.removeAt(position)
            Preferences.savePointModels(JsonParser().convertPointModelsToJson(savedModels))
            // Continues through startForeground with the new first entry; when the last one is
            // removed the list is empty and sending stops.
            if (!savedModels.isEmpty()) {
                startForeground()
            }
        }
    }


    /**
     * Builds a multipart form from the saved booking plus the default params, adds a hash to the
     * URL and posts it through ConnectionHandler; results arrive through the ConnectionCallback
     * below.
     */
    private fun getBookTicketApi(pointModel: PointModel, position: Int) {

        // Set before the request is built, so any call arriving meanwhile sees a send in progress.
        isCallingApi = true
        val params = DefaultParams.getDefaultParams(application as MyApplication, MultipartBody.Builder())
        params.addFormDataPart("token", pointModel.userToken)
        params.addFormDataPart("user_id", pointModel.userId)
        params.addFormDataPart("travelDate", pointModel.travelDate)
        params.addFormDataPart("fromBoarding", pointModel.boarding_points_id)
        params.addFormDataPart("toCity", pointModel.boarding_city)
        params.addFormDataPart("toCityName", pointModel.boarding_point)
        params.addFormDataPart("ticket_type", pointModel.ticket_type_id)
        params.addFormDataPart("ticket_type_name", pointModel.ticket_type_name)
        params.addFormDataPart("ticket_price", pointModel.ticket_price.toString())
        params.addFormDataPart("offline", "1")
        // Locale.US keeps the digits ASCII whatever the device locale is.
        val timeStamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(
                Timestamp(System.currentTimeMillis())
        )
        params.addFormDataPart("timeStamp", timeStamp)
        // The values are joined with no separators; this timeStamp is the same string sent in the
        // form above, and HashUtil turns the joined text into the hash placed in the URL.
        val data = pointModel.accesssHash + pointModel.accessId + timeStamp + pointModel.boarding_points_id + pointModel.boarding_city + pointModel.travelDate
        val hash = HashUtil().toHexString(data)
        compositeDisposable.add(
                ConnectionHandler.getInstance().startPostMethodUsingRX(
                        Preferences.getAPIToken(), URL.getBookTicketUrl(hash!!, pointModel.accessId), params.build(),
                        object : ConnectionCallback {
                            override fun onStartConnection() {
                                isCallingApi = true
                            }

                            override fun onLoginAgain(errorMessage: Any?) {
                            }

                            // Nothing was removed, so this sends the same first entry again at
                            // once.
                            override fun onFailureConnection(errorMessage: Any?) {

                                isCallingApi = false
                                startForeground()
                            }

                            override fun onSuccessConnection(response: Any?) {
                                try {
                                    isCallingApi = false
                                    var bookTicketResponseModel: BookTicketResponseModel? = JsonParser().getBookTicketResponseModel(response.toString())
                                    if (bookTicketResponseModel == null) {
                                        startForeground()
                                    } else {
                                        // Status 200 removes the model, and so does any other
                                        // status: the server refused it, and resending it would
                                        // hold back the ones after it. A null parse or an
                                        // exception resends it.
                                        deleteFromSavePointModels(position)
                                    }
                                } catch (e: Exception) {
                                    // Exceptions from parsing, from the deletion or from starting
                                    // the next send all land here and retry from index 0.
                                    startForeground()
                                }
                            }

                        }))
    }

    /**
     * Does not pass the start to the IntentService worker queue; it calls onHandleIntent directly,
     * and START_STICKY asks the system to recreate the service if it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (!isCallingApi)
            onHandleIntent(intent)
        return Service.START_STICKY
    }


    /**
     * Comes from the runtime receiver, which calls this once each time the network comes back.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        // Returns early so a reconnect during a pending request does not start a second one.
        if (isCallingApi)
            return
        if (isConnected) {
            startForeground()
        }
    }

}
