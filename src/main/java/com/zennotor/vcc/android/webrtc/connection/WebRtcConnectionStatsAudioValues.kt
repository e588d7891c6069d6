/*
 * Immutable group of audio stats: output levels, kbps bitrates and codec names, mirroring the
 * audio properties of WebRtcConnectionStats.
 */
package com.zennotor.vcc.android.webrtc.connection

data class WebRtcConnectionStatsAudioValues(
    val localAudioOutputLevel: Double,
    val remoteAudioOutputLevel: Double,
    val audioReceivedBytesRateBitrateKbps: Long,
    val audioSentBytesRateBitrateKbps: Long,
    val localAudioCodecName: String,
    val remoteAudioCodecName: String
)
