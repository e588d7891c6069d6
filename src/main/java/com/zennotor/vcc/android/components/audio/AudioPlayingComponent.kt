/*
 * Declares the playback side of the audio component: registering listeners for playback events,
 * requesting and abandoning audio focus, watching output changes, and switching between headset
 * and speakerphone. It extends AudioFocus.ChangeListener, so any implementation also receives
 * focus loss and gain itself.
 */
package com.zennotor.vcc.android.components.audio

import android.content.Context
import com.zennotor.vcc.android.components.audio.callbacks.AudioPlayingListener
import com.zennotor.vcc.android.components.audio.stateobservers.AudioFocus
import com.zennotor.vcc.android.components.audio.stateobservers.AudioSink

interface AudioPlayingComponent : AudioFocus.ChangeListener {
    fun attachAudioPlayingListener(listener: AudioPlayingListener)
    fun detachAudioPlayingListener(listener: AudioPlayingListener)

    fun requestAudioFocus()
    fun abandonAudioFocusListener()
    fun attachAudioFocusChangeListener(listener: AudioFocus.ChangeListener)
    fun detachAudioFocusChangeListener(listener: AudioFocus.ChangeListener)

    fun attachAudioSinkChangeListener(listener: AudioSink.ChangeListener)
    fun detachAudioSinkChangeListener(listener: AudioSink.ChangeListener)
    /**
     * The implementation shown here passes the Context on to register or unregister a broadcast
     * receiver, so start and stop are meant to be called in pairs.
     */
    fun startListeningToSinkChanges(context: Context)
    fun stopListeningToSinkChanges(context: Context)

    fun isHeadsetOn(): Boolean
    fun isSpeakerphoneOn(): Boolean
    fun toggleSpeakerphone()
    fun turnOnSpeakerphone()
    fun turnOffSpeakerphone()
}
