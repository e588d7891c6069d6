/*
 * Reports a failed download with a required reason, an optional transfer and an optional cause.
 */
package com.zennotor.vcc.android.components.chat.files.events

data class FileDownloadFailedEvent(val fileTransferEvent: FileTransferEvent? = null, val reason: FileTransferFailedReason, val throwable: Throwable?)
