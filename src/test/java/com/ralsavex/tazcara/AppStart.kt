package com.ralsavex.tazcara

import android.app.Activity
import android.content.Intent
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The start command's host (README): with the API server stand-in running, starts the app as
 * Android does, from its launcher activity, and prints each screen as it appears until the app
 * waits for the user. Not part of the test run.
 */
class AppStart : AppTest() {
    @Test
    fun start() {
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            intent = null
            var shown = listOf<String>()
            var quietSince = System.currentTimeMillis()
            // A screen waits for the user once it has started nothing and changed nothing for 3 s.
            idleUntil(60000) {
                val texts = texts(activity.window.decorView)
                if (texts != shown) {
                    println("[${type.simpleName}] ${texts.joinToString(" | ")}")
                    shown = texts
                    quietSince = System.currentTimeMillis()
                }
                intent = shadowOf(activity).nextStartedActivity
                intent != null || System.currentTimeMillis() - quietSince > 3000
            }
        }
    }
}
