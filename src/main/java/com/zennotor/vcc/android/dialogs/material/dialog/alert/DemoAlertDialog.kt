/*
 * Plain alert dialog whose constructor passes all its arguments, in the same order, straight to
 * DemoBaseDialog.
 */
package com.zennotor.vcc.android.dialogs.material.dialog.alert

import android.content.Context
import android.widget.FrameLayout

import com.zennotor.vcc.android.dialogs.material.builder.dialog.NegativeButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog
import com.zennotor.vcc.android.dialogs.material.theme.DialogTheme

class DemoAlertDialog(
    windowContext: Context,
    dialogTheme: DialogTheme?,
    titleText: CharSequence?,
    messageText: CharSequence?,
    autoDismiss: Boolean,
    isCancelable: Boolean,
    cancelOnTouchOutside: Boolean,
    positiveButtonInfo: PositiveButton?,
    negativeButtonInfo: NegativeButton?
) : DemoBaseDialog(
    windowContext,
    dialogTheme,
    titleText,
    messageText,
    autoDismiss,
    isCancelable,
    cancelOnTouchOutside,
    positiveButtonInfo,
    negativeButtonInfo
) {
    /**
     * Takes the theme but applies nothing from it, so only what DemoBaseDialog does with the theme
     * takes effect.
     */
    override fun setupContentTheme(dialogTheme: DialogTheme) {

    }

    /**
     * Adds no views to contentView, so this dialog shows no content beyond what DemoBaseDialog
     * puts there.
     */
    override fun setupContentView(contentView: FrameLayout) {

    }
}
