/*
 * Declares the callbacks an upload observer implements, one for each upload stage. Unlike the
 * download listener, it has no callback for an item being added to a queue.
 */
package com.zennotor.vcc.android.components.chat.files.callbacks

import com.zennotor.vcc.android.components.chat.files.events.FileUploadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadStartedEvent

interface ChatFileUploadListener {
    fun onFileUploadStarted(event: FileUploadStartedEvent)
    fun onFileUploadFailed(event: FileUploadFailedEvent)
    /**
     * Progress arrives as its own event, so an implementer can update a progress display apart
     * from the start and finish callbacks.
     */
    fun onFileUploadProgress(event: FileUploadProgressEvent)
    fun onFileUploadFinished(event: FileUploadFinishedEvent)
}
