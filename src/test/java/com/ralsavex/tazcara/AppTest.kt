package com.ralsavex.tazcara

import android.app.Activity
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.mazenrashed.printooth.ui.ScanningActivity
import com.ralsavex.tazcara.util.Preferences
import com.ralsavex.tazcara.view.activity.home.MainActivity
import com.ralsavex.tazcara.view.activity.login.LoginActivity
import com.ralsavex.tazcara.view.sub.PopupDialogChooseReservationType
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.InetSocketAddress
import java.net.URI
import java.time.Duration

/**
 * Runs the app under Robolectric against the API server stand-in, on the port of its default URL.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @get:Rule
    val printFolder = TemporaryFolder()
    lateinit var server: ApiServer
    val app: MyApplication get() = RuntimeEnvironment.getApplication() as MyApplication

    @Before
    fun startServer() {
        server = ApiServer.start(URI(app.getString(R.string.default_base_url)).port)
        System.setProperty("printooth.dir", printFolder.root.path)
        // What every device has: an id, and a battery level.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5ec0nd5ca1e")
        setBattery(80)
    }

    @After
    fun stopServer() {
        server.stop()
        answering?.stop(0)
    }

    private var answering: HttpServer? = null

    /** Puts a server in the stand-in's place that gives every request this answer. */
    fun answerEveryRequestWith(body: String, httpStatus: Int = 200) {
        server.stop()
        answering?.stop(0)
        answering = HttpServer.create(InetSocketAddress("127.0.0.1", URI(server.baseUrl()).port), 0).apply {
            createContext("/") { exchange ->
                exchange.sendResponseHeaders(httpStatus, body.length.toLong())
                exchange.responseBody.use { it.write(body.toByteArray()) }
            }
            start()
        }
    }

    /** The message that a failure without the server's own text shows. */
    val somethingWentWrong = "Something went wrong, please try again."

    /** The device's battery, as the system announces it. */
    fun setBattery(percent: Int) = app.sendStickyBroadcast(
        Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, percent)
            .putExtra(BatteryManager.EXTRA_SCALE, 100)
    )

    /** Runs the main thread until the condition holds, while requests go on in the background. */
    fun idleUntil(timeoutMillis: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Lets the main thread run for a while, e.g. to see that nothing happens. */
    fun settle() {
        val end = System.currentTimeMillis() + 1000
        idleUntil { System.currentTimeMillis() > end }
    }

    /** Waits for the activity that `from` starts and brings it up. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        var intent: Intent? = null
        idleUntil { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        assertEquals(type.name, intent!!.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** A user's tap, a while after the one before (the app lets through one tap per 500 ms). */
    fun tap(view: View) {
        val wait = lastTap + 1000 - SystemClock.elapsedRealtime()
        if (wait > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(wait))
        lastTap = SystemClock.elapsedRealtime()
        check(view.performClick())
    }

    /** The texts on screen, in order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    fun dialogMessage(): String = latestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()

    /** The print jobs that reached the printer, each a list of its images. */
    fun printJobs(): List<List<File>> =
        printFolder.root.listFiles()!!.groupBy { it.name.split("-")[1].toInt() }.toSortedMap().values.toList()

    fun pairPrinter() {
        Robolectric.buildActivity(ScanningActivity::class.java).setup()
    }

    /** Signs in on the sign-in screen and waits for the home screen's trip and the company's logo. */
    fun signIn(
        driverCode: String, password: String,
        login: LoginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    ): MainActivity {
        idleUntil { true }
        login.binding.edCompanyCodeLoginActivity.setText("DEMO")
        login.binding.edDriverConductorCodeLoginActivity.setText(driverCode)
        login.binding.edPasswordLoginActivity.setText(password)
        tap(login.binding.tvVerifyLoginActivity)
        val home = next(login, MainActivity::class.java)
        idleUntil { home.binding.rcHomeActivity.childCount > 0 && home.binding.viewModel!!.isOrganizationLogoInitialized }
        return home
    }

    /** The grid's cells as their texts: from, to, ticket type, price. */
    fun grid(home: MainActivity) = (0 until home.binding.rcHomeActivity.childCount)
        .map { texts(home.binding.rcHomeActivity.getChildAt(it)) }

    /** Chooses a ticket type in the home screen's popup once its icons show; returns the types it offered. */
    fun chooseTicketType(home: MainActivity, position: Int): List<List<String>> {
        tap(home.binding.tvBookTypeHomeActivity)
        idleUntil { home.supportFragmentManager.fragments.any { it is PopupDialogChooseReservationType } }
        val popup = home.supportFragmentManager.fragments.filterIsInstance<PopupDialogChooseReservationType>().single()
        val types = popup.requireView().findViewById<RecyclerView>(R.id.rcPopupDialogChooseReservationType)
        idleUntil {
            types.childCount > position && (0 until types.childCount).all {
                ((types.getChildAt(it) as ViewGroup).getChildAt(0) as ImageView).drawable != null
            }
        }
        val offered = (0 until types.childCount).map { texts(types.getChildAt(it)) }
        tap(types.getChildAt(position))
        return offered
    }

    fun queuedTickets() = Preferences.getPointModels()?.let { com.ralsavex.tazcara.network_connection.JsonParser().getPointModels(it)?.size } ?: 0

    companion object {
        private var lastTap = 0L
    }
}
