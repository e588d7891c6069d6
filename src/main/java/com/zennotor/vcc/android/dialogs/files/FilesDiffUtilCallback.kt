/*
 * Tells DiffUtil how to compare two file lists. Rows are the same item when their fileId matches,
 * and they are unchanged only when the whole LiveBankFile objects are equal. A new state on the
 * same fileId therefore shows as a change, not as a remove plus an insert.
 */
package com.zennotor.vcc.android.dialogs.files

import androidx.recyclerview.widget.DiffUtil
import com.zennotor.vcc.shared.business.file.model.LiveBankFile

class FilesDiffUtilCallback(
    oldItems: List<LiveBankFile>,
    newItems: List<LiveBankFile>
) : DiffUtil.Callback() {

    val oldItems = oldItems
    val newItems = newItems

    override fun getOldListSize(): Int {
        return oldItems.size
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition].fileId == newItems[newItemPosition].fileId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }
}
