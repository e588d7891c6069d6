package com.zennotor.vcc.android.webrtc.connection

import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.TurnUrl
import com.zennotor.vcc.android.rest.WebRtcSignallingDto
import org.json.JSONObject

/**
 * Signalling channel to the remote server. Outgoing messages carry the session credential.
 * Incoming ICE, answer and state events go to callbacks registered per credential, so each
 * connection sees only its own events.
 */
interface WebRtcSignalling {

    /**
     * Media type names shared by signalling users. Refer to them through these constants rather
     * than literal strings.
     */
    companion object Type {
        const val Audio: String = ""
        const val Video: String = ""
    }

    /**
     * Initialize signalling.
     */
    fun initialize()

    /**
     * Callback called on every received `Pong` data from remote server.
     */
    var pongReceivedCallback: ((WebRtcSignallingDto) -> Unit)?

    /**
     * Callback called on every received `Reconnect` data from remote server.
     */
    var reconnectReceivedCallback: ((WebRtcSignallingDto) -> Unit)?

    /**
     * Map of callbacks called on every received `Offer` data from remote server.
     */
    var offerReceivedCallbackMap: MutableMap<String, (WebRtcSignallingDto) -> Unit>

    /**
     * Unlike the per-credential callbacks, this one takes no data and is not keyed by credential.
     */
    var clientReadyCallback: (() -> Unit)?

    /**
     * Sends `Answer data` to remote server.
     * @param credentials  value of `Signalling Credentials` received during initializing session creation.
     * @param answerData   `data` object sent in signalling event  on remote server.
     */
    fun sendAnswer(credentials: String, answerData: JSONObject)

    /**
     * Sends `ICE data` to remote server.
     * @param credential   value of `Signalling Credentials` received during initializing session creation.
     * @param iceData      `data` object sent in signalling event on remote server.
     */
    fun sendIce(credential: String, iceData: JSONObject)

    /**
     * Sends `State data` to remote server.
     * @param credential  value of `Signalling Credentials` received during initializing session creation.
     * @param state       `data` object sent in signalling event  on remote server.
     */
    fun sendChangeState(credential: String, state: JSONObject)

    /**
     * Sends `Offer data` to remote server.
     * @param credentials  value of `Signalling Credentials` received during initializing session creation.
     * @param offerData   `data` object sent in signalling event on remote server.
     */
    fun sendOffer(credentials: String, offerData: JSONObject)

    /**
     * The only send method that takes no credential. It carries the TURN server address instead.
     */
    fun sendClientReady(turnUrl: TurnUrl)

    /**
     * Sends `Ping` to remote server.
     * @param interactionType  type of interaction (audio or video).
     */
    fun sendPing(interactionType: InteractionType)

    /**
     * Sends a `Reconnect` message to the server.
     * @param credential  value of `Signalling Credentials` received during initializing session creation.
     */
    fun sendReconnectRequest(credential: String)

    /**
     * Adds callback to callback map for ICE data based on [credential] value.
     * @param credential  value of `Signalling Credentials` received/generated during initializing session creation.
     * @param callback    callback with data from event send from remote server to associated [credential].
     */
    fun setIceReceivedCallback(credential: String, callback: ((WebRtcSignallingDto) -> Unit)?)

    /**
     * Adds callback to callback map for `State data` based on [credential] value.
     * @param credential  value of `Signalling Credentials` received/generated during initializing session creation.
     * @param callback    callback with data from event send from remote server to associated [credential].
     */
    fun setChangeStateReceivedCallback(credential: String, callback: ((WebRtcSignallingDto) -> Unit)?)

    /**
     * Adds callback to callback map for `Answer data` based on [credential] value.
     * @param credential  value of `Signalling Credentials` received/generated during initializing session creation.
     * @param callback    callback with data from event send from remote server to associated [credential].
     */
    fun setAnswerReceivedCallback(credential: String, callback: ((WebRtcSignallingDto) -> Unit)?)
}
