/*
 * Relays WebRTC signalling messages between local peer connections and the remote side. Outgoing
 * messages are built as WebRtcSignallingDto objects from a credential, which
 * WebRtcTurnAuthenticationProvider splits into a connection direction and a peer-connection id,
 * and are handed to IMediaService unless the interaction is finishing. Incoming DTOs come from an
 * event stream subscribed in initialize(), are filtered by isSignalToClient and are dispatched by
 * type, either to single callbacks or to per-key callback maps. Answer, change-state and ICE
 * callbacks are keyed by direction and peer id, while offer callbacks are keyed per agent and
 * guarded against stale peer ids. No incoming message reaches a callback until initialize() has
 * run.
 */
package com.zennotor.vcc.android.webrtc.connection

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.events.webrtc.SendWebRtcSignallingDataEvent
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.TurnUrl
import com.zennotor.vcc.android.rest.WebRtcSignallingDto
import com.zennotor.vcc.android.webrtc.connectionDirectionAgentId
import com.zennotor.vcc.android.webrtc.providers.WebRtcTurnAuthenticationProvider
import com.zennotor.vcc.shared.communication.service.IMediaService
import com.zennotor.vcc.shared.interaction.IInteractionObject
import org.json.JSONObject
import vfhrx.u

@Singleton
internal class LivebankWebRtcSignalling
@Inject
constructor(
    private val sendWebRtcSignallingDataEventStream: Observable<SendWebRtcSignallingDataEvent>,
    private val interactionObject: IInteractionObject,
    private val mediaService: IMediaService,
    private val webRtcTurnAuthenticationProvider: WebRtcTurnAuthenticationProvider
) : WebRtcSignalling {

    /** Flag indicating whether WebRTC Signalling was successfully initialized */
    var initialized = false

    // Called for the client-ready message type, with no DTO passed; exceptions it throws are
    // caught and logged.
    override var clientReadyCallback: (() -> Unit)? = null
    // Unlike the other callbacks, this one is invoked outside a try block, so an exception it
    // throws propagates out of the dispatch.
    override var pongReceivedCallback: ((WebRtcSignallingDto) -> Unit)? = null
    override var reconnectReceivedCallback: ((WebRtcSignallingDto) -> Unit)? = null

    // Keyed by the value of connectionDirectionAgentId() on the incoming DTO, not by the
    // direction|peer key used by the three maps below. Callers fill it directly because no setter
    // method exists for it.
    override var offerReceivedCallbackMap = mutableMapOf<String, (WebRtcSignallingDto) -> Unit>()
    // Registration builds keys with createKeyFromCredential and receipt builds them with
    // createKeyFromDto, so a callback fires only when both produce the same string.
    private val answerReceivedCallbacks = mutableMapOf<String, (WebRtcSignallingDto) -> Unit>()
    private val changeStateReceivedCallbacks = mutableMapOf<String, (WebRtcSignallingDto) -> Unit>()
    private val iceReceivedCallbacks = mutableMapOf<String, (WebRtcSignallingDto) -> Unit>()

    // Shared by both key builders; changing it in only one place would stop every keyed callback
    // from matching.
    private val separator = '|'

    // Last rtcPeerConnectionId received in an offer, per agent connection direction
    private val lastOfferRtcPeerIds = mutableMapOf<String, Int>()

    // The flag makes repeat calls no-ops, which prevents a second subscription that would deliver
    // each event twice. The returned Disposable is not stored, so the subscription stays active
    // for the lifetime of this singleton.
    override fun initialize() {
        if (initialized) return
        // Dispatch runs on the main thread, so the callback maps are read there; the maps have no
        // synchronization of their own.
        sendWebRtcSignallingDataEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    Timber.d(u.a(54417) + it)
                    receiveRemoteSignallingData(it.webRtcSignallingDto)
                }
            )

        initialized = true
    }

    // Direction and peer id are taken from the credential in the same way as in
    // createKeyFromCredential, so a reply carrying these ids matches the callbacks registered
    // under the same credential.
    override fun sendAnswer(credentials: String, answerData: JSONObject) {
        val dto = createWebRtcSignallingDto(
            connectionDirectionId = webRtcTurnAuthenticationProvider.getConnectionDirectionFromCredential(credentials),
            type = u.a(28416),
            data = answerData.toString(),
            rtcPeerConnectionId = webRtcTurnAuthenticationProvider.getRtcPeerConnectionIdFromCredential(credentials)
        )
        send(dto)
    }

    override fun sendChangeState(credential: String, state: JSONObject) {
        val dto = createWebRtcSignallingDto(
            connectionDirectionId = webRtcTurnAuthenticationProvider.getConnectionDirectionFromCredential(credential),
            type = u.a(28420),
            data = state.toString(),
            rtcPeerConnectionId = webRtcTurnAuthenticationProvider.getRtcPeerConnectionIdFromCredential(credential)
        )
        send(dto)
    }

    // Clearing lastOfferRtcPeerIds restarts offer ordering, so after a new client-ready message an
    // offer with a low peer id is accepted again.
    override fun sendClientReady(turnUrl: TurnUrl) {
        Timber.d(u.a(28422))
        lastOfferRtcPeerIds.clear()
        // The same value fills both the direction and the peer id because this message is not tied
        // to a credential.
        val rtcPeerConnectionId = u.a(28424)
        val dto = createWebRtcSignallingDto(
            connectionDirectionId = rtcPeerConnectionId,
            type = u.a(28425),
            data = turnUrl.ip,
            rtcPeerConnectionId = rtcPeerConnectionId
        )
        send(dto)
    }

    override fun sendIce(credential: String, iceData: JSONObject) {
        val webRtcSignallingDto = createWebRtcSignallingDto(
            connectionDirectionId = webRtcTurnAuthenticationProvider.getConnectionDirectionFromCredential(credential),
            type = u.a(28429),
            data = iceData.toString(),
            rtcPeerConnectionId = webRtcTurnAuthenticationProvider.getRtcPeerConnectionIdFromCredential(credential)
        )
        send(webRtcSignallingDto)
    }

    override fun sendOffer(credentials: String, offerData: JSONObject) {
        val dto = createWebRtcSignallingDto(
            connectionDirectionId = webRtcTurnAuthenticationProvider.getConnectionDirectionFromCredential(credentials),
            type = u.a(28433),
            data = offerData.toString(),
            rtcPeerConnectionId = webRtcTurnAuthenticationProvider.getRtcPeerConnectionIdFromCredential(credentials)
        )
        send(dto)
    }

    // Like sendClientReady, this message uses one fixed value for both ids and carries the
    // interaction type's numeric value as its data.
    override fun sendPing(interactionType: InteractionType) {
        Timber.d(u.a(28435))
        val rtcPeerConnectionId = u.a(28436)
        val dto = createWebRtcSignallingDto(
            connectionDirectionId = rtcPeerConnectionId,
            type = u.a(28437),
            data = interactionType.value.toString(),
            rtcPeerConnectionId = rtcPeerConnectionId
        )
        send(dto)
    }

    // The data field is a fixed value; only the type and the ids from the credential vary.
    override fun sendReconnectRequest(credential: String) {
        val dto = createWebRtcSignallingDto(
            connectionDirectionId = webRtcTurnAuthenticationProvider.getConnectionDirectionFromCredential(credential),
            type = u.a(28439),
            data = u.a(28440),
            rtcPeerConnectionId = webRtcTurnAuthenticationProvider.getRtcPeerConnectionIdFromCredential(credential)
        )
        send(dto)
    }

    // A null callback removes the entry and a non-null one replaces any earlier callback for the
    // same key, so each direction|peer pair holds at most one callback.
    override fun setAnswerReceivedCallback(credential: String, callback: ((WebRtcSignallingDto) -> Unit)?) {
        val key = createKeyFromCredential(credential)
        Timber.d(u.a(28442) + key + u.a(28443) + (callback == null))
        if (callback != null)
            answerReceivedCallbacks[key] = callback
        else answerReceivedCallbacks.remove(key)
    }

    override fun setChangeStateReceivedCallback(credential: String, callback: ((WebRtcSignallingDto) -> Unit)?) {
        val key = createKeyFromCredential(credential)
        Timber.d(u.a(28445) + key + u.a(28446) + (callback == null))
        if (callback != null)
            changeStateReceivedCallbacks[key] = callback
        else changeStateReceivedCallbacks.remove(key)
    }

    override fun setIceReceivedCallback(credential: String, callback: ((WebRtcSignallingDto) -> Unit)?) {
        val key = createKeyFromCredential(credential)
        Timber.d(u.a(28448) + key + u.a(28449) + (callback == null))
        if (callback != null)
            iceReceivedCallbacks[key] = callback
        else iceReceivedCallbacks.remove(key)
    }

    // Direction "D" and peer id "4" give "D|4", the same string createKeyFromDto builds from a DTO
    // carrying those two ids.
    private fun createKeyFromCredential(credentials: String): String {
        val connectionDirectionId = webRtcTurnAuthenticationProvider.getConnectionDirectionFromCredential(credentials)
        val rtcPeerConnectionId = webRtcTurnAuthenticationProvider.getRtcPeerConnectionIdFromCredential(credentials)
        return "$connectionDirectionId$separator$rtcPeerConnectionId"
    }

    private fun createKeyFromDto(dto: WebRtcSignallingDto): String {
        return "${dto.connectionDirectionId}$separator${dto.rtcPeerConnectionId}"
    }

    private fun createWebRtcSignallingDto(connectionDirectionId: String, type: String, data: String, rtcPeerConnectionId: String): WebRtcSignallingDto {
        val webRtcSignallingDto = WebRtcSignallingDto()
        webRtcSignallingDto.connectionDirectionId = connectionDirectionId
        webRtcSignallingDto.type = type
        webRtcSignallingDto.data = data
        webRtcSignallingDto.rtcPeerConnectionId = rtcPeerConnectionId
        Timber.d(u.a(28363), webRtcSignallingDto)
        return webRtcSignallingDto
    }

    // Two message types skip the direction check and always count as addressed to the client.
    private fun isSignalToClient(msg: WebRtcSignallingDto): Boolean {
        when (msg.type) {
            u.a(28365),
            u.a(28364) -> return true
        }

        // A null direction becomes an empty list, so it fails the size check below and is logged
        // as an error.
        val connectionIdsString = msg.connectionDirectionId?.split(u.a(28366))
        val connectionIds: List<String> = connectionIdsString.orEmpty()
        // Exactly two parts are required; a direction that splits into one part or into three
        // parts is rejected.
        if (connectionIds.size != 2) {
            Timber.e(u.a(28368) + msg.connectionDirectionId)
            return false
        }

        // The message is accepted only if one of the two parts equals the value looked for here.
        return connectionIds.contains(u.a(28367))
    }

    // Messages not addressed to the client are dropped with a verbose log, before any callback
    // lookup.
    private fun receiveRemoteSignallingData(msg: WebRtcSignallingDto) {
        Timber.d(u.a(28369) + msg)
        if (!isSignalToClient(msg)) {
            Timber.v(u.a(28370) + msg)
            return
        }

        // Assigned only in the answer, change-state and ICE branches, each of which uses the full
        // direction|peer key.
        val key: String
        when (msg.type) {
            u.a(28371) -> {
                Timber.d(u.a(28372) + msg)
                if (clientReadyCallback != null) {
                    try {
                        clientReadyCallback!!()
                    } catch (exception: Exception) {
                        Timber.e(u.a(28374) + exception)
                    }
                } else Timber.w(u.a(28373))
            }
            u.a(28380) -> {
                Timber.d(u.a(28381) + msg)

                // Only the part before the first separator is parsed. The parse runs outside any
                // try, so a non-numeric part throws out of this method.
                val rtcPeerConnectionId = msg.rtcPeerConnectionId.split(u.a(28383)).first().toInt()
                val agentKey = msg.connectionDirectionAgentId()
                // An agent with no saved id defaults to 0, so its first offer passes for any
                // non-negative id.
                val lastSavedId = lastOfferRtcPeerIds[agentKey] ?: 0
                // Stale offers are dropped. With a saved id of 5, an offer with id 4 is ignored,
                // while offers with id 5 or 6 pass.
                if (rtcPeerConnectionId < lastSavedId) {
                    Timber.w(u.a(28384) + rtcPeerConnectionId + u.a(28385) + lastSavedId)
                    return
                }
                // The id is saved before the callback lookup, so it advances even when no offer
                // callback is registered.
                lastOfferRtcPeerIds[agentKey] = rtcPeerConnectionId

                val callback = offerReceivedCallbackMap[agentKey]
                if (callback == null) {
                    Timber.w(u.a(28387))
                    return
                }
                try {
                    callback(msg)
                } catch (e: Exception) {
                    Timber.e(u.a(28386) + e)
                }
            }
            u.a(28395) -> {
                Timber.d(u.a(28396) + msg)
                key = createKeyFromDto(msg)
                // A missing entry is logged together with the map size, which shows how many
                // answer callbacks are currently registered.
                if (answerReceivedCallbacks[key] == null) {
                    Timber.w(u.a(28397) + key + u.a(28398) + answerReceivedCallbacks.size)
                    return
                }
                try {
                    answerReceivedCallbacks[key]!!(msg)
                } catch (e: Exception) {
                    Timber.e(u.a(28399) + e)
                }
            }
            // Routed the same way as answers, using containsKey on the change-state map.
            u.a(28400) -> {
                Timber.d(u.a(28401) + msg)
                key = createKeyFromDto(msg)
                if (!changeStateReceivedCallbacks.containsKey(key)) {
                    Timber.w(u.a(28402) + key)
                    return
                }
                try {
                    changeStateReceivedCallbacks[key]!!(msg)
                } catch (e: Exception) {
                    Timber.e(u.a(28403) + e)
                }
            }
            // ICE messages follow the same keyed lookup as change-state messages.
            u.a(28391) -> {
                Timber.d(u.a(28392) + msg)
                key = createKeyFromDto(msg)
                if (!iceReceivedCallbacks.containsKey(key)) {
                    Timber.w(u.a(28393) + key)
                    return
                }
                try {
                    iceReceivedCallbacks[key]!!(msg)
                } catch (e: Exception) {
                    Timber.e(u.a(28394) + e)
                }
            }
            u.a(28388) -> {
                Timber.d(u.a(28389) + msg)
                if (pongReceivedCallback != null) {
                    pongReceivedCallback!!(msg)
                } else {
                    Timber.w(u.a(28390))
                }
            }
            // Only one reconnect callback exists, so it is not keyed by direction or peer id.
            u.a(28375) -> {
                Timber.d(u.a(28376) + msg)
                if (reconnectReceivedCallback == null) {
                    Timber.w(u.a(28377))
                    return
                }
                try {
                    reconnectReceivedCallback!!(msg)
                } catch (e: Exception) {
                    Timber.e(u.a(28378) + e.localizedMessage + u.a(28379) + e)
                }
            }
            else -> {
                // Unknown message types are logged as errors and otherwise ignored.
                Timber.e(u.a(28404) + msg.type)
            }
        }
    }

    // Callers get no result. Success and failure are reported only through the two logging lambdas
    // passed to the media service.
    private fun send(dto: WebRtcSignallingDto) {
        Timber.d(
            u.a(28405) + dto.type + u.a(28406) +
                dto.data + u.a(28407) +
                createKeyFromDto(dto)
        )
        // While the interaction is finishing, every outgoing message is dropped with a warning and
        // nothing is sent.
        if (interactionObject.isInteractionAboutFinishing()) {
            Timber.w(
                u.a(28408) + dto.type + u.a(28409) +
                    dto.rtcPeerConnectionId +
                    dto.connectionDirectionId +
                    u.a(28410)
            )
        } else {
            try {
                Timber.d(u.a(28411))
                mediaService.sendWebRtcSignallingData(
                    dto,
                    { Timber.d(u.a(41647)) },
                    { exception -> Timber.d(u.a(41643) + exception) }
                )
            } catch (e: Exception) {
                // Catches exceptions thrown synchronously by the media service call; asynchronous
                // failures reach the failure lambda instead.
                Timber.e(u.a(28412) + e)
            }
        }
    }

    // Each of these fields is a nullable String set to null. The dispatch in
    // receiveRemoteSignallingData compares msg.type against the values in its when branches, not
    // against these fields.
    companion object {
        @JvmField
        val ICE_TYPE_CHANGE_STATE: String? = null
        @JvmField
        val ICE_TYPE_OFFER: String? = null
        @JvmField
        val ICE_TYPE_RECONNECT: String? = null
        @JvmField
        val ICE_TYPE_PING: String? = null
        @JvmField
        val ICE_TYPE_PONG: String? = null
        @JvmField
        val ICE_TYPE_ICE: String? = null
        @JvmField
        val ICE_TYPE_ANSWER: String? = null
        @JvmField
        val ICE_TYPE_WAITING: String? = null

        init {
            u.a(LivebankWebRtcSignalling::class.java, 972)
        }
    }
}
