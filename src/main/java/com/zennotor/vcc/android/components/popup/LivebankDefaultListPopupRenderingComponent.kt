/*
 * Shows a cancelable AlertDialog listing the items' texts and runs the tapped item's action.
 */
package com.zennotor.vcc.android.components.popup

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.zennotor.vcc.android.R

class LivebankDefaultListPopupRenderingComponent : ListPopupRenderingComponent {
    override fun render(
        context: Context,
        contentList: List<ListPopupItem>
    ): Dialog {

        val dialog = AlertDialog.Builder(context, R.style.AlertDialog)
        // The index passed as which matches contentList, so tapping the second row (which = 1)
        // runs contentList[1]'s action.
        dialog.setItems(contentList.map { x -> x.text }.toTypedArray()) { _: DialogInterface, which: Int ->
            contentList[which].onContentListClickedAction.invoke()
        }

        dialog.setCancelable(true)
        val alertDialog = dialog.create()
        // Unlike the single-message component, this dialog is shown here before it is returned.
        alertDialog.show()
        return alertDialog
    }
}
