/*
 * Declares the client recording controls: registering listeners, checking whether recording is
 * running, paused or stopped, and asking to toggle, start or pause it, where pausing says whether
 * the user did it by hand.
 */
package com.zennotor.vcc.android.components.audio

import com.zennotor.vcc.android.components.audio.callbacks.AudioRecordingListener

interface AudioRecordingComponent {
    fun attachAudioRecordingListener(listener: AudioRecordingListener)
    fun detachAudioRecordingListener(listener: AudioRecordingListener)

    fun isClientAudioRunning(): Boolean
    fun isClientAudioPaused(): Boolean
    fun isClientAudioStopped(): Boolean
    fun toggleClientRecording()
    fun startClientRecording()
    fun pauseClientRecording(pausedManually: Boolean)
}
