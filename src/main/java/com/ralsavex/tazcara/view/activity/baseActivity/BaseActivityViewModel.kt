package com.ralsavex.tazcara.view.activity.baseActivity

import androidx.lifecycle.AndroidViewModel
import com.ralsavex.tazcara.MyApplication
import com.ralsavex.tazcara.util.Preferences

open class BaseActivityViewModel(val application: MyApplication) : AndroidViewModel(application) {

    /**
     * Set by the screen; without it the data is still cleared but no screen is opened.
     */
    var baseViewModelObserver: BaseViewModelObserver? = null

    interface BaseViewModelObserver {
        fun openStartScreen()
    }

    /**
     * The session is lost: sign the user out.
     */
    fun onLoginAgain() {
        clearAppPreferencesAndDB()
    }

    /**
     * Clears the stored user, token and trip data and goes back to the start screen.
     */
    fun clearAppPreferencesAndDB() {
        Preferences.clearPreferences()
        baseViewModelObserver?.openStartScreen()
    }
}
