/*
 * Chat action carrying two strings, rmName and rmTitle; toString interleaves them with three
 * decoded text pieces.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import ObfuscatedStrings.StringDecoder

data class RmBarUpdateAction(
    val rmName: String,
    val rmTitle: String
) : ChatActionModel {
    override fun toString(): String {
        return "${StringDecoder.decode(14032)}$rmName${StringDecoder.decode(14033)}$rmTitle${StringDecoder.decode(14034)}"
    }
}
