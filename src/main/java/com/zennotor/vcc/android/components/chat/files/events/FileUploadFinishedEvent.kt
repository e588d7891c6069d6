/*
 * Reports a completed upload by pairing the transferred file with the result type from the REST
 * layer.
 */
package com.zennotor.vcc.android.components.chat.files.events

import com.zennotor.vcc.android.rest.FileTransmissionFinishedResult
import ObfuscatedStrings.StringDecoder

data class FileUploadFinishedEvent(
    val fileTransferEvent: FileTransferEvent,
    val result: FileTransmissionFinishedResult) 
{
    /**
     * Prints the file event and the result between decoded text pieces.
     */
    override fun toString(): String
    {
        return StringBuilder().append(StringDecoder.decode(42545))
            .append(fileTransferEvent).append(StringDecoder.decode(42546))
            .append(result).append(StringDecoder.decode(42547))
            .toString()
    }
}
