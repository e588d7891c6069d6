/*
 * Checks whether WebRTC can reach at least one loaded TURN URL by building a throwaway connection
 * for each URL and waiting for local ICE candidates. perform drives a run: the URL manager's
 * testTurns hands each URL to a cached thread pool, where, under a shared lock, the URL is
 * filtered by disabledProtocols and then probed by checkIsTurnResponding. The probe creates an
 * offer with this object as SdpObserver, and onCreateSuccess sets it as the local description,
 * which starts ICE gathering. Either the first candidate batch or a 5-second timer decides each
 * URL's outcome, and isCompatible, testFinished and the single probe connection are the shared
 * state behind isWebRtcAvailable and testFinished.
 */
package com.zennotor.vcc.android.webrtc.turnurls

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.util.threading.CriticalSection
import com.zennotor.util.threading.SyncObject
import com.zennotor.vcc.android.rest.TurnUrl
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcConnection
import com.zennotor.vcc.android.webrtc.providers.WebRtcTurnAuthenticationProvider
import java.util.Timer
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import kotlin.concurrent.timerTask
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import strings.StringDecoder

/**
 * Tests the turn urls provided by [WebRtcTurnUrlManager]. If at least one turn url responds,
 * the environment is compatible and [isWebRtcAvailable] returns true until the next [perform].
 */
