/*
 * Declares the WebRtc control surface: initialization and a connectivity test reporting through
 * callbacks, starting and stopping local audio and video (these may throw InterruptedException),
 * remote audio muting, camera switching, availability queries and a close that completes as an
 * RxJava Single of Boolean.
 */
package com.zennotor.vcc.android.webrtc

import com.ailleron.reactivex.Single
import com.zennotor.util.Action2
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcAvailability

interface WebRtcController {

    fun initialize()
    fun isSecuredTransport(): Boolean
    /**
     * The result, error and final callbacks are separate; the last two may be null.
     */
    fun performTest(
        testResultCallback: (Boolean) -> Unit,
        errorCallback: ((Error) -> Unit)?,
        onErrorOrFinished: (() -> Unit)?
    )

    @Throws(InterruptedException::class)
    fun startLocalAudio()
    @Throws(InterruptedException::class)
    fun stopLocalAudio()
    @Throws(InterruptedException::class)
    fun startLocalVideo(usingFrontCamera: Boolean)
    @Throws(InterruptedException::class)
    fun stopLocalVideo()
    fun setClientAudioState(state: ServicesState)
    fun setClientVideoState(state: ServicesState)
    fun unmuteRemoteAudio()
    fun muteRemoteAudio()

    fun switchCamera(frontCamera: Boolean?, callback: Action2<Boolean, String?>)

    fun isWebRtcAvailable(): Boolean
    fun didPerformWebRtcTest(): Boolean
    fun isUdpAvailable(): Boolean
    fun messageForWebRtcDisabled():String?
    fun isWebRtcEnabled():Set<WebRtcAvailability>

    fun close(): Single<Boolean>

}
