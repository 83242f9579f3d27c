/*
 * Scans barcodes with the camera to check tickets, and shows each verdict in an error-style
 * layout. Until the view model reports that tickets may be reviewed, a scanned code is stored as
 * the supervisor barcode and sent to the view model's permission check. After that, each scan is
 * judged valid or invalid against that barcode and the view model's tickets list, and the view
 * model's timer is started. The `isShowError` observer then draws the verdict. The retry button
 * clears it and scans again.
 */
package com.ralsavex.tazcara.view.activity.ticketReview

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.ralsavex.tazcara.R
import com.ralsavex.tazcara.databinding.ActivityTicketReviewBinding
import com.ralsavex.tazcara.util.RequestCodeCameraPERMISSION
import com.ralsavex.tazcara.view.activity.baseActivity.BaseActivity
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult

class TicketReviewActivity : BaseActivity(R.string.tickets_review, true, true, false, false, true),
    TicketReviewViewModel.TicketReviewObserver {
    lateinit var binding: ActivityTicketReviewBinding
    /**
     * Each scan creates a new player and releases the previous one, and `onDestroy` releases the
     * last, so at most one player is held.
     */
    internal var sound: MediaPlayer? = null
    var PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    /**
     * The view model and its observers must be wired up before `initializeViews` starts scanning,
     * because the callback and the observer dereference `binding.viewModel!!`.
     */
    override fun doOnCreate(savedInstanceState: Bundle?) {
        binding = putContentView(R.layout.activity_ticket_review) as ActivityTicketReviewBinding
        binding.viewModel = ViewModelProvider(this, TicketReviewViewModelFactory(getMyApplication()))
            .get(TicketReviewViewModel::class.java)
        binding.viewModel!!.baseViewModelObserver = baseViewModelObserver
        binding.viewModel!!.ticketReviewObserver = this
        binding.lifecycleOwner = this
        initializeViews()
        setListener()
    }

    override fun initializeViews() {
        startReadBarCode()
    }

    /**
     * `decodeSingle` delivers one result, and the callback pauses the scanner, so each further
     * ticket needs this method called again. Below Android M the runtime check is skipped.
     */
    override fun startReadBarCode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, RequestCodeCameraPERMISSION)
            return
        } else {
            binding.barcodeScannerTicketReviewActivity.decodeSingle(callback)

            //the text under the scanner reader
            binding.barcodeScannerTicketReviewActivity.setStatusText("")

            //start the reader
            binding.barcodeScannerTicketReviewActivity.resume()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == RequestCodeCameraPERMISSION) {
            // An empty `grantResults` means the request was cancelled. Only a grant restarts
            // scanning; a denial leaves the scanner idle.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startReadBarCode()
            }
        }
    }

    override fun setListener() {
        // Observers are cleared first so that calling `setListener` again does not register the
        // same observer twice.
        binding.viewModel!!.isShowError.removeObservers(this)
        binding.viewModel!!.isShowError.observe(this, object : Observer<Boolean> {
            override fun onChanged(isShowError: Boolean) {
                if (isShowError) {
                    // Updates are ignored while the activity is not resumed.
                    if (lifecycle.currentState === Lifecycle.State.RESUMED) {
                        // `canReviewTickets` must hold a value here or `!!` throws. The verdict is
                        // only drawn in review mode.
                        if (binding.viewModel!!.canReviewTickets.value!!) {
                            if (binding.viewModel!!.isValidTicket == true) {
                                binding.layoutError.ivError.setImageResource(R.drawable.valid_icon)
                                binding.layoutError.tvErrorTitleConnection.text =
                                    getString(R.string.the_ticket_is_valid)
                                binding.layoutError.tvErrorTitleConnection.setTextColor(
                                    ContextCompat.getColor(
                                        this@TicketReviewActivity,
                                        R.color.colorPrimaryDark
                                    )
                                )
                            } else {
                                binding.layoutError.ivError.setImageResource(R.drawable.not_valid_icon)
                                binding.layoutError.tvErrorTitleConnection.text =
                                    getString(R.string.the_ticket_is_invalid)
                                binding.layoutError.tvErrorTitleConnection.setTextColor(
                                    ContextCompat.getColor(
                                        this@TicketReviewActivity,
                                        R.color.lust
                                    )
                                )

                            }

                            // The layout's body text is hidden and the retry button becomes a
                            // prompt to scan the next ticket.
                            binding.layoutError.tvErrorBodyConnection.visibility = View.GONE
                            binding.layoutError.tvRetry.text =
                                getString(R.string.review_another_ticket)
                        }
                    }
                }
            }


        })
        // The order matters: the timer is stopped and the flag cleared before scanning starts
        // again.
        binding.layoutError.tvRetry.setOnClickListener {
            binding.viewModel!!.stopTime()
            binding.viewModel!!.isShowError.value = false
            startReadBarCode()

        }
    }

    internal var callback: BarcodeCallback = object : BarcodeCallback {

        override fun barcodeResult(result: BarcodeResult?) {
            // A null result or one without text is ignored, and no sound or pause follows.
            if (result == null || result.text == null) {
                return
            }

            // The previous player is released before it is replaced, so a scan holds at most one
            // player.
            if (sound != null)
                sound!!.release()
            sound = MediaPlayer.create(this@TicketReviewActivity, R.raw.barcode_reader_sound)
            sound!!.start()
            // The torch is switched off and the scanner paused, so no further code is read until
            // the retry button or `onResume` restarts it.
            binding.barcodeScannerTicketReviewActivity.setTorchOff()
            binding.barcodeScannerTicketReviewActivity.pause()
            if (binding.viewModel!!.canReviewTickets.value!!) {
                // A scan is valid if it equals the supervisor barcode or appears in the tickets
                // list. For example, with barcode "S1" and tickets ["A","B"], scanning "A" is
                // valid and removes it, so scanning "A" again is invalid. Scanning "S1" stays
                // valid. If tickets is null, only "S1" passes.
                if (result.text != binding.viewModel!!.barcode!! && (binding.viewModel!!.tickets == null || !binding.viewModel!!.tickets!!.contains(
                        result.text
                    ))
                ) {
                    binding.viewModel!!.isValidTicket = false

                } else {
                    binding.viewModel!!.isValidTicket = true

                    binding.viewModel!!.tickets?.remove(result.text)
                }
                binding.viewModel!!.startTimerToShowBarcode()
            } else {
                // Outside review mode, the scan is taken as the supervisor code and sent for the
                // permission check.
                binding.viewModel!!.barcode = result.text
                binding.viewModel!!.checkSuperVisorPermissionApi()
            }


        }

        // Candidate points are not used.
        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {

        }
    }

    override fun onShowHideLoadingProgress(isShow: Boolean) {
        showHideProgressDialog(isShow)
    }

    override fun onShowHideMessageDialog(title: String, message: String, isShow: Boolean) {
        showHideMessageDialog(isShow, title, message)
    }

    override fun onResume() {
        super.onResume()
        // Without the camera permission the request from onCreate stands; asking again on every
        // resume would prompt a user who denied it over and over.
        if (hasPermissions(this, PERMISSIONS))
            startReadBarCode()
    }

    /**
     * The camera is paused while the activity is in the background. `onResume` restarts it only if
     * permission is held.
     */
    override fun onPause() {
        super.onPause()
        binding.barcodeScannerTicketReviewActivity.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the last scan's player, if one was created.
        sound?.release()
    }
}
