/*
 * Chat model holding one Boolean, isActive; toString places it between two decoded text pieces.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import ObfuscatedStrings.StringDecoder

data class HistoryRequestModel(val isActive: Boolean) : ChatModel {
    override fun toString(): String {
        return "${StringDecoder.decode(39946)}$isActive${StringDecoder.decode(39947)}"
    }
}
