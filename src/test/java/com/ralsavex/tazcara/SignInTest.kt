/*
 * Tests choosing a business line and signing in against the test API server. They check what
 * Preferences stores, which screen opens next, and the field errors and dialogs shown on refusal.
 * Sign-ins use company code DEMO with the server's accounts: D100 valid, D300 inactive.
 */
package com.ralsavex.tazcara

import com.ralsavex.tazcara.model.BusinessLinesModel
import com.ralsavex.tazcara.util.Preferences
import com.ralsavex.tazcara.view.activity.businessLine.BusinessLineActivity
import com.ralsavex.tazcara.view.activity.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class SignInTest : AppTest() {
    private fun businessLines(): BusinessLineActivity {
        // Two lines on the same server, the second with an "x/" suffix so that the stored URL
        // shows which line was confirmed.
        val lines = arrayListOf(
            BusinessLinesModel().apply { name = "City"; apiLink = server.baseUrl(); env = "dev"; business = "1" },
            BusinessLinesModel().apply { name = "Intercity"; apiLink = server.baseUrl() + "x/"; env = "prod"; business = "2" })
        val intent = android.content.Intent(app, BusinessLineActivity::class.java).putExtra("BusinessLineModels", lines)
        return Robolectric.buildActivity(BusinessLineActivity::class.java, intent).setup().get()
    }

    @Test
    fun confirmingTheChosenLineStoresItsApiAndOpensSignIn() {
        val activity = businessLines()
        // Rows appear only after layout, so the tap below waits for both.
        idleUntil { activity.binding.rcBusinessLineActivity.childCount == 2 }
        tap(activity.binding.rcBusinessLineActivity.getChildAt(1))
        tap(activity.binding.tvConfirmBusinessLineActivity)
        next(activity, LoginActivity::class.java)
        assertEquals(server.baseUrl() + "x/", Preferences.getBaseUrl())
        // Checks the access id and access hash read back after the second line's environment and
        // business type were saved.
        assertEquals(5, Preferences.getAccessId())
        assertEquals("YOUR_PROD_ACCESS_HASH_2", Preferences.getAccessHash())
    }

    @Test
    fun confirmingWithNothingChosenStays() {
        val activity = businessLines()
        // With no row tapped the adapter reports no selection. The screen shows the choose-a-line
        // message and starts nothing.
        tap(activity.binding.tvConfirmBusinessLineActivity)
        settle()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("Please choose a business line", dialogMessage())
    }

    @Test
    fun signInStoresTheUserAndOpensHome() {
        // D100 signs in as user 101 with a non-empty token, and the home screen stays open.
        val home = signIn("D100", "pass100")
        assertEquals("101", Preferences.getUserID())
        assert(Preferences.getAPIToken().isNotEmpty())
        assertEquals("D100", Preferences.getDriverCode())
        assert(!home.isFinishing)
    }

    private fun tryToSignIn(company: String, driver: String, password: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idleUntil { true }
        login.binding.edCompanyCodeLoginActivity.setText(company)
        login.binding.edDriverConductorCodeLoginActivity.setText(driver)
        login.binding.edPasswordLoginActivity.setText(password)
        tap(login.binding.tvVerifyLoginActivity)
        return login
    }

    @Test
    fun emptyFieldsShowTheirErrors() {
        // An empty company code shows only its own error. Once the company code is fixed and the
        // driver code emptied, the company error clears and the driver error appears. No screen
        // opens in either case.
        val login = tryToSignIn("", "D100", "pass100")
        settle()
        assertEquals("Invalid company code", login.binding.edttextCompanyCodeLoginActivity.error)
        login.binding.edCompanyCodeLoginActivity.setText("DEMO")
        login.binding.edDriverConductorCodeLoginActivity.setText("")
        tap(login.binding.tvVerifyLoginActivity)
        settle()
        assertNull(login.binding.edttextCompanyCodeLoginActivity.error)
        assertEquals("Invalid driver / conductor code", login.binding.edttextDriverConductorCodeLoginActivity.error)
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun refusedSignInsShowWhy() {
        val wrong = tryToSignIn("DEMO", "D100", "nope")
        // While the request runs, the plain progress Dialog from BaseActivity shows, not an
        // AlertDialog. It is hidden by the time the refusal message appears.
        val progress = ShadowDialog.getLatestDialog()
        assert(progress.isShowing && progress !is androidx.appcompat.app.AlertDialog)
        idleUntil { shadowOf(wrong).nextStartedActivity == null && runCatching { dialogMessage() }.isSuccess }
        assert(!progress.isShowing)
        assert(dialogMessage().contains("password")) { dialogMessage() }
        // An inactive account gets the server's own text. Neither refusal opens home or stores a
        // token.
        val inactive = tryToSignIn("DEMO", "D300", "pass300")
        idleUntil { runCatching { dialogMessage() }.getOrNull() == "You are inactive, please contact support." }
        assertNull(shadowOf(inactive).nextStartedActivity)
        assertEquals("", Preferences.getAPIToken())
    }

    @Test
    fun refusalsWithoutTheServersTextShowTheGenericMessage() {
        // A body with status 403 and a null response yields the generic message, whether the HTTP
        // status is 200 or 403.
        for (httpStatus in listOf(200, 403)) {
            answerEveryRequestWith("{\"status\":403,\"response\":null}", httpStatus)
            tryToSignIn("DEMO", "D100", "pass100")
            idleUntil { runCatching { dialogMessage() }.getOrNull() == somethingWentWrong }
        }
    }
}
