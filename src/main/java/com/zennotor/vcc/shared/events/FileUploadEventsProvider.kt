/*
 * Exposes file upload lifecycle events as four separate observable streams: started, progress,
 * finished and failed. Unlike the download provider, it has no stream for queued uploads.
 */
package com.zennotor.vcc.shared.events

import com.ailleron.reactivex.Observable
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadStartedEvent

interface FileUploadEventsProvider {

    val fileUploadStartedEventStream: Observable<FileUploadStartedEvent>
    val fileUploadProgressEventStream: Observable<FileUploadProgressEvent>
    val fileUploadFinishedEventStream: Observable<FileUploadFinishedEvent>
    val fileUploadFailedEventStream: Observable<FileUploadFailedEvent>
}
