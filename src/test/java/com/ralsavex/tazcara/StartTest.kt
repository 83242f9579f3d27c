/*
 * Robolectric tests of how the app starts: the splash screen, the choice of business line, sign-in
 * with stored or typed credentials, and what the splash shows when its requests fail or finish in
 * the background. Each test builds SplashActivity and follows the activities it starts with next.
 * It waits for asynchronous loading with idleUntil, against the server object from AppTest, whose
 * base URL the chosen line must set. The first test carries one session through to a printed
 * ticket and a logout.
 */
package com.ralsavex.tazcara

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.ralsavex.tazcara.util.Preferences
import com.ralsavex.tazcara.view.activity.businessLine.BusinessLineActivity
import com.ralsavex.tazcara.view.activity.home.MainActivity
import com.ralsavex.tazcara.view.activity.login.LoginActivity
import com.ralsavex.tazcara.view.activity.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {
    @Test
    fun aNewUserGoesFromTheStartToAPrintedTicketAndLogsOut() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // With nothing stored, the splash leads to the business-line list rather than to login.
        val lines = next(splash, BusinessLineActivity::class.java)
        idleUntil { texts(lines.binding.rcBusinessLineActivity) == listOf("City lines (dev)", "Intercity lines (prod)") }
        tap(lines.binding.rcBusinessLineActivity.getChildAt(0))
        tap(lines.binding.tvConfirmBusinessLineActivity)
        // Choosing the first line must point Preferences at the test server, so the later requests
        // in this test reach it.
        assertEquals(server.baseUrl(), Preferences.getBaseUrl())
        val home = signIn("D100", "pass100", next(lines, LoginActivity::class.java))
        chooseTicketType(home, 1)
        idleUntil { grid(home)[0] == listOf("Cairo Ramses", "Tanta Station", "Student", "Price: 30") }
        pairPrinter()
        tap(home.binding.rcHomeActivity.getChildAt(0))
        idleUntil { printJobs().size == 1 }
        tap(home.binding.tvLogoutHomeActivity)
        // Logging out first asks for confirmation, and the positive button is what leads back to
        // the splash.
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        next(home, SplashActivity::class.java)
    }

    @Test
    fun storedUserSignsInAgainAndOpensHome() {
        // With a user ID and credentials stored, the splash signs in by itself and skips the line
        // list and login.
        Preferences.saveUserID("101")
        Preferences.saveCompanyCode("DEMO")
        Preferences.saveDriverCode("D100")
        Preferences.savePASSWORD("pass100")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        next(splash, MainActivity::class.java)
        assert(Preferences.getAPIToken().isNotEmpty())
    }

    @Test
    fun failureShowsTheErrorAndRetryRepeatsTheRequest() {
        server.stop()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val error = splash.binding.layoutError
        idleUntil { error.root.visibility == View.VISIBLE }
        assertEquals("Something went wrong, please try again.", error.tvErrorBodyConnection.text.toString())
        server = apiserver.ApiServer.start(server.baseUrl().split(":")[2].trimEnd('/').toInt())
        tap(error.tvRetry)
        next(splash, BusinessLineActivity::class.java)
    }

    @Test
    fun answersWithoutTheServersTextShowTheGenericMessage() {
        // the business lines, then the stored user's sign-in: refused as a failure and as a
        // success, and a sign-in without its user
        val refused = "{\"status\":403,\"response\":null}"
        // The user ID is saved only in the last two cases, which run after the first two, so those
        // first two still start with no stored user.
        for ((signedIn, httpStatus, body) in listOf(
            Triple(false, 403, refused), Triple(false, 200, refused),
            Triple(true, 403, refused), Triple(true, 200, "{\"status\":200,\"user\":null}")
        )) {
            if (signedIn) Preferences.saveUserID("101")
            answerEveryRequestWith(body, httpStatus)
            val error = Robolectric.buildActivity(SplashActivity::class.java).setup().get().binding.layoutError
            idleUntil { error.root.visibility == View.VISIBLE }
            assertEquals(somethingWentWrong, error.tvErrorBodyConnection.text.toString())
        }
    }

    @Test
    fun aStartLeftInTheBackgroundMovesOnOnceWhenItComesBack() {
        // The splash is paused and stopped before its timer and first request finish, so both end
        // while it is in the background.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().pause().stop()
        val model = splash.get().binding.viewModel!!
        idleUntil { model.timerFinished.value!! && model.connectionFinished.value == true }
        splash.start().resume()
        next(splash.get(), BusinessLineActivity::class.java)
        // After next has taken the business-line screen, no further start is queued, so coming
        // back moved on only once.
        assertNull(shadowOf(splash.get()).nextStartedActivity)
    }
}
