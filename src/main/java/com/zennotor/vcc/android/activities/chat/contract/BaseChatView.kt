/*
 * Base chat screen that ties a ChatComponent's message and file events to a RecyclerView, keeping
 * the list scrolled to the newest message and loading older history when the top is reached.
 * Attaching to the window binds the adapter and registers this view as message and file listener;
 * detaching undoes all three, so events arrive only while attached. Most message events end in
 * scrollToBottom, which posts a smooth scroll and marks messages seen. The requestingNewChatMsgs
 * flag is shared by the scroll listener and downloadHistory so scrolling starts no second request
 * while one is pending. Visibility changes are forwarded to ChatViewVisibilityListeners.
 */
package com.zennotor.vcc.android.activities.chat.contract

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ailleron.reactivex.functions.Consumer
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.hideSoftKeyboard
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.callbacks.ChatMessagesListener
import com.zennotor.vcc.android.components.chat.files.callbacks.ChatFileTransferListener
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadAddedToQueueEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadStartedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadStartedEvent
import com.zennotor.vcc.android.view.chat.BaseChatAdapter
import com.zennotor.vcc.business.customerfile.OnCustomerfileStepListener
import kotlin.math.max
import strings.StringDecoder

abstract class BaseChatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr),
        ChatView, OnCustomerfileStepListener, ChatMessagesListener, ChatFileTransferListener {

    companion object {
        /**
         * Runs once, when the companion object is first initialized.
         */
        init {
            StringDecoder.decode(BaseChatView::class.java, 2365)
        }

        private const val LAST_VISIBLE_ITEM_FOR_IS_TYPING = 0
    }

    abstract val chatComponent: ChatComponent

    abstract val chatAdapter: BaseChatAdapter

    abstract val chatRecycler: RecyclerView

    abstract val chatLayoutManager: LinearLayoutManager

    private var noMoreHistoryToDownload: Boolean = false
    /**
     * True from the moment downloadHistory subscribes until its success or error callback runs;
     * the scroll listener checks it to skip new requests meanwhile.
     */
    var requestingNewChatMsgs = false

    var lastTouchY = -1f

    private val viewVisibilityListeners = mutableListOf<ChatViewVisibilityListener>()

    fun addVisibilityChangedListener(listener: ChatViewVisibilityListener) {
        viewVisibilityListeners.add(listener)
    }

    /**
     * Both the success and the error path clear requestingNewChatMsgs, so a failed load does not
     * block later requests; an empty result marks that no more history remains.
     */
    protected open fun downloadHistory() {
        requestingNewChatMsgs = true
        chatComponent.getChatHistory().subscribe(Consumer<List<ChatMessage>> {
            requestingNewChatMsgs = false
            noMoreHistoryToDownload = it.isEmpty()
        }, Consumer<Throwable> {
            Timber.e(it, StringDecoder.decode(57855))
            requestingNewChatMsgs = false
        })
    }

    /**
     * Must stay paired with onDetachedFromWindow, which unbinds and detaches the same three
     * registrations.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        chatAdapter.bindChatListChanges()
        chatComponent.attachChatMessagesListener(this)
        chatComponent.attachChatFilesListener(this)
    }

    override fun onChatSentMessagesError(exception: Exception) {}

    /**
     * Posting defers the scroll to a later pass of the UI message queue; scrollToBottom posts
     * again, so the scroll runs two passes later.
     */
    override fun onConsultantChatMessageReceived(message: ChatMessage) {
        post {
            scrollToBottom()
        }
    }

    override fun onConsultantFileTransferFinished(message: ChatMessage) {}

    override fun onConsultantFileTransferStarted(message: ChatMessage) {}

    /**
     * Scroll to bottom if the consultant is typing and the item before the last one is the last completely visible item.
     */
    override fun onConsultantTypingStatusReceived(message: ChatMessage, typing: Boolean) {
        // Example: with 10 items, the consultant typing while position 8 is the last fully visible
        // item scrolls to position 9; if the user has scrolled further up, nothing moves.
        post {
            if (typing && chatLayoutManager.findLastCompletelyVisibleItemPosition() == chatAdapter.itemCount - 2) {
                scrollToBottom()
            }
        }
    }

    override fun onCustomerfileAntivirusCancelUploading() {}

    override fun onCustomerfileAskPermission() {}

    override fun onCustomerfileCancelUploading() {}

    override fun onCustomerfileChooseLocalFile() {}

    override fun onCustomerfileDeny() {}

    override fun onCustomerfileErrorUploading() {}

    override fun onCustomerfileFileToSendSelected() {}

    override fun onCustomerfileFinishUploading() {}

    override fun onCustomerfileHoldEvent(holdNow: Boolean) {}

    override fun onCustomerfileOrientationChanged(screenOrientation: Int) {}

    override fun onCustomerfileSelectFile() {}

    override fun onCustomerfileTakePicture() {}

    override fun onCustomerfileUploadStarting() {}

    override fun onCustomerfileUploadingProgress(currentProgress: Int) {}

    override fun onDateSeparatorReceived(message: ChatMessage) {}

    override fun onDateSeparatorRemoved(message: ChatMessage) {}

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        chatAdapter.unbindChatListChanges()
        chatComponent.detachChatMessagesListener(this)
        chatComponent.detachChatFilesListener(this)
    }

    override fun onFileDownloadAddedToQueue(event: FileDownloadAddedToQueueEvent) {}

    override fun onFileDownloadFailed(event: FileDownloadFailedEvent) {}

    override fun onFileDownloadFinished(event: FileDownloadFinishedEvent) {}

    override fun onFileDownloadProgress(event: FileDownloadProgressEvent) {}

    override fun onFileDownloadStarted(event: FileDownloadStartedEvent) {}

    override fun onFileUploadFailed(event: FileUploadFailedEvent) {}

    override fun onFileUploadFinished(event: FileUploadFinishedEvent) {}

    override fun onFileUploadProgress(event: FileUploadProgressEvent) {}

    override fun onFileUploadStarted(event: FileUploadStartedEvent) {}

    override fun onHistoryUpdated() {
        scrollToBottom()
    }

    override fun onSurveyChatMessageRemoved(message: ChatMessage) {}

    override fun onSurveyChatMessageSent(message: ChatMessage) {}

    override fun onSurveyReceived(message: ChatMessage) {
        scrollToBottom()
    }

    override fun onSystemMessageRemoved(chatMessage: ChatMessage?) {}

    override fun onUserFileTransferFinished(message: ChatMessage) {}

    override fun onUserFileTransferProgress(progress: Int) {}

    override fun onUserFileTransferStarted(message: ChatMessage) {}

    override fun onUserChatMessageReceived(lastMessageExternalId: String) {
        scrollToBottom()
    }

    override fun onUserMessageReceivedByTheServer(chatMessage: ChatMessage) {}

    override fun onUserMessageSentToTheServer(chatMessage: ChatMessage) {
        post {
            scrollToBottom()
        }
    }

    override fun onUserSystemMessageSent(message: ChatMessage) {
        post {
            // Scrolls only when the sent message is the adapter's last item; if the message is
            // absent, indexOf returns -1, which matches only an empty adapter.
            if (chatAdapter.messages.indexOf(message) == chatAdapter.itemCount - 1) {
                scrollToBottom()
            }
        }
    }

    override fun onUserTypingStatusSent(typing: Boolean) {}

    /**
     * Fires on every scroll step; once position 0 or 1 is visible and no request is pending, it
     * asks for older history.
     */
    val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (chatLayoutManager.findFirstVisibleItemPosition() < 2 && !requestingNewChatMsgs) {
                requestChatHistory()
            }
        }
    }

    /**
     * Listeners are told before the soft keyboard is hidden; subclasses overriding this must call
     * super.
     */
    @CallSuper
    protected open fun onViewHidden() {
        viewVisibilityListeners.forEach {
            it.onChatHidden()
        }
        Timber.d(StringDecoder.decode(35555))
        hideSoftKeyboard()
    }

    @CallSuper
    protected open fun onViewVisible() {
        Timber.d(StringDecoder.decode(35556))
        viewVisibilityListeners.forEach {
            it.onChatVisible()
        }
    }
    /**
     * Open hook so subclasses can change how older history is fetched; by default it goes straight
     * to downloadHistory.
     */
    open fun requestChatHistory() {
        downloadHistory()
    }

    fun removeVisibilityChangedListener(listener: ChatViewVisibilityListener) {
        viewVisibilityListeners.remove(listener)
    }

    /**
     * max keeps the target at 0 for an empty list instead of -1; with 5 items it scrolls to
     * position 4. Every message in the adapter is then marked seen, not only the visible ones.
     */
    override fun scrollToBottom() {
        post {
            chatRecycler.smoothScrollToPosition(max(0, chatAdapter.itemCount - 1))
            chatAdapter.messages.forEach { it.setSeen(true) }
        }
    }

    /**
     * As in the audio base, INVISIBLE and GONE both go to onViewHidden, and repeated calls with
     * the same value notify listeners again.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        Timber.d(StringDecoder.decode(35558) + visibility)
        if (visibility == View.VISIBLE) {
            onViewVisible()
        } else {
            onViewHidden()
        }
    }

    /**
     * Implemented by anything that needs to react when the chat view is shown or hidden; register
     * it with addVisibilityChangedListener.
     */
    interface ChatViewVisibilityListener {
        fun onChatVisible()

        fun onChatHidden()
    }
}
