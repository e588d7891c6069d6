/*
 * Holds the negative button's label and click callback, and both stay null unless the block sets
 * them.
 */
package com.zennotor.vcc.android.dialogs.material.builder.dialog

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

@DialogDsl
class NegativeButton {
    var text: String? = null

    var onClickListener: ((dialog: DemoBaseDialog, which: Int) -> Unit)? = null
}
