/*
 * Declares callbacks for the user's outgoing chat: send errors, messages sent to and received by
 * the server, file upload start, progress and finish, system messages and typing status.
 */
package com.zennotor.vcc.android.components.chat.callbacks

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage

interface ChatSentMessagesListener {
    fun onChatSentMessagesError(exception: Exception)
    /**
     * The argument is nullable, so implementations must handle null.
     */
    fun onSystemMessageRemoved(chatMessage: ChatMessage?)
    fun onUserFileTransferFinished(message: ChatMessage)
    fun onUserFileTransferProgress(progress: Int)
    fun onUserFileTransferStarted(message: ChatMessage)
    fun onUserMessageReceivedByTheServer(chatMessage: ChatMessage)
    fun onUserMessageSentToTheServer(chatMessage: ChatMessage)
    fun onUserSystemMessageSent(message: ChatMessage)
    fun onUserTypingStatusSent(typing: Boolean)
}
