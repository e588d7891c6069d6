/*
 * Holds one snapshot of outgoing WebRTC audio and video statistics as mutable properties, each
 * with a default value. Current byte, frame and timestamp counters sit beside previous ones, along
 * with computed rates and local endpoint details.
 */
package com.zennotor.vcc.android.webrtc.connection

import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LastDownlinkChangeType
import vfhrx.u

/**
 * Every property has a default, so the class can be built with no arguments; all string properties
 * start from the same u.a(41722) value.
 */
data class LivebankWebRtcConnectionSenderStats(
    var audioSentBytes: Int = 0,
    var audioSentBytesRateBitrateKbps: Long = 0,
    var lastUplinkChangeType : LastDownlinkChangeType = LastDownlinkChangeType.NONE,
    var localAudioCodecName: String = u.a(41722),
    var localAudioOutputLevel: Double = 0.0,
    var localIp: String = u.a(41722),
    var localNetworkType: String = u.a(41722),
    var localPort: Int = 0,
    var localProtocol: String = u.a(41722),
    var localVideoCodecName: String = u.a(41722),
    var localVideoFrameHeight: Long = 0,
    var localVideoFrameWidth: Long = 0,
    var previousAudioSentBytes: Int = 0,
    var previousSenderTimestamp: Long = 0,
    var previousVideoSentBytes: Int = 0,
    var previousVideoSentFrames: Long = 0,
    var senderTimerInterval: Long = 0,
    var senderTimestamp: Long = 0,
    var videoSentBytes: Int = 0,
    var videoSentBytesRateBitrateKbps: Long = 0,
    var videoSentFrames: Long = 0,
    var videoSentFramesRate: Long = 0,
)
