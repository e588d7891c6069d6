/*
 * Gives every download callback an empty body. A caller can subclass it and override only the
 * stages it cares about, instead of implementing all five.
 */
package com.zennotor.vcc.android.components.chat.files.callbacks

import com.zennotor.vcc.android.components.chat.files.events.FileDownloadAddedToQueueEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadStartedEvent

/**
 * Declared open so that it can be extended. Because the overrides are empty, any stage a subclass
 * does not handle is ignored without notice.
 */
open class SimpleChatFileDownloadListener : ChatFileDownloadListener {
    override fun onFileDownloadAddedToQueue(event: FileDownloadAddedToQueueEvent) {}
    override fun onFileDownloadStarted(event: FileDownloadStartedEvent) {}
    override fun onFileDownloadFailed(event: FileDownloadFailedEvent) {}
    override fun onFileDownloadProgress(event: FileDownloadProgressEvent) {}
    override fun onFileDownloadFinished(event: FileDownloadFinishedEvent) {}
}
