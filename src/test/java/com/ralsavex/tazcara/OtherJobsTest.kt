/*
 * Checks parts outside sign-in and home: the manage-space screen, the startup locale, the job
 * service, and how JsonParser handles input it cannot parse.
 */
package com.ralsavex.tazcara

import android.view.View
import com.firebase.jobdispatcher.JobParameters
import com.ralsavex.tazcara.fcm.MyJobService
import com.ralsavex.tazcara.network_connection.JsonParser
import com.ralsavex.tazcara.util.Preferences
import com.ralsavex.tazcara.view.activity.manageSpace.ManageSpaceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric

class OtherJobsTest : AppTest() {
    @Test
    fun manageSpaceSaysTheDataCannotBeCleared() {
        val screen = Robolectric.buildActivity(ManageSpaceActivity::class.java).setup().get()
        idleUntil { true }
        // ManageSpaceActivity reuses the error layout with its retry hidden. The manifest names it
        // as the app's manage-space activity.
        assertEquals(listOf("Sorry!", "You can't clear this app's data"), texts(screen.binding.layoutError.root))
        assertEquals(View.GONE, screen.binding.layoutError.tvRetry.visibility)
        assertEquals(ManageSpaceActivity::class.java.name, app.applicationInfo.manageSpaceActivityName)
    }

    @Test
    fun theAppStartsInItsLocaleAndScreensFollowIt() {
        // With nothing saved, the stored locale is "ar", and BaseActivity applies it to each
        // screen's configuration.
        assertEquals("ar", Preferences.getApplicationLocale())
        val screen = Robolectric.buildActivity(ManageSpaceActivity::class.java).setup().get()
        assertEquals("ar", screen.resources.configuration.locales[0].language)
    }

    @Test
    fun theJobServiceDoesNoWork() {
        val service = Robolectric.setupService(MyJobService::class.java)
        // Both callbacks return false for any parameters.
        assertFalse(service.onStartJob(object : JobParameters {}))
        assertFalse(service.onStopJob(object : JobParameters {}))
    }

    @Test
    fun responsesThatDoNotParseGiveNull() {
        // Non-JSON text, or an object where a list is expected, gives null. A one-element list
        // parses to its price of 60.
        assertNull(JsonParser().getLoginResponseModel("<html>"))
        assertNull(JsonParser().getPointModels("{\"ticket_price\": 1}"))
        assertEquals(60, JsonParser().getPointModels("[{\"ticket_price\": 60}]")!![0]!!.ticket_price)
    }
}
