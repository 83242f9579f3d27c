package com.ralsavex.tazcara

import com.ralsavex.tazcara.model.BusinessLinesModel
import com.ralsavex.tazcara.view.activity.businessLine.BusinessLineActivity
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
        assertEquals(server.baseUrl(), models[0].apiLink)
        idleUntil { texts(lines.window.decorView).size > 2 }
        println(texts(lines.window.decorView))
    }
}
