/*
 * Publishes a local media stream over one WebRTC peer connection, identified by a credential, and
 * trades offer, answer and ICE data through a signalling object. The constructor injects the
 * factory, builds the connection wrapper and registers answer and ICE handlers for the credential.
 * sendMediaStream then runs a chain of callbacks: peer connection, then senders, then offer
 * creation, local description, offer sending and finally stats polling. When an answer arrives,
 * bandwidth limits are applied to its SDP before it is set as the remote description. dispose
 * removes the handlers and stops the connection before it strips the stream's tracks.
 */
package com.zennotor.vcc.android.webrtc.connection

import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.zennotor.util.di.InjectionCoreContext
import com.zennotor.vcc.android.logging.TraceLog
import com.zennotor.vcc.android.rest.TurnUrl
import com.zennotor.vcc.android.rest.WebRtcSignallingDto
import com.zennotor.vcc.android.webrtc.WebRtcBandwidthHandler
import com.zennotor.vcc.android.webrtc.constraints.LivebankWebRtcOfferMediaConstraints
import com.zennotor.vcc.android.webrtc.dto.JSONObject
import com.zennotor.vcc.android.webrtc.dto.sdpForDebug
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcSenderMetrics
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.AudioTrack
import org.webrtc.MediaStream
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpSender
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.VideoTrack
import vfhrx.u

/**
 * Sends media in one direction only, named by directionId; the constructor's audio and video flags
 * are used only by the no-argument sendMediaStream.
 */
