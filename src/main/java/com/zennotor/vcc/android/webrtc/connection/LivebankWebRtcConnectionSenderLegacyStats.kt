/*
 * Holds one mutable snapshot of sender-side WebRTC audio and video statistics, with "previous"
 * fields for timestamp, byte counts and frame rate kept beside their current values, and renders
 * it as one labelled string. Every field starts at zero, except the codec name, which starts from
 * a string fetched through u.a.
 */
package com.zennotor.vcc.android.webrtc.connection

import vfhrx.u

/**
 * All twenty properties are vars, so one instance can be updated in place, and the generated
 * equals, hashCode and copy cover every one of them.
 */
data class LivebankWebRtcConnectionSenderLegacyStats(
        var senderTimerInterval: Long = 0,

        var senderTimestamp: Long = 0,
        var previousSenderTimestamp: Long = 0,

        var audioInputLevel: Long = 0,
        var audioBytesSent: Long = 0,
        var audioBytesSentBitrateKbps: Long = 0,
        var videoBytesSentBitrateKbps: Long = 0,
        var previousAudioBytesSent: Long = 0,
        var audioPacketsSent: Long = 0,
        var audioTotalAudioEnergy: Float = 0f,
        var videoBytesSent: Long = 0,
        var previousVideoBytesSent: Long = 0,
        var videoFramesEncoded: Long = 0,
        var videoPacketsLost: Long = 0,
        var videoPacketsSent: Long = 0,
        var videoGoogCodecName: String = u.a(3346),
        var videoGoogFrameHeightSent: Long = 0,
        var videoGoogFrameRateSent: Long = 0,
        var previousVideoGoogFrameRateSent: Long = 0,
        var videoGoogFrameWidthSent: Long = 0
) {
    /**
     * Replaces the generated toString with an explicit one that keeps the same property order.
     * Each value follows a label fetched through u.a with consecutive indices, and a final u.a
     * piece closes the string.
     */
    override fun toString(): String {
        return u.a(3349) +
                "$senderTimerInterval" +
                u.a(3350) + "$senderTimestamp" +
                u.a(3351) + "$previousSenderTimestamp" +
                u.a(3352) + "$audioInputLevel" +
                u.a(3353) + "$audioBytesSent" +
                u.a(3354) + "$audioBytesSentBitrateKbps" +
                u.a(3355) + "$videoBytesSentBitrateKbps" +
                u.a(3356) + "$previousAudioBytesSent" +
                u.a(3357) + "$audioPacketsSent" +
                u.a(3358) + "$audioTotalAudioEnergy" +
                u.a(3359) + "$videoBytesSent" +
                u.a(3360) + "$previousVideoBytesSent" +
                u.a(3361) + "$videoFramesEncoded" +
                u.a(3362) + "$videoPacketsLost" +
                u.a(3363) + "$videoPacketsSent" +
                u.a(3364) + videoGoogCodecName +
                u.a(3365) + "$videoGoogFrameHeightSent" +
                u.a(3366) + "$videoGoogFrameRateSent" +
                u.a(3367) + "$previousVideoGoogFrameRateSent" +
                u.a(3368) + "$videoGoogFrameWidthSent" +
                u.a(3369)
    }
}
