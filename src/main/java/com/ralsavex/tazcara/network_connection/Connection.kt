/*
 * A stateless helper that asks the platform ConnectivityManager, obtained from the given context,
 * about the active network.
 */
package com.ralsavex.tazcara.network_connection

import android.content.Context
import android.net.ConnectivityManager

object Connection {
    /**
     * Whether the device has a connected network.
     */
    fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no active network, which yields false.
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }
}
