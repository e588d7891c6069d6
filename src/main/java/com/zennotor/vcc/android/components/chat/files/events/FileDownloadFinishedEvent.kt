/*
 * Pairs the finished download's transfer with the FileTransmissionFinishedResult from the rest
 * package.
 */
package com.zennotor.vcc.android.components.chat.files.events

import com.zennotor.vcc.android.rest.FileTransmissionFinishedResult

data class FileDownloadFinishedEvent(val fileTransferEvent: FileTransferEvent, val result: FileTransmissionFinishedResult)
