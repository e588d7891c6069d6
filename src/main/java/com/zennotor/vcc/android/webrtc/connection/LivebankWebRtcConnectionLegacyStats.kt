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
 * Each side's stats live in a separate holder, so that side can be reset by swapping in a fresh
 * default instance without touching the other.
 */
@Suppress("Detekt.MagicNumber")
internal data class LivebankWebRtcConnectionLegacyStats(
    var receiverLegacyStats: LivebankWebRtcConnectionReceiverLegacyStats = LivebankWebRtcConnectionReceiverLegacyStats(),
    var senderLegacyStats: LivebankWebRtcConnectionSenderLegacyStats = LivebankWebRtcConnectionSenderLegacyStats(),
) : WebRtcConnectionStats {

    /**
     * Only the named direction is reset. Its getters return default values until the next report
     * is parsed.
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

    override fun getAudioReceivedBytesRateBitrateKbps(): Long = receiverLegacyStats.audioBytesReceivedBitrateKbps

    override fun getAudioSentBytesRateBitrateKbps(): Long = senderLegacyStats.audioBytesSentBitrateKbps

    override fun getLastDownlinkChangeType(): LastDownlinkChangeType = receiverLegacyStats.lastDownlinkChangeType

    override fun getLocalAudioCodecName(): String = StringDecoder.decode(4555)

    override fun getLocalAudioOutputLevel(): Double = senderLegacyStats.audioInputLevel

    override fun getLocalVideoCodecName(): String = senderLegacyStats.videoGoogCodecName

    override fun getLocalVideoFrameHeight(): Long = senderLegacyStats.videoGoogFrameHeightSent

    override fun getLocalVideoFrameWidth(): Long = senderLegacyStats.videoGoogFrameWidthSent

    override fun getReceiverTimerInterval(): Long = receiverLegacyStats.receiverTimerInterval

    override fun getRemoteAudioCodecName(): String = receiverLegacyStats.videoGoogCodecName

    override fun getRemoteAudioOutputLevel(): Double = receiverLegacyStats.audioOutputLevel

    override fun getRemoteVideoCodecName(): String = receiverLegacyStats.videoGoogCodecName

    override fun getRemoteVideoFrameHeight(): Long = receiverLegacyStats.videoGoogFrameHeightReceived

    override fun getRemoteVideoFrameWidth(): Long = receiverLegacyStats.videoGoogFrameWidthReceived

    override fun getSenderTimerInterval(): Long = senderLegacyStats.senderTimerInterval

    /**
     * The request is asynchronous. The observer later fills this object through
     * parseLegacyStatsReport, so getters return the last completed report, not this call's.
     */
    override fun getStats(
        peerConnection: PeerConnection?,
        name: LivebankWebRtcConnectionStatsProvider.WebrtcConnectionStatsType,
        intervalMillis: Long,
        metrics: WebRtcMetrics?,
        directionId: String
    ) {
        // callResult is null when peerConnection is null. In that case no request is sent and the
        // stored stats stay as they were.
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
        Timber.d(StringDecoder.decode(4558) + callResult)
    }

    override fun getVideoReceivedBytesRateBitrateKbps(): Long = receiverLegacyStats.videoBytesReceivedBitrateKbps

    override fun getVideoReceivedFramesDecodedRate(): Long = receiverLegacyStats.videoGoogFrameRateDecoded

    /**
     * This is a constant -1, so a dropped-frame rate of zero can never be reported from these
     * stats.
     */
    override fun getVideoReceivedFramesDroppedRate(): Long = -1

    override fun getVideoReceivedFramesReceivedRate(): Long = receiverLegacyStats.videoGoogFrameRateReceived

    override fun getVideoSentBytesRateBitrateKbps(): Long = senderLegacyStats.videoBytesSentBitrateKbps

    override fun getVideoSentFramesRate(): Long = senderLegacyStats.videoGoogFrameRateSent

    override fun toString(): String = StringDecoder.decode(4561) +
        receiverLegacyStats + StringDecoder.decode(4562) +
        senderLegacyStats +
        StringDecoder.decode(4563)
}
