/*
 * Runs the home screen: it binds a HomeViewModel to the layout and implements the view model's
 * HomeObserver callbacks, so the view model drives dialogs, navigation, service starts and
 * printing through this activity. On creation it sets the view model and observers, schedules a
 * persisted job for TicketReservationSchedulerService on Lollipop and above, sizes the adapter
 * columns and wires the listeners. Receipt bitmaps are rendered off-screen from an inflated
 * receipt layout and handed back to the view model. When the view model calls print, the bitmaps
 * go to a paired Bluetooth printer through Printooth, or the scanning screen opens first and a
 * successful result (request 115) retries the same bitmaps.
 */
package com.ralsavex.tazcara.view.activity.home

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup

import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.ralsavex.tazcara.R
import com.ralsavex.tazcara.databinding.ActivityMainBinding
import com.ralsavex.tazcara.databinding.LayoutRecieptBinding
import com.ralsavex.tazcara.observer.OnAskUserAction
import com.ralsavex.tazcara.observer.OnRecyclerItemClickListener
import com.ralsavex.tazcara.services.TicketReservationSchedulerService
import com.ralsavex.tazcara.util.Preferences
import com.ralsavex.tazcara.util.ScalingUtilities
import com.ralsavex.tazcara.util.ScreenSizeUtils
import com.ralsavex.tazcara.util.showMessage
import com.ralsavex.tazcara.view.activity.baseActivity.BaseActivity
import com.ralsavex.tazcara.view.activity.ticketReview.TicketReviewActivity
import com.ralsavex.tazcara.view.sub.PopupDialogChooseReservationType
import com.mazenrashed.printooth.Printooth
import com.mazenrashed.printooth.data.printable.ImagePrintable
import com.mazenrashed.printooth.data.printable.Printable
import com.mazenrashed.printooth.data.printer.DefaultPrinter
import com.mazenrashed.printooth.ui.ScanningActivity

import java.util.Random

/**
 * Sets up BaseActivity as the home screen, with no share, back or history action.
 */
