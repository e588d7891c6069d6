/*
 * Holds one mutable snapshot of receive-side audio and video statistics for a connection, and can
 * render it as labelled text. Several measurements sit beside a matching previous field of the
 * same type, so one instance can carry both an earlier and a newer reading. Every property
 * defaults to zero, NONE, or a string fetched from u.a, so a fresh instance can be read before any
 * value is set.
 */
package com.zennotor.vcc.android.webrtc.connection

import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LastDownlinkChangeType
import vfhrx.u

/**
 * As a data class, equals, hashCode and copy cover all 26 constructor properties. Because each
 * property is a var, an instance's hash changes whenever any field is reassigned.
 */
data class LivebankWebRtcConnectionReceiverLegacyStats(
    var receiverTimerInterval: Long = 0,
    var receiverTimestamp: Long = 0,
    var previousReceiverTimestamp: Long = 0,
    var audioOutputLevel: Long = 0,
    var audioBytesReceivedBitrateKbps: Long = 0,
    var previousAudioBytesReceivedBitrateKbps: Long = 0,
    var audioBytesReceived: Long = 0,
    var previousAudioBytesReceived: Long = 0,
    var audioPacketsReceived: Long = 0,
    var audioTotalAudioEnergy: Float = 0.0f,
    var videoBytesReceived: Long = 0,
    var previousVideoBytesReceived: Long = 0,
    var videoBytesReceivedBitrateKbps: Long = 0,
    var previousVideoBytesReceivedBitrateKbps: Long = 0,
    var videoFramesDecoded: Long = 0,
    var lastDownlinkChangeType: LastDownlinkChangeType = LastDownlinkChangeType.NONE,
    var videoPacketsLost: Long = 0,
    var videoPacketsReceived: Long = 0,
    var videoGoogCodecName: String = u.a(10606),
    var videoGoogFrameHeightReceived: Long = 0,
    var videoGoogFrameRateDecoded: Long = 0,
    var previousVideoGoogFrameRateDecoded: Long = 0,
    var videoGoogFrameRateOutput: Long = 0,
    var videoGoogFrameRateReceived: Long = 0,
    var previousVideoGoogFrameRateReceived: Long = 0,
    var videoGoogFrameWidthReceived: Long = 0
) {
    /**
     * Replaces the generated toString. It appends labels from u.a indices 10611 to 10636, each
     * just before one field, in declaration order. Adding or reordering a field means shifting
     * both the label and the value appends to keep them paired.
     */
    override fun toString(): String {
        return buildString {
            append(u.a(10611))
            append(receiverTimerInterval)
            append(u.a(10612))
            append(receiverTimestamp)
            append(u.a(10613))
            append(previousReceiverTimestamp)
            append(u.a(10614))
            append(audioOutputLevel)
            append(u.a(10615))
            append(audioBytesReceivedBitrateKbps)
            append(u.a(10616))
            append(previousAudioBytesReceivedBitrateKbps)
            append(u.a(10617))
            append(audioBytesReceived)
            append(u.a(10618))
            append(previousAudioBytesReceived)
            append(u.a(10619))
            append(audioPacketsReceived)
            append(u.a(10620))
            // The Float energy value is appended in Kotlin's default float form, unlike the Long
            // fields around it.
            append(audioTotalAudioEnergy)
            append(u.a(10621))
            append(videoBytesReceived)
            append(u.a(10622))
            append(previousVideoBytesReceived)
            append(u.a(10623))
            append(videoBytesReceivedBitrateKbps)
            append(u.a(10624))
            append(previousVideoBytesReceivedBitrateKbps)
            append(u.a(10625))
            append(videoFramesDecoded)
            append(u.a(10626))
            append(lastDownlinkChangeType)
            append(u.a(10627))
            append(videoPacketsLost)
            append(u.a(10628))
            append(videoPacketsReceived)
            append(u.a(10629))
            append(videoGoogCodecName)
            append(u.a(10630))
            append(videoGoogFrameHeightReceived)
            append(u.a(10631))
            append(videoGoogFrameRateDecoded)
            append(u.a(10632))
            append(previousVideoGoogFrameRateDecoded)
            append(u.a(10633))
            append(videoGoogFrameRateOutput)
            append(u.a(10634))
            append(videoGoogFrameRateReceived)
            append(u.a(10635))
            append(previousVideoGoogFrameRateReceived)
            append(u.a(10636))
            append(videoGoogFrameWidthReceived)
            // A 27th label, index 10637, follows the last value and closes the text.
            append(u.a(10637))
        }
    }
}
