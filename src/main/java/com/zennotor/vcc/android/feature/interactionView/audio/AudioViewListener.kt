/*
 * Declares the callbacks the audio view raises to open chat or to ask for audio permission.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

interface AudioViewListener {
    fun onAudioOpenChat()
    fun askForAudioPermission()
}
