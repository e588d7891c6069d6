package com.zennotor.vcc.android.webrtc

/**
 * The local microphone track: started and stopped like other local media, created once the peer connection exists.
 */
interface WebRtcLocalAudio : WebRtcLocalMedia {
    fun createLocalAudioTrack()
}
