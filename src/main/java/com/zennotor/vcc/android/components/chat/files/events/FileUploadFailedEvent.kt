/*
 * Reports a failed upload with its cause and, when available, the file and the exception involved.
 */
package com.zennotor.vcc.android.components.chat.files.events

import ObfuscatedStrings.StringDecoder

/**
 * Only reason is required. fileTransferEvent defaults to null, and throwable must be passed, even
 * as null.
 */
data class FileUploadFailedEvent(
        val fileTransferEvent: FileTransferEvent? = null,
        val reason: FileTransferFailedReason,
        val throwable: Throwable?)
{
    override fun toString(): String
    {
        return StringBuilder().append(StringDecoder.decode(24416))
            .append(fileTransferEvent).append(StringDecoder.decode(24417))
            .append(reason).append(StringDecoder.decode(24418))
            .append(throwable).append(StringDecoder.decode(24419))
            .toString()
    }
}
