/*
 * Reacts to connectivity and Wi-Fi broadcasts by checking for internet access. On each change from
 * offline to online, it either tells a registered listener or starts
 * TicketReservationSchedulerService. The listener is set only through the one-argument
 * constructor, and the scheduler service builds its receiver that way so the callback goes back to
 * it. An instance made with the no-argument constructor falls back to starting the service itself.
 */
package com.ralsavex.tazcara.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.ralsavex.tazcara.network_connection.Connection

import java.util.concurrent.atomic.AtomicBoolean

class CheckInternetConnectivity : BroadcastReceiver {

    /**
     * onReceive matches against these three action strings, and all three lead to the same
     * internet check, so Wi-Fi changes and general connectivity changes are handled alike.
     */
    val CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE"
    val WIFI_STATE_CHANGED = "android.net.wifi.WIFI_STATE_CHANGED"
    val STATE_CHANGE = "android.net.wifi.STATE_CHANGE"

    /**
     * Set by compareAndSet and reset when the network drops, so only the first connected broadcast
     * after each drop notifies the listener or starts the service.
     */
    private val networkUp = AtomicBoolean(false)
    lateinit var mConnectivityReceiverListener: ConnectivityReceiverListener

    /**
     * The system creates receivers only through a no-argument constructor; with this one,
     * mConnectivityReceiverListener stays uninitialised.
     */
    constructor()

    constructor(mConnectivityReceiverListener: ConnectivityReceiverListener) {
        this.mConnectivityReceiverListener = mConnectivityReceiverListener
    }

    override fun onReceive(context: Context, intent: Intent?) {
        var action = intent!!.action
        if (action != null) {

            // A compareTo result of 0 means the strings are equal; any other action is ignored.
            if (CONNECTIVITY_CHANGE.compareTo(action) == 0 || WIFI_STATE_CHANGED.compareTo(action) == 0 || STATE_CHANGE.compareTo(action) == 0) {
                val isConnected = Connection.isInternetAvailable(context)
                // Any offline result clears the flag, so repeated offline broadcasts do nothing
                // extra and the next online one counts as a new change: for example, online,
                // online, offline, online notifies twice.
                if (!isConnected) networkUp.set(false)
                if (isConnected && networkUp.compareAndSet(false, true)) {
                    // Without a listener, start the scheduler service directly
                    if (this::mConnectivityReceiverListener.isInitialized) {
                        mConnectivityReceiverListener.onNetworkConnectionChanged(isConnected)
                    } else {
                        context.startService(Intent(context, TicketReservationSchedulerService::class.java))
                    }
                }
            }
        }
    }

    interface ConnectivityReceiverListener {
        fun onNetworkConnectionChanged(isConnected: Boolean)
    }
}
