/*
 * Declares attach and detach pairs for ChatFileDownloadListener and NewActionInChatListener only,
 * matching four of ChatReceivingComponent's methods without its message listener or history
 * methods.
 */
package com.zennotor.vcc.android.components.chat.receiving

import com.zennotor.vcc.android.components.chat.callbacks.NewActionInChatListener
import com.zennotor.vcc.android.components.chat.files.callbacks.ChatFileDownloadListener

interface FilesReceivingComponent {

    fun attachChatFilesListener(listener: ChatFileDownloadListener)

    fun detachChatFilesListener(listener: ChatFileDownloadListener)

    fun attachNewActionInChatListener(listener: NewActionInChatListener)

    fun detachNewActionInChatListener(listener: NewActionInChatListener)
}
