/*
 * Holds mutable item settings for a DSL block. build copies their current values into an Item, so
 * later changes to the builder don't reach items already built. icon defaults to 0.
 */
package com.zennotor.vcc.android.dialogs.material.builder.list

import androidx.annotation.DrawableRes

import com.zennotor.vcc.android.dialogs.material.builder.dialog.DialogDsl

@DialogDsl
class ListItemBuilder {
    var id: Int? = null
    var label: String? = null
    @DrawableRes
    var icon: Int = 0
    var onClickListener: (() -> Unit)? = null
    var highlighted: Boolean = false

    fun build() = Item(id, label, icon, onClickListener, highlighted)
}
