package com.zennotor.vcc.android.webrtc.connection

import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LastDownlinkChangeType

/**
 * Receiving side of the WebRTC statistics, filled field by field from each stats report; the previous*
 * values keep the last report's counters so rates can be computed. As a data class, equals covers all fields.
 */
data class LivebankWebRtcConnectionReceiverStats(
    var audioReceivedBytes: Int = 0,
    var audioReceivedBytesRateBitrateKbps: Long = 0,
    var lastDownlinkChangeType: LastDownlinkChangeType = LastDownlinkChangeType.NONE,
    var previousAudioReceivedBytes: Int = 0,
    var previousReceiverTimestamp: Long = 0,
    var previousVideoReceivedBytes: Int = 0,
    var previousVideoReceivedBytesRateBitrateKbps: Long = 0,
    var previousVideoReceivedFramesDecoded: Long = 0,
    var previousVideoReceivedFramesDropped: Long = 0,
    var previousVideoReceivedFramesReceived: Long = 0,
    var receiverTimerInterval: Long = 0,
    var receiverTimestamp: Long = 0,
    var remoteAudioCodecName: String = "",
    var remoteAudioOutputLevel: Double = 0.0,
    var remoteIp: String = "",
    var remotePort: Int = 0,
    var remoteProtocol: String = "",
    var remoteVideoCodecName: String = "",
    var remoteVideoFrameHeight: Long = 0,
    var remoteVideoFrameWidth: Long = 0,
    var videoReceivedBytes: Int = 0,
    var videoReceivedBytesRateBitrateKbps: Long = 0,
    var videoReceivedFramesDecoded: Long = 0,
    var videoReceivedFramesDecodedRate: Long = 0,
    var videoReceivedFramesDropped: Long = 0,
    var videoReceivedFramesDroppedRate: Long = 0,
    var videoReceivedFramesReceived: Long = 0,
    var videoReceivedFramesReceivedRate: Long = 0,
)
