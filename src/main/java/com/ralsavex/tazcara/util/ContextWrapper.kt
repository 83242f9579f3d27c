/*
 * Builds a context whose resources resolve with a chosen locale, applying it by whichever API the
 * running Android version supports.
 */
package com.ralsavex.tazcara.util

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList

import java.util.Locale

class ContextWrapper(base: Context) : android.content.ContextWrapper(base) {
    /**
     * The wrapper's own base is never used; the locale is applied to the passed context.
     */
    fun wrap(context: Context, newLocale: Locale): android.content.ContextWrapper {
        var context = context
        val res = context.resources
        val sysConfig =
            res.configuration
        // A copy, so the base context's own resources keep the configuration they were loaded for.
        val config = Configuration(sysConfig)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocale(newLocale)
            val localeList = LocaleList(newLocale)
            // This also changes the process-wide default locale list, not only this context.
            LocaleList.setDefault(localeList)
            config.setLocales(localeList)
            context = context.createConfigurationContext(config)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(newLocale)
            context = context.createConfigurationContext(config)
        } else {
            // Before API 17 the shared resources are changed in place, so the passed context sees
            // the new locale too.
            config.locale = newLocale
            res.updateConfiguration(config, res.displayMetrics)
        }
        return android.content.ContextWrapper(
            context
        )
    }
}
