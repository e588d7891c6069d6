/*
 * Abstract base for a chat screen built on ConstraintLayout; subclasses supply the recycler,
 * adapter, linear layout manager and presenter. The shared scroll listener asks the presenter for
 * older history when the list nears its top, and `requestingNewChatMsgs` blocks repeat requests
 * until `render` copies a new value from the view state. The listener also tells the presenter
 * when the last items scroll out of view and when they come back, sending a call only when that
 * state changes. Changing visibility binds or unbinds the adapter's list-change listening.
 */
package com.zennotor.vcc.android.view.chat

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.feature.interactionView.chat.BaseChatViewState
import com.zennotor.vcc.android.feature.interactionView.chat.ChatView
import com.zennotor.vcc.android.feature.interactionView.chat.presenter.ChatPresenter
import kotlin.math.max
import vfhrx.u

abstract class BaseChatView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ChatView {

    companion object {
        /**
         * Used by `isLastMessageVisible`: with 10 items, the check passes only when position 8,
         * the second-to-last item, is the last completely visible one.
         */
        const val LAST_VISIBLE_ITEM_FOR_IS_TYPING = 2
        const val SCROLL_ITEMS = 4
        const val BOTTOM_DIRECTION = 1
    }

    abstract val chatRecycler: RecyclerView
    abstract val chatAdapter: BaseChatAdapter
    /**
     * Last state reported through `isLastListItemsInvisible`, kept so the presenter hears only
     * transitions.
     */
    private var isCrossed: Boolean = false
    /**
     * Set to true when a history request is sent, then overwritten by `render`.
     */
    private var requestingNewChatMsgs = false
    abstract val chatLayoutManager: LinearLayoutManager
    abstract val presenter: ChatPresenter

    // True when the last visible item lies at least SCROLL_ITEMS (plus offset) positions above the end of the list.
    private fun isOffsetCrossed(offset: Int = 0): Boolean {
        // Example: 20 items and offset 0 gives true while the last visible position is 16 or
        // lower; `adapter!!` throws if no adapter is attached.
        return chatLayoutManager.findLastVisibleItemPosition() <= chatRecycler.adapter!!.itemCount - SCROLL_ITEMS - offset
    }

    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Once the list cannot scroll further down, the flag is cleared so the next crossing
            // is reported as invisible again.
            if (!chatRecycler.canScrollVertically(BOTTOM_DIRECTION)) {
                isCrossed = false
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // A first visible position of 0 or 1 counts as near the top, and the flag limits this
            // to one request in flight.
            if (chatLayoutManager.findFirstVisibleItemPosition() < 2 && !requestingNewChatMsgs) {
                requestingNewChatMsgs = true
                presenter.requestChatHistory()
            }
            val lastVisibleItemPosition = isOffsetCrossed()
            // The presenter is called only when the crossed state flips, not on every scroll
            // frame.
            if (lastVisibleItemPosition && !isCrossed) {
                presenter.isLastListItemsInvisible(true)
                isCrossed = true
            } else if (!lastVisibleItemPosition && isCrossed) {
                presenter.isLastListItemsInvisible(false)
                isCrossed = false
            }
        }
    }

    override fun isLastMessage(message: ChatMessage): Boolean {
        // `indexOf` matches by equality and returns -1 for an absent message, so with an empty
        // adapter (-1 == -1) an absent message still counts as last.
        return chatAdapter.messages.indexOf(message) == chatAdapter.itemCount - 1
    }

    override fun isLastMessageVisible(): Boolean {
        return chatLayoutManager.findLastCompletelyVisibleItemPosition() == chatAdapter.itemCount - LAST_VISIBLE_ITEM_FOR_IS_TYPING
    }

    @CallSuper
    open fun onViewHidden() {
        Timber.d(u.a(17622))
        chatAdapter.unbindChatListChanges()
    }

    @CallSuper
    open fun onViewVisible() {
        Timber.d(u.a(17623))
        chatAdapter.bindChatListChanges()
    }

    fun openUrl(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(u.a(17625), uri)
        context.startActivity(intent)
    }

    override fun scrollToBottom() {
        // Posting runs the scroll later on the UI thread; `max(0, …)` keeps an empty list at
        // position 0 instead of -1, and every message is then marked seen.
        post {
            chatRecycler.smoothScrollToPosition(max(0, chatAdapter.itemCount - 1))
            chatAdapter.messages.forEach { it.seen = true }
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        Timber.d(u.a(17627) + visibility)

        // INVISIBLE and GONE both count as hidden, and this runs on every call even when the
        // visibility has not changed.
        if (visibility == View.VISIBLE) {
            onViewVisible()
        } else {
            onViewHidden()
        }
    }

    @CallSuper
    override fun render(viewState: BaseChatViewState) {
        // The view state decides when the scroll listener may send the next history request.
        requestingNewChatMsgs = viewState.requestingNewChatMsgs
    }
}
