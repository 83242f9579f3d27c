/*
 * Configures the whole app at startup: it reads saved preferences, forces the locale to English or
 * Arabic, saves that choice back and then initializes the Printooth printer library. Multidex is
 * installed when the base context attaches, before onCreate runs. Other helpers turn the saved
 * locale into numeric language codes and report the device id, model and Android version.
 * Preferences must be initialized before any locale helper is called.
 */
package com.ralsavex.tazcara

import android.app.Application
import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.multidex.MultiDex
import com.ralsavex.tazcara.util.Preferences
import com.mazenrashed.printooth.Printooth
import java.lang.reflect.Modifier
import java.util.Locale

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()

        // Must run before getApplicationLocale is read below.
        Preferences.initializePreferences(this)
        // Any saved value other than exactly "en", including an empty one, falls through to
        // Arabic, so after startup the store holds only "en" or "ar".
        if (Preferences.getApplicationLocale().compareTo("en") == 0) {
            ChangeLocale("en")
            Preferences.saveApplicationLocale("en")
        } else {
            ChangeLocale("ar")
            Preferences.saveApplicationLocale("ar")
        }

        Printooth.init(this)

    }

      /**
       * Attach BaseContext ..
       */
      override fun attachBaseContext(base: Context) {
          super.attachBaseContext(base)
          MultiDex.install(this)
      }

      /**
       * Change configuration locale for the application ..
       */
    fun ChangeLocale(local: String) {
        val newLocale = Locale(local)
        Locale.setDefault(newLocale)
        val res = baseContext.resources
        val config = res.configuration
        config.setLocale(newLocale)
        // The locale takes effect through updateConfiguration on the next line, which updates the
        // base context's resources.
        baseContext.createConfigurationContext(config)
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
    }

    /**
     * Get Application Language ..
     */
    fun getAppLanguage(): String {
        var applicationLanguage = "1"
        if (Preferences.getApplicationLocale().compareTo("en") == 0) {
            // English gives "2" and everything else "1", unlike getLocal, which gives "0" for
            // non-Arabic.
            applicationLanguage = "2"
        } else {
            applicationLanguage = "1"
        }
        return applicationLanguage
    }

    // "1" for Arabic, "0" otherwise; stores the system locale when none is saved yet
    fun getLocal(): String {
        var applicationLanguage = "1"
        if (Preferences.getApplicationLocale() == "") {
            var locale = getResources().getConfiguration().locale
            Preferences.saveApplicationLocale(locale.toString())
            // Compares the full locale string, so "ar_EG" yields "0".
            if (locale.toString().equals("ar")) {
                applicationLanguage = "1"
            } else {
                applicationLanguage = "0"
            }
        } else {
            if (Preferences.getApplicationLocale().equals("ar")) {
                applicationLanguage = "1"
            } else {
                applicationLanguage = "0"
            }
        }
        return applicationLanguage
    }
    fun getAndroidId(): String {
        return Settings.Secure.getString(
            this.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }

    val deviceModel: String
        get() {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            return "$manufacturer $model"
        }


    val osVersion: String
        get() {
            val fields = Build.VERSION_CODES::class.java.fields
            // Returns the name of the first static VERSION_CODES field whose value equals SDK_INT,
            // so API 33 gives "TIRAMISU". If no field matches, first throws
            // NoSuchElementException.
            val codeName = fields.first { Modifier.isStatic(it.modifiers) && it.getInt(null) == Build.VERSION.SDK_INT }.name

            return codeName
        }

    val deviceModelNameAndOS: String
        get() {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            val version = Build.VERSION.RELEASE
            val fields = Build.VERSION_CODES::class.java.fields
            val codeName = fields.first { Modifier.isStatic(it.modifiers) && it.getInt(null) == Build.VERSION.SDK_INT }.name
            return manufacturer + " " + model + " " + version + " " + codeName
        }

}
