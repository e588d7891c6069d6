/*
 * Describes a WebRTC statistics collector. getStats samples a nullable peer connection for one
 * stats type and direction over an interval, taking optional WebRtcMetrics. The properties then
 * expose codec names, frame sizes, audio levels, frame rates and kbps bitrates, and cleanStats
 * resets one stats type.
 */
package com.zennotor.vcc.android.webrtc.connection

import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcConnectionStatsProvider.WebrtcConnectionStatsType
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LastDownlinkChangeType
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcMetrics

import org.webrtc.PeerConnection

interface WebRtcConnectionStats {
    val localVideoCodecName: String
    val localVideoFrameWidth: Long
    val localVideoFrameHeight: Long

    val localAudioCodecName: String
    val remoteAudioCodecName: String
    val localAudioOutputLevel: Double
    val remoteAudioOutputLevel: Double

    val senderTimerInterval: Long
    val receiverTimerInterval: Long

    val remoteVideoCodecName: String
    val remoteVideoFrameWidth: Long
    val remoteVideoFrameHeight: Long

    val videoReceivedFramesReceivedRate: Long
    val videoReceivedFramesDecodedRate: Long
    val videoReceivedFramesDroppedRate: Long

    val videoReceivedBytesRateBitrateKbps: Long
    val videoSentBytesRateBitrateKbps: Long

    val videoSentFramesRate: Long

    val audioReceivedBytesRateBitrateKbps: Long
    val audioSentBytesRateBitrateKbps: Long

    /**
     * Reported alongside the numeric stats so callers can see which kind of downlink change
     * happened last.
     */
    val lastDownlinkChangeType: LastDownlinkChangeType

    /**
     * Both peerConnection and metrics are nullable, so implementations must cope with either being
     * absent.
     */
    fun getStats(
        peerConnection: PeerConnection?,
        name: WebrtcConnectionStatsType,
        intervalMillis: Long,
        metrics: WebRtcMetrics?,
        directionId: String
    )

    fun cleanStats(name: WebrtcConnectionStatsType)
}
