/*
 * Watches incoming media on a repeating timer and asks for recovery when the receiver's stats show
 * a stalled stream. start launches a java.util.Timer that runs checkMutedTick every 5 seconds
 * after a first 5-second delay, and stop and dispose cancel it. Each tick asks the
 * ReceiverDelegate which media are expected and reads its current stats. It invokes
 * reconnectionCallback for a zero audio bitrate, zero video bitrate or zero received frame rate,
 * and changeTurnCallback when the decoded frame rate hits zero on two ticks less than 60 seconds
 * apart. The callbacks run on the timer's background thread.
 */
package com.zennotor.vcc.android.webrtc.connection

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.logging.TraceLog
import decoding.StringDecoder
import java.util.Timer
import java.util.TimerTask

internal class LivebankWebRtcConnectionObserver(
    private val receiverDelegate: WebRtcConnectionObserver.ReceiverDelegate,
    private val directionId: String
) : WebRtcConnectionObserver {

    /**
     * Both callbacks are assigned from outside; if one is null when it is needed, the tick logs an
     * error instead.
     */
    override var changeTurnCallback: (() -> Unit)? = null
    override var reconnectionCallback: (() -> Unit)? = null

    private var mutedWatcherTimer: Timer? = null
    /**
     * Epoch seconds of the last tick that saw zero decoded frames. Because it starts at 0, the
     * first such tick never triggers a turn change: the difference is the whole epoch time.
     */
    private var lastDecodedFramerateLossTime: Long = 0L

    override fun dispose() {
        stop()
    }

    override fun start() {
        // Cancelling any earlier timer first keeps repeated start calls from leaving two watchers
        // running.
        stop()
        val timer = Timer()
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                checkMutedTick()
            }
        }, 5000L, 5000L)
        mutedWatcherTimer = timer
    }

    override fun stop() {
        mutedWatcherTimer?.let {
            it.cancel()
            // purge drops cancelled tasks from the timer's queue. The field still refers to the
            // cancelled timer until start replaces it.
            it.purge()
        }
    }

    private fun checkMutedTick() {
        // Branches are checked in order and only the first match acts, so a stalled audio stream
        // is handled before any video check. A null stats object makes each comparison false, so
        // no branch runs.
        if (receiverDelegate.shouldReceiveAudio() && receiverDelegate.webRtcConnectionStats()?.audioReceivedBytesRateBitrateKbps == 0L) {
            TraceLog.trace(StringDecoder.decode(24313) + directionId + StringDecoder.decode(24314) + receiverDelegate.shouldReceiveAudio() + StringDecoder.decode(24312) + StringDecoder.decode(24315) + receiverDelegate.webRtcConnectionStats()?.audioReceivedBytesRateBitrateKbps)
            Timber.i(StringDecoder.decode(24316))
            // invoke returns Unit when a callback is set, so a null result means no callback was
            // registered.
            if (reconnectionCallback?.invoke() == null) {
                Timber.e(StringDecoder.decode(24311))
            }
        } else if (receiverDelegate.shouldReceiveVideo() && receiverDelegate.webRtcConnectionStats()?.videoReceivedBytesRateBitrateKbps == 0L) {
            Timber.i(StringDecoder.decode(24317))
            if (reconnectionCallback?.invoke() == null) {
                Timber.e(StringDecoder.decode(24311))
            }
        } else if (receiverDelegate.shouldReceiveVideo() && receiverDelegate.webRtcConnectionStats()?.videoReceivedFramesReceivedRate == 0L) {
            Timber.i(StringDecoder.decode(24318))
            if (reconnectionCallback?.invoke() == null) {
                Timber.e(StringDecoder.decode(24311))
            }
        } else if (receiverDelegate.shouldReceiveVideo() && receiverDelegate.webRtcConnectionStats()?.videoReceivedFramesDecodedRate == 0L) {
            Timber.i(StringDecoder.decode(24319))
            // Example: zero decoded frames at 1000 s and again at 1005 s gives a difference of 5,
            // below 60, so changeTurnCallback runs. A gap of 60 s or more only updates the
            // timestamp.
            val lastTime = lastDecodedFramerateLossTime
            lastDecodedFramerateLossTime = (System.currentTimeMillis() / 1000)
            val difference = lastDecodedFramerateLossTime - lastTime
            if (difference < DECODED_FRAME_RATE_LOSS_TIME_CONSTRAINT) {
                Timber.i(StringDecoder.decode(24320) + difference + StringDecoder.decode(24321))
                if (changeTurnCallback?.invoke() == null) {
                    Timber.e(StringDecoder.decode(24322))
                }
            }
        }
        // Logged on every tick, whichever branch ran, and the delegate's stats are re-read for
        // each value.
        Timber.i(
            StringDecoder.decode(24323) + StringDecoder.decode(24324) + receiverDelegate.shouldReceiveVideo() + StringDecoder.decode(24312) +
                StringDecoder.decode(24325) + receiverDelegate.shouldReceiveAudio() + StringDecoder.decode(24312) +
                StringDecoder.decode(24326) + receiverDelegate.webRtcConnectionStats()?.videoReceivedBytesRateBitrateKbps + StringDecoder.decode(24312) +
                StringDecoder.decode(24327) + receiverDelegate.webRtcConnectionStats()?.videoReceivedFramesDecodedRate + StringDecoder.decode(24312) +
                StringDecoder.decode(24328) + receiverDelegate.webRtcConnectionStats()?.videoReceivedFramesReceivedRate + StringDecoder.decode(24312) +
                StringDecoder.decode(24329) + receiverDelegate.webRtcConnectionStats()?.audioReceivedBytesRateBitrateKbps
        )
    }

    companion object {
        const val DECODED_FRAME_RATE_LOSS_TIME_CONSTRAINT = 60L

        init {
            // Runs when the class is first initialised and registers this class with StringDecoder
            // along with a fixed number.
            StringDecoder.initClass(LivebankWebRtcConnectionObserver::class.java, 1753)
        }
    }
}
