/*
 * Runs a stored start-streaming block only once it is both registered and allowed, and separately
 * drives a ping/pong handshake before sending client-ready. tryToSendClientReady starts a
 * one-second ping timer carrying the interaction type. The pong callback accepts only pongs whose
 * data matches that type. The first matching pong stops the timer and sends client-ready with the
 * current TURN URL.
 */
package com.zennotor.vcc.android.webrtc.connection

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager
import com.zennotor.vcc.shared.interaction.IInteractionObject

import java.util.Timer
import java.util.TimerTask

import vfhrx.u

@Singleton
class LivebankWebRtcStreamReadinessHandler @Inject constructor(
    private val webRtcSignalling: WebRtcSignalling,
    private val webRtcTurnUrlManager: WebRtcTurnUrlManager,
    private val interactionObject: IInteractionObject
) : WebRtcStreamReadinessHandler {

    /**
     * Set true by setAvailable and cleared on every ping, so a pending block runs only between an
     * availability signal and the next ping.
     */
    private var canStartStreaming: Boolean = false
    /**
     * Cleared after it runs, so each registered block runs at most once.
     */
    private var startStreamingBlock: (() -> Unit)? = null
    private var pingTimer: Timer? = null
    /**
     * Set by the first matching pong so later matching pongs are only logged and do not resend
     * client-ready. tryToSendClientReady resets it.
     */
    private var ignorePongs = false

    init {
        // A pong matches only when its data equals the string form of the interaction type's
        // value.
        webRtcSignalling.pongReceivedCallback = {
            if (interactionObject.getInteractionType().value.toString() == it.data) {
                cancelTimer()
                if (ignorePongs) {
                    Timber.d(u.a(10446))
                }
                else {
                    ignorePongs = true
                    webRtcSignalling.sendClientReady(webRtcTurnUrlManager.currentTurnUrl()!!)
                }
            } else {
                Timber.d("${u.a(10447)}${it.data}${u.a(10448)}${interactionObject.getInteractionType()}")
            }
        }
    }

    /**
     * cancel stops future pings and purge drops cancelled tasks from the timer queue. The timer
     * field itself is left set.
     */
    private fun cancelTimer() {
        pingTimer?.apply {
            cancel()
            purge()
        }
    }

    private fun firePingToSendClientReady() {
        canStartStreaming = false
        webRtcSignalling.sendPing(interactionObject.getInteractionType())
    }

    private fun tryToStartStreaming() {
        if (canStartStreaming) startStreamingBlock?.let { startStreamingBlock ->
            startStreamingBlock()
            this.startStreamingBlock = null
        }
    }

    override fun setAvailable() {
        canStartStreaming = true
        tryToStartStreaming()
    }

    override fun startStreamingBlockWhenReady(startStreamingBlock: (() -> Unit)?) {
        this.startStreamingBlock = startStreamingBlock
        tryToStartStreaming()
    }

    /**
     * Cancelling first keeps a single ping loop running. The first ping fires after one second,
     * then one fires every second.
     */
    override fun tryToSendClientReady() {
        ignorePongs = false
        cancelTimer()

        // Ping every second until a matching pong cancels the timer
        pingTimer = Timer().apply {
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    firePingToSendClientReady()
                }

            }, 1000, 1000)
        }
    }
}
