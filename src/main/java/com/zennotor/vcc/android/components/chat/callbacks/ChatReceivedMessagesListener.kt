/*
 * Declares callbacks for incoming chat events: consultant messages, file transfers and typing,
 * survey messages, date separators, link previews and history updates. Implementers must write
 * every method except onSurveyReceived and onHistoryUpdated, which by default do nothing.
 */
package com.zennotor.vcc.android.components.chat.callbacks

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage

interface ChatReceivedMessagesListener {
    fun onConsultantChatMessageReceived(message: ChatMessage)
    fun onConsultantFileTransferFinished(message: ChatMessage)
    fun onConsultantFileTransferStarted(message: ChatMessage)
    fun onConsultantTypingStatusReceived(message: ChatMessage, typing: Boolean)
    fun onSurveyChatMessageRemoved(message: ChatMessage)
    fun onSurveyChatMessageSent(message: ChatMessage)
    fun onSurveyReceived(message: ChatMessage) {}
    fun onUserChatMessageReceived(lastMessageExternalId: String)
    fun onDateSeparatorReceived(message: ChatMessage)
    fun onDateSeparatorRemoved(message: ChatMessage)

    fun onLinkPreviewUpdated()

    fun onHistoryUpdated() {}
}
