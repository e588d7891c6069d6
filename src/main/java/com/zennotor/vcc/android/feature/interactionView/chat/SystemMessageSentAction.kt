/*
 * Chat action wrapping a single ChatMessage; toString embeds the message's own string form between
 * two decoded pieces.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage

import ObfuscatedStrings.StringDecoder

data class SystemMessageSentAction(val message: ChatMessage) : ChatActionModel {
    override fun toString(): String {
        return "${StringDecoder.decode(49240)}$message${StringDecoder.decode(49241)}"
    }
}
