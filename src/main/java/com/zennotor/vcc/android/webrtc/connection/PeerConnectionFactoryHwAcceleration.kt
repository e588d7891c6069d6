package com.zennotor.vcc.android.webrtc.connection

import org.webrtc.EglBase
import org.webrtc.PeerConnectionFactory

/**
 * The older WebRTC build the code was written for had PeerConnectionFactory.setVideoHwAccelerationOptions;
 * the served library (stream-webrtc-android) has not: there the hardware codecs and their EGL context are
 * given to PeerConnectionFactory.builder() (video encoder/decoder factories) before the factory is built,
 * and a built factory takes no contexts. So nothing is applied here.
 */
internal fun PeerConnectionFactory.setVideoHwAccelerationOptions(localEglContext: EglBase.Context?, remoteEglContext: EglBase.Context?) {
}
