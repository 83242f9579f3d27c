/*
 * Tests the home screen against the test API server. Each test signs in and drives one feature:
 * the trip view, the ticket-type popup, booking and printing, credit enquiry, ending the trip,
 * logout or a lost session. It then checks the screen texts, the print jobs written to the
 * temporary printer folder, the queued tickets and Preferences. Driver D100 books online, D200
 * works offline, and S900 is a supervisor. pairPrinter must run before a booking tap for that tap
 * to print directly.
 */
package com.ralsavex.tazcara

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.mazenrashed.printooth.ui.ScanningActivity
import com.ralsavex.tazcara.util.Preferences
import com.ralsavex.tazcara.view.activity.home.MainActivity
import com.ralsavex.tazcara.view.activity.splash.SplashActivity
import com.ralsavex.tazcara.view.sub.PopupDialogChooseReservationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class HomeTest : AppTest() {
    @Test
    fun homeShowsTheTripAndTheFirstTicketType() {
        // signIn returns only once the grid has cells and the company logo is loaded, so the texts
        // below are already bound.
        val home = signIn("D100", "pass100")
        assertEquals("Name: Omar Online", home.binding.tvNameHomeActivity.text.toString())
        assertEquals("Cairo - Alexandria 08:00", home.binding.tvTripNameHomeActivity.text.toString())
        assertEquals("Date: 2024-05-01", home.binding.tvTripDateHomeActivity.text.toString())
        // Before any choice the grid shows only the first ticket type, Adult: two destinations
        // from Cairo Ramses, one cell per destination.
        assertEquals(
            listOf(
                listOf("Cairo Ramses", "Tanta Station", "Adult", "Price: 60"),
                listOf("Cairo Ramses", "Alexandria Moharam Bek", "Adult", "Price: 100")
            ), grid(home)
        )
    }

    @Test
    fun aFailedLoadShowsTheErrorAndUpdateReloads() {
        val home = signIn("D100", "pass100")
        // Points the stored base URL at an address where the reload fails, so the error layout
        // must appear.
        Preferences.saveBaseUrl("http://127.0.0.1:9/")
        tap(home.binding.tvUpdateTripHomeActivity)
        idleUntil { home.binding.layoutError.root.visibility == View.VISIBLE }
        // While the error shows, the grid's container is hidden through its parent.
        assertEquals(View.GONE, home.binding.layoutContainerHomeActivity.let { (it.parent as View).visibility })
        // The real URL is restored before retry, so the reload through the error layout's retry
        // can succeed.
        Preferences.saveBaseUrl(server.baseUrl())
        tap(home.binding.layoutError.tvRetry)
        idleUntil { home.binding.layoutError.root.visibility == View.GONE && grid(home).size == 2 }
    }

    @Test
    fun choosingATicketTypeFiltersTheGrid() {
        val home = signIn("D100", "pass100")
        // Position 1 is Student. The grid then shows Student prices of 30 and 50 instead of
        // Adult's 60 and 100, and the popup has closed itself.
        assertEquals(listOf(listOf("Adult"), listOf("Student")), chooseTicketType(home, 1))
        idleUntil { grid(home).map { it[3] } == listOf("Price: 30", "Price: 50") }
        assert(home.supportFragmentManager.fragments.none { it is PopupDialogChooseReservationType })
    }

    @Test
    fun aTappedDestinationIsBookedAndPrinted() {
        val home = signIn("D100", "pass100")
        pairPrinter()
        // With a printer paired the tap books the first cell and prints at once. The follow-up
        // enquiry reports 60, the price of that single Adult ticket.
        tap(home.binding.rcHomeActivity.getChildAt(0))
        idleUntil { printJobs().size == 1 }
        // logo, header, type, price, seat, date, trip, time, book code, note, barcode, footer
        assertEquals(12, printJobs()[0].size)
        tap(home.binding.tvEnquiryCreditHomeActivity)
        idleUntil { home.binding.tvTicketsBalanceHomeActivity.text.toString() == "Ticket balance: 60" }
        assertEquals(View.VISIBLE, home.binding.tvTicketsBalanceHomeActivity.visibility)
    }

    @Test
    fun withoutAPairedPrinterATapPrintsTheTestPageAfterPairing() {
        val home = signIn("D100", "pass100")
        // Without a paired printer the tap opens ScanningActivity for a result and prints nothing.
        // After pairing and RESULT_OK, one job with a single image (the test page) prints. The
        // balance stays 0, so no ticket was booked.
        tap(home.binding.rcHomeActivity.getChildAt(0))
        val scan = shadowOf(home).nextStartedActivityForResult
        assertEquals(ScanningActivity::class.java.name, scan.intent.component!!.className)
        assertEquals(0, printJobs().size)
        pairPrinter()
        shadowOf(home).receiveResult(scan.intent, Activity.RESULT_OK, null)
        assertEquals(listOf(1), printJobs().map { it.size })
        tap(home.binding.tvEnquiryCreditHomeActivity)
        idleUntil { home.binding.tvTicketsBalanceHomeActivity.text.toString() == "Ticket balance: 0" }
    }

    @Test
    fun offlineOrWithoutNetworkATicketIsQueuedAndPrinted() {
        // The offline driver's ticket is queued and printed at once.
        val offline = signIn("D200", "pass200")
        pairPrinter()
        tap(offline.binding.rcHomeActivity.getChildAt(0))
        assertEquals(1, queuedTickets())
        assertEquals(1, printJobs().size)
        // queued offline: the upload is set for later, on the alarm
        assertNotNull(shadowOf(offline.getSystemService(android.app.AlarmManager::class.java)).peekNextScheduledAlarm())

        val online = signIn("D100", "pass100")
        // A null active network makes the online driver queue too. This raises the count to 2
        // queued and 2 printed, and starts the reservation scheduler service.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        tap(online.binding.rcHomeActivity.getChildAt(1))
        assertEquals(2, queuedTickets())
        assertEquals(2, printJobs().size)
        assertEquals(
            "com.ralsavex.tazcara.services.TicketReservationSchedulerService",
            shadowOf(app).nextStartedService.component!!.className
        )
    }

    @Test
    fun tapsAreIgnoredOnALowBattery() {
        val home = signIn("D100", "pass100")
        pairPrinter()
        // At 9% battery (setup sets 80) the tap is dropped. settle lets time pass to show that
        // nothing gets printed or queued.
        setBattery(9)
        tap(home.binding.rcHomeActivity.getChildAt(0))
        settle()
        assertEquals(0, printJobs().size)
        assertEquals(0, queuedTickets())
    }

    @Test
    fun printingTheBalancePrintsIt() {
        val home = signIn("D100", "pass100")
        pairPrinter()
        // Printing the balance needs no booking: the balance reads 0 and the job has 11 images.
        tap(home.binding.tvPrintCreditHomeActivity)
        idleUntil { printJobs().size == 1 }
        assertEquals("Ticket balance: 0", home.binding.tvTicketsBalanceHomeActivity.text.toString())
        // logo, review notice, driver code, name, revenue, line, boarding time, direction, date, time, footer
        assertEquals(11, printJobs()[0].size)
    }

    @Test
    fun endingTheTripWaitsForQueuedTicketsThenClosesItAndPrints() {
        val home = signIn("D200", "pass200")
        pairPrinter()
        tap(home.binding.rcHomeActivity.getChildAt(0))
        tap(home.binding.tvEndTripHomeActivity)
        // The ticket just booked blocks ending the trip. The regex accepts any seconds value so
        // that time passing between the tap and the check does not fail it.
        assert(dialogMessage().matches(Regex("Please wait 4:5\\d minutes to end the trip"))) { dialogMessage() }
        // Zeroing the last ticket time removes the waiting period. The queued ticket now blocks
        // the end instead.
        Preferences.saveLastTicketTime(0)
        tap(home.binding.tvEndTripHomeActivity)
        assertEquals("Please wait while uploading tickets, then you can end the trip.", dialogMessage())
        assertEquals(1, printJobs().size)

        // Emptying the queue lets the trip end, which prints a final balance of 10 images as the
        // second job.
        Preferences.savePointModels(null)
        tap(home.binding.tvEndTripHomeActivity)
        // the final balance has the logo and no review notice
        idleUntil { printJobs().size == 2 }
        assertEquals(10, printJobs()[1].size)
        // the trip is closed: a new booking is refused
        Preferences.saveWorkOffline(false)
        tap(home.binding.rcHomeActivity.getChildAt(0))
        idleUntil { runCatching { dialogMessage() }.getOrNull() == "Something went wrong, please try again." }
        assertEquals(2, printJobs().size)
    }

    @Test
    fun logOutAsksThenEndsTheSessionAndReturnsToTheStart() {
        val home = signIn("D100", "pass100")
        tap(home.binding.tvLogoutHomeActivity)
        // The confirm dialog's positive button ends the session. The start screen then opens on a
        // new task, with the token emptied and the user id cleared.
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val start = next(home, SplashActivity::class.java)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, start.intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        assertEquals("", Preferences.getAPIToken())
        assertNull(Preferences.getUserID())
    }

    @Test
    fun aLostSessionReturnsToTheStart() {
        // status 500: the server no longer knows the token
        val home = signIn("D100", "pass100")
        server.stop()
        // A fresh server on the same port replaces the one that issued the token; the next reload
        // must send the user to SplashActivity.
        server = apiserver.ApiServer.start(java.net.URI(server.baseUrl()).port)
        tap(home.binding.tvUpdateTripHomeActivity)
        next(home, SplashActivity::class.java)
        assertNull(Preferences.getUserID())

        // 401: a request without a token
        val again = signIn("D100", "pass100")
        // Once the stored token is empty, the credit enquiry is refused and also leads back to the
        // start with the user cleared.
        Preferences.saveAPIToken("")
        tap(again.binding.tvEnquiryCreditHomeActivity)
        next(again, SplashActivity::class.java)
        assertNull(Preferences.getUserID())
    }

    @Test
    fun reviewIsOnlyForSupervisors() {
        assertEquals(View.GONE, signIn("D100", "pass100").binding.tvTicketsReviewHomeActivity.visibility)
        assertEquals(View.VISIBLE, signIn("S900", "pass900").binding.tvTicketsReviewHomeActivity.visibility)
    }

    @Test
    fun aTripWithoutItsNoteLoads() {
        // the offline driver's trip has no note
        assertEquals("Alexandria - Cairo 17:00", signIn("D200", "pass200").binding.tvTripNameHomeActivity.text.toString())
    }

    @Test
    fun aPairingThatEndsAfterTheScreenIsRecreatedStillPrints() {
        signIn("D100", "pass100")
        // A second home screen built straight from the stored session loads the trip without
        // signing in again.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil { screen.get().binding.rcHomeActivity.childCount > 0 }
        tap(screen.get().binding.rcHomeActivity.getChildAt(0))
        val scan = shadowOf(screen.get()).nextStartedActivityForResult
        // The screen is recreated between starting the pairing and getting its result. The result,
        // delivered by request code to the new instance, still prints one single-image job.
        screen.recreate()
        pairPrinter()
        shadowOf(screen.get()).callOnActivityResult(scan.requestCode, Activity.RESULT_OK, null)
        assertEquals(listOf(1), printJobs().map { it.size })
    }

    @Test
    fun aRefusedLogOutWithoutTheServersTextShowsTheGenericMessage() {
        val home = signIn("D100", "pass100")
        // Every request is answered with status 400 and a null response, so the logout refusal
        // carries no text of its own.
        answerEveryRequestWith("{\"status\":400,\"response\":null}")
        tap(home.binding.tvLogoutHomeActivity)
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { runCatching { dialogMessage() }.getOrNull() == somethingWentWrong }
    }
}
