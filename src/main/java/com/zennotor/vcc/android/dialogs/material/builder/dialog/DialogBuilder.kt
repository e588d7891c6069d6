/*
 * Keeps the settings shared by every dialog kind as mutable properties that a configuration block
 * fills in. Extension functions build each button from its own nested block, and subclasses read
 * all these properties when create builds their dialog.
 */
package com.zennotor.vcc.android.dialogs.material.builder.dialog

import android.content.Context
import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog
import com.zennotor.vcc.android.dialogs.material.theme.DialogTheme

@DialogDsl
abstract class DialogBuilder(
    val context: Context
) {
    var dialogTheme: DialogTheme? = null

    var titleText: CharSequence? = null

    var messageText: CharSequence? = null

    var isCancelable: Boolean = true

    var autoDismiss: Boolean = true

    var cancelOnTouchOutside: Boolean = true

    var positiveButton: PositiveButton? = null

    var negativeButton: NegativeButton? = null

    abstract fun create(): DemoBaseDialog
}

/**
 * Each call replaces the stored button, so calling it twice keeps only the last block's result;
 * positiveButton behaves the same way.
 */
fun DialogBuilder.negativeButton(build: NegativeButton.() -> Unit) {
    negativeButton = NegativeButton().apply(build)
}

fun DialogBuilder.positiveButton(build: PositiveButton.() -> Unit) {
    positiveButton = PositiveButton().apply(build)
}
