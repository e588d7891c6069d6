package com.zennotor.vcc.android.webrtc.connection

import com.zennotor.vcc.android.rest.WebRtcSignallingDto
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.SessionDescription

/**
 * Receiver creates `receive only` connection.
 * Receiver sends audio and camera stream incoming from remote server.
 */
interface WebRtcReceiver {
    /**
     * Callback called when local sdp is ready to be sent for remote server.
     */
    var answerToSendCallback: ((SessionDescription) -> Unit)?
    /**
     * Callback called when stream from remote server is received.
     */
    var gotRemoteStreamCallback: (() -> Unit)?
    /**
     * Callback called when local ICE candidates are ready to be send for remote server.
     */
    var iceToSendCallback: ((JSONObject) -> Unit)?
    /**
     * Callback called when changeState event from remote server is received.
     */
    var changeStateReceivedCallback: ((WebRtcSignallingDto) -> Unit)?

    /**
     * Starts creation of receiving connection.
     */
    @Throws(JSONException::class)
    fun offerReceived(offer: JSONObject)

    /**
     * Disposes local `WebRTC` objects.
     */
    fun dispose()

    /**
     * Stop sending local audio stream
     */
    fun muteAudio()

    /**
     * Start sending local audio stream
     */
    fun unmuteAudio()
}
