/*
 * Exposes file sending events as four observable streams: send started, transmission progress,
 * transmission finished, and errors reported by the antivirus checker. Antivirus checker errors
 * arrive on their own stream, apart from the finished stream.
 */
package com.zennotor.vcc.shared.events

import com.ailleron.reactivex.Observable
import com.zennotor.vcc.android.events.files.ErrorFromAntivirusCheckerEvent
import com.zennotor.vcc.android.events.files.FileTransmissionFinishedEvent
import com.zennotor.vcc.android.events.files.FileTransmissionProgressChangedEvent
import com.zennotor.vcc.android.events.files.SendFileStartedEvent

interface FileTransmissionEventsProvider {

    val sendFileStartedEventStream: Observable<SendFileStartedEvent>
    val fileTransmissionProgressChangedEventStream: Observable<FileTransmissionProgressChangedEvent>
    val fileTransmissionFinishedEventStream: Observable<FileTransmissionFinishedEvent>
    val errorFromAntivirusCheckerEventStream: Observable<ErrorFromAntivirusCheckerEvent>
}
