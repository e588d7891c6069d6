/*
 * Holds one immutable snapshot of connection metrics: audio output levels, audio and video
 * bitrates in kbps, codec names, local and remote video frame sizes, and received, decoded and
 * dropped frame rates.
 */
package com.zennotor.vcc.android.webrtc.connection

/**
 * Every field is non-null and required, so all metrics must be known at construction; copy()
 * replaces single values.
 */
data class WebRtcConnectionStatsVideoValues(
    val localAudioOutputLevel: Double,
    val remoteAudioOutputLevel: Double,
    val audioReceivedBytesRateBitrateKbps: Long,
    val audioSentBytesRateBitrateKbps: Long,
    val localAudioCodecName: String,
    val remoteAudioCodecName: String,

    val localVideoFrameWidth: Long,
    val localVideoFrameHeight: Long,
    val remoteVideoFrameWidth: Long,
    val remoteVideoFrameHeight: Long,
    val videoReceivedBytesRateBitrateKbps: Long,
    val videoSentBytesRateBitrateKbps: Long,
    val localVideoCodecName: String,
    val remoteVideoCodecName: String,
    val videoReceivedFramesReceivedRate: Long,
    val videoReceivedFramesDecodedRate: Long,
    val videoReceivedFramesDroppedRate: Long
)
