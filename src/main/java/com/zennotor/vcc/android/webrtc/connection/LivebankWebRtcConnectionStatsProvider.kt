/*
 * Polls WebRTC stats on a java.util.Timer for one direction and one side, receiver or sender, and
 * passes the results on. Construction injects dependencies and starts the timer. Each tick asks
 * the shared stats object for that direction to refresh, then hands its current values to the
 * audio and video callbacks. If debug display is enabled, it also publishes an OnScreenDebugEvent.
 * The stats object lives in the companion statsMap keyed by directionId, so a receiver provider
 * and a sender provider with the same id share one object and each resets only its own half on
 * cancel.
 */
package com.zennotor.vcc.android.webrtc.connection

import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.zennotor.util.di.InjectionCoreContext
import com.zennotor.vcc.android.events.av.OnScreenDebugEvent
import com.zennotor.vcc.android.logging.TraceLog
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.service.ILogService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcGeneralScreenDebugInfo
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcMetrics

import java.util.Timer
import java.util.TimerTask

import org.webrtc.PeerConnection

import vfhrx.u

/**
 * [LivebankWebRtcConnectionStatsProvider]
 * Class that periodically collects metrics from webrtc connection and stores them.
 * Stats are logged and kept per direction in an object of [WebRtcConnectionStats].
 */

