/*
 * Contract for checking whether WebRTC over TURN works with a given PeerConnectionFactory. The
 * verdict is reported through onCheckEnded, with optional error and completion callbacks, and the
 * result can be queried afterwards.
 */
package com.zennotor.vcc.android.webrtc.turnurls

import org.webrtc.PeerConnectionFactory

interface WebRtcCompatibilityTest {
    var disabledProtocols: Set<WebRtcProtocols>
    fun perform(
        peerConnectionFactory: PeerConnectionFactory,
        onCheckEnded: (isWebRtcTurnCompatible: Boolean) -> Unit,
        onError: ((Error) -> Unit)? = null,
        onFinished: (() -> Unit)? = null
    )

    fun testFinished(): Boolean
    fun isWebRtcAvailable(): Boolean
}
