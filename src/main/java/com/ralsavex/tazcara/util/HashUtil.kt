package com.ralsavex.tazcara.util

import java.security.MessageDigest

/**
 * Hashes request data for the booking URL: SHA-256 of the UTF-8 text as lower-case hex.
 */
class HashUtil {
    fun toHexString(data: String): String? {
        return try {
            MessageDigest.getInstance("SHA-256").digest(data.toByteArray(Charsets.UTF_8))
                .joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
