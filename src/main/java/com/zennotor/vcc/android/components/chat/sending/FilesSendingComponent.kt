/*
 * Declares cancelling a file upload by its id, plus attaching and detaching ChatFileUploadListener
 * instances for upload callbacks.
 */
package com.zennotor.vcc.android.components.chat.sending

import com.zennotor.vcc.android.components.chat.files.callbacks.ChatFileUploadListener

interface FilesSendingComponent {
    fun cancelFileUpload(fileId: String)
    fun attachSendingFilesListener(listener: ChatFileUploadListener)
    fun detachSendingFilesListener(listener: ChatFileUploadListener)
}
