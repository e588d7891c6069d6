package com.zennotor.vcc.android.webrtc.connection

import org.json.JSONObject
import org.webrtc.AudioTrack
import org.webrtc.MediaStream
import org.webrtc.VideoTrack

/**
 * Sender creates `Send only` connection.
 * Sender sends audio and video stream (from local device) to remote server.
 */
interface WebRtcSender {
    /**
     * Callback called when local ICE candidates are ready to be send for remote server.
     */
    var iceToSendCallback: ((JSONObject) -> Unit)?

    /**
     * Value available after the call to `SendMediaStream`.
     */
    val credential: String

    /**
     * Upper limit for the outgoing video bitrate, in kilobits per second.
     */
    var maxVideoBandwidthKbps: Long

    /**
     * Flags for which local media kinds this sender carries.
     */
    var hasAudio: Boolean
    var hasVideo: Boolean

    var localMediaStream: MediaStream?
    var localAudioTrack: AudioTrack?
    var localVideoTrack: VideoTrack?

    /**
     * Starts connection and starts sending local media stream (video and audio).
     */
    fun sendMediaStream()

    /**
     * The video and audio flags pick which kinds of the given stream are sent.
     */
    fun sendMediaStream(stream: MediaStream, video: Boolean, audio: Boolean)

    @Suppress("SpellCheckingInspection")
    /**
     * Disposes local `WebRTC` objects.
     */
    fun disposeStreamTracks(mediaStream: MediaStream)

    fun disposeTrack(type: String)

    @Suppress("SpellCheckingInspection")
    /**
     * Disposes local `WebRTC` objects.
     */
    fun dispose()
}
