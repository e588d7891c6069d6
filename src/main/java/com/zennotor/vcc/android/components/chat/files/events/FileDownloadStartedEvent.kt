/*
 * Signals that a download has begun, wrapping its FileTransferEvent.
 */
package com.zennotor.vcc.android.components.chat.files.events

data class FileDownloadStartedEvent(val fileTransferEvent: FileTransferEvent)
