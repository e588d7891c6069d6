/*
 * Chat message type that other message kinds extend, since it is open. It adds no state or
 * behaviour of its own and forwards each constructor's arguments unchanged to the matching
 * BaseChatMessage constructor.
 */
package com.zennotor.vcc.android.activities.fragments.chat

import java.util.Date

open class ChatMessage : BaseChatMessage {

    /**
     * Shortest form: only time and source are required, and text is null when it is omitted.
     */
    constructor(time: Date, source: ChatMessageSource, text: String? = null) : super(time, source, text)

    constructor(
        author: String?,
        text: String?,
        time: Date?,
        messageNotDelivered: Boolean,
        source: ChatMessageSource?
    )
            : super(author, text, time, messageNotDelivered, source)

    /**
     * Full form; senderPublicId may be omitted and then reaches the superclass as null.
     */
    constructor(
        author: String?,
        text: String?,
        time: Date?,
        messageNotDelivered: Boolean,
        source: ChatMessageSource?,
        delivered: Boolean,
        chatMessageId: Long,
        isHistorical: Boolean,
        externalId: String?,
        senderPublicId: String? = null
    )
            : super(
        author,
        text,
        time,
        messageNotDelivered,
        source,
        delivered,
        chatMessageId,
        isHistorical,
        externalId,
        senderPublicId
    )

    constructor(
        author: String?,
        text: String?,
        time: Date?,
        messageNotDelivered: Boolean,
        source: ChatMessageSource?,
        delivered: Boolean,
        externalId: String?
    )
            : super(author, text, time, messageNotDelivered, source, delivered, externalId)
}
