/*
 * Holds the details of one chat file transfer as an immutable value. Each upload event in this
 * package carries this value to report the start, progress, finish or failure of an upload.
 */
package com.zennotor.vcc.android.components.chat.files.events

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import ObfuscatedStrings.StringDecoder

/**
 * Only id, name, extension, totalByteCount, sizeKb and source must be given. totalByteCount and
 * sizeKb are separate values, and nothing here derives one from the other. The generated equals
 * and hashCode compare every constructor field, including timestamp.
 */
data class FileTransferEvent(
    val id: String?,
    val name: String,
    val extension: String,
    val description: String? = null,
    val fullName: String? = null,
    val totalByteCount: Int,
    val sizeKb: Int,
    val sendingBack: Boolean? = null,
    val path: String? = StringDecoder.decode(20668),
    val timestamp: Long = 0,
    val isFileHistorical: Boolean = false,
    val externalId: String? = null,
    val source: ChatMessageSource,
    val senderPublicId: String? = null)
{
    /**
     * Replaces the data-class default by interleaving decoded text pieces with each field in
     * declaration order, and nullable fields print as null.
     */
    override fun toString(): String
    {
        return StringBuilder().append(StringDecoder.decode(20672))
            .append(id).append(StringDecoder.decode(20673))
            .append(name).append(StringDecoder.decode(20674))
            .append(extension).append(StringDecoder.decode(20675))
            .append(description).append(StringDecoder.decode(20676))
            .append(fullName).append(StringDecoder.decode(20677))
            .append(totalByteCount).append(StringDecoder.decode(20678))
            .append(sizeKb).append(StringDecoder.decode(20679))
            .append(sendingBack).append(StringDecoder.decode(20680))
            .append(path).append(StringDecoder.decode(20681))
            .append(timestamp).append(StringDecoder.decode(20682))
            .append(isFileHistorical).append(StringDecoder.decode(20683))
            .append(externalId).append(StringDecoder.decode(20684))
            .append(source).append(StringDecoder.decode(20685))
            .append(senderPublicId)
            .append(StringDecoder.decode(20686))
            .toString()
    }
}
