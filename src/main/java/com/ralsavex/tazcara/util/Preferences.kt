/*
 * One SharedPreferences file, opened in private mode, backs every stored value. Saves go through
 * apply, so later reads see a value at once while the disk write happens in the background. String
 * reads fall back to an empty string, booleans to false and the ticket time to 0, while the user
 * id and the ticket queue return null when absent. The access id and hash are picked by one shared
 * rule from the stored business type and environment.
 */
package com.ralsavex.tazcara.util

import android.content.Context
import android.content.SharedPreferences
import com.ralsavex.tazcara.R

/**
 * The app's stored settings and session. initializePreferences must run first (MyApplication does).
 */
object Preferences {
    /**
     * Any call before initializePreferences throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private lateinit var preferences: SharedPreferences

    fun initializePreferences(context: Context) {
        // The application context is kept, so this object holds no Activity.
        this.context = context.applicationContext
        preferences = context.getSharedPreferences("tazcara_preferences", Context.MODE_PRIVATE)
    }

    /**
     * Saving null removes the key.
     */
    private fun save(key: String, value: String?) = preferences.edit().putString(key, value).apply()
    /**
     * Returns an empty string for a missing key, so callers need no null check.
     */
    private fun get(key: String): String = preferences.getString(key, "") ?: ""

    fun saveApplicationLocale(locale: String) = save("locale", locale)
    fun getApplicationLocale(): String = get("locale")

    fun saveUserID(id: String) = save("user_id", id)
    /**
     * Null while nobody has signed in (left as the platform type of SharedPreferences.getString).
     */
    fun getUserID() = preferences.getString("user_id", null)

    fun saveUserName(name: String) = save("user_name", name)
    fun getUserName(): String = get("user_name")

    fun saveUserPhone(phone: String) = save("user_phone", phone)
    fun saveUserEmail(email: String) = save("user_email", email)

    /**
     * getAPIToken returns an empty string until this has been saved.
     */
    fun saveAPIToken(token: String) = save("api_token", token)
    fun getAPIToken(): String = get("api_token")

    /**
     * Reads back as false until it is saved.
     */
    fun saveSupervisor(isSupervisor: Boolean) = preferences.edit().putBoolean("supervisor", isSupervisor).apply()
    fun getSupervisor(): Boolean = preferences.getBoolean("supervisor", false)

    fun saveWorkOffline(isOffline: Boolean) = preferences.edit().putBoolean("work_offline", isOffline).apply()
    fun getWorkOffline(): Boolean = preferences.getBoolean("work_offline", false)

    fun saveCompanyCode(code: String) = save("company_code", code)
    fun getCompanyCode(): String = get("company_code")

    fun saveDriverCode(code: String) = save("driver_code", code)
    fun getDriverCode(): String = get("driver_code")

    fun savePASSWORD(password: String) = save("password", password)
    fun getPASSWORD(): String = get("password")

    /**
     * The queue of tickets booked offline, as the JSON array that JsonParser writes.
     */
    fun savePointModels(pointModels: String?) = save("point_models", pointModels)
    /**
     * Null when never saved, after clearPreferences, or after saving null.
     */
    fun getPointModels(): String? = preferences.getString("point_models", null)

    fun saveLastTicketTime(time: Long) = preferences.edit().putLong("last_ticket_time", time).apply()
    /**
     * 0 until a ticket time has been saved.
     */
    fun getLastTicketTime(): Long = preferences.getLong("last_ticket_time", 0)

    /**
     * The chosen business line's API link; the default setting until one is chosen.
     */
    fun saveBaseUrl(url: String) = save("base_url", url)
    /**
     * ifEmpty covers both a missing key and a saved empty string, falling back to the
     * default_base_url string resource.
     */
    fun getBaseUrl(): String = get("base_url").ifEmpty { context.getString(R.string.default_base_url) }

    fun saveBusinessType(business: String) = save("business_type", business)
    fun saveEnvironment(env: String) = save("environment", env)

    /**
     * The access pair of the stored business type and environment (util/Constants.kt).
     */
    fun getAccessId(): Int = forBusinessLine(
        accessIdProdBusinessType1, accessIdDevBusinessType1, accessIdProdBusinessType2, accessIdDevBusinessType2
    )

    /**
     * Uses the same selection as getAccessId, so the id and the hash follow one rule.
     */
    fun getAccessHash(): String = forBusinessLine(
        accessHashProdBusinessType1, accessHashDevBusinessType1, accessHashProdBusinessType2, accessHashDevBusinessType2
    )

    /**
     * Example: business_type equal to businessType2 with environment equal to envProduction gives
     * prod2, and the same type in any other environment gives dev2. Any other or missing business
     * type chooses within the first pair in the same way.
     */
    private fun <T> forBusinessLine(prod1: T, dev1: T, prod2: T, dev2: T): T {
        val isProduction = get("environment") == envProduction
        return if (get("business_type") == businessType2) {
            if (isProduction) prod2 else dev2
        } else {
            if (isProduction) prod1 else dev1
        }
    }

    /**
     * Removes every key, including base_url, so getBaseUrl returns the default link again.
     */
    fun clearPreferences() = preferences.edit().clear().apply()
}
