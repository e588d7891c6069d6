package com.zennotor.vcc.android.dialogs.material.builder.list

import androidx.annotation.DrawableRes

/**
 * Designated object for creating list button items
 */
data class Item(
    val id: Int? = null,
    val label: String?,
    @DrawableRes val icon: Int,
    val onClickListener: (() -> Unit)?,
    val highlighted: Boolean
)
