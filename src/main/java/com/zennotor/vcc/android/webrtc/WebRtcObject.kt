/*
 * Shared mutable holder for local capture state, sources, tracks, the media stream, the EGL
 * context and per-slot receivers and senders. LivebankWebRtcSenderCreator reads the states and
 * tracks from it and swaps senders into its host and guest slots.
 */
package com.zennotor.vcc.android.webrtc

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

interface WebRtcObject {
    var localAudioState: ServicesState
    var localVideoState: ServicesState
    var localAudio: WebRtcLocalAudio?
    var localAudioSource: AudioSource?
    var localAudioTrack: AudioTrack?
    var localVideo: WebRtcLocalVideo?
    var localVideoSource: VideoSource?
    var localVideoTrack: VideoTrack?
    var localVideoCapturer: VideoCapturer?
    var localMediaStream: MediaStream?
    var localEglBaseContext: EglBase.Context?
    var localWebRtcReceiverHost: WebRtcReceiver?
    var localWebRtcReceiverGuest: WebRtcReceiver?
    var localWebRtcSenderHost: WebRtcSender?
    var localWebRtcSenderGuest: WebRtcSender?

    fun releaseEgl()
}
