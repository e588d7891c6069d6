/*
 * Declares attach and detach pairs for ChatFileDownloadListener, ChatReceivedMessagesListener and
 * NewActionInChatListener, plus addChatHistory, which takes a list of history messages, and
 * rearrangeDateSeparators.
 */
package com.zennotor.vcc.android.components.chat.receiving

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.components.chat.callbacks.ChatReceivedMessagesListener
import com.zennotor.vcc.android.components.chat.callbacks.NewActionInChatListener
import com.zennotor.vcc.android.components.chat.files.callbacks.ChatFileDownloadListener

interface ChatReceivingComponent {

    fun attachChatFilesListener(listener: ChatFileDownloadListener)

    fun detachChatFilesListener(listener: ChatFileDownloadListener)

    fun attachChatMessagesListener(listener: ChatReceivedMessagesListener)

    fun detachChatMessagesListener(listener: ChatReceivedMessagesListener)

    fun attachNewActionInChatListener(listener: NewActionInChatListener)

    fun detachNewActionInChatListener(listener: NewActionInChatListener)

    fun addChatHistory(historyMessages: List<ChatMessage>)

    fun rearrangeDateSeparators()

}
