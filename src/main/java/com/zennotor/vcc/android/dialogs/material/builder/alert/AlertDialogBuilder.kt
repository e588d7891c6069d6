/*
 * Turns the settings gathered by the shared dialog builder into an alert dialog: alertDialog runs
 * the caller's block on a new builder, and create later passes each stored setting to the dialog
 * constructor.
 */
package com.zennotor.vcc.android.dialogs.material.builder.alert

import android.content.Context
import com.zennotor.vcc.android.dialogs.material.builder.dialog.DialogBuilder
import com.zennotor.vcc.android.dialogs.material.dialog.alert.DemoAlertDialog

class AlertDialogBuilder(context: Context) : DialogBuilder(context) {
    override fun create(): DemoAlertDialog =
        DemoAlertDialog(
            context,
            dialogTheme,
            titleText,
            messageText,
            autoDismiss,
            isCancelable,
            cancelOnTouchOutside,
            positiveButton,
            negativeButton
        )
}

/**
 * Returns the configured builder, not a dialog, so the caller must still call create to get one.
 */
fun alertDialog(
    context: Context,
    build: AlertDialogBuilder.() -> Unit
): AlertDialogBuilder = AlertDialogBuilder(context).apply(build)
