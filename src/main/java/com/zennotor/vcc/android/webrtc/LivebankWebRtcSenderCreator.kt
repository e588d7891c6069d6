/*
 * Builds and installs WebRtc media senders per direction id, either at once or 500 ms later on a
 * java.util.Timer. createSender cancels the pending timer for the direction and builds a TURN
 * credential with a fresh peer-connection id. It then creates a LivebankWebRtcSender from the
 * current TURN URL and the local media held in the shared WebRtcObject, starts sending, and swaps
 * it into the host or guest slot, disposing the sender it replaces. startTimer keeps one timer
 * field per slot so that cancelTimer can stop a delayed creation before it fires.
 */
package com.zennotor.vcc.android.webrtc

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcSender
import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling
import com.zennotor.vcc.android.webrtc.providers.WebRtcTurnAuthenticationProvider
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import java.util.Timer
import java.util.TimerTask
import org.webrtc.PeerConnection
import vfhrx.u

@Singleton
class LivebankWebRtcSenderCreator @Inject constructor(
    private val webRtcTurnAuthenticationProvider: WebRtcTurnAuthenticationProvider,
    private val interactionObject: IInteractionObject,
    private val webRtcObject: WebRtcObject,
    private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
    private val webRtcTurnUrlManager: WebRtcTurnUrlManager,
    private val interactionEventAggregator: IInteractionEventAggregator,
    private val webRtcSignalling: WebRtcSignalling
) : WebRtcSenderCreator {

    /**
     * Pending delayed-creation timers, one per slot; startTimer assigns them and cancelTimer
     * cancels and purges them.
     */
    private var throttlingTimerGuest: Timer? = null
    private var throttlingTimerHost: Timer? = null

    override fun createSender(directionId: String) {
        // Cancels the pending delayed creation for this direction first so it does not also fire;
        // when this call comes from that timer's own task, java.util.Timer allows cancelling the
        // timer that is running it.
        cancelTimer(directionId)

        val credentialsId = directionId.mapToClientToAgentCredentialsId()
        // Each new sender gets a new peer-connection id under the credentials id mapped from the
        // direction.
        val credential = webRtcTurnAuthenticationProvider.buildCredential(
                credentialsId,
                rtcPeerConnectionId = webRtcTurnAuthenticationProvider.getNewRtcPeerConnectionId(
                        credentialsId
                )
        )
        // The audio and video flags are taken from the local states at this moment and are true
        // only for RUNNING.
        val senderCreate = LivebankWebRtcSender(
                turnUrl = webRtcTurnUrlManager.currentTurnUrl(),
                credential = credential,
                webRtcSignalling = webRtcSignalling,
                bundlePolicy = PeerConnection.BundlePolicy.BALANCED,
                clientAudioRunning = webRtcObject.localAudioState == ServicesState.RUNNING,
                clientVideoRunning = webRtcObject.localVideoState == ServicesState.RUNNING,
                clientApplicationConfigurationProvider = clientApplicationConfigurationProvider,
                interactionEventAggregator = interactionEventAggregator,
                localMediaStream = webRtcObject.localMediaStream,
                localVideoTrack = webRtcObject.localVideoTrack,
                localAudioTrack = webRtcObject.localAudioTrack,
                directionId = directionId
        )
        // Sending starts before the slot is updated, so the previous sender is disposed only after
        // sendMediaStream has been called on its replacement.
        senderCreate.sendMediaStream()

        // Any other direction id only logs an error, and neither slot is updated.
        when (directionId) {
            u.a(24188) -> {
                webRtcObject.localWebRtcSenderGuest?.dispose()
                webRtcObject.localWebRtcSenderGuest = senderCreate
            }
            u.a(24189) -> {
                webRtcObject.localWebRtcSenderHost?.dispose()
                webRtcObject.localWebRtcSenderHost = senderCreate
            }
            else -> Timber.e(u.a(24190) + directionId)
        }

    }

    override fun cancelTimer(directionId: String) {
        Timber.d(u.a(24183))
        when (directionId) {
            u.a(24185) -> {
                throttlingTimerHost?.apply {
                    cancel()
                    // cancel stops future runs of this timer, and purge drops its cancelled tasks
                    // from the queue.
                    purge()
                }
            }
            u.a(24184) -> {
                throttlingTimerGuest?.apply {
                    cancel()
                    purge()
                }
            }
            else -> Timber.e(u.a(24186) + directionId)
        }
    }

    override fun startTimer(directionId: String) {
        Timber.d(u.a(24192))
        // A new Timer with its own background thread is made on each call, and createSender later
        // runs on that thread rather than on the caller's.
        val createSenderTimer = Timer()
        createSenderTimer.schedule(object : TimerTask() {
            override fun run() {
                createSender(directionId)
            }
        }, DEFAULT_THROTTLING_TIMER_DELAY)

        // Stores the timer so that cancelTimer can stop it; any other id only logs an error.
        when (directionId) {
            u.a(24194) -> throttlingTimerHost =
                createSenderTimer
            u.a(24193) -> throttlingTimerGuest =
                createSenderTimer
            else -> Timber.e(u.a(24195) + directionId)
        }
    }

    companion object {
        /**
         * Delay in milliseconds: startTimer at t=0 creates the sender at about t=500 ms unless it
         * is cancelled first.
         */
        const val DEFAULT_THROTTLING_TIMER_DELAY = 500L

        init {
            u.a(LivebankWebRtcSenderCreator::class.java, 1233)
        }
    }
}
