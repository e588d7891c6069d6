/*
 * Chat action holding one Boolean, isTyping; toString places it between two decoded text pieces.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import ObfuscatedStrings.StringDecoder

data class IsTypingAction(val isTyping: Boolean) : ChatActionModel {
    override fun toString(): String {
        return "${StringDecoder.decode(33611)}$isTyping${StringDecoder.decode(33612)}"
    }
}
