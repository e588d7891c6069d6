/*
 * Holds the latest WebRTC stats for one connection as a codec map plus separate receiver and
 * sender halves. Every WebRtcConnectionStats value is delegated to the matching half. getStats
 * asks the PeerConnection for a report through a StatsCallback. When the report arrives,
 * parseRtcStatsReport runs on this same object with the stats type, interval and direction, so the
 * halves are refreshed in place. cleanStats swaps one half for a fresh default instance. Because
 * the report comes back asynchronously, values read right after getStats may still come from an
 * earlier report.
 */
package com.zennotor.vcc.android.webrtc.connection

import com.zennotor.vcc.android.logging.TraceLog
import com.zennotor.vcc.android.webrtc.parseRtcStatsReport
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LastDownlinkChangeType
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcMetrics

import org.webrtc.PeerConnection
import org.webrtc.RTCStatsCollectorCallback
import org.webrtc.RTCStatsReport
import org.webrtc.StatsObserver
import org.webrtc.StatsReport

import vfhrx.u

/**
 * Class representing Livebank statistics connected with webrtc connection.
 */

data class LivebankWebRtcConnectionStats(
    var codecList: Map<String,String> = emptyMap(),
    var receiverStats: LivebankWebRtcConnectionReceiverStats = LivebankWebRtcConnectionReceiverStats(),
    var senderStats: LivebankWebRtcConnectionSenderStats = LivebankWebRtcConnectionSenderStats()
) : WebRtcConnectionStats {
    /**
     * The receiver getters read receiverStats at call time, so after cleanStats they return the
     * defaults of a new LivebankWebRtcConnectionReceiverStats.
     */
    override val receiverTimerInterval: Long
        get() = receiverStats.receiverTimerInterval

    override val senderTimerInterval: Long
        get() = senderStats.senderTimerInterval

    override val videoReceivedBytesRateBitrateKbps: Long
        get() = receiverStats.videoReceivedBytesRateBitrateKbps

    override val audioReceivedBytesRateBitrateKbps: Long
        get() = receiverStats.audioReceivedBytesRateBitrateKbps

    override val remoteVideoFrameWidth: Long
        get() = receiverStats.remoteVideoFrameWidth

    override val remoteVideoFrameHeight: Long
        get() = receiverStats.remoteVideoFrameHeight

    override val remoteAudioOutputLevel: Double
        get() = receiverStats.remoteAudioOutputLevel

    override val remoteAudioCodecName: String
        get() = receiverStats.remoteAudioCodecName

    override val remoteVideoCodecName: String
        get() = receiverStats.remoteVideoCodecName

    override val videoReceivedFramesReceivedRate: Long
        get() = receiverStats.videoReceivedFramesReceivedRate

    override val videoReceivedFramesDecodedRate: Long
        get() = receiverStats.videoReceivedFramesDecodedRate

    override val videoReceivedFramesDroppedRate: Long
        get() = receiverStats.videoReceivedFramesDroppedRate

    override val lastDownlinkChangeType: LastDownlinkChangeType
        get() = receiverStats.lastDownlinkChangeType

    /**
     * The sender getters likewise read senderStats when called, so they follow any replacement of
     * that half.
     */
    override val videoSentBytesRateBitrateKbps: Long
        get() = senderStats.videoSentBytesRateBitrateKbps

    override val audioSentBytesRateBitrateKbps: Long
        get() = senderStats.audioSentBytesRateBitrateKbps

    override val localVideoFrameWidth: Long
        get() = senderStats.localVideoFrameWidth

    override val localVideoFrameHeight: Long
        get() = senderStats.localVideoFrameHeight

    override val localAudioOutputLevel: Double
        get() = senderStats.localAudioOutputLevel

    override val localAudioCodecName: String
        get() = senderStats.localAudioCodecName

    override val localVideoCodecName: String
        get() = senderStats.localVideoCodecName

    override val videoSentFramesRate: Long
        get() = senderStats.videoSentFramesRate

    override fun getStats(
        peerConnection: PeerConnection?,
        name: LivebankWebRtcConnectionStatsProvider.WebrtcConnectionStatsType,
        intervalMillis: Long,
        metrics: WebRtcMetrics?,
        directionId: String
    ) {
        // A null connection makes the call a no-op and leaves the previous values in place.
        if (peerConnection == null) {
            return
        }
        // The single-argument getStats resolves to the RTCStatsCollectorCallback overload, so
        // results arrive through onStatsDelivered, not onComplete.
        peerConnection.getStats(StatsCallback(name, intervalMillis, directionId))
    }

    override fun cleanStats(name: LivebankWebRtcConnectionStatsProvider.WebrtcConnectionStatsType) {
        // Each enum constant resets only its own half, and codecList is kept as it is.
        when (name) {
            LivebankWebRtcConnectionStatsProvider.WebrtcConnectionStatsType.RECEIVER -> receiverStats =
                LivebankWebRtcConnectionReceiverStats()
            LivebankWebRtcConnectionStatsProvider.WebrtcConnectionStatsType.SENDER -> senderStats =
                LivebankWebRtcConnectionSenderStats()
        }
    }

    /**
     * An inner class, so it can reach the outer instance. It captures the type, interval and
     * direction of the request that created it, so each report is parsed with the settings in
     * force when it was asked for.
     */
    private inner class StatsCallback(
        private val name: LivebankWebRtcConnectionStatsProvider.WebrtcConnectionStatsType,
        private val intervalMillis: Long,
        private val directionId: String
    ) :
        StatsObserver, RTCStatsCollectorCallback {
        override fun onComplete(statsReportArray: Array<StatsReport>?) {
            // Only traced; this observer path does no parsing.
            TraceLog.trace(u.a(47373) + statsReportArray)
        }

        override fun onStatsDelivered(rtcStatsReport: RTCStatsReport?) {
            TraceLog.trace(u.a(47374) + rtcStatsReport)
            // A null report is traced but otherwise ignored, so the current values stay.
            if (rtcStatsReport != null) {
                this@LivebankWebRtcConnectionStats.parseRtcStatsReport(
                    rtcStatsReport,
                    name,
                    intervalMillis,
                    directionId
                )
            }
        }
    }

    /**
     * Compares the same three constructor properties that the generated data-class equality would
     * use.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LivebankWebRtcConnectionStats) return false

        if (codecList != other.codecList) return false
        if (receiverStats != other.receiverStats) return false
        if (senderStats != other.senderStats) return false

        return true
    }

    /**
     * Combines the hashes with the multiplier 31. With field hashes a, b and c the result is (31*a
     * + b)*31 + c. All three fields are var, so the hash changes when cleanStats replaces a half
     * and depends on when it is taken.
     */
    override fun hashCode(): Int {
        var result = codecList.hashCode()
        result = 31 * result + receiverStats.hashCode()
        result = 31 * result + senderStats.hashCode()
        return result
    }
}
