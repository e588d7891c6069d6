/*
 * Signals that the upload of one file has begun and carries only its transfer details.
 */
package com.zennotor.vcc.android.components.chat.files.events

import ObfuscatedStrings.StringDecoder

data class FileUploadStartedEvent(
    val fileTransferEvent: FileTransferEvent)
{
    /**
     * Wraps the file event's own text between decoded text pieces.
     */
    override fun toString(): String
    {
        return StringBuilder().append(StringDecoder.decode(13187))
            .append(fileTransferEvent).append(StringDecoder.decode(13188))
            .toString()
    }
}
