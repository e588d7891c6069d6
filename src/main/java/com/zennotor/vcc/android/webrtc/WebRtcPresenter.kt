/*
 * Renders remote video on a SurfaceViewRenderer, with separate set and remove calls for host and
 * guest remote tracks, a setter for the local capturer and a single call that disposes everything.
 */
package com.zennotor.vcc.android.webrtc

import com.zennotor.vcc.android.RemoteVideoSurfaceRenderer
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoCapturer
import org.webrtc.VideoTrack

interface WebRtcPresenter : RemoteVideoSurfaceRenderer<SurfaceViewRenderer> {

    fun setRemoteVideoTrackHost(videoTrack: VideoTrack)

    fun removeRemoteVideoTrackHost(videoTrack: VideoTrack)

    fun setRemoteVideoTrackGuest(videoTrack: VideoTrack)

    fun removeRemoteVideoTrackGuest(videoTrack: VideoTrack)

    fun setLocalCapturer(localCapturer: VideoCapturer)

    fun disposeAll()
}
