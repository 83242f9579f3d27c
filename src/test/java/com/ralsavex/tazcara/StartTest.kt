package com.ralsavex.tazcara

import android.view.View
import com.ralsavex.tazcara.model.BusinessLinesModel
import com.ralsavex.tazcara.util.Preferences
import com.ralsavex.tazcara.view.activity.businessLine.BusinessLineActivity
import com.ralsavex.tazcara.view.activity.home.MainActivity
import com.ralsavex.tazcara.view.activity.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class StartTest : AppTest() {
    @Test
    fun freshStartFetchesTheBusinessLines() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val lines = next(splash, BusinessLineActivity::class.java)
        @Suppress("UNCHECKED_CAST")
        val models = lines.intent.getSerializableExtra("BusinessLineModels") as ArrayList<BusinessLinesModel>
        assertEquals(listOf(server.baseUrl(), server.baseUrl()), models.map { it.apiLink })
        idleUntil { texts(lines.binding.rcBusinessLineActivity) == listOf("City lines (dev)", "Intercity lines (prod)") }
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
