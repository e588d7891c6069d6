/*
 * Declares the callbacks a download observer implements, one for each download stage. Each
 * callback receives its own event type, and most of those events wrap a FileTransferEvent.
 */
package com.zennotor.vcc.android.components.chat.files.callbacks

import com.zennotor.vcc.android.components.chat.files.events.FileDownloadAddedToQueueEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadStartedEvent

interface ChatFileDownloadListener {
    fun onFileDownloadAddedToQueue(event: FileDownloadAddedToQueueEvent)
    fun onFileDownloadStarted(event: FileDownloadStartedEvent)
    /**
     * The failure event may carry no FileTransferEvent and no throwable, so a handler must cope
     * with both being null.
     */
    fun onFileDownloadFailed(event: FileDownloadFailedEvent)
    fun onFileDownloadProgress(event: FileDownloadProgressEvent)
    fun onFileDownloadFinished(event: FileDownloadFinishedEvent)
}
