/*
 * Carries the transfer that was queued for download, wrapping its FileTransferEvent.
 */
package com.zennotor.vcc.android.components.chat.files.events

data class FileDownloadAddedToQueueEvent(val fileTransferEvent: FileTransferEvent)
