/*
 * Callback contract for a request; only onSuccessConnection has a default, empty body.
 */
package com.ralsavex.tazcara.network_connection

interface ConnectionCallback {
    fun onSuccessConnection(response: Any?){}
    fun onFailureConnection(errorMessage: Any?)
    fun onLoginAgain(errorMessage: Any?)
    fun onStartConnection()
}
