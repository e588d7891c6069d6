/*
 * Gathers list entries from nested item blocks and, with the settings inherited from
 * DialogBuilder, builds a DemoListDialog that holds them.
 */
package com.zennotor.vcc.android.dialogs.material.builder.list

import android.content.Context

import com.zennotor.vcc.android.dialogs.material.builder.dialog.DialogBuilder
import com.zennotor.vcc.android.dialogs.material.builder.dialog.NegativeButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.android.dialogs.material.dialog.list.DemoListDialog
import com.zennotor.vcc.android.dialogs.material.theme.DialogTheme

class DialogListBuilder(context: Context) : DialogBuilder(context) {
    val listItems = mutableListOf<Item>()
    /**
     * Each call appends to listItems rather than replacing it, so several blocks add their items
     * in call order.
     */
    fun listItems(function: ListItems.() -> Unit) {
        listItems.addAll(ListItems().apply(function))
    }

    override fun create(): DemoListDialog =
        DemoListDialog(context, dialogTheme, titleText, messageText, autoDismiss, isCancelable, cancelOnTouchOutside, positiveButton, negativeButton, listItems)
}
