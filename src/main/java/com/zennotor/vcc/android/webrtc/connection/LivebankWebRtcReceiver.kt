/*
 * Receives one direction of a remote WebRTC media stream. It answers incoming SDP offers,
 * exchanges ICE candidates over a signalling channel keyed by the credential, and reports when
 * remote audio or video first really plays. The constructor registers signalling callbacks and
 * builds the peer connection. Its ready callback then attaches the remote-stream handler, a fresh
 * connection observer and a stats provider. offerReceived arms a playback timeout and runs
 * parseOffer, setOfferSuccess, createAnswerSuccess, setAnswerSuccess and sendAnswerSuccess in
 * turn, each only after the previous step succeeds. Stats ticks feed sendAudioVideoStatus, which
 * detects playback; if the timer fires first, the wait for the next offer grows.
 */
package com.zennotor.vcc.android.webrtc.connection

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.business.ServicesType
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.android.logging.TraceLog
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.TurnUrl
import com.zennotor.vcc.android.rest.WebRtcSignallingDto
import com.zennotor.vcc.android.webrtc.WebRtcObject
import com.zennotor.vcc.android.webrtc.WebRtcPresenter
import com.zennotor.vcc.android.webrtc.connectionDirectionAgentId
import com.zennotor.vcc.android.webrtc.constraints.LivebankWebRtcSdpMediaConstraints
import com.zennotor.vcc.android.webrtc.dto.jsonObject
import com.zennotor.vcc.android.webrtc.dto.maybeAddLineBreakToEnd
import com.zennotor.vcc.android.webrtc.dto.sdpForDebug
import com.zennotor.vcc.android.webrtc.providers.WebRtcWaitForVideoDelayProvider
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcReceiverMetrics
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.AudioTrack
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.VideoTrack
import vfhrx.u
import java.util.Timer
import java.util.TimerTask

/**
 * Acts both as the WebRtcReceiver exposed to callers and as the ReceiverDelegate handed to its own
 * LivebankWebRtcConnectionObserver, so the observer calls back into this instance.
 */
