/*
 * Scroll listener that reports through `OnRecyclerViewOffsetListener` when the last visible item
 * moves at least SCROLL_ITEMS above the list's end (`onScrollUp`) and when it comes back
 * (`onScrollDown`). It sends a call only when the crossed state changes. `start` and `stop` attach
 * it to the recycler and detach it.
 */
package com.zennotor.vcc.android.view.chat

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ChatScrollUpDownNotifier(private val recyclerView: RecyclerView) : RecyclerView.OnScrollListener() {
    companion object {
        const val SCROLL_ITEMS = 4
        const val BOTTOM_DIRECTION = 1
    }

    // True when the last visible item lies at least SCROLL_ITEMS (plus offset) positions above the end of the list.
    fun isOffsetCrossed(offset: Int = 0): Boolean {
        return layoutManager.findLastVisibleItemPosition() <= recyclerView.adapter!!.itemCount - SCROLL_ITEMS - offset
    }

    interface OnRecyclerViewOffsetListener {
        fun onScrollDown()
        fun onScrollUp()
    }

    var scrollListener: OnRecyclerViewOffsetListener? = null

    /**
     * The cast runs at construction, so the recycler must already have a LinearLayoutManager;
     * otherwise construction throws.
     */
    private val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager


    private var recyclerViewState = RecyclerView.SCROLL_STATE_IDLE
    private var isCrossed: Boolean = false

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        recyclerViewState = newState

        // Checks the constructor's recycler (`this.recyclerView`), not the callback parameter, and
        // resets the flag at the bottom so a later upward crossing is reported again.
        if (!this.recyclerView.canScrollVertically(BOTTOM_DIRECTION)) {
            isCrossed = false
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val lastVisibleItemPosition = isOffsetCrossed()
        if (lastVisibleItemPosition && !isCrossed) {
            scrollListener?.onScrollUp()
            isCrossed = true
        } else if (!lastVisibleItemPosition && isCrossed) {
            scrollListener?.onScrollDown()
            isCrossed = false
        }
    }

    fun start() {
        // Each call adds another registration, so calling it twice without `stop` makes every
        // callback fire twice.
        recyclerView.addOnScrollListener(this)
    }

    fun stop() {
        recyclerView.removeOnScrollListener(this)
    }
}
