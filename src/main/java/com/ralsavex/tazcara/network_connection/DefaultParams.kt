/*
 * Builds the common request fields from the application object and adds them either to a multipart
 * form builder or to a query-parameter map; both overloads use the same four fields from
 * fields(app).
 */
package com.ralsavex.tazcara.network_connection

import com.ralsavex.tazcara.MyApplication
import com.ralsavex.tazcara.util.appId
import okhttp3.MultipartBody

/**
 * The fields that every request carries, as form parts or as query parameters.
 */
object DefaultParams {
    /**
     * Rebuilt on each call; the linked map keeps this order for the form parts.
     */
    private fun fields(app: MyApplication) = linkedMapOf(
        "lang" to app.getAppLanguage(),
        "device_id" to app.getAndroidId(),
        "device_model" to app.deviceModelNameAndOS,
        "app_id" to appId
    )

    fun getDefaultParams(app: MyApplication, builder: MultipartBody.Builder): MultipartBody.Builder {
        // Sets the multipart type to form data before any part is added.
        builder.setType(MultipartBody.FORM)
        for ((key, value) in fields(app)) builder.addFormDataPart(key, value)
        return builder
    }

    fun getDefaultParams(app: MyApplication, params: HashMap<String, Any>): HashMap<String, Any> {
        // Mutates and returns the caller's map; existing entries with these keys are overwritten.
        params.putAll(fields(app))
        return params
    }
}
