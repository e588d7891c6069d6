/*
 * Gives an open implementation of the received-message callbacks in which each method does
 * nothing, so subclasses override only the events they need. It does not override onSurveyReceived
 * and onHistoryUpdated, which fall back to the interface's empty defaults.
 */
package com.zennotor.vcc.android.components.chat.callbacks

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage

/**
 * Open so it can be subclassed or used as a base for an anonymous object.
 */
open class SimpleChatReceivedMessagesListener : ChatReceivedMessagesListener {
    override fun onConsultantChatMessageReceived(message: ChatMessage) {}

    override fun onConsultantFileTransferFinished(message: ChatMessage) {}

    override fun onConsultantFileTransferStarted(message: ChatMessage) {}

    override fun onConsultantTypingStatusReceived(message: ChatMessage, typing: Boolean) {}

    override fun onSurveyChatMessageRemoved(message: ChatMessage) {}

    override fun onSurveyChatMessageSent(message: ChatMessage) {}

    override fun onUserChatMessageReceived(lastMessageExternalId: String) {}

    override fun onDateSeparatorReceived(message: ChatMessage) {}

    override fun onDateSeparatorRemoved(message: ChatMessage) {}

    override fun onLinkPreviewUpdated() {}
}
