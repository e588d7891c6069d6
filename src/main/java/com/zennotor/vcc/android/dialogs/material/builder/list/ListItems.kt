/*
 * List of Items filled by item blocks, which rejects a new non-null id that an earlier item
 * already has.
 */
package com.zennotor.vcc.android.dialogs.material.builder.list

import com.zennotor.vcc.android.dialogs.material.builder.dialog.DialogDsl

import vfhrx.u

@DialogDsl
class ListItems : ArrayList<Item>() {

    inline fun item(function: ListItemBuilder.() -> Unit) {
        val item = ListItemBuilder().apply(function).build()

        val idList = mutableListOf<Int>()
        this.forEach { existingItem ->
            existingItem.id?.let(idList::add)
        }
        if (item.id != null && idList.contains(item.id)) {
            throw UnsupportedOperationException("${u.a(10848)}${item.id}${u.a(10849)}")
        }

        // The Item added here comes from a second run of function on a fresh builder, not the one
        // checked above.
        ListItemBuilder().apply(function).build().apply(::add)
    }
}
