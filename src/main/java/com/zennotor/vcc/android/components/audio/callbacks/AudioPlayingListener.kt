package com.zennotor.vcc.android.components.audio.callbacks

/**
 * Callback intended to monitor audio player playing actions.
 */
interface AudioPlayingListener {
    /**
     * Both callbacks carry the directionId of the playback they report on.
     */
    fun onAudioPlayingStarted(directionId: String)
    fun onAudioPlayingStopped(directionId: String)
}
