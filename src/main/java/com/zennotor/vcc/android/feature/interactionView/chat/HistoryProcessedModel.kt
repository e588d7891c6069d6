/*
 * Chat model holding one Boolean, isNoMoreHistory; toString places it between two decoded text
 * pieces.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import ObfuscatedStrings.StringDecoder

data class HistoryProcessedModel(val isNoMoreHistory: Boolean) : ChatModel {
    override fun toString(): String {
        return "${StringDecoder.decode(8010)}$isNoMoreHistory${StringDecoder.decode(8011)}"
    }
}
