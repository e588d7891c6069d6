/*
 * Wraps a ChatMessageReadRequest, named in full rather than imported, in a read-only field.
 */
package com.zennotor.vcc.android.events.chat

data class ChatMessageDeliveredEvent(
        val dto: com.zennotor.vcc.android.rest.ChatMessageReadRequest
)
