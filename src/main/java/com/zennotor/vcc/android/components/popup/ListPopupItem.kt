/*
 * Describes one row of a list popup and the action its tap runs.
 */
package com.zennotor.vcc.android.components.popup

data class ListPopupItem(
    val text: String,
    val imageResId: Int,
    val notificationDot: Boolean,
    val onContentListClickedAction: () -> Unit
)
