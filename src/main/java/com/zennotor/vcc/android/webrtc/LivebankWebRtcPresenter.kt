/*
 * Routes remote video from up to two WebRTC tracks, one per direction, into SurfaceViewRenderer
 * views. Each direction has one ProxyRenderer that is added to the track as its sink, while the
 * view it forwards to can be swapped. A view and a track may arrive in either order, because both
 * setRemoteSurface and setRemoteVideoTrack* point the proxy at the current view. Views are
 * initialised with the EGL context held by webRtcObject, and disposeAll releases the views before
 * releasing that context.
 */
package com.zennotor.vcc.android.webrtc

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.events.av.FrameResolutionChangedEvent
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import org.webrtc.RendererCommon
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoCapturer
import org.webrtc.VideoFrame
import org.webrtc.VideoSink
import org.webrtc.VideoTrack
import vfhrx.u

@Singleton
class LivebankWebRtcPresenter @Inject constructor(private val interactionEventAggregator: IInteractionEventAggregator,
                                                  private val webRtcObject: WebRtcObject) : WebRtcPresenter {

    /**
     * One flag is shared by both directions' renderer callbacks. The first resolution report from
     * either view sets it, and every later report from either view publishes an event. Only this
     * class can touch it, and nothing here resets it, not even disposeAll.
     */
    private var firstResolutionChanged = false
    private var remoteVideoViewHost: SurfaceViewRenderer? = null
    private var remoteVideoViewGuest: SurfaceViewRenderer? = null
    private var remoteVideoTrackHost: VideoTrack? = null
    private var remoteVideoTrackGuest: VideoTrack? = null
    /**
     * Each proxy lives as long as the presenter, so the sink object attached to a track stays the
     * same while its target view changes.
     */
    private val remoteProxyRendererHost = ProxyRenderer()
    private val remoteProxyRendererGuest = ProxyRenderer()

    // Forwards frames to a swappable target view, so a track can stay attached while views change.
    private inner class ProxyRenderer : VideoSink {
        private var target: VideoSink? = null

        // onFrame and setTarget lock the same proxy, so a target swap cannot happen in the middle
        // of a frame delivery. A frame that arrives with no target is logged and dropped.
        @Synchronized
        override fun onFrame(frame: VideoFrame?) {
            val target = this.target
            if (target != null) {
                target.onFrame(frame)
            } else {
                Timber.w(u.a(41588))
            }
        }

        @Synchronized
        fun setTarget(target: VideoSink?) {
            this.target = target
        }
    }

    override fun setLocalCapturer(localCapturer: VideoCapturer) {
    }

    /**
     * Binds the renderer to webRtcObject's EGL context. Aspect-fill scaling fills the view and
     * crops the overflow.
     */
    private fun initRenderer(surfaceViewRenderer: SurfaceViewRenderer, directionId: String) {
        surfaceViewRenderer.init(webRtcObject.localEglBaseContext, object : RendererCommon.RendererEvents {
            override fun onFirstFrameRendered() {
                Timber.d(u.a(43203))
            }

            override fun onFrameResolutionChanged(videoWidth: Int, videoHeight: Int, rotation: Int) {
                Timber.d(u.a(43204) + directionId + u.a(43205) + videoWidth + u.a(43206) + videoHeight +
                        u.a(43207) + u.a(43208) + rotation)
                // The first resolution change only marks the initial frame size.
                if (firstResolutionChanged) {
                    interactionEventAggregator.publish(FrameResolutionChangedEvent())
                }
                firstResolutionChanged = true
            }
        })
        surfaceViewRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
        surfaceViewRenderer.setEnableHardwareScaler(true)
    }

    /**
     * For a matching direction, the old view is released before the new one is initialised and set
     * as the target. A null surface releases the old view and leaves the proxy with no target. Any
     * other direction string is ignored.
     */
    override fun setRemoteSurface(surface: SurfaceViewRenderer?, direction: String) {
        when (direction) {
            u.a(2195) -> {
                remoteVideoViewHost?.release()
                remoteVideoViewHost = surface?.also { initRenderer(it, direction) }
                remoteProxyRendererHost.setTarget(remoteVideoViewHost)
            }

            u.a(2194) -> {
                remoteVideoViewGuest?.release()
                remoteVideoViewGuest = surface?.also { initRenderer(it, direction) }
                remoteProxyRendererGuest.setTarget(remoteVideoViewGuest)
            }
        }
    }

    override fun setRenderViewDimensions(width: Int, height: Int) {
    }

    override fun setRenderViewDimensions(
        width: Int,
        height: Int,
        leftMargin: Int,
        rightMargin: Int
    ) {
    }

    /**
     * Views are released before the EGL context they were initialised with.
     */
    override fun disposeAll() {
        remoteVideoViewHost?.release()
        remoteVideoViewGuest?.release()
        webRtcObject.releaseEgl()
    }

    /**
     * The sink is attached first, and then the proxy is pointed at whatever view is already
     * stored. If no view has been set yet, frames are dropped with a warning until
     * setRemoteSurface supplies one.
     */
    override fun setRemoteVideoTrackHost(videoTrack: VideoTrack) {
        videoTrack.addSink(remoteProxyRendererHost)
        remoteVideoTrackHost = videoTrack
        remoteProxyRendererHost.setTarget(remoteVideoViewHost)
    }

    override fun setRemoteVideoTrackGuest(videoTrack: VideoTrack) {
        videoTrack.addSink(remoteProxyRendererGuest)
        remoteVideoTrackGuest = videoTrack
        remoteProxyRendererGuest.setTarget(remoteVideoViewGuest)
    }

    /**
     * The sink is removed only when the passed track is the stored one. The proxy's target is
     * cleared in every case, so the view stops receiving frames even when a different track is
     * passed.
     */
    override fun removeRemoteVideoTrackHost(videoTrack: VideoTrack) {
        if (videoTrack == remoteVideoTrackHost) {
            videoTrack.removeSink(remoteProxyRendererHost)
            remoteVideoTrackHost = null
        }
        remoteProxyRendererHost.setTarget(null)
    }

    override fun removeRemoteVideoTrackGuest(videoTrack: VideoTrack) {
        if (videoTrack == remoteVideoTrackGuest) {
            videoTrack.removeSink(remoteProxyRendererGuest)
            remoteVideoTrackGuest = null
        }
        remoteProxyRendererGuest.setTarget(null)
    }
}