@Singleton
class LivebankWebRtcCompatibilityTest
@Inject
constructor(private val webRtcTurnUrlManager: WebRtcTurnUrlManager,
            private val threadFactory: ThreadFactory,
            private val webRtcTurnAuthenticationProvider: WebRtcTurnAuthenticationProvider) : WebRtcCompatibilityTest, SdpObserver {

    companion object {
        const val testTimeout = 0L

        init {
            // Runs once at class initialisation and registers this class with StringDecoder under
            // a fixed key, ahead of the decode calls used by instances.
            StringDecoder.register(LivebankWebRtcCompatibilityTest::class.java, 2434)
        }
    }

    // Reset at the start of each perform and set true by any responding URL; this is the value
    // isWebRtcAvailable reports.
    private var isCompatible = false
    // Set true on the first success or when a run ends without one; perform never resets it.
    private var testFinished: Boolean = false
    override var disabledProtocols: Set<WebRtcProtocols> = setOf()

    // Only one probe connection exists at a time, because each probe and each finish stops and
    // drops the previous one.
    private var webRtcTestConnection: LivebankWebRtcConnection? = null
    // Replaced in perform when an earlier failed run has shut it down.
    private var threadExecutor = Executors.newCachedThreadPool(threadFactory)
    // Shared by all URL tasks so probe setup runs one at a time; results arrive later on other
    // threads, outside the lock.
    private val stateSyncObject = SyncObject(StringDecoder.decode(7955))

    private fun checkIsTurnResponding(url: TurnUrl, factory: PeerConnectionFactory, callback: ((Boolean) -> Unit)?, error: ((Error) -> Unit)?) {

        Timber.d(StringDecoder.decode(7956) + url.url + StringDecoder.decode(7957) + url.ip)

        // These are shared by the timer task and the ICE callback. Whichever fires first invokes
        // optionalCallback and clears it, so the other side skips it.
        var isTimeouted = false
        var isConnected = false
        var optionalCallback: ((Boolean) -> Unit)? = callback

        // After 5000 ms the URL counts as failed unless a candidate has already arrived. For
        // example, no candidate by then gives callback(false).
        Timer().schedule(timerTask {
            isTimeouted = true
            if (!isConnected && optionalCallback != null) {
                Timber.d(StringDecoder.decode(48249) + url.url + StringDecoder.decode(48250) + url.ip)
                optionalCallback?.invoke(false)
                optionalCallback = null
            }

        }, 5000)

        // Stops the previous URL's probe before this one starts, even if that probe's result has
        // not come in yet.
        webRtcTestConnection?.stop()
        webRtcTestConnection = null

        // The credential is built from three fixed decoded arguments plus the URL being probed.
        val credential = webRtcTurnAuthenticationProvider
                .buildCredential(StringDecoder.decode(7958), StringDecoder.decode(7959), StringDecoder.decode(7960), url)

        webRtcTestConnection = LivebankWebRtcConnection(
                credential,
                url,
                PeerConnection.BundlePolicy.MAXBUNDLE,
                factory
        ).also {
            // Clears itself on the first call, so only the first candidate batch is judged. A
            // non-empty localIces counts as the TURN URL responding.
            it.iceToSendCallback = {
                webRtcTestConnection!!.iceToSendCallback = null
                if (webRtcTestConnection!!.localIces.size > 0) {
                    isConnected = true
                    if (!isTimeouted && optionalCallback != null) {
                        Timber.d(StringDecoder.decode(6825) + url.url + StringDecoder.decode(6826) + url.ip + StringDecoder.decode(6827))
                        optionalCallback?.invoke(true)
                        optionalCallback = null
                    }
                }
            }
        }

        // Both callbacks only log, so a failed setup shows up as no candidate and then as a
        // timeout.
        webRtcTestConnection?.createPeerConnection(null, {
            Timber.d(StringDecoder.decode(6669))
        }, {
            Timber.e(StringDecoder.decode(6687))
        })

        // The offer result comes back through this object's SdpObserver methods, leading to
        // setLocalDescription in onCreateSuccess.
        webRtcTestConnection?.peerConnection?.createOffer(this, MediaConstraints().also { cnstrs ->
            cnstrs.mandatory.add(MediaConstraints.KeyValuePair(StringDecoder.decode(7961), StringDecoder.decode(7962)))
        })
    }

    /**
     * Returns false if the given turn url uses a protocol from [disabledProtocols], otherwise true.
     */
    private fun checkTurnProtocol(turn: TurnUrl): Boolean {

        Timber.d(StringDecoder.decode(7963) + turn)

        // Each check pairs a URL shape with a protocol, and a URL matching none of them passes.
        if (turn.url.startsWith(StringDecoder.decode(7965))) {
            if (disabledProtocols.contains(WebRtcProtocols.TLS)) {
                return false
            }
        }

        // The same prefix with different suffixes tells TCP apart from UDP.
        if (turn.url.startsWith(StringDecoder.decode(7966)) &&
                turn.url.endsWith(StringDecoder.decode(7967))) {

            if (disabledProtocols.contains(WebRtcProtocols.TCP)) {
                return false
            }
        }

        if (turn.url.startsWith(StringDecoder.decode(7966)) &&
                turn.url.endsWith(StringDecoder.decode(7968))) {

            if (disabledProtocols.contains(WebRtcProtocols.UDP)) {
                return false
            }
        }

        return true
    }

    private fun finishWithCompletionHandler(completionHanlder: (() -> Unit)?) {
        // Called only on the failure paths. completionHandler runs here only when nothing
        // responded, because a success has already invoked it.
        testFinished = true
        webRtcTestConnection?.stop()
        webRtcTestConnection = null
        if (completionHanlder != null && !isCompatible) {
            completionHanlder.invoke()
        }
        // perform recreates the pool on the next run.
        threadExecutor.shutdown()
    }

    override fun isWebRtcAvailable(): Boolean = isCompatible

    override fun onCreateFailure(error: String) {
        Timber.d(StringDecoder.decode(7970) + error)
    }

    override fun onCreateSuccess(sessionDescription: SessionDescription) {
        // Rewraps the received SDP as an OFFER and sets it on the current probe connection, which
        // starts candidate gathering.
        val ownSessionDescription = SessionDescription(SessionDescription.Type.OFFER, sessionDescription.description)
        webRtcTestConnection!!.peerConnection!!.setLocalDescription(this, ownSessionDescription);
    }

    override fun onSetFailure(error: String) {
        Timber.d(StringDecoder.decode(7973) + error)
    }

    override fun onSetSuccess() {
        Timber.d(StringDecoder.decode(7974));
    }

    override fun perform(factory: PeerConnectionFactory, resultCallback: ((Boolean) -> Unit), errorCallback: ((Error) -> Unit)?, completionHandler: (() -> Unit)?) {
        // Each run starts incompatible, so a stale success cannot leak into it.
        isCompatible = false
        // A previous run that ended without a compatible turn shut the executor down.
        if (threadExecutor.isShutdown) {
            threadExecutor = Executors.newCachedThreadPool(threadFactory)
        }
        // Captured by every URL task. The first positive result flips it, so resultCallback(true)
        // fires once per run.
        var resultOnce = true

        if (webRtcTurnUrlManager.turnsLoaded() == WebRtcTurnUrlManager.UrlsLoadStatus.LOADED) {
            // The first lambda receives each URL with its status callback. The second runs when
            // testing ends.
            webRtcTurnUrlManager.testTurns({ url, callback ->

                threadExecutor.execute {

                    val cs = CriticalSection(stateSyncObject)
                    try {

                        cs.lock()

                        if (checkTurnProtocol(url)) {

                            checkIsTurnResponding(url, factory, { result ->
                                if (result) {
                                    isCompatible = true

                                    Timber.d(StringDecoder.decode(19755) + url.url + StringDecoder.decode(19756) + url.ip)

                                    callback.invoke(WebRtcTurnUrlStatus.OK)

                                    // only the first responding turn reports the result
                                    if (resultOnce) {
                                        resultOnce = false
                                        // The result is reported from a separate pool task rather
                                        // than inside the probe callback.
                                        threadExecutor.execute {
                                            testFinished = true
                                            resultCallback.invoke(true)
                                            completionHandler?.invoke()
                                        }
                                    }
                                } else {
                                    // turn is broken
                                    callback.invoke(WebRtcTurnUrlStatus.FAILED)
                                }
                            }, { _ ->
                                callback.invoke(WebRtcTurnUrlStatus.FAILED)
                            })

                        } else {
                            // A URL with a disabled protocol is reported without being probed.
                            callback.invoke(WebRtcTurnUrlStatus.DISABLED)
                        }

                    } catch (e: Exception) {
                        // Exceptions are only logged, and finally still releases the lock for the
                        // next URL.
                        Timber.e(StringDecoder.decode(13380) + e)
                    } finally {
                        cs.unlock()
                    }
                }
            }, {
                // Reports false and finishes only if no URL responded. After a success the pool
                // stays alive.
                if (!isCompatible) {
                    Timber.d(StringDecoder.decode(58009))
                    resultCallback.invoke(false)
                    finishWithCompletionHandler(completionHandler)
                }
            })
        } else {
            // Logs why the URLs are unusable, then reports false and finishes the same way as a
            // failed run.
            when (webRtcTurnUrlManager.turnsLoaded()) {
                WebRtcTurnUrlManager.UrlsLoadStatus.NOT_LOADED -> Timber.w(StringDecoder.decode(7979))
                WebRtcTurnUrlManager.UrlsLoadStatus.NOT_AVAILABLE -> Timber.w(StringDecoder.decode(7978))
                else ->
                    Timber.w(StringDecoder.decode(7977))
            }

            resultCallback.invoke(false)
            finishWithCompletionHandler(completionHandler)

        }
    }

    // Becomes true once a run has reported a success or has ended without one.
    override fun testFinished(): Boolean = testFinished
}
