/*
 * Runs a WebRTC connectivity test off the main thread and tells the caller, on the main looper,
 * whether a TURN address was obtained. perform starts an AsyncTask on the thread pool. Its
 * background step hands three callbacks to WebRtcController.performTest and polls
 * didPerformWebRtcTest. A positive test result stores the manager's current TURN URL in the shared
 * turnAddress field, and the finished callback posts the outcome as a Boolean message to a handler
 * that invokes the caller's Action1.
 */
package com.zennotor.vcc.android.helpers

import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.os.Message

import com.ailleron.timber.log.Timber
import com.zennotor.util.Action1
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.TurnUrl
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager

import vfhrx.u

internal class WebrtcConnectivityTest(
    private val webRtcController: WebRtcController,
    private val webRtcTurnUrlManager: WebRtcTurnUrlManager,
    private val interactionConfig: InteractionConfig
) {
    /**
     * Written by the test-result callback and read by sendResult; it stays null unless a result
     * reported true, and nothing in this class resets it.
     */
    private var turnAddress: TurnUrl? = null

    fun perform(onWebrtcTestFinishedAction: Action1<Boolean>) {
        val task = WebrtcConnectivityTask(onWebrtcTestFinishedAction)
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    internal inner class WebrtcConnectivityTask(private val callback: Action1<Boolean>) :
        AsyncTask<Void, Void, Unit>() {
        /**
         * Bound to the main looper, so the callback runs on the UI thread whichever thread calls
         * sendResult; msg.obj must hold a Boolean for the cast to succeed.
         */
        internal val handler: Handler =
            Handler(Looper.getMainLooper(), Handler.Callback {
                val connectivityResult = it.obj as Boolean
                callback.call(connectivityResult)
                true
            })

        override fun onPreExecute() {}

        override fun doInBackground(vararg params: Void?) {
            val webrtcTestResult: ((Boolean) -> Unit) = {
                if (it) {
                    turnAddress = webRtcTurnUrlManager.currentTurnUrl()
                }
            }

            val webrtcTestRestartRequired: ((Error) -> Unit) = {
                Timber.d(u.a(48983) + it.localizedMessage)
            }

            val webrtcTestFinished = {
                sendResult()
            }

            webRtcController.performTest(webrtcTestResult, webrtcTestRestartRequired, webrtcTestFinished)

            // block the current thread
            while (!webRtcController.didPerformWebRtcTest()) {
                // Keeps doInBackground from returning until the controller reports the test done,
                // checking every 100 ms; the result itself reaches the caller only through
                // sendResult.
                Thread.sleep(100)
            }
        }

        fun sendResult() {
            // Example: a test result of true sets turnAddress, so hasTurnAddress is true and the
            // callback receives true; with no true result it receives false.
            val webrtcConnectivityResult = WebrtcConnectivityResult(turnAddress)
            val hasTurnAddress = webrtcConnectivityResult.hasTurnAddress()

            if (hasTurnAddress) {
                Timber.d(u.a(43682))
            } else {
                Timber.d(u.a(43683))
            }

            val message = Message()
            message.obj = hasTurnAddress
            handler.sendMessage(message)
        }

        fun onPostExecute(result: WebrtcConnectivityResult) {

        }
    }

    /**
     * Wraps the captured TURN URL; hasTurnAddress is true exactly when a URL was stored.
     */
    internal class WebrtcConnectivityResult(private val turnAddress: TurnUrl?) {
        var connectionEstablished: Boolean = false

        var frameCompleted: Boolean = false

        fun hasTurnAddress(): Boolean {
            return turnAddress != null
        }
    }
}
