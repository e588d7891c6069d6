/*
 * Reports how far the upload of one file has progressed, as a percentage.
 */
package com.zennotor.vcc.android.components.chat.files.events

import ObfuscatedStrings.StringDecoder

/**
 * progressPercent is a Float with no range check here, so the caller decides its scale.
 */
data class FileUploadProgressEvent(
    val fileTransferEvent: FileTransferEvent,
    val progressPercent: Float)
{
    override fun toString(): String
    {
        return StringBuilder().append(StringDecoder.decode(5139))
            .append(fileTransferEvent).append(StringDecoder.decode(5140))
            .append(progressPercent).append(StringDecoder.decode(5141))
            .toString()
    }
}
