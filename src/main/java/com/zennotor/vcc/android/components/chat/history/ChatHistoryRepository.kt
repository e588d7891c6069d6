/*
 * Declares how chat messages are fetched as RxJava Singles: the first page, further pages and any
 * messages found missing. Listeners can be attached and detached, and they are told through
 * onHistoryUpdated that the history changed.
 */
package com.zennotor.vcc.android.components.chat.history

import com.ailleron.reactivex.Single
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage

interface ChatHistoryRepository {
    fun getInitialChatHistory(): Single<List<ChatMessage>>
    fun getAdditionalChatHistory(): Single<List<ChatMessage>>
    fun getMissingMessagesIfFound(): Single<List<ChatMessage>>
    fun attachChatHistoryUpdatedListener(listener: ChatHistoryUpdateListener)
    fun detachChatHistoryUpdatedListener(listener: ChatHistoryUpdateListener)

    interface ChatHistoryUpdateListener {
        fun onHistoryUpdated()
    }
}