class MainActivity: BaseActivity(R.string.no_text,true,
    showShareAction = false,
    showBackAction = false,
    showHistoryAction = false,
    isHome = true), HomeViewModel.HomeObserver {



    /**
     * Assigned in doOnCreate; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding
    // Kept in the view model, so a pairing that ends after this screen is recreated still prints.
    var bitmapsToPrint: ArrayList<Bitmap>
        get() = binding.viewModel!!.bitmapsToPrint
        set(value) { binding.viewModel!!.bitmapsToPrint = value }


    override fun doOnCreate(savedInstanceState: Bundle?) {
         binding = putContentView(R.layout.activity_main) as ActivityMainBinding
         // ViewModelProvider gives back the same HomeViewModel after a configuration change, so
         // state such as bitmapsToPrint outlives this instance.
         binding.viewModel = ViewModelProvider(
             this, HomeViewModelFactory(getMyApplication())
         ).get(HomeViewModel::class.java)
         binding.viewModel!!.baseViewModelObserver = baseViewModelObserver
         binding.viewModel!!.homeObserver = this
         // Needed so LiveData bound in the layout updates while this activity is alive.
         binding.lifecycleOwner = this
        // JobScheduler exists only from API 21, so older devices skip the job.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            scheduleJob()
        }
         // Runs after the view model is bound, because both methods dereference binding.viewModel
         // with !!.
         initializeViews()
         setListener()
    }

    override fun initializeViews() {
        binding.viewModel!!.updateBooksAdapterColumnWidth(ScreenSizeUtils().getScreenWidth(this))
    }

    /**
     * Adds the current millis, reduced modulo Int.MAX_VALUE, to a random value in
     * 10000..999999999, since nextInt(999990000) yields 0..999989999. The result is the request
     * code for each FLAG_ONE_SHOT PendingIntent, so separate alarms get distinct intents instead
     * of replacing one another.
     */
    fun getRandomNumber():Int{
        val random = Random()
        val time = (System.currentTimeMillis() % Int.MAX_VALUE).toInt()
        return time + (random.nextInt(999990000) + 10000)
    }

    /**
     * When isPending is true the service is started later by an exact alarm; otherwise it starts
     * at once.
     */
    override fun startTicketReservationSchedulerService(isPending: Boolean) {
        val ticketReservationSchedulerServiceIntent = Intent(this, TicketReservationSchedulerService::class.java)
        if(isPending){
            val pendingIntent = PendingIntent.getService(
                this,
                getRandomNumber(),
                ticketReservationSchedulerServiceIntent,
                PendingIntent.FLAG_ONE_SHOT
            )
            val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // Uses the elapsed-realtime clock that ELAPSED_REALTIME_WAKEUP expects. With
            // elapsedRealtime 100000 and pendingPeriod 60000, the alarm fires at 160000, and that
            // same uptime value, not wall-clock time, is saved.
            val future = elapsedRealtime + binding.viewModel!!.pendingPeriod
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, future, pendingIntent)
            Preferences.saveLastTicketTime(future)
        }else{
            startService(ticketReservationSchedulerServiceIntent)
        }
    }

    override fun getImageAsBitmap(bitmap: Bitmap): Bitmap {
        // Inflated against the root for layout params but not attached, so it never appears on
        // screen; this local binding shadows the field.
        val binding: LayoutRecieptBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.layout_reciept, binding.root as ViewGroup, false)
        binding.ivLogoCompany.visibility = View.VISIBLE
        binding.ivLogoCompany.setImageBitmap(bitmap)
        binding.tvBody.visibility = View.GONE

        // UNSPECIFIED lets the receipt take its natural size, and layout gives it bounds, without
        // which draw renders nothing. A zero measured width or height makes createBitmap throw.
        binding.layoutReceiptCase.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        binding.layoutReceiptCase.layout(
            0,
            0,
            binding.layoutReceiptCase.measuredWidth,
            binding.layoutReceiptCase.measuredHeight
        )
        val imageViewWidth: Int = binding.layoutReceiptCase.measuredWidth
        val imageViewHeight: Int = binding.layoutReceiptCase.measuredHeight
        val ticketImage =
            Bitmap.createBitmap(imageViewWidth, imageViewHeight, Bitmap.Config.ARGB_8888)
        val cv = Canvas(ticketImage)
        binding.layoutReceiptCase.draw(cv)
        // Shrinks the logo-only render through ScalingUtilities with a 500 by 140 target and FIT
        // logic.
        return ScalingUtilities().createScaledBitmap(ticketImage, 500, 140, ScalingUtilities.ScalingLogic.FIT)

    }

    /**
     * Same off-screen render as getImageAsBitmap, but with the body text shown and no scaling, so
     * the width follows the longest unwrapped line.
     */
    override fun getTextAsBitmap(text: String): Bitmap {
        val binding: LayoutRecieptBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.layout_reciept, binding.root as ViewGroup, false)
        binding.ivLogoCompany.visibility = View.VISIBLE
        binding.tvBody.visibility = View.VISIBLE
        binding.tvBody.text = text

        binding.layoutReceiptCase.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        binding.layoutReceiptCase.layout(
            0,
            0,
            binding.layoutReceiptCase.measuredWidth,
            binding.layoutReceiptCase.measuredHeight
        )
        val imageViewWidth: Int = binding.layoutReceiptCase.measuredWidth
        val imageViewHeight: Int = binding.layoutReceiptCase.measuredHeight
        val ticketImage =
            Bitmap.createBitmap(imageViewWidth, imageViewHeight, Bitmap.Config.ARGB_8888)
        val cv = Canvas(ticketImage)
        binding.layoutReceiptCase.draw(cv)
        return ticketImage

    }

    override fun print(bitmaps:ArrayList<Bitmap>) {
        // Stored before the pairing check so onActivityResult can print them after a printer is
        // chosen.
        bitmapsToPrint = bitmaps
        if (Printooth.hasPairedPrinter()) {
            val printable = ArrayList<Printable>()
            // the last image is centered and followed by blank lines
            for (i in 0 until bitmapsToPrint.size ) {
                 // With three bitmaps, indexes 0 and 1 are right-aligned with no trailing lines
                 // and index 2 is centered with 4 new lines after it.
                 printable.add(
                    ImagePrintable.Builder(bitmapsToPrint[i]).setAlignment(if(i == bitmapsToPrint.size - 1)
                        DefaultPrinter.ALIGNMENT_CENTER else
                            DefaultPrinter.ALIGNMENT_RIGHT).setNewLinesAfter(if(i == bitmapsToPrint.size - 1) 4 else 0).build()
                )
            }
            // All images go to the printer in one call, in list order.
            Printooth.printer().print(printable)
        } else startActivityForResult(Intent(this, ScanningActivity::class.java), 115)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful scan retries; a cancelled scan leaves the bitmaps stored but
        // unprinted.
        if (requestCode == 115 && resultCode == Activity.RESULT_OK)
            print(bitmapsToPrint)
    }

    /**
     * Job id 0 is fixed, and JobScheduler replaces a pending job with the same id, so each
     * onCreate reschedules one job rather than adding another.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun scheduleJob() {
        val jobInfo = JobInfo.Builder(
            0,
            ComponentName(this, TicketReservationSchedulerService::class.java)
        )
            .setRequiresCharging(true)
            .setMinimumLatency((1 * 1000).toLong())
            .setOverrideDeadline((2 * 1000).toLong())
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .setPersisted(true)
            .build()
        val jobScheduler = getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        jobScheduler.schedule(jobInfo)
      }

    override fun setListener() {
        // Clears earlier observers so calling setListener again does not register the error
        // handler twice.
        binding.viewModel!!.isShowError.removeObservers(this)
        binding.viewModel!!.isShowError.observe(this, object :
            Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                // A null value throws here.
                if (t!!) {
                    // The error text is filled in only while resumed; a change seen in another
                    // state is dropped.
                    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                        binding.layoutError.tvErrorTitleConnection.text = getString(R.string.oh_no)
                        binding.layoutError.tvErrorBodyConnection.text=binding.viewModel!!.connectionErrorMessage
                        binding.layoutError.ivError.visibility = View.GONE
                        // INVISIBLE keeps the title's space in the layout while hiding the text
                        // just set.
                        binding.layoutError.tvErrorTitleConnection.visibility = View.INVISIBLE
                    }
                }
            }
        })
        binding.layoutError.tvRetry.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Retry repeats the driver details request.
                binding.viewModel!!.getDriverDetailsApi()
            }
        })



    }

    override fun onShowHideLoadingProgress(isShow: Boolean) {
        // Forwards to BaseActivity's progress dialog.
        showHideProgressDialog(isShow)
    }

    override fun onShowHideMessageDialog(title: String, message: String, isShow: Boolean) {
        // BaseActivity takes the flag first, so the arguments are reordered here.
        showHideMessageDialog(isShow, title, message)
    }

    /**
     * Logout runs only on the positive action; cancel does nothing, and tapping outside dismisses
     * the dialog.
     */
    override fun onAskUserLogout() {
        showMessage(
            activity = this,
            title = getString(R.string.log_out),
            content =  getString(R.string.are_you_sure_you_want_to_logout_and_clear_all_data_),
            action = object : OnAskUserAction{
                override fun onPositiveAction() {
                   binding.viewModel!!.getLogoutApi()
                }

                override fun onNegativeAction() {}

            },
            withAction = true,
            negativeAction = getString(R.string.cancel_underline),
            positiveAction = getString(R.string.ok),
            cancelableFromOutside = true
        )
    }

    override fun showTicketTypesPopup() {
        val popupDialog = PopupDialogChooseReservationType()
        val bundle = Bundle()
        // The popup reads the tickets and icon under these keys, and the stored list must be
        // Serializable.
        bundle.putSerializable("TicketModels",binding.viewModel!!.availableTickets)
        bundle.putString("default_icon",binding.viewModel!!.default_icon)
        popupDialog.arguments = bundle
        popupDialog.setOnRecyclerItemClickListener(object :OnRecyclerItemClickListener{
            override fun onRecyclerItemClickListener(position: Int) {
                // Maps the clicked row back to its ticket id; a null availableTickets throws here.
                binding.viewModel!!.initTicketsBasedOnBookingId(binding.viewModel!!.availableTickets!![position].id)
            }
        })
        popupDialog.show(supportFragmentManager, popupDialog.tag)
    }

    override fun openTicketReviewScreen( ) {
        startActivity(Intent(this, TicketReviewActivity::class.java))
        // Plays the slide animation for the new screen instead of the default transition.
        overridePendingTransition(R.anim.slide_from_right_to_left,R.anim.slide_in_left)

    }


}
