/*
 * Audio model holding whether speakerphone output is on; toString places the flag between two
 * fixed strings.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

data class Speakerphone(val isEnabled: Boolean) : AudioModel {

    override fun toString(): String {
        return strings.ObfuscatedStrings.decode(49638) + isEnabled + strings.ObfuscatedStrings.decode(49639)
    }
}
