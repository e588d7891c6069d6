/*
 * Exposes file download lifecycle events as five separate observable streams: queued, started,
 * progress, finished and failed. Each event type has its own stream, so code that follows a whole
 * download subscribes to each stream it needs and matches the events up itself.
 */
package com.zennotor.vcc.shared.events

import com.ailleron.reactivex.Observable
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadAddedToQueueEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadStartedEvent

interface FileDownloadEventsProvider {

    val fileDownloadAddedToQueueEventStream: Observable<FileDownloadAddedToQueueEvent>
    val fileDownloadStartedEventStream: Observable<FileDownloadStartedEvent>
    val fileDownloadProgressEventStream: Observable<FileDownloadProgressEvent>
    val fileDownloadFinishedEventStream: Observable<FileDownloadFinishedEvent>
    val fileDownloadFailedEventStream: Observable<FileDownloadFailedEvent>
}
