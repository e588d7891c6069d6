/*
 * Wraps one WebRTC PeerConnection that uses only relay candidates through a single TURN server
 * authenticated with the given credential. createPeerConnection must succeed before addStream or
 * remote candidates are applied, since those dereference the connection with !!. Local candidates
 * from the observer callbacks are filtered, kept in localIces and sent as JSON to
 * iceToSendCallback, while remote candidates from remoteIceReceived are queued until
 * setRemoteDescriptionSet and then applied. stop closes and disposes the connection and clears it.
 */
package com.zennotor.vcc.android.webrtc.connection

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.rest.TurnUrl
import com.zennotor.vcc.android.webrtc.dto.jsonObjectWithCredential
import com.zennotor.vcc.android.webrtc.dto.toIceCandidate

import java.util.LinkedList
import java.util.Timer
import java.util.TimerTask

import org.json.JSONObject
import org.webrtc.DataChannel
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpReceiver
import org.webrtc.RtpTransceiver

import vfhrx.u

class LivebankWebRtcConnection
(
    private val credential: String,
    turnUrl: TurnUrl?,
    val bundlePolicy: PeerConnection.BundlePolicy,
    private val peerConnectionFactory: PeerConnectionFactory
) : WebRtcConnection, PeerConnection.Observer {

    // Throws a NullPointerException if no connection has been created yet or stop has already
    // cleared it.
    override fun addStream(stream: MediaStream) {
        localPeerConnection!!.addStream(stream)
    }

    override fun onSignalingChange(signalingState: PeerConnection.SignalingState) {}

    override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {
    }

    override fun onIceConnectionReceivingChange(receiving: Boolean) {}

    override fun onIceGatheringChange(iceGatheringState: PeerConnection.IceGatheringState) {}

    override fun onIceCandidate(iceCandidate: IceCandidate) {

        // A candidate reported while no connection is held, for example after stop, is logged and
        // dropped.
        if(localPeerConnection==null)
        {
            Timber.e(u.a(45246));
            return;
        }

        Timber.d(u.a(45247) + iceCandidate.serverUrl+u.a(45248)+iceCandidate.sdp+u.a(45249)+iceCandidate.sdpMLineIndex+u.a(45250)+iceCandidate.sdpMid);
        val candidateString = iceCandidate.toString()

        // only relayed candidates are sent
        val indexOfRelay = candidateString.indexOf(u.a(45252));
        // indexOf returns -1 when the marker text is absent from the candidate's string form, so
        // such a candidate is neither stored nor sent.
        if (indexOfRelay != -1) {
            Timber.d(u.a(45253));
            (localIces as MutableList).add(iceCandidate);

            // If no callback is assigned, the candidate is only kept in localIces.
            val value = iceCandidate.jsonObjectWithCredential(credential)
            iceToSendCallback?.invoke(value)
        }
    }

    override fun onIceCandidatesRemoved(iceCandidates: Array<IceCandidate>) {

    }

    override fun onAddStream(mediaStream: MediaStream) {
        Timber.d(u.a(45241) + mediaStream.id);
        // Without an assigned callback the remote stream is only logged.
        remoteStreamReceivedCallback?.invoke(mediaStream);
    }

    override fun onRemoveStream(mediaStream: MediaStream) {}

    override fun onDataChannel(dataChannel: DataChannel) {

    }

    override fun onRenegotiationNeeded() {}

    // Reached only once the remote description is marked set, either directly or when the queue is
    // drained.
    private fun addRemoteIce(iceCandidateObject: IceCandidate) {
         Timber.d(u.a(45223) + iceCandidateObject.serverUrl+u.a(45224)+iceCandidateObject.sdp+u.a(45225)+iceCandidateObject.sdpMLineIndex+u.a(45226)+iceCandidateObject.sdpMid);
         localPeerConnection!!.addIceCandidate(iceCandidateObject)
    }

    // Holds remote candidates in arrival order until the remote description is marked set.
    private var remoteIcesQueue: MutableList<IceCandidate> = LinkedList();
    // Decides whether remoteIceReceived queues a candidate or applies it at once.
    private var remoteDescriptionIsSet = false;
    private var turnIceUri: String

    init {
        // Without a TURN URL a fixed fallback URI string is used.
        turnIceUri= turnUrl?.url ?: u.a(45222);
    }

    private var localPeerConnection: PeerConnection? = null
    override val peerConnection: PeerConnection?
        get() = localPeerConnection

    override var iceToSendCallback: ((JSONObject) -> Unit)? = null;
    // Replaced with a new empty list on each successful createPeerConnection; onIceCandidate adds
    // to it through a MutableList cast, so a list assigned from outside has to support add.
    override var localIces: List<IceCandidate> = LinkedList();

    override var remoteStreamReceivedCallback: ((MediaStream) -> Unit)? = null;

    override fun createPeerConnection(
        renderEGLContext: EglBase.Context?,
        success: () -> Unit,
        failed: () -> Unit
    ) {

        try
        {
            Timber.d(u.a(45230) + this.turnIceUri)
            // The same EGL context is passed for both local and remote hardware video
            // acceleration, and only when one is given.
            if (renderEGLContext != null) {
                peerConnectionFactory.setVideoHwAccelerationOptions(renderEGLContext, renderEGLContext);
            }
            
            val serverBuilder = PeerConnection.IceServer.builder(this.turnIceUri);
            // The credential serves as the TURN username, paired with a fixed password string.
            serverBuilder.setUsername(credential);
            serverBuilder.setPassword(u.a(45232));
            val iceServers: List<PeerConnection.IceServer> = listOf(serverBuilder.createIceServer())
            val rtcConfig = PeerConnection.RTCConfiguration(iceServers)
            rtcConfig.bundlePolicy = bundlePolicy
            // RELAY restricts ICE to TURN relay candidates, matching the relay filter in
            // onIceCandidate.
            rtcConfig.iceTransportsType = PeerConnection.IceTransportsType.RELAY


            // GATHER_ONCE stops gathering after the first pass instead of gathering continually.
            rtcConfig.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_ONCE
            Timber.d(u.a(45233))
            Timber.d(u.a(45234));
            localPeerConnection = peerConnectionFactory.createPeerConnection(rtcConfig, MediaConstraints(), this)

            // On a null connection failed is called at once and a retry runs one second later on a
            // new Timer thread, so each null result schedules another attempt and the callbacks
            // can fire more than once.
            if (localPeerConnection == null) {
                Timber.w(u.a(45235))
                // retry after a second
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        createPeerConnection(renderEGLContext, success, failed);
                    }
                }, 1000)
                failed()
                return
            }

            Timber.d(u.a(45236) + rtcConfig.iceServers[0].uri + u.a(45237) + rtcConfig.iceServers[0].hostname + u.a(45238) + bundlePolicy);
            // Drops candidates kept from an earlier connection before success is reported.
            localIces = LinkedList()
            success();

        }catch(e: Exception)
        {
            // Any exception during setup is logged and reported through failed, without a retry.
            Timber.e(e,u.a(45239));
            failed();
        }

    }

    override fun remoteIceReceived(ice: String) {
        try {
            // If parsing or conversion throws, the catch below logs and drops the candidate.
            val iceCandidateObject = JSONObject(ice).toIceCandidate();
            // For example, two candidates arriving before the remote description is set are held
            // here and applied together in setRemoteDescriptionSet.
            if (!remoteDescriptionIsSet) {
                remoteIcesQueue.add(iceCandidateObject);
            } else {
                addRemoteIce(iceCandidateObject);
            }
        } catch (e: Exception) {
            Timber.e(e, u.a(45260));
        }

    }

    override fun setRemoteDescriptionSet() {
        // The flag is set before draining so candidates arriving afterwards go straight to the
        // connection.
        remoteDescriptionIsSet = true;
        Timber.d(u.a(45262)+remoteIcesQueue.size)
        for (iceCandidateObject in remoteIcesQueue) {
            addRemoteIce(iceCandidateObject);
        }
    }

    override fun onAddTrack(rtpReceiver: RtpReceiver, mediaStreams: Array<out MediaStream>) {

    }

    override fun onTrack(transceiver: RtpTransceiver?) {}

    override fun stop() {
        Timber.d(u.a(45263));

        // Copying to a local makes the null check, close and dispose act on one object; the field
        // is cleared even if close or dispose throws.
        val pc = localPeerConnection
        if (pc != null) {
            try {
                pc.close()
                pc.dispose()
            } catch (e: Exception) {
                Timber.e(e, u.a(45264))
            }
            localPeerConnection = null
        }
    }


}
