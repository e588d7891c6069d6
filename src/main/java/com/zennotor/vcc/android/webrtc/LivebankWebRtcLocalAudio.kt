/*
 * Provides the audio side of local media for a call. start and stop hand fixed track values to the
 * inherited enable, so sender creation, change-state signalling and disposal all follow the shared
 * on/off path. createLocalAudioTrack lazily builds an audio source and track and stores them on
 * the shared WebRtcObject.
 */
package com.zennotor.vcc.android.webrtc

import android.content.Context

import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling
import com.zennotor.vcc.android.webrtc.connection.WebRtcStreamReadinessHandler
import com.zennotor.vcc.android.webrtc.constraints.LivebankWebrtcLocalAudioSourceMediaConstraints
import com.zennotor.vcc.shared.media.video.VideoStreamingConfig

import org.webrtc.PeerConnectionFactory

import vfhrx.u

internal class LivebankWebRtcLocalAudio(
    private val webRtcObject: WebRtcObject,
    private val webRtcStreamReadinessHandler: WebRtcStreamReadinessHandler,
    private val webRtcSignalling: WebRtcSignalling,
    private val context: Context,
    private val webRtcProvider: IWebRtcProvider,
    private val videoStreamingConfig: VideoStreamingConfig,
    private val peerConnectionFactory: PeerConnectionFactory,
    private val webRtcSenderCreator: WebRtcSenderCreator
) : LivebankWebRtcLocalMedia(webRtcStreamReadinessHandler, webRtcObject, webRtcSignalling, webRtcSenderCreator), WebRtcLocalAudio {

    override fun start(usingFrontCamera: Boolean) {
        // usingFrontCamera is ignored here. Enabling only queues work with the readiness handler,
        // so senders are not created until streaming is ready.
        enable(true, u.a(47478))
    }

    public override fun createLocalAudioTrack() {
        // The guard makes repeat calls harmless: an existing track is kept and no second source or
        // track is created.
        if (webRtcObject.localAudioTrack == null) {
            // The source is stored first because the next line passes it into createAudioTrack.
            webRtcObject.localAudioSource = webRtcProvider.peerConnectionFactory.createAudioSource(LivebankWebrtcLocalAudioSourceMediaConstraints())
            webRtcObject.localAudioTrack = webRtcProvider.peerConnectionFactory.createAudioTrack(u.a(47477), webRtcObject.localAudioSource)
        }
    }

    override fun stop() {
        // If a sender carries both audio and video, only the named track is removed. Otherwise the
        // whole sender is disposed (see enable).
        enable(false, u.a(47479))
    }

    companion object {
        @JvmField
        val LOCAL_AUDIO_TRACK_ID: String? = null
    }
}
