/*
 * Robolectric tests of ticket review by a supervisor signed in as S900. The screen first wants a
 * board's barcode, fetches that board's tickets, then checks scanned tickets against them, showing
 * each result in its error layout with a retry button. Scans go straight into the activity's
 * barcode callback instead of through the camera. Other tests cover an unknown board, a board
 * reply without tickets, refusals without the server's text, and a camera permission denied once.
 */
package com.ralsavex.tazcara

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.ralsavex.tazcara.view.activity.ticketReview.TicketReviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

class TicketReviewTest : AppTest() {
    /**
     * Builds a CODE_128 result with no raw bytes or result points and hands it to the activity's
     * callback as if the scanner had read it.
     */
    private fun scan(review: TicketReviewActivity, text: String) =
        review.callback.barcodeResult(BarcodeResult(Result(text, null, null, BarcodeFormat.CODE_128), null))

    private fun openReview(): TicketReviewActivity {
        val home = signIn("S900", "pass900")
        // the device: a camera the app may use, and sound it can play
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Gives every sound source a 200 ms length and no preparation delay, so the screen's
        // sounds can play under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
        tap(home.binding.tvTicketsReviewHomeActivity)
        return next(home, TicketReviewActivity::class.java)
    }

    @Test
    fun aSupervisorChecksTheBoardThenTickets() {
        // a ticket booked on trip 501 (the supervisor's own)
        val home = signIn("S900", "pass900")
        // Sells one ticket before review opens, so the board has a ticket to list.
        pairPrinter()
        tap(home.binding.rcHomeActivity.getChildAt(0))
        idleUntil { printJobs().size == 1 }

        val review = openReview()
        val error = review.binding.layoutError
        idleUntil { texts(review.binding.root).firstOrNull() == "You must scan the barcode of the board to check your validity" }
        scan(review, "BOARD-501")
        idleUntil { texts(review.binding.root).firstOrNull() == "You can scan tickets now" }
        // The board's tickets are kept on the view model, and here they are just the ticket sold
        // above.
        assertEquals(listOf("TK501-1001"), review.binding.viewModel!!.tickets)

        scan(review, "TK501-1001")
        // Even a valid ticket shows its result in the error layout, with the retry button
        // relabelled to review another.
        idleUntil { error.root.visibility == View.VISIBLE }
        assertEquals("The ticket is valid", error.tvErrorTitleConnection.text.toString())
        assertEquals("Review another ticket", error.tvRetry.text.toString())
        tap(error.tvRetry)
        idleUntil { error.root.visibility == View.GONE }

        // the same ticket again, and one that was never sold
        for (ticket in listOf("TK501-1001", "TK999")) {
            scan(review, ticket)
            idleUntil { error.root.visibility == View.VISIBLE }
            assertEquals("The ticket is invalid", error.tvErrorTitleConnection.text.toString())
            tap(error.tvRetry)
        }
    }

    @Test
    fun anUnknownBoardIsRefused() {
        val review = openReview()
        scan(review, "BOARD-0")
        idleUntil { runCatching { dialogMessage() }.isSuccess }
        // A refused board leaves ticket review closed.
        assertEquals(false, review.binding.viewModel!!.canReviewTickets.value)
    }

    @Test
    fun aBoardWithoutTicketsStillPassesItsOwnCode() {
        val review = openReview()
        // From here on, every request answers with no ticket list for the board.
        answerEveryRequestWith("{\"status\":200,\"tickets\":null}")
        scan(review, "BOARD-501")
        idleUntil { review.binding.viewModel!!.canReviewTickets.value!! }
        // With no tickets listed, scanning the board's own code again as a ticket is still judged
        // valid.
        scan(review, "BOARD-501")
        idleUntil { review.binding.layoutError.root.visibility == View.VISIBLE }
        assertEquals("The ticket is valid", review.binding.layoutError.tvErrorTitleConnection.text.toString())
    }

    @Test
    fun refusalsWithoutTheServersTextShowTheGenericMessage() {
        val review = openReview()
        // The same refusal is sent with HTTP 403 and with HTTP 200, and both must show the generic
        // message in a dialog.
        for (httpStatus in listOf(403, 200)) {
            answerEveryRequestWith("{\"status\":403,\"response\":null}", httpStatus)
            scan(review, "BOARD-501")
            idleUntil { runCatching { dialogMessage() }.getOrNull() == somethingWentWrong }
        }
    }

    @Test
    fun aDeniedCameraIsNotAskedForAgainOnEachResume() {
        val home = signIn("S900", "pass900")
        tap(home.binding.tvTicketsReviewHomeActivity)
        // Builds the review screen from the intent home started, without granting the camera, so
        // the screen must ask for it.
        val screen = Robolectric.buildActivity(TicketReviewActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        val asked = shadowOf(screen.get()).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        screen.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        screen.pause().resume()
        // The resume after the denial must not issue a new request, so the last request is still
        // the same object.
        assertSame(asked, shadowOf(screen.get()).lastRequestedPermission)
    }
}
