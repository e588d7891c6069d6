/*
 * Adapts legacy WebRTC stats to the WebRtcConnectionStats interface. It holds one receiver-side
 * snapshot and one sender-side snapshot and exposes their fields through read-only getters.
 * getStats asks a PeerConnection for a legacy report and hands the result to
 * parseLegacyStatsReport, which works on this object. The getters then return whatever that parse
 * left in the two snapshots. cleanStats resets one side to defaults, and getters for that side
 * return default values until the next report for it is parsed.
 */
package com.zennotor.vcc.android.webrtc.connection

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.logging.TraceLog
import com.zennotor.vcc.android.webrtc.asString
import com.zennotor.vcc.android.webrtc.parseLegacyStatsReport
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LastDownlinkChangeType
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcMetrics
import decoding.StringDecoder
import org.webrtc.PeerConnection
import org.webrtc.StatsObserver

/**
 * Both snapshots are vars so cleanStats can replace them whole. As a data class, equality and copy
 * cover just these two constructor fields.
 */
@Suppress("Detekt.MagicNumber")
data class LivebankWebRtcConnectionLegacyStats(
    var receiverLegacyStats: LivebankWebRtcConnectionReceiverLegacyStats = LivebankWebRtcConnectionReceiverLegacyStats(),
    var senderLegacyStats: LivebankWebRtcConnectionSenderLegacyStats = LivebankWebRtcConnectionSenderLegacyStats(),
) : WebRtcConnectionStats {

    /**
     * Replaces only the snapshot for the given direction with a newly constructed default and
     * leaves the other direction's values as they were.
     */
    override fun cleanStats(name: LivebankWebRtcConnectionStatsProvider.WebrtcConnectionStatsType) {
        when (name) {
            LivebankWebRtcConnectionStatsProvider.WebrtcConnectionStatsType.RECEIVER -> {
                receiverLegacyStats = LivebankWebRtcConnectionReceiverLegacyStats()
            }
            LivebankWebRtcConnectionStatsProvider.WebrtcConnectionStatsType.SENDER -> {
                senderLegacyStats = LivebankWebRtcConnectionSenderLegacyStats()
            }
        }
    }

    override val audioReceivedBytesRateBitrateKbps: Long get() = receiverLegacyStats.audioBytesReceivedBitrateKbps

    override val audioSentBytesRateBitrateKbps: Long get() = senderLegacyStats.audioBytesSentBitrateKbps

    override val lastDownlinkChangeType: LastDownlinkChangeType get() = receiverLegacyStats.lastDownlinkChangeType

    /**
     * Returns a fixed decoded string rather than a value read from the sender snapshot.
     */
    override val localAudioCodecName: String get() = StringDecoder.decode(4555)

    /**
     * Read from the sender snapshot's audio input level and widened to Double.
     */
    override val localAudioOutputLevel: Double get() = senderLegacyStats.audioInputLevel.toDouble()

    override val localVideoCodecName: String get() = senderLegacyStats.videoGoogCodecName

    override val localVideoFrameHeight: Long get() = senderLegacyStats.videoGoogFrameHeightSent

    override val localVideoFrameWidth: Long get() = senderLegacyStats.videoGoogFrameWidthSent

    override val receiverTimerInterval: Long get() = receiverLegacyStats.receiverTimerInterval

    override val remoteAudioCodecName: String get() = receiverLegacyStats.videoGoogCodecName

    override val remoteAudioOutputLevel: Double get() = receiverLegacyStats.audioOutputLevel.toDouble()

    override val remoteVideoCodecName: String get() = receiverLegacyStats.videoGoogCodecName

    override val remoteVideoFrameHeight: Long get() = receiverLegacyStats.videoGoogFrameHeightReceived

    override val remoteVideoFrameWidth: Long get() = receiverLegacyStats.videoGoogFrameWidthReceived

    override val senderTimerInterval: Long get() = senderLegacyStats.senderTimerInterval

    override fun getStats(
        peerConnection: PeerConnection?,
        name: LivebankWebRtcConnectionStatsProvider.WebrtcConnectionStatsType,
        intervalMillis: Long,
        metrics: WebRtcMetrics?,
        directionId: String
    ) {
        // callResult is null when peerConnection is null; otherwise it is the Boolean that
        // getStats returns. The observer runs when the report is delivered: it trace-logs the
        // report, then parses it into this object through the extension parseLegacyStatsReport,
        // with the same direction, interval, metrics and directionId. The null track argument asks
        // for stats not limited to one track.
        val callResult: Boolean? = peerConnection?.getStats(
            StatsObserver { reports ->
                TraceLog.trace(StringDecoder.decode(35482) + reports.asString())
                this@LivebankWebRtcConnectionLegacyStats.parseLegacyStatsReport(
                    reports,
                    name,
                    intervalMillis,
                    metrics,
                    directionId
                )
            },
            null
        )
        // Logs only whether the request was issued, not the stats themselves, which arrive later
        // through the observer.
        Timber.d(StringDecoder.decode(4558) + callResult)
    }

    override val videoReceivedBytesRateBitrateKbps: Long get() = receiverLegacyStats.videoBytesReceivedBitrateKbps

    override val videoReceivedFramesDecodedRate: Long get() = receiverLegacyStats.videoGoogFrameRateDecoded

    /**
     * Fixed at -1 instead of being read from the receiver snapshot.
     */
    override val videoReceivedFramesDroppedRate: Long get() = -1

    override val videoReceivedFramesReceivedRate: Long get() = receiverLegacyStats.videoGoogFrameRateReceived

    override val videoSentBytesRateBitrateKbps: Long get() = senderLegacyStats.videoBytesSentBitrateKbps

    override val videoSentFramesRate: Long get() = senderLegacyStats.videoGoogFrameRateSent

    /**
     * Concatenates the string forms of both snapshots between decoded separators.
     */
    override fun toString(): String = StringDecoder.decode(4561) +
        receiverLegacyStats + StringDecoder.decode(4562) +
        senderLegacyStats +
        StringDecoder.decode(4563)
}
