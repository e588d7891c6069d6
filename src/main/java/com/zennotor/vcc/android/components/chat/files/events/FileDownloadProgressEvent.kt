/*
 * Reports download progress for a transfer as a float percentage.
 */
package com.zennotor.vcc.android.components.chat.files.events

data class FileDownloadProgressEvent(val fileTransferEvent: FileTransferEvent, val progressPercent: Float)
