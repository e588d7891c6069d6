/*
 * Turns a list of popup items into a dialog for the given context.
 */
package com.zennotor.vcc.android.components.popup

import android.app.Dialog
import android.content.Context

interface ListPopupRenderingComponent {
    fun render(context: Context, contentList: List<ListPopupItem>): Dialog
}
