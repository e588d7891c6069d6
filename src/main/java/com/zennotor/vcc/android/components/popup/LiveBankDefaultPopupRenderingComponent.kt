/*
 * Builds a non-cancelable AlertDialog with one or two buttons and gives it back without showing
 * it, so the caller must call show(). Text-input dialogs are not handled by this component.
 */
package com.zennotor.vcc.android.components.popup

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.zennotor.vcc.android.R
import vfhrx.u

class LiveBankDefaultPopupRenderingComponent : PopupRenderingComponent {
    override fun render(
        context: Context,
        message: CharSequence?,
        title: CharSequence?,
        acceptButtonText: CharSequence,
        denyButtonText: CharSequence?,
        acceptButtonAction: (() -> Unit)?,
        denyButtonAction: (() -> Unit)?
    ): Dialog {
        // The builder is styled with R.style.AlertDialog; a null title or message is passed
        // straight to the builder.
        var dialog = AlertDialog.Builder(context, R.style.AlertDialog)
        dialog.setTitle(title)
        dialog.setMessage(message)
        dialog.setPositiveButton(acceptButtonText) { _, _ ->
            acceptButtonAction?.invoke()
        }
        // The negative button is added only when its text is given, so a deny action without text
        // is never run.
        if (denyButtonText != null) {
            dialog.setNegativeButton(denyButtonText) { dialogPopup, _ ->
                denyButtonAction?.invoke()
                // The positive button does not dismiss here and relies on the dialog's own button
                // handling.
                dialogPopup.dismiss()
            }
        }

        // Back presses and outside taps cannot close it, so a button is the only way out.
        dialog.setCancelable(false)
        return dialog.create()
    }

    override fun renderTextInputDialog(
        context: Context,
        message: CharSequence,
        title: CharSequence?,
        acceptButtonText: CharSequence,
        denyButtonText: CharSequence?,
        inputAction: ((String) -> Unit)?,
        denyButtonAction: (() -> Unit)?
    ): Dialog {
        // Any call to this method throws UnsupportedOperationException.
        throw UnsupportedOperationException(u.a(48304))
    }
}
