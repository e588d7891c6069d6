package com.zennotor.vcc.android.components.chat

import com.ailleron.reactivex.Single
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.components.chat.callbacks.ChatMessagesListener
import com.zennotor.vcc.android.components.chat.files.callbacks.ChatFileTransferListener
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList
import com.zennotor.vcc.android.components.chat.receiving.ChatReceivingComponent
import com.zennotor.vcc.android.components.chat.sending.ChatSendingComponent

/**
 * Combines sending and receiving chat with read access to the message list, link and file
 * counters, working-hours state and listener registration.
 */
interface ChatComponent : ChatSendingComponent, ChatReceivingComponent {
    /**
     * Returns last Time To Out Of Working Hours event
     */
    val timeToOutOfWorkingHours: Int?

    /**
     * Returns last Is Chat Working Hours event
     */
    val isChatWorkingHours: Boolean

    /**
     * Returns list consisting of all chat messages and possible typings
     */
    val chatMessages: ChatMessagesList

    /**
     * Returns single consisting of chat messages
     */
    fun getChatHistory(): Single<List<ChatMessage>>

    /**
     * Returns all chat messages from current interaction
     */
    val chatMessagesFromCurrentInteraction: List<ChatMessage>

    /**
     * Returns count of received links from current interaction
     */
    fun getTotalReceivedLinksCountFromCurrentInteraction(): Int

    /**
     * Returns count of received links from all interactions
     */
    fun getTotalReceivedLinksCount(): Int

    /**
     * Returns count of received files from all interactions
     */
    fun getTotalReceivedFilesCount(): Int

    /**
     * Returns info if last message is consultant and is seen
     */
    val isConsultantLastMessageSeen: Boolean?

    /**
     * Returns info if last message is consultant
     */
    val isLastMessageConsultant: Boolean

    /**
     * Sets last consultant message as read
     */
    fun setLastConsultantMessageAsRead()

    /**
     * Detach with the same listener instance that was attached.
     */
    fun attachChatMessagesListener(listener: ChatMessagesListener)

    fun detachChatMessagesListener(listener: ChatMessagesListener)

    /**
     * File transfer listeners follow the same attach and detach pairing as message listeners.
     */
    fun attachChatFilesListener(listener: ChatFileTransferListener)

    fun detachChatFilesListener(listener: ChatFileTransferListener)
}