class LivebankWebRtcConnectionStatsProvider(
    val metrics: WebRtcMetrics?,
    val name: WebrtcConnectionStatsType,
    private val peerConnection: PeerConnection?,
    private var intervalMillis: Long = 1000L,
    private var timerStartDelayMillis: Long = 200L,
    private var tickAudioCallback: ((WebRtcConnectionStatsAudioValues) -> Unit)?,
    private var tickVideoCallback: ((WebRtcConnectionStatsVideoValues) -> Unit)?,
    private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
    private val interactionEventAggregator: IInteractionEventAggregator,
    private val directionId: String
) {
    /**
     * Declared before init, so its null initializer has already run when init calls start. If it
     * were declared after init, this initializer would run after start and overwrite the new timer
     * reference.
     */
    private var intervalTimer: Timer? = null
    @Inject
    internal lateinit var logService: ILogService

    /**
     * A cancelled Timer cannot be rescheduled, so start always builds a new one. The field is not
     * cleared, and cancelling an already cancelled timer again has no effect. purge drops the
     * cancelled tasks from its queue.
     */
    private fun cancelTimer() {
        val timer = intervalTimer
        if (timer != null) {
            timer.cancel()
            timer.purge()
        }
    }

    /**
     * Creates a LivebankWebRtcConnectionLegacyStats for this directionId on first use and returns
     * that same object afterwards. For example, two providers with id "a" both get the one
     * instance stored under "a". The entry read by !! is filled just above.
     */
    private fun findStats(): WebRtcConnectionStats {
        if (statsMap[directionId] == null) {
            statsMap[directionId] = LivebankWebRtcConnectionLegacyStats()
        }
        return statsMap[directionId]!!
    }

    private fun sendOnScreenDebugEvent() {
        // Nothing is built or published unless the configuration allows debug options.
        if (clientApplicationConfigurationProvider.allowDisplayDebugOptions) {
            val stats = findStats()

            val debugInfo = WebRtcGeneralScreenDebugInfo(
                videoReceivedFramesReceivedRate = stats.videoReceivedFramesReceivedRate,
                audioReceivedBytesRateBitrateKbps = stats.audioReceivedBytesRateBitrateKbps,
                videoReceivedBytesRateBitrateKbps = stats.videoReceivedBytesRateBitrateKbps,
                remoteVideoFrameWidth = stats.remoteVideoFrameWidth,
                remoteVideoFrameHeight = stats.remoteVideoFrameHeight,
                videoSentFramesRate = stats.videoSentFramesRate,
                audioSentBytesRateBitrateKbps = stats.audioSentBytesRateBitrateKbps,
                videoSentBytesRateBitrateKbps = stats.videoSentBytesRateBitrateKbps,
                localVideoFrameWidth = stats.localVideoFrameWidth,
                localVideoFrameHeight = stats.localVideoFrameHeight,
                receiverTimerInterval = stats.receiverTimerInterval,
                senderTimerInterval = stats.senderTimerInterval,
                lastDownlinkChangeType = stats.lastDownlinkChangeType,
                directionId = directionId
            )
            interactionEventAggregator.publish(OnScreenDebugEvent(debugInfo))
        }
    }

    /**
     * Runs on the Timer's background thread, so the callbacks and the event publish are invoked
     * from that thread. The refresh requested by getStats completes later, so the values passed on
     * here come from earlier reports.
     */
    private fun tick() {
        val stats = findStats()
        stats.getStats(peerConnection, name, intervalMillis, metrics, directionId)
        TraceLog.trace(u.a(60443) + directionId + ':' + stats)

        tickAudioCallback?.invoke(
            WebRtcConnectionStatsAudioValues(
                stats.localAudioOutputLevel,
                stats.remoteAudioOutputLevel,
                stats.audioReceivedBytesRateBitrateKbps,
                stats.audioSentBytesRateBitrateKbps,
                stats.localAudioCodecName,
                stats.remoteAudioCodecName
            )
        )

        tickVideoCallback?.invoke(
            WebRtcConnectionStatsVideoValues(
                stats.localAudioOutputLevel,
                stats.remoteAudioOutputLevel,
                stats.audioSentBytesRateBitrateKbps,
                stats.audioReceivedBytesRateBitrateKbps,
                stats.localAudioCodecName,
                stats.remoteAudioCodecName,
                stats.localVideoFrameWidth,
                stats.localVideoFrameHeight,
                stats.remoteVideoFrameWidth,
                stats.remoteVideoFrameHeight,
                stats.videoReceivedBytesRateBitrateKbps,
                stats.videoSentBytesRateBitrateKbps,
                stats.localVideoCodecName,
                stats.remoteVideoCodecName,
                stats.videoReceivedFramesReceivedRate,
                stats.videoReceivedFramesDecodedRate,
                stats.videoReceivedFramesDroppedRate
            )
        )

        sendOnScreenDebugEvent()
    }

    /**
     * The callbacks are cleared before the timer stops, so later ticks deliver nothing. Only this
     * provider's half of the shared stats is reset, and the map entry itself stays.
     */
    fun cancel() {
        tickAudioCallback = null
        tickVideoCallback = null
        cancelTimer()
        findStats().cleanStats(name)
        Timber.d(u.a(60444) + name + '[' + directionId + u.a(60445))
    }

    /**
     * The new period goes straight to scheduleAtFixedRate, which throws IllegalArgumentException
     * for zero or less. By then the old timer is already cancelled.
     */
    fun changeInterval(interval: Long) {
        cancelTimer()
        this.intervalMillis = interval
        start()
        Timber.d(u.a(60446) + name + "[" + directionId + u.a(60447) + interval)
    }

    fun getStats() = findStats()

    /**
     * Injection runs before start, so logService is set by the time the timer begins. Polling
     * starts as soon as the provider is constructed.
     */
    init {
        InjectionCoreContext.getCoreComponent().inject(this)
        start()
    }

    /**
     * Any running timer is cancelled first, so repeated calls keep a single schedule. With the
     * defaults the first tick runs after 200 ms and then every 1000 ms, at 200, 1200 and 2200 ms.
     * At fixed rate, late ticks run in quick succession to catch up.
     */
    fun start() {
        cancelTimer()

        val timer = Timer()
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                tick()
            }
        }, timerStartDelayMillis, intervalMillis)

        intervalTimer = timer
        Timber.d(u.a(60450) + name + '[' + directionId + u.a(60451))
    }

    companion object {
        const val USE_WEBRC_STATS_NEW_API: Boolean = false
        /**
         * Shared by every provider in the process. Entries are never removed here, so the stats
         * for a direction outlive the providers that used them.
         */
        var statsMap = mutableMapOf<String,WebRtcConnectionStats>()
    }

    /**
     * Selects which half of the shared stats object a provider refreshes and resets.
     */
    enum class WebrtcConnectionStatsType {
        RECEIVER, SENDER
    }
}
