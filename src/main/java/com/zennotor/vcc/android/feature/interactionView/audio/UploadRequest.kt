/*
 * Audio model holding whether a chat upload request is active; toString places the flag between
 * two fixed strings.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

data class UploadRequest(val isActive: Boolean) : AudioModel {

    override fun toString(): String {
        return strings.ObfuscatedStrings.decode(43350) + isActive + strings.ObfuscatedStrings.decode(43351)
    }
}
