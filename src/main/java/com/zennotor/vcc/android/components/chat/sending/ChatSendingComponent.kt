/*
 * Declares the contract for sending from the chat: text messages, typing status, raw text input,
 * system messages tied to a ChatMessageSource, and starting or cancelling file uploads from a
 * CustomerFileEvent. Three attach and detach pairs register listeners for upload progress, sent
 * messages and blocked sending.
 */
package com.zennotor.vcc.android.components.chat.sending

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.components.chat.callbacks.ChatSentMessagesListener
import com.zennotor.vcc.android.components.chat.files.callbacks.ChatFileUploadListener
import com.zennotor.vcc.android.events.files.CustomerFileEvent

interface ChatSendingComponent {
    fun sendUserChatMessage(content: String)
    fun sendUserTypingStatus(typing: Boolean)
    fun notifyUserTextInput(input: String)
    fun sendUserSystemMessage(systemChatMessageSource: ChatMessageSource, content: String)
    fun removeUserSystemMessage(systemChatMessageSource: ChatMessageSource)
    fun cancelUserFileUploading(event: CustomerFileEvent)
    fun startUserFileUploading(event: CustomerFileEvent)

    fun attachChatFilesListener(listener: ChatFileUploadListener)
    fun detachChatFilesListener(listener: ChatFileUploadListener)
    fun attachChatMessagesListener(listener: ChatSentMessagesListener)
    fun detachChatMessagesListener(listener: ChatSentMessagesListener)

    fun attachChatSendingBlockedListener(listener: ChatSendingBlockedListener)
    fun detachChatSendingBlockedListener(listener: ChatSendingBlockedListener)

    /**
     * Its only callback reports that a chat message was not sent because it falls outside working
     * hours.
     */
    interface ChatSendingBlockedListener {
        fun onChatMessageSendingBlockedByOutOfWorkingHours()
    }
}
