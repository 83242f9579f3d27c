/*
 * Robolectric tests of uploading tickets booked by the offline driver D200. Sales are queued, and
 * TicketReservationSchedulerService sends the queue either when started directly or when a
 * connectivity broadcast arrives. The queue is emptied when the server takes the bookings or
 * refuses them with a message, and it is kept when the request cannot reach the server.
 */
package com.ralsavex.tazcara

import android.content.Intent
import android.net.ConnectivityManager
import com.ralsavex.tazcara.services.TicketReservationSchedulerService
import com.ralsavex.tazcara.util.Preferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class UploadTest : AppTest() {
    /** Books two tickets offline, as the offline driver does. */
    private fun queueTwoTickets() = signIn("D200", "pass200").also { home ->
        pairPrinter()
        tap(home.binding.rcHomeActivity.getChildAt(0))
        // The two sales stay queued, which the assert below checks, so the service has two
        // bookings to send.
        tap(home.binding.rcHomeActivity.getChildAt(1))
        assertEquals(2, queuedTickets())
    }

    @Test
    fun theServiceUploadsTheQueueAndDropsWhatTheServerTook() {
        val home = queueTwoTickets()
        // Starts the service with no flags and start id 1.
        Robolectric.buildService(TicketReservationSchedulerService::class.java).create().startCommand(0, 1)
        idleUntil { queuedTickets() == 0 }
        // both reached the trip: 60 + 100
        tap(home.binding.tvEnquiryCreditHomeActivity)
        idleUntil { home.binding.tvTicketsBalanceHomeActivity.text.toString() == "Ticket balance: 160" }
    }

    @Test
    fun aFailedUploadKeepsTheQueue() {
        queueTwoTickets()
        // Points requests at port 9 on the local host instead of the test server, so the upload
        // cannot reach it.
        Preferences.saveBaseUrl("http://127.0.0.1:9/")
        Robolectric.buildService(TicketReservationSchedulerService::class.java).create().startCommand(0, 1)
        settle()
        assertEquals(2, queuedTickets())
    }

    @Test
    fun theNetworkComingBackStartsTheUpload() {
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idleUntil { shadowOf(app).peekNextStartedService() != null }
        assertEquals(
            TicketReservationSchedulerService::class.java.name,
            shadowOf(app).nextStartedService.component!!.className
        )
    }

    @Test
    fun bookingsTheServerRefusesLeaveTheQueue() {
        queueTwoTickets()
        // A 400 answer with the server's reason counts as handled, so the refused bookings are
        // dropped rather than kept for another try.
        answerEveryRequestWith("{\"status\":400,\"response\":\"This trip is closed\"}")
        Robolectric.buildService(TicketReservationSchedulerService::class.java).create().startCommand(0, 1)
        idleUntil { queuedTickets() == 0 }
    }

    @Test
    fun eachTimeTheNetworkComesBackTheServiceUploads() {
        val home = queueTwoTickets()
        // The service is only created, never started with a command, so any upload here comes from
        // the broadcasts it receives.
        Robolectric.buildService(TicketReservationSchedulerService::class.java).create()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val connected = connectivity.activeNetworkInfo
        for (round in 1..2) {
            // The second round books one more ticket, so its reconnection has something new to
            // upload.
            if (round == 2) tap(home.binding.rcHomeActivity.getChildAt(0))
            // the network drops, then comes back
            for (network in listOf(null, connected)) {
                shadowOf(connectivity).setActiveNetworkInfo(network)
                app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
                idleUntil { true }
            }
            idleUntil { queuedTickets() == 0 }
        }
    }
}
