package com.ralsavex.tazcara

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.ralsavex.tazcara.util.Preferences
import com.ralsavex.tazcara.view.activity.businessLine.BusinessLineActivity
import com.ralsavex.tazcara.view.activity.home.MainActivity
import com.ralsavex.tazcara.view.activity.login.LoginActivity
import com.ralsavex.tazcara.view.activity.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class StartTest : AppTest() {
    @Test
    fun aNewUserGoesFromTheStartToAPrintedTicketAndLogsOut() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val lines = next(splash, BusinessLineActivity::class.java)
        idleUntil { texts(lines.binding.rcBusinessLineActivity) == listOf("City lines (dev)", "Intercity lines (prod)") }
        tap(lines.binding.rcBusinessLineActivity.getChildAt(0))
        tap(lines.binding.tvConfirmBusinessLineActivity)
        assertEquals(server.baseUrl(), Preferences.getBaseUrl())
        val home = signIn("D100", "pass100", next(lines, LoginActivity::class.java))
        chooseTicketType(home, 1)
        idleUntil { grid(home)[0] == listOf("Cairo Ramses", "Tanta Station", "Student", "Price: 30") }
        pairPrinter()
        tap(home.binding.rcHomeActivity.getChildAt(0))
        idleUntil { printJobs().size == 1 }
        tap(home.binding.tvLogoutHomeActivity)
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        next(home, SplashActivity::class.java)
    }

    @Test
    fun storedUserSignsInAgainAndOpensHome() {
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
}
