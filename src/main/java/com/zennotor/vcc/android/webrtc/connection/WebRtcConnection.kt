/*
 * Describes a WebRTC peer connection. Creation reports success or failure through callbacks, local
 * ICE candidates leave as JSON through iceToSendCallback, remote candidates arrive as strings, and
 * remote streams arrive through remoteStreamReceivedCallback.
 */
package com.zennotor.vcc.android.webrtc.connection


import org.json.JSONObject
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection

interface WebRtcConnection {
    fun addStream(stream: MediaStream)
    var remoteStreamReceivedCallback: ((MediaStream) -> (Unit))?
    var iceToSendCallback: ((JSONObject) -> Unit)?
    var localIces: List<IceCandidate>
    val peerConnection: PeerConnection?
    fun createPeerConnection(
        renderContext: EglBase.Context? = null,
        peerConnectionCreated: () -> Unit,
        peerConnectionInitializationError: () -> Unit
    )

    fun setRemoteDescriptionSet()
    fun remoteIceReceived(ice: String)
    fun stop()
}
