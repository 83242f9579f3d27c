/*
 * One shared instance, reached through getInstance, holds a single OkHttpClient for every request.
 * The GET variant appends each params entry as a query parameter, and the POST variant attaches
 * the given body. Both prepend the stored base URL and meet in start, which adds the bearer token,
 * runs the blocking call inside a Single and routes the status code to the callback. The returned
 * Disposable lets the caller dispose the subscription so that no callback follows.
 */
package com.ralsavex.tazcara.network_connection

import com.ralsavex.tazcara.util.Preferences
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/**
 * Sends the API requests on an io thread and answers on the main thread: onSuccessConnection for
 * a 2xx answer, onLoginAgain for 401, onFailureConnection for any other answer or error.
 */
class ConnectionHandler private constructor() {
    private val client = OkHttpClient()

    companion object {
        // Created eagerly with the companion, so all calls share one client and its connection
        // pool.
        private val instance = ConnectionHandler()
        fun getInstance(): ConnectionHandler = instance
    }

    fun startGetMethodUsingRX(
        token: String, url: String, params: HashMap<String, Any>, callback: ConnectionCallback
    ): Disposable {
        // toHttpUrl throws on a malformed URL; this happens on the caller's thread, before any
        // callback.
        val httpUrl = (Preferences.getBaseUrl() + url).toHttpUrl().newBuilder()
        // Each value goes through toString, and addQueryParameter encodes it.
        for ((key, value) in params) httpUrl.addQueryParameter(key, value.toString())
        return start(token, Request.Builder().url(httpUrl.build()), callback)
    }

    fun startPostMethodUsingRX(
        token: String, url: String, body: RequestBody, callback: ConnectionCallback
    ): Disposable = start(token, Request.Builder().url(Preferences.getBaseUrl() + url).post(body), callback)

    private fun start(token: String, request: Request.Builder, callback: ConnectionCallback): Disposable {
        val call = request.header("Authorization", "Bearer $token").build()
        // use closes the response once the body has been read on the io thread. onStartConnection
        // runs at subscription on the subscribing thread, because subscribeOn only moves the
        // upstream call.
        return Single.fromCallable { client.newCall(call).execute().use { Pair(it.code, it.body?.string()) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { callback.onStartConnection() }
            .subscribe({ (code, body) ->
                when (code) {
                    in 200..299 -> callback.onSuccessConnection(body)
                    // Example: 204 goes to onSuccessConnection, 401 to onLoginAgain, and 403 or
                    // 500 to onFailureConnection. An I/O exception reaches onFailureConnection
                    // with its message.
                    401 -> callback.onLoginAgain(body)
                    else -> callback.onFailureConnection(body)
                }
            }, { error -> callback.onFailureConnection(error.message) })
    }
}
