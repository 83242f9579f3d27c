/*
 * Builds and shows an AlertDialog whose positive button always reports to action.onPositiveAction.
 * The negative button, reporting to onNegativeAction, is added only when withAction is set;
 * otherwise negativeAction is never shown.
 */
package com.ralsavex.tazcara.util

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.ralsavex.tazcara.observer.OnAskUserAction

/**
 * Shows a dialog; with withAction it asks the user and reports the answer to action.
 */
fun showMessage(
    activity: Activity,
    title: String,
    content: String,
    action: OnAskUserAction,
    withAction: Boolean,
    negativeAction: String,
    positiveAction: String,
    cancelableFromOutside: Boolean
) {
    val builder = AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(content)
        .setCancelable(cancelableFromOutside)
        .setPositiveButton(positiveAction) { _, _ -> action.onPositiveAction() }
    // The negative button must be added before show, because show builds the dialog from the
    // builder's settings at that moment.
    if (withAction)
        builder.setNegativeButton(negativeAction) { _, _ -> action.onNegativeAction() }
    builder.show()
}
