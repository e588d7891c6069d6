/*
 * Builds a dialog whose content is a vertical RecyclerView of list items. setupContentView
 * inflates the recycler layout into the content frame, attaches a linear layout manager, and
 * creates the adapter from a copy of the given items. addListItem, updateListItem and
 * getListItemById all go through that adapter. They may only be called after setupContentView has
 * assigned it.
 */
package com.zennotor.vcc.android.dialogs.material.dialog.list

import android.content.Context
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.dialogs.material.builder.dialog.NegativeButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.android.dialogs.material.builder.list.Item
import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog
import com.zennotor.vcc.android.dialogs.material.theme.DialogTheme

class DemoListDialog(
    windowContext: Context,
    dialogTheme: DialogTheme?,
    titleText: CharSequence?,
    messageText: CharSequence?,
    autoDismiss: Boolean,
    isCancelable: Boolean,
    cancelOnTouchOutside: Boolean,
    positiveButtonInfo: PositiveButton?,
    negativeButtonInfo: NegativeButton?,
    private val listItems: List<Item>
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
     * This view comes from the recycler layout and is used only after setupContentView has added
     * that layout to the content frame.
     */
    private val recyclerView by bindView<RecyclerView>(R.id.dialog_recycler_view)
    /**
     * It is assigned in setupContentView. Using it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listAdapter: DemoDialogListAdapter

    fun addListItem(item: Item) {
        listAdapter.items.add(item)
        // The new item is appended, so its index is the old size. For example, with three items
        // the insert is reported at index 3.
        listAdapter.notifyItemInserted(listAdapter.items.size - 1)
    }

    fun updateListItem(item: Item) {
        listAdapter.updateListItem(item)
    }

    fun getListItemById(id: Int): Item? {
        // Returns null when no item has the id. If ids repeat, the first match is returned.
        return listAdapter.items.find { it.id == id }
    }

    /**
     * Row colours are applied through the adapter's list item theme, so the shared content theme
     * step has nothing to style here.
     */
    override fun setupContentTheme(dialogTheme: DialogTheme) {
        // NOOP
    }

    override fun setupContentView(contentView: FrameLayout) {
        contentView.apply {
            val recyclerViewLayout = layoutInflater.inflate(R.layout.demo_dialog_recycler_view, null, false)
            // The layout is added before recyclerView is used, so the view lookup can find it
            // inside contentView.
            addView(recyclerViewLayout)

            recyclerView.layoutManager = LinearLayoutManager(this@DemoListDialog.context, RecyclerView.VERTICAL, false)


            // Without a dialog theme, rows use the base dialog's default list item theme.
            val listItemTheme = dialogTheme?.listItemTheme ?: defaultTheme.listItemTheme

            listAdapter = DemoDialogListAdapter(
                listItems.toMutableList(),
                listItemTheme,
                dismissListener
            )

            recyclerView.adapter = listAdapter
        }
    }
}
