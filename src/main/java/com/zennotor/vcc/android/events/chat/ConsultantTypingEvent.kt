/*
 * Bundles a typing flag, a ChatMessageDto and CallbackMetaData; equality compares all three
 * read-only fields.
 */
package com.zennotor.vcc.android.events.chat

import com.zennotor.vcc.shared.events.CallbackMetaData

data class ConsultantTypingEvent(
        val typing: Boolean,
        val message: com.zennotor.vcc.android.rest.ChatMessageDto,
        val callbackMetaData: CallbackMetaData)
