/*
 * Holds, as one injected singleton, the WebRTC state shared by the local audio and video parts:
 * tracks, sources, capturer, senders, receivers and the media stream. Audio and video both start
 * as STOPPED. It also owns one EglBase, created at construction, whose context it exposes for
 * capture and rendering.
 */
package com.zennotor.vcc.android.webrtc

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.webrtc.connection.WebRtcReceiver
import com.zennotor.vcc.android.webrtc.connection.WebRtcSender

import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.EglBase
import org.webrtc.MediaStream
import org.webrtc.VideoCapturer
import org.webrtc.VideoSource
import org.webrtc.VideoTrack

@Singleton
class LivebankWebRtcObject @Inject constructor() : WebRtcObject {
    override var localAudio: WebRtcLocalAudio? = null
    override var localAudioSource: AudioSource? = null
    override var localVideo: WebRtcLocalVideo? = null
    override var localVideoSource: VideoSource? = null
    override var localAudioTrack: AudioTrack? = null
    override var localVideoTrack: VideoTrack? = null
    override var localWebRtcReceiverGuest: WebRtcReceiver? = null
    override var localWebRtcReceiverHost: WebRtcReceiver? = null
    override var localWebRtcSenderGuest: WebRtcSender? = null
    override var localWebRtcSenderHost: WebRtcSender? = null
    override var localVideoCapturer: VideoCapturer? = null
    /**
     * Has no initializer; it gets its value in the init block from the EglBase below.
     */
    override var localEglBaseContext: EglBase.Context?

    override var localAudioState: ServicesState = ServicesState.STOPPED
    override var localVideoState: ServicesState = ServicesState.STOPPED
    override var localMediaStream: MediaStream? = null


    private val eglBase: EglBase = EglBaseHelper.createEglBase()

    /**
     * After this the context in localEglBaseContext belongs to a released EglBase.
     */
    override fun releaseEgl() {
        eglBase.release()
    }

    /**
     * Runs after eglBase is initialized because it comes later in the class body, so the context
     * is valid here.
     */
    init {
        localEglBaseContext = eglBase.eglBaseContext
    }
}
