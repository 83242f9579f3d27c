/*
 * Base for the app's screens: it wraps the context in the stored locale, applies the constructor's
 * title and action-bar choices, then hands creation to the subclass's doOnCreate. Subclasses set
 * their layout through putContentView and call initializeViews and setListener themselves, because
 * the base calls neither. It keeps at most one progress dialog and one message dialog. A
 * BaseActivityViewModel holding baseViewModelObserver can send the user back to SplashActivity on
 * a fresh task.
 */
package com.ralsavex.tazcara.view.activity.baseActivity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ralsavex.tazcara.MyApplication
import com.ralsavex.tazcara.R
import com.ralsavex.tazcara.util.ContextWrapper
import com.ralsavex.tazcara.util.Preferences
import com.ralsavex.tazcara.view.activity.splash.SplashActivity
import java.util.Locale

/**
 * The screen every activity extends: title, action bar, locale, binding and dialogs.
 */
abstract class BaseActivity(
    private val titleRes: Int,
    private val showActionBar: Boolean,
    private val showBackAction: Boolean,
    showShareAction: Boolean,
    showHistoryAction: Boolean,
    isHome: Boolean
) : AppCompatActivity() {

    /**
     * Made on the first show and kept, so every later show reuses the same non-cancelable spinner.
     */
    private var progressDialog: Dialog? = null
    /**
     * Only the latest message dialog is held, so showHideMessageDialog can dismiss it before
     * anything else.
     */
    private var messageDialog: AlertDialog? = null

    abstract fun doOnCreate(savedInstanceState: Bundle?)
    abstract fun initializeViews()
    abstract fun setListener()

    /**
     * Sends the view models' "back to the start" to the start screen, on a new task.
     */
    val baseViewModelObserver = object : BaseActivityViewModel.BaseViewModelObserver {
        override fun openStartScreen() {
            // NEW_TASK with CLEAR_TASK removes every screen of the current task, so back from the
            // start screen cannot reach a screen of the ended session; HomeTest checks the
            // NEW_TASK flag.
            startActivity(
                Intent(this@BaseActivity, SplashActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            finish_activity()
        }
    }

    /**
     * Runs before onCreate, so every resource the screen loads already follows the locale read
     * from Preferences; OtherJobsTest expects "ar" here by default.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            ContextWrapper(newBase).wrap(newBase, Locale(Preferences.getApplicationLocale()))
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(titleRes)
        supportActionBar?.setDisplayHomeAsUpEnabled(showBackAction)
        if (!showActionBar) supportActionBar?.hide()
        // Title and action bar are set before this call, so a subclass's own setup can still
        // change them.
        doOnCreate(savedInstanceState)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish_activity()
        return true
    }

    fun putContentView(layoutId: Int): ViewDataBinding = DataBindingUtil.setContentView(this, layoutId)

    fun getMyApplication(): MyApplication = application as MyApplication

    fun showHideProgressDialog(isShow: Boolean) {
        if (isShow) {
            if (progressDialog == null)
                progressDialog = Dialog(this).apply {
                    setContentView(ProgressBar(this@BaseActivity))
                    setCancelable(false)
                }
            // The !! holds, because the lines above have just created the dialog if it was null.
            progressDialog!!.show()
        } else progressDialog?.dismiss()
    }

    fun showHideMessageDialog(isShow: Boolean, title: String, message: String) {
        // Dismissing first makes a new message replace the old one. With isShow false the call
        // only hides, and title and message are ignored.
        messageDialog?.dismiss()
        if (isShow)
            messageDialog = AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .show()
    }

    fun finish_activity() {
        finish()
    }

    /**
     * Returns true for an empty array, since all has nothing to fail.
     */
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}
