package com.zennotor.vcc.android.components.audio.callbacks

/**
 * Callback intended to monitor the recording (sending) of the client's own audio.
 */
interface AudioRecordingListener {
    fun onAudioRecordingStarted()
    fun onAudioRecordingPaused()
    fun onAudioRecordingStopped()
}
