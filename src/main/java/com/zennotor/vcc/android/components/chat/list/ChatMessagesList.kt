/*
 * Declares a chat message list that callers read as an ordinary List of ChatMessage but change
 * only through named operations. These operations insert or update by identity, insert at an
 * index, remove by source, text, instance or predicate, and maintain date separators. Each change
 * is reported by position to attached ListUpdateListener instances.
 */
package com.zennotor.vcc.android.components.chat.list

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource

interface ChatMessagesList : List<ChatMessage> {

    fun getMessagesOfType(source: ChatMessageSource): List<ChatMessage>

    fun addHistoricalMessages(messages: List<ChatMessage>)

    fun attachListUpdateListener(listener: ListUpdateListener)

    fun detachListUpdateListener(listener: ListUpdateListener)

    fun insertOrUpdateMessage(chatMessage: ChatMessage)

    fun insertAtPosition(chatMessage: ChatMessage, position: Int)

    /**
     * When removeAllWithType is false, only one message is removed; the list implementation
     * removes the last match.
     */
    fun removeMessage(source: ChatMessageSource, removeAllWithType: Boolean = false)

    fun removeMessage(chatMessage: ChatMessage)

    /**
     * Returns the removed message, or null when nothing matched.
     */
    fun removeMessage(predicate: (ChatMessage) -> Boolean): ChatMessage?

    fun removeMessage(content: String, removeAllWithContent: Boolean = false)

    fun removeMessage(predicate: (ChatMessage) -> Boolean, removeAllMatches: Boolean = false)

    fun removeMessages(predicate: (ChatMessage) -> Boolean): List<ChatMessage>

    fun search(predicate: (ChatMessage) -> Boolean): List<ChatMessage>

    fun addHistoricalDateSeparators(historyMessages: List<ChatMessage>): List<ChatMessage>

    fun rearrangeDateSeparators()

    fun setMessagesReceived(lastMessageExternalId: String)

    fun updateFileMessage(fileId: String?)

    /**
     * Positions refer to the list right after the change; onDataSetChanged follows bulk changes
     * whose positions are not reported one by one.
     */
    interface ListUpdateListener {
        fun onItemAdded(position: Int)

        fun onItemChanged(position: Int)

        fun onItemRemoved(position: Int)

        fun onItemMoved(oldPosition: Int, newPosition: Int)

        fun onItemRangeInserted(position: Int, count: Int)

        fun onDataSetChanged()
    }

    sealed class MessagePosition {
        data class MessageNotMoved(val position: Int) : MessagePosition()

        data class MessageReplaced(val position: Int) : MessagePosition()

        data class MessageInserted(val position: Int) : MessagePosition()

        data class MessageMoved(val oldPosition: Int, val newPosition: Int) : MessagePosition()
    }
}