class LivebankWebRtcReceiver(
    turnUrl: TurnUrl?,
    private val credential: String,
    private val webRtcSignalling: WebRtcSignalling,
    private val bundlePolicy: PeerConnection.BundlePolicy,
    private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
    private val waitForVideoDelayProvider: WebRtcWaitForVideoDelayProvider,
    private val webRtcReceiverMetrics: WebRtcReceiverMetrics,
    private val peerConnectionFactory: PeerConnectionFactory,
    private val interactionEventAggregator: IInteractionEventAggregator,
    private val mediaServicesController: VccMediaServicesController,
    private val interactionObject: IInteractionObject,
    private val directionId: String,
    private val webRtcObject: WebRtcObject,
    private val webRtcPresenter: WebRtcPresenter,
    webRtcTurnUrlManager: WebRtcTurnUrlManager
) : WebRtcReceiver, WebRtcConnectionObserver.ReceiverDelegate {

    /**
     * Built once in init with the same credential, TURN URL and bundle policy; it owns the peer
     * connection that every SDP step and the stats provider use.
     */
    private val webRtcConnection: LivebankWebRtcConnection

    /**
     * Set by parseOffer and then applied by setOfferSuccess; the offer chain depends on that
     * order.
     */
    private var offer: SessionDescription? = null
    /**
     * Filled only by createAnswerSuccess; sendAnswerSuccess dereferences it with !!, so it must
     * run after a successful answer creation.
     */
    private var answer: SessionDescription? = null
    /**
     * Stays null until the peer connection's ready callback runs, so webRtcConnectionStats and
     * dispose must tolerate null.
     */
    private var webRtcConnectionStatsProvider: LivebankWebRtcConnectionStatsProvider? = null
    /**
     * Written by parseOffer from the offer's camera flag and by changeStateReceived;
     * sendAudioVideoStatus reports video only while this is true.
     */
    private var shouldReceiveVideo: Boolean = false
    private var shouldReceiveAudio: Boolean = false

    private var webRtcConnectionObserver: WebRtcConnectionObserver? = null

    /**
     * Once a tick shows a received frame rate above zero, the stats interval is switched to 1000 a
     * single time; this flag stops later ticks from calling changeInterval again.
     */
    private var firstFrameReceived: Boolean = false

    /**
     * True from offerReceived until playback is detected or the timeout fires;
     * onRemoteAudioVideoPlaying does nothing while it is false, so its work runs at most once per
     * offer.
     */
    private var activeOnRemoteVideoPlaying: Boolean = false
    private var remoteMediaStream: MediaStream? = null
    private var remoteVideoTrack: VideoTrack? = null
    private var remoteAudioTrack: AudioTrack? = null
    /**
     * Holds the timer of the latest offer; cancelTimer stops it, but the field is not cleared.
     */
    private var startPlayingTimeoutTimer: Timer? = null

    private var webRtcTurnUrlManager: WebRtcTurnUrlManager? = webRtcTurnUrlManager

    /**
     * The init block points this at webRtcSignalling.sendIce. offerReceived copies the current
     * value into the connection, so a later replacement only takes effect at the next offer.
     */
    override var iceToSendCallback: ((JSONObject) -> Unit)? = null
        set(value) {
            field = value
            Timber.d(u.a(39158) + directionId + u.a(39159) + (if (value != null) u.a(39160) else u.a(39161)))
        }

    /**
     * One-shot flags that are set to true and never reset here, so each kind of media is reported
     * as running at most once for the life of this receiver.
     */
    private var videoStatusSent = false
    private var audioStatusSent = false
    /**
     * Becomes true in onRemoteAudioVideoPlaying and is never set back to false in this class.
     */
    var startedPlayback: Boolean = false
        private set

    /**
     * If this is null when the offer chain reaches sendAnswerSuccess, the answer is not sent and
     * the failure branch runs.
     */
    override var answerToSendCallback: ((SessionDescription) -> Unit)? = null
        set(value) {
            field = value
            Timber.d(u.a(39146) + directionId + u.a(39147) + (if (value != null) u.a(39148) else u.a(39149)))
        }

    override var changeStateReceivedCallback: ((WebRtcSignallingDto) -> Unit)? = null
        set(value) {
            field = value
            Timber.d(u.a(39150) + directionId + u.a(39151) + (if (value != null) u.a(39152) else u.a(39153)))
        }

    override var gotRemoteStreamCallback: (() -> Unit)? = null
        set(value) {
            field = value
            Timber.d(u.a(39154) + directionId + u.a(39155) + (if (value != null) u.a(39156) else u.a(39157)))
        }

    /**
     * Returns null until the peer connection's ready callback has created the stats provider.
     */
    override fun webRtcConnectionStats(): WebRtcConnectionStats? {
        return this.webRtcConnectionStatsProvider?.getStats()
    }

    /**
     * Inbound handlers are registered on the signalling channel before the peer connection exists.
     * ICE and state messages are routed by credential to iceReceived and changeStateReceived.
     */
    init {
        this.webRtcSignalling.setIceReceivedCallback(
            credential
        ) { dto ->
            this.iceReceived(
                dto
            )
        }
        this.webRtcSignalling.setChangeStateReceivedCallback(
            credential
        ) { dto ->
            this.changeStateReceived(
                dto
            )
        }

        // Default outbound senders go through the property setters, so each assignment is also
        // logged.
        this.iceToSendCallback = { iceDto ->
            this.webRtcSignalling.sendIce(
                credential,
                iceDto
            )
        }
        this.answerToSendCallback = { answer ->
            this.webRtcSignalling.sendAnswer(
                credential,
                answer.jsonObject()
            )
        }

        this.webRtcConnection = LivebankWebRtcConnection(credential, turnUrl, bundlePolicy, peerConnectionFactory)
        // The first lambda runs when the peer connection is ready and wires everything that needs
        // it. The trailing lambda handles failure by asking the signalling side to reconnect.
        this.webRtcConnection.createPeerConnection(webRtcObject.localEglBaseContext,
            {
                Timber.d(u.a(11808) + directionId + ':')
                // A video track is taken only for Video interactions, and only the first one in
                // the stream. It goes to the guest or host slot of the presenter depending on
                // which key matches directionId. If neither key matches, the track is kept but not
                // shown.
                this.webRtcConnection.remoteStreamReceivedCallback = { stream ->
                    Timber.d(u.a(31594) + directionId + u.a(31595) + stream)
                    remoteMediaStream = stream
                    if (interactionObject.getInteractionType() == InteractionType.Video) {
                        remoteVideoTrack = remoteMediaStream?.videoTracks?.firstOrNull()
                        if (remoteVideoTrack != null) {
                            when (directionId) {
                                u.a(31596) -> this.webRtcPresenter.setRemoteVideoTrackGuest(
                                    remoteVideoTrack!!
                                )
                                u.a(31597) -> this.webRtcPresenter.setRemoteVideoTrackHost(
                                    remoteVideoTrack!!
                                )
                            }
                        } else {
                            Timber.e(u.a(31598) + directionId + ':')
                        }
                    }
                    remoteAudioTrack = remoteMediaStream?.audioTracks?.firstOrNull()
                    if (remoteAudioTrack == null) {
                        Timber.e(u.a(31599) + directionId + ':')
                    }
                }

                // Any earlier observer is disposed before the new one is created, so a repeated
                // ready callback does not leave two observers running.
                webRtcConnectionObserver?.dispose()
                webRtcConnectionObserver = LivebankWebRtcConnectionObserver(this, directionId)
                webRtcConnectionObserver?.reconnectionCallback = {
                    Timber.d(u.a(31586) + directionId + ':')
                    webRtcSignalling.sendReconnectRequest(credential)
                }

                // Switches to the next TURN URL and sends a reconnect request only when the
                // manager hands back a non-null URL.
                webRtcConnectionObserver?.changeTurnCallback = {
                    Timber.d(u.a(31573) + directionId + ':')
                    this.webRtcTurnUrlManager?.switchToNextTurnUrl { turnUrl ->
                        if (turnUrl != null) {
                            webRtcSignalling.sendReconnectRequest(credential)
                        }
                    }
                }

                // Stats are collected as RECEIVER type. The first handler always passes 0 decoded
                // frames, so it can only mark audio as playing. The second handler also passes the
                // decoded frame rate, so it can mark video as playing too.
                webRtcConnectionStatsProvider =
                    LivebankWebRtcConnectionStatsProvider(webRtcReceiverMetrics,
                        LivebankWebRtcConnectionStatsProvider.WebrtcConnectionStatsType.RECEIVER,
                        webRtcConnection.peerConnection,
                        100,
                        0,
                        { stats ->
                            sendAudioVideoStatus(
                                directionId,
                                stats.remoteAudioOutputLevel,
                                0
                            )
                            TraceLog.trace(u.a(31679) + directionId + u.a(31680) + stats)
                        },
                        { stats ->
                            TraceLog.trace(
                                u.a(31653) + directionId + u.a(31654) + stats.videoReceivedFramesReceivedRate
                            )
                            // Example: a first tick with a received rate of 12 sets the flag and
                            // changes the interval to 1000; later ticks with any rate skip this
                            // block.
                            if (stats.videoReceivedFramesReceivedRate > 0 && !firstFrameReceived) {
                                firstFrameReceived = true
                                webRtcConnectionStatsProvider?.changeInterval(1000)
                            }
                            sendAudioVideoStatus(
                                directionId,
                                stats.remoteAudioOutputLevel,
                                stats.videoReceivedFramesDecodedRate
                            )
                            TraceLog.trace(u.a(31655) + directionId + u.a(31656) + stats)
                        },
                        clientApplicationConfigurationProvider,
                        interactionEventAggregator,
                        directionId)
            }) {
            Timber.d(u.a(11826) + directionId)
            webRtcSignalling.sendReconnectRequest(credential)
        }

        Timber.d(u.a(39099) + directionId + u.a(39100))
    }

    /**
     * Cancels and purges the current timer. Calling cancel again on an already cancelled Timer has
     * no effect, so repeated calls are harmless.
     */
    private fun cancelTimer() {
        if (null != startPlayingTimeoutTimer) {
            startPlayingTimeoutTimer!!.cancel()
            startPlayingTimeoutTimer!!.purge()
        }
    }

    /**
     * Reads type and state from the message's JSON data. When parsing fails, type keeps its
     * default string and state stays false. If the outer parse fails, the inner state read is
     * skipped entirely.
     */
    private fun changeStateReceived(webRtcSignallingDto: WebRtcSignallingDto) {
        Timber.d(u.a(39101) + webRtcSignallingDto)
        var type: String = u.a(39102)
        var state = false
        try {
            val jsonObject = JSONObject(webRtcSignallingDto.data)
            type = jsonObject.getString(u.a(39103))
            // State is read in its own try block, so a message that has a type but no state keeps
            // the parsed type and treats the state as false.
            try {
                state = jsonObject.getBoolean(u.a(39105))
            } catch (e: JSONException) {
                Timber.e(u.a(39106))
            }
        } catch (e: JSONException) {
            Timber.e(u.a(39106))
        }

        val servicesType = ServicesType.parse(type)
        val servicesState = ServicesState.parse(state)
        val agentId = webRtcSignallingDto.connectionDirectionAgentId()

        // Video is wanted only while RUNNING; both PAUSED and STOPPED stop the agent's video
        // player.
        if (servicesType == ServicesType.VIDEO) {
            shouldReceiveVideo = servicesState == ServicesState.RUNNING

            when (servicesState) {
                ServicesState.RUNNING -> mediaServicesController.startAgentVideoPlayer(agentId)
                ServicesState.PAUSED, ServicesState.STOPPED -> mediaServicesController.stopAgentVideoPlayer(
                    agentId
                )
            }

            Timber.d(u.a(39107) + shouldReceiveVideo)
        }

        if (servicesType == ServicesType.AUDIO) {
            shouldReceiveAudio = servicesState == ServicesState.RUNNING
            when (servicesState) {
                ServicesState.RUNNING -> mediaServicesController.startAgentAudioPlayer(agentId)
                ServicesState.PAUSED, ServicesState.STOPPED -> mediaServicesController.stopAgentAudioPlayer(
                    agentId
                )
            }

            Timber.d(u.a(39108) + shouldReceiveAudio)
        }
        // The callback and the listener notification run for every parsed type, including types
        // that are neither VIDEO nor AUDIO.
        changeStateReceivedCallback?.invoke(webRtcSignallingDto)
        mediaServicesController.notifyConsultantMediaChangedListeners(
            servicesType,
            servicesState, directionId)
    }

    private fun iceReceived(webRtcSignallingDto: WebRtcSignallingDto) {
        val data = webRtcSignallingDto.data
        Timber.d(u.a(39109) + directionId + u.a(39110) + data)
        // The raw data string is passed on unchanged; the connection parses the candidate itself.
        webRtcConnection.remoteIceReceived(data)
    }

    /**
     * Creates the answer with the receiver SDP constraints. Only the create callbacks matter here;
     * the set callbacks are empty. The description passes through maybeAddLineBreakToEnd before it
     * is stored as an ANSWER.
     */
    internal fun createAnswerSuccess(success: () -> Unit, failed: () -> Unit) {
        webRtcConnection.peerConnection?.createAnswer(object : SdpObserver {
            override fun onCreateSuccess(sessionDescription: SessionDescription) {
                val parsedDescription = sessionDescription.description.maybeAddLineBreakToEnd()
                answer =
                        SessionDescription(SessionDescription.Type.ANSWER, parsedDescription)
                Timber.d(u.a(31981) + directionId)
                success.invoke()
            }

            override fun onCreateFailure(s: String) {
                Timber.e(u.a(31977) + directionId + u.a(31978) + s)
                failed.invoke()
            }

            override fun onSetSuccess() {
            }

            override fun onSetFailure(s: String) {
            }
        }, sdpConstraints())
    }

    /**
     * Runs for the first medium that starts playing. The guard makes a later call for the other
     * medium return early. It resets the wait delay to 5000 ms and restarts the observer. It then
     * marks playback as started and fires gotRemoteStreamCallback.
     */
    private fun onRemoteAudioVideoPlaying() {
        if (!activeOnRemoteVideoPlaying) {
            return
        }
        cancelTimer()
        waitForVideoDelayProvider.delay = 5000
        activeOnRemoteVideoPlaying = false

        Timber.d(u.a(39112) + directionId)
        webRtcConnectionObserver?.stop()
        webRtcConnectionObserver?.start()
        startedPlayback = true
        gotRemoteStreamCallback?.invoke()
    }

    /**
     * Any missing key makes the getters throw JSONException, which sends control to failed.
     */
    private fun parseOffer(
        signalling: JSONObject,
        success: () -> Unit,
        failed: () -> Unit
    ) {
        val hasCamera = u.a(39113)
        val hasMicrophone = u.a(39114)
        val type = u.a(39115)
        // the same key names the nested object and the sdp text inside it
        val sdp = u.a(39116)
        try {
            Timber.d(
                u.a(39117) + signalling.getJSONObject(
                    sdp
                ).getString(type) + u.a(39118) + signalling.getJSONObject(sdp).getString(sdp).sdpForDebug()
                        + u.a(39120) + signalling.getBoolean(hasMicrophone) + u.a(39121) + signalling.getBoolean(
                    hasCamera
                )
            )
            // Both flags are assigned before the SDP is read, so they stay updated even when a
            // later key is missing and the parse fails.
            shouldReceiveAudio = signalling.getBoolean(hasMicrophone)
            shouldReceiveVideo = signalling.getBoolean(hasCamera)

            val typeValue = signalling.getJSONObject(sdp).getString(type)
            val canonicalFormType = SessionDescription.Type.fromCanonicalForm(typeValue)
            offer = SessionDescription(
                canonicalFormType,
                signalling.getJSONObject(sdp).getString(sdp)
            )
            success.invoke()
        } catch (e: JSONException) {
            Timber.e(u.a(39122) + e)
            failed.invoke()
        }
    }

    /**
     * Builds a new constraints object on each call.
     */
    private fun sdpConstraints(): MediaConstraints {
        return LivebankWebRtcSdpMediaConstraints()
    }

    /**
     * Succeeds only if a sender callback is present; it hands the stored answer to that callback.
     */
    internal fun sendAnswerSuccess(success: () -> Unit, failed: () -> Unit) {
        if (answerToSendCallback != null) {
            answerToSendCallback!!.invoke(answer!!)
            Timber.d(u.a(39123) + directionId + u.a(39124))
            success.invoke()
        } else {
            failed.invoke()
        }
    }

    /**
     * The directionId parameter shadows the field; both callers pass the field. Example: a level
     * of 0.3 with shouldReceiveAudio true starts the audio player and notifies RUNNING. It then
     * calls onRemoteAudioVideoPlaying and sets audioStatusSent. With the flag false, the same
     * check simply repeats on the next tick.
     */
    internal fun sendAudioVideoStatus(
        directionId: String,
        audioOutputLevel: Double,
        videoFramesDecoded: Long
    ) {
        TraceLog.trace(
            u.a(39125) + directionId + u.a(39126) + shouldReceiveAudio + u.a(39127) +
                    u.a(39128) + shouldReceiveVideo + u.a(39129) + audioOutputLevel + u.a(39130) + videoFramesDecoded
        )

        if (!audioStatusSent) {
            if (audioOutputLevel > 0 && shouldReceiveAudio) {
                mediaServicesController.startAgentAudioPlayer(directionId)
                mediaServicesController.notifyConsultantMediaChangedListeners(
                    ServicesType.AUDIO,
                    ServicesState.RUNNING,
                    directionId
                )
                onRemoteAudioVideoPlaying()
                audioStatusSent = true
            }
        }

        if (!videoStatusSent) {
            // Video needs a decoded frame rate above zero. The audio-only stats handler passes 0,
            // so only the other handler can satisfy this check.
            if (videoFramesDecoded > 0 && shouldReceiveVideo) {
                TraceLog.trace(u.a(39131) + hashCode() + u.a(39132) + directionId + u.a(39133) + videoStatusSent)
                mediaServicesController.startAgentVideoPlayer(directionId)
                mediaServicesController.notifyConsultantMediaChangedListeners(
                    ServicesType.VIDEO,
                    ServicesState.RUNNING,
                    directionId
                )
                onRemoteAudioVideoPlaying()
                videoStatusSent = true
            }
        }
    }

    /**
     * Applies the stored answer as the local description; only the set callbacks are used.
     */
    internal fun setAnswerSuccess(success: () -> Unit, failed: () -> Unit) {
        webRtcConnection.peerConnection
            ?.setLocalDescription(object : SdpObserver {
                override fun onCreateSuccess(sessionDescription: SessionDescription) {
                }

                override fun onCreateFailure(s: String) {
                }

                override fun onSetSuccess() {
                    Timber.d(u.a(8592) + directionId + u.a(8593))
                    success.invoke()
                }

                override fun onSetFailure(s: String) {
                    Timber.e(u.a(8590) + directionId + u.a(8591) + s)
                    failed.invoke()
                }
            }, answer)
    }

    /**
     * Applies the parsed offer as the remote description. On success it first tells the connection
     * that the remote description is set, then continues the chain.
     */
    internal fun setOfferSuccess(success: () -> Unit, failed: () -> Unit) {
        webRtcConnection.peerConnection
            ?.setRemoteDescription(object : SdpObserver {
                override fun onCreateSuccess(sessionDescription: SessionDescription) {
                }

                override fun onCreateFailure(s: String) {
                }

                override fun onSetSuccess() {
                    webRtcConnection.setRemoteDescriptionSet()
                    Timber.d(u.a(58041) + directionId + u.a(58042))
                    success.invoke()
                }

                override fun onSetFailure(s: String) {
                    Timber.d(u.a(58039) + directionId + u.a(58040) + s)
                    failed.invoke()
                }
            }, offer)
    }

    /**
     * Runs on the Timer thread when no playback was detected in time. Clearing the flag makes
     * later playback skip onRemoteAudioVideoPlaying for this offer. The longer delay applies from
     * the next offer on.
     */
    private fun startPlayingTimeouted() {
        activeOnRemoteVideoPlaying = false

        val delay = waitForVideoDelayProvider.delay
        Timber.d(u.a(39134) + delay / 1000.0 + u.a(39135) + directionId + u.a(39136))

        // the delay is kept in milliseconds: grow it by 5 s, up to 30 s
        val maxTimeout = delay + 5000L
        // Example: 5000 becomes 10000; 28000 would be 33000 and is capped to 30000.
        val newTimeout = if (maxTimeout > 30000) 30000L else maxTimeout
        waitForVideoDelayProvider.delay = newTimeout
    }

    /**
     * Releases the observer, the stats provider, the timer and the presenter's video slot, then
     * drops the signalling and send callbacks. It stops the connection last.
     */
    override fun dispose() {
        Timber.d(u.a(39137) + directionId)
        gotRemoteStreamCallback = null
        if (null != webRtcConnectionObserver) {
            webRtcConnectionObserver!!.dispose()
            webRtcConnectionObserver = null
        }

        if (webRtcConnectionStatsProvider != null) {
            Timber.d(u.a(39138) + directionId)
            webRtcConnectionStatsProvider!!.cancel()
        }

        cancelTimer()
        // The same directionId keys used when the track was added decide whether it is removed
        // from the guest or the host slot.
        if (remoteVideoTrack != null) {
            when (directionId) {
                u.a(39139) -> this.webRtcPresenter.removeRemoteVideoTrackGuest(
                    remoteVideoTrack!!
                )
                u.a(39140) -> this.webRtcPresenter.removeRemoteVideoTrackHost(
                    remoteVideoTrack!!
                )
            }
        }
        activeOnRemoteVideoPlaying = false
        webRtcSignalling.setIceReceivedCallback(credential, null)
        iceToSendCallback = null
        answerToSendCallback = null
        changeStateReceivedCallback = null
        webRtcConnection.stop()
    }

    /**
     * The SDP text is read first, so a missing SDP object throws before the timer is armed.
     */
    @Throws(JSONException::class)
    override fun offerReceived(offer: JSONObject) {
        val sdp = u.a(39144)
        val sdpRaw = offer.getJSONObject(sdp).getString(sdp)
        Timber.d(u.a(39142) + directionId + u.a(39143) + sdpRaw.sdpForDebug())
        // Each offer re-arms playback detection and replaces any pending timeout with a new one
        // that uses the current delay.
        activeOnRemoteVideoPlaying = true
        cancelTimer()
        val timer = Timer()
        val timerTask = object :
            TimerTask() {
            override fun run() {
                startPlayingTimeouted()
            }
        }
        val delay = waitForVideoDelayProvider.delay
        timer.schedule(timerTask, delay)
        startPlayingTimeoutTimer = timer
        webRtcConnection.iceToSendCallback = this.iceToSendCallback
        // Steps nest so that each runs only after the previous one succeeds; any failure logs and
        // ends the chain.
        parseOffer(offer, {
            setOfferSuccess({
                createAnswerSuccess({
                    setAnswerSuccess({
                        sendAnswerSuccess(
                            {
                                Timber.d(u.a(37179) + directionId)
                            }
                        ) { Timber.e(u.a(37081) + directionId) }
                    }) { Timber.e(u.a(15440) + directionId) }
                }) { Timber.e(u.a(57752) + directionId) }
            }) { Timber.e(u.a(38673) + directionId) }
        }) { Timber.e(u.a(42533) + directionId) }
    }

    override fun shouldReceiveVideo(): Boolean {
        return shouldReceiveVideo
    }

    override fun shouldReceiveAudio(): Boolean {
        return shouldReceiveAudio
    }

    /**
     * Does nothing until a remote audio track has been received.
     */
    override fun muteAudio() {
        if (remoteAudioTrack != null) {
            remoteAudioTrack!!.setEnabled(false)
        }
    }

    override fun unmuteAudio() {
        if (remoteAudioTrack != null) {
            remoteAudioTrack!!.setEnabled(true)
        }
    }

    companion object {
        init {
            u.a(LivebankWebRtcReceiver::class.java, 877)
        }

        const val useExperimentalReconnectsOnTimeout: Boolean = false
        const val useExperimentalReconnectsOnMuted: Boolean = false
    }
}
