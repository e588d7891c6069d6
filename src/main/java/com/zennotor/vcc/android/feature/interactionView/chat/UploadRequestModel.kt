/*
 * Chat model holding one Boolean, isActive, which LivebankChatInteractor emits from the file
 * manager's upload-request flag.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import ObfuscatedStrings.StringDecoder

data class UploadRequestModel(val isActive: Boolean) : ChatModel {
    override fun toString(): String {
        return "${StringDecoder.decode(40944)}$isActive${StringDecoder.decode(40945)}"
    }
}
