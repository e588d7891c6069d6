/*
 * An item decoration that adds verticalSpaceHeight pixels below each item except the last, so rows
 * get gaps but no trailing space.
 */
package com.zennotor.vcc.android.view.chat.recycler

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class VerticalSpacingDecorator(private val verticalSpaceHeight: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapterPosition = parent.getChildAdapterPosition(view)
        // With 3 items, positions 0 and 1 get the bottom offset, while position 2 equals itemCount
        // - 1 and gets none; this requires an attached adapter.
        if (adapterPosition != parent.getAdapter()!!.getItemCount() - 1) {
            outRect.bottom = verticalSpaceHeight
        }
    }
}
