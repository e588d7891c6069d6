/*
 * Receives start and stop events for consultant audio, keyed by a direction id.
 */
package com.zennotor.vcc.android.business

interface ConsultantAudioStateListener {

    fun onAudioStarted(directionId: String)

    fun onAudioStopped(directionId: String)
}