class LivebankWebRtcSender(
        private val turnUrl: TurnUrl?,
        override val credential: String,
        private val webRtcSignalling: WebRtcSignalling,
        bundlePolicy: PeerConnection.BundlePolicy,
        private val clientAudioRunning: Boolean,
        private val clientVideoRunning: Boolean,
        private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
        private val interactionEventAggregator: IInteractionEventAggregator,
        override var localMediaStream: MediaStream?,
        override var localVideoTrack: VideoTrack?,
        override var localAudioTrack: AudioTrack?,
        private val directionId: String
) : WebRtcSender {

    /**
     * Both flags are set from sendMediaStream's arguments and then corrected by setStatePrivate.
     * They are cleared by disposeTrackPrivate and read when the offer is built.
     */
    override var hasVideo: Boolean = false
    override var hasAudio: Boolean = false

    /**
     * Filled by the inject call in init, which must run before the connection wrapper is built;
     * reading the property earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var peerConnectionFactory: PeerConnectionFactory

    @Inject
    internal lateinit var webRtcSenderMetrics: WebRtcSenderMetrics

    /**
     * Called for each local ICE candidate that the connection forwards. Setting it to null in
     * dispose silences the forwarder installed in sendMediaStream.
     */
    override var iceToSendCallback: ((JSONObject) -> Unit)? = null
        set(value) {
            field = value
            Timber.d("${u.a(32064)}${if (value != null) u.a(32065) else u.a(32066)}")
        }

    private var webRtcConnection: LivebankWebRtcConnection? = null
    private var webRtcConnectionStatsProvider: LivebankWebRtcConnectionStatsProvider? = null
    private var offer: SessionDescription? = null
    private var answer: SessionDescription? = null
    /**
     * Shared by the audio and video stats callbacks, so only the first positive bitrate from
     * either of them changes the polling interval.
     */
    private var firstDataSent = false

    companion object {
        const val MediaStreamTrackKindAudio = "audio"
        const val MediaStreamTrackKindVideo = "video"

        init {
            u.a(LivebankWebRtcSender::class.java, 1540)
        }
    }

    /**
     * A value above zero makes answerReceived rewrite the answer SDP with this limit and the audio
     * one; zero or less leaves the answer untouched.
     */
    override var maxVideoBandwidthKbps: Long = 300

    private val maxAudioBandwidthKbps: Long = 50

    private val webRtcBandwidthHandler = WebRtcBandwidthHandler()

    init {
        // Injection comes first because the next statement reads peerConnectionFactory.
        InjectionCoreContext.getCoreComponent().inject(this)

        webRtcConnection = LivebankWebRtcConnection(credential, turnUrl, bundlePolicy,
                peerConnectionFactory)

        // Handlers are keyed by credential, so several senders can share one signalling object;
        // dispose unregisters the same keys by passing null.
        webRtcSignalling.setAnswerReceivedCallback(credential) {
            answerReceived(it)
        }

        webRtcSignalling.setIceReceivedCallback(credential) {
            iceReceived(it)
        }

        iceToSendCallback = { webRtcSignalling.sendIce(credential, it) }
    }

    private var audioSender: RtpSender? = null

    private var videoSender: RtpSender? = null

    /**
     * Does nothing when no stream was given at construction.
     */
    override fun sendMediaStream() {
        localMediaStream?.let {
            sendMediaStream(it, clientVideoRunning, clientAudioRunning)
        }
    }

    override fun sendMediaStream(stream: MediaStream, video: Boolean, audio: Boolean) {
        Timber.d("${u.a(32058)}$video${u.a(32059)}$audio")
        // The flags set here are provisional: setStatePrivate overwrites each one only when the
        // stream really has a track of that kind, so a missing track keeps the passed value.
        localMediaStream = stream
        hasVideo = video
        hasAudio = audio

        setStatePrivate(video, u.a(32060))
        setStatePrivate(audio, u.a(32061))

        Timber.d("${u.a(32062)}$hasVideo${u.a(32063)}$hasAudio")
        // Reads iceToSendCallback at call time instead of capturing it, so later reassignments,
        // including null in dispose, take effect.
        webRtcConnection?.iceToSendCallback = { iceToSendCallback?.invoke(it) }

        // Each step starts only from the success callback of the step before it, so the offer is
        // sent only after the local description is set. A failure at any step only logs.
        webRtcConnection?.createPeerConnection(success = {
            if (hasAudio) {
                createAudioSender()
            }
            if (hasVideo) {
                createVideoSender()
            }
            webRtcConnection?.addStream(localMediaStream!!)

            createOfferSuccess({
                setOfferSuccess({
                    sendOfferSuccess({
                        Timber.d(u.a(26068))
                        Timber.d(u.a(26069))

                        // The stats provider starts only once the offer has gone out, and it
                        // watches the connection's current peer connection.
                        webRtcConnectionStatsProvider = LivebankWebRtcConnectionStatsProvider(webRtcSenderMetrics,
                                LivebankWebRtcConnectionStatsProvider.WebrtcConnectionStatsType.SENDER,
                                webRtcConnection?.peerConnection, 100, 0, {
                            // After the first positive audio or video bitrate, changeInterval is
                            // called once with 5000 and stays at that value.
                            if (it.audioSentBytesRateBitrateKbps > 0F && firstDataSent.not()) {
                                firstDataSent = true
                                webRtcConnectionStatsProvider?.changeInterval(5000L)
                            }
                            TraceLog.trace("${u.a(59956)}$it")
                        }, {
                            if (it.videoSentBytesRateBitrateKbps > 0F && firstDataSent.not()) {
                                firstDataSent = true
                                webRtcConnectionStatsProvider?.changeInterval(5000L)
                            }
                            TraceLog.trace("${u.a(59972)}$it")
                        }, clientApplicationConfigurationProvider, interactionEventAggregator, directionId)
                    }) { Timber.e(u.a(25992)) }
                }) { Timber.e(u.a(35649)) }
            }) { Timber.e(u.a(54385)) }
        }) { Timber.e(u.a(37940)) }
    }

    /**
     * Detaches the track locally, then tells the remote side through signalling that this kind is
     * now off (false). The state is sent even when the kind matches neither branch.
     */
    override fun disposeTrack(type: String) {
        disposeTrackPrivate(type)
        val jsonObject = JSONObject(credential, false, type)
        webRtcSignalling.sendChangeState(credential, jsonObject)
    }

    /**
     * Disables only the first track of the kind and detaches it from its sender without handing
     * over ownership, so the track object stays alive for possible reuse.
     */
    private fun disposeTrackPrivate(trackKind: String) {
        Timber.d("${u.a(32023)}$trackKind")

        when (trackKind) {
            u.a(32025) -> {
                localMediaStream?.audioTracks?.firstOrNull()?.setEnabled(false)
                audioSender?.setTrack(null, false)
                hasAudio = false
            }

            u.a(32024) -> {
                localMediaStream?.videoTracks?.firstOrNull()?.setEnabled(false)
                videoSender?.setTrack(null, false)
                hasVideo = false
            }
        }
    }

    /**
     * Enables or disables the first matching track in localMediaStream, and updates the flag only
     * when such a track exists.
     */
    private fun setStatePrivate(state: Boolean, trackKind: String) {
        Timber.d("${u.a(32038)}$trackKind${u.a(32039)}$state")
        var track: MediaStreamTrack? = null

        when (trackKind) {
            u.a(32042) -> {
                Timber.d("${u.a(32043)}$trackKind${u.a(32039)}$state")
                track = localMediaStream?.audioTracks?.firstOrNull()
                if (track != null) {
                    track.setEnabled(state)
                    hasAudio = state
                }
            }
            u.a(32040) -> {
                Timber.d("${u.a(32041)}$trackKind${u.a(32039)}$state")
                track = localMediaStream?.videoTracks?.firstOrNull()
                if (track != null) {
                    track.setEnabled(state)
                    hasVideo = state
                }
            }
        }
    }

    /**
     * Adds a sender to the peer connection under the stream's id. When no local video track
     * exists, the sender is still created with no track and an error is logged.
     */
    private fun createVideoSender() {
        videoSender = webRtcConnection?.peerConnection?.createSender(u.a(32021), localMediaStream?.id)
        if (localVideoTrack != null) {
            videoSender?.setTrack(localVideoTrack!!, false)
        } else {
            Timber.e(u.a(32022))
        }
    }

    private fun createAudioSender() {
        audioSender = webRtcConnection?.peerConnection?.createSender(u.a(32012), localMediaStream?.id)
        if (localAudioTrack != null) {
            audioSender?.setTrack(localAudioTrack!!, false)
        } else {
            Timber.e(u.a(32013))
        }
    }

    /**
     * Creates the offer with the offer constraints. With video off, it edits the SDP text before
     * keeping it in offer for setOfferSuccess and sendOfferSuccess.
     */
    internal fun createOfferSuccess(success: () -> Unit, failed: () -> (Unit)) {
        try {
            Timber.d(u.a(32014))

            val offerMediaConstraints = LivebankWebRtcOfferMediaConstraints()
            webRtcConnection?.peerConnection?.createOffer(object : SdpObserver {
                override fun onSetFailure(error: String) {
                }

                override fun onSetSuccess() {
                }

                override fun onCreateFailure(error: String) {
                }

                // hasVideo is read when the SDP arrives, not when the offer was requested.
                override fun onCreateSuccess(offset: SessionDescription) {
                    var offsetStr = offset.description
                    if (!hasVideo) {
                        Timber.d(u.a(51040))
                        offsetStr = removeVideoFromSdp(offsetStr)
                    }

                    Timber.d("${u.a(51041)}${offsetStr.sdpForDebug()}")

                    offer = SessionDescription(SessionDescription.Type.OFFER, offsetStr)
                    if (offer != null)
                        success()
                    else {
                        Timber.e(u.a(51042))
                        failed()
                    }
                }
            }, offerMediaConstraints)
        } catch (exception: Exception) {
            Timber.e(exception, u.a(32015))
            failed()
        }
    }

    /**
     * Replaces every occurrence of one fixed substring with another; it does not parse the SDP.
     */
    private fun removeVideoFromSdp(sdp: String): String {
        return sdp.replace(u.a(32028), u.a(32029))
    }

    /**
     * Wraps the offer's type and SDP in a nested object and adds the audio and video flags and the
     * TURN ip, or a fixed fallback when there is no TURN address. success runs as soon as
     * sendOffer returns, without waiting for any reply.
     */
    internal fun sendOfferSuccess(success: () -> Unit, failed: () -> (Unit)) {
        try {
            val offerData = JSONObject()
            offerData.put(u.a(32031), offer?.type?.canonicalForm())
            offerData.put(u.a(32030), offer?.description)

            val sendOfferData = JSONObject()
            sendOfferData.put(u.a(32030), offerData)
            sendOfferData.put(u.a(32032), hasVideo)
            sendOfferData.put(u.a(32033), hasAudio)
            sendOfferData.put(u.a(32034), turnUrl?.ip ?: u.a(32035))

            webRtcSignalling.sendOffer(credential, sendOfferData)
            success()
        } catch (exception: Exception) {
            Timber.e(exception, u.a(32036))
            failed()
        }
    }

    /**
     * Applies the stored offer as the local description. Its result arrives only through
     * onSetSuccess or onSetFailure; the create callbacks do nothing.
     */
    internal fun setOfferSuccess(success: () -> Unit, failed: () -> (Unit)) {
        try {
            webRtcConnection?.peerConnection?.setLocalDescription(object : SdpObserver {
                override fun onSetFailure(error: String) {
                    Timber.e("${u.a(44928)}$error")
                    failed()
                }

                override fun onSetSuccess() {
                    Timber.d(u.a(44929))
                    success()
                }

                override fun onCreateFailure(error: String) {
                }

                override fun onCreateSuccess(sessionDescription: SessionDescription) {
                }

            }, offer)
        } catch (exception: Exception) {
            Timber.e(exception, u.a(32037))
            failed()
        }
    }

    /**
     * After the remote description is set, it marks that on the connection wrapper before
     * reporting success. This is the only place that mark is made.
     */
    private fun setAnswerSuccess(success: () -> Unit, failed: () -> (Unit)) {
        webRtcConnection?.peerConnection?.setRemoteDescription(object : SdpObserver {
            override fun onSetFailure(error: String) {
                Timber.e("${u.a(27179)}$error")
                failed()
            }

            override fun onSetSuccess() {
                Timber.d(u.a(27180))
                webRtcConnection?.setRemoteDescriptionSet()
                success()
            }

            override fun onCreateFailure(error: String) {
            }

            override fun onCreateSuccess(sessionDescription: SessionDescription) {
            }

        }, answer)
    }

    /**
     * Runs from the signalling handler registered in init. Parsing, the bandwidth rewrite and
     * setting the remote description happen in that order, and only JSON errors are caught here.
     */
    private fun answerReceived(answerDataJson: WebRtcSignallingDto) {
        try {
            val answerData = answerDataJson.data
            val jsonObject = JSONObject(answerData)
            answer = createSessionDescription(jsonObject)

            // Apply the audio and video bandwidth limits to the answer SDP before it is set
            if (maxVideoBandwidthKbps > 0L) {
                Timber.d("${u.a(32006)}$maxVideoBandwidthKbps${u.a(32007)}$maxAudioBandwidthKbps")

                // With the defaults the map holds 50 for audio and 300 for video, and the handler
                // rewrites the answer's SDP text with these limits.
                val bandwidths = hashMapOf(u.a(32008) to maxAudioBandwidthKbps, u.a(32009) to maxVideoBandwidthKbps)
                answer = SessionDescription(answer?.type, webRtcBandwidthHandler.setApplicationSpecificBandwidth(answer?.description!!, bandwidths))

                Timber.d("${u.a(32010)}${answer?.description?.let { it.sdpForDebug() }}")
            }

            setAnswerSuccess({
                Timber.d(u.a(58339))
            }) { Timber.e(u.a(58352)) }

        } catch (e: JSONException) {
            Timber.e("${u.a(32011)}$e")
        }
    }

    /**
     * Hands the raw ICE data to the connection wrapper unchanged.
     */
    private fun iceReceived(ice: WebRtcSignallingDto) {
        val iceData = ice.data
        Timber.d("${u.a(32027)}$iceData")
        webRtcConnection?.remoteIceReceived(iceData)
    }

    /**
     * The type string is upper-cased before the enum lookup, so "answer" becomes Type.ANSWER.
     */
    private fun createSessionDescription(offerAnswer: JSONObject): SessionDescription {
        val type = SessionDescription.Type.valueOf(offerAnswer.getString(u.a(32016)).toUpperCase())
        val sdp = offerAnswer.getString(u.a(32019))
        return SessionDescription(type, sdp)
    }

    /**
     * Any kind other than the two compared ones logs an error and reads as false.
     */
    fun getState(type: String): Boolean {
        return when (type) {
            u.a(32054) -> hasAudio
            u.a(32053) -> hasVideo
            else -> {
                Timber.e("${u.a(32055)}$type")
                false
            }
        }
    }

    /**
     * Always removes the first track until none are left, because removing a track shrinks the
     * list. Tracks are removed from the stream, not disposed.
     */
    override fun disposeStreamTracks(mediaStream: MediaStream) {
        Timber.d(u.a(32049))

        while (mediaStream.audioTracks.size > 0) {
            val audioTrack = mediaStream.audioTracks?.firstOrNull()
            mediaStream.removeTrack(audioTrack)
        }

        while (mediaStream.videoTracks.size > 0) {
            val videoTrack = mediaStream.videoTracks?.firstOrNull()
            mediaStream.removeTrack(videoTrack)
        }
    }

    /**
     * Stops stats polling and unregisters the signalling handlers before it stops the connection,
     * so no late answer or ICE reaches a stopped connection. The stream's tracks are removed last,
     * after the connection reference is cleared.
     */
    override fun dispose() {
        Timber.d("${u.a(32044)}$directionId")

        webRtcConnectionStatsProvider?.let {
            Timber.d("${u.a(32045)}$directionId")
            it.cancel()
        }
        webRtcSignalling.setAnswerReceivedCallback(credential, null)
        webRtcSignalling.setIceReceivedCallback(credential, null)

        iceToSendCallback = null

        webRtcConnection?.peerConnection?.removeStream(localMediaStream)
        webRtcConnection?.stop()
        Timber.d("${u.a(32044)}$directionId${u.a(32046)}")
        webRtcConnection = null

        localMediaStream?.apply {
            Timber.d("${u.a(32044)}$directionId${u.a(32047)}${this.audioTracks.size + this.videoTracks.size}")
            disposeStreamTracks(this)
        }
    }
}
