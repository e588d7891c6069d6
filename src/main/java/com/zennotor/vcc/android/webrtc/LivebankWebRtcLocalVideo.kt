/*
 * Builds and runs the local camera video for a WebRTC session, holding its capturer, source and
 * track in the shared WebRtcObject so other parts can reach them. start builds the track if needed
 * (capturer, video source, track, then a sink to the preview) and starts capture with the stored
 * parameters. stop halts capture, and switchCamera flips the lens on the live capturer. A failed
 * switch sets a flag that makes the next start rebuild the whole chain. The preview surface can be
 * set at any time, because frames always go to a proxy sink whose target the setter swaps.
 */
package com.zennotor.vcc.android.webrtc

import android.content.Context

import com.ailleron.timber.log.Timber
import com.zennotor.util.Action2
import com.zennotor.util.extensions.isFacingCameraSelectedMode
import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling
import com.zennotor.vcc.android.webrtc.connection.WebRtcStreamReadinessHandler
import com.zennotor.vcc.shared.media.video.VideoStreamingConfig

import org.webrtc.Camera1Enumerator
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraEnumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.PeerConnectionFactory
import org.webrtc.RendererCommon
import org.webrtc.SurfaceTextureHelper
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoCapturer

import vfhrx.u

class LivebankWebRtcLocalVideo(
    private val webRtcObject: WebRtcObject,
    private val webRtcStreamReadinessHandler: WebRtcStreamReadinessHandler,
    private val webRtcSignalling: WebRtcSignalling,
    private val context: Context,
    private val webRtcProvider: IWebRtcProvider,
    private val videoStreamingConfig: VideoStreamingConfig,
    private val peerConnectionFactory: PeerConnectionFactory,
    private val webRtcSenderCreator: WebRtcSenderCreator)
    : LivebankWebRtcLocalMedia(webRtcStreamReadinessHandler, webRtcObject, webRtcSignalling, webRtcSenderCreator), WebRtcLocalVideo {

    companion object {
        @JvmField
        val CaptureThreadId: String? = null
        @JvmField
        val LocalVideoTrackId: String? = null
        const val DEFAULT_VIDEO_PREVIEW_WIDTH = 0
        const val DEFAULT_VIDEO_PREVIEW_HEIGHT = 0
        const val DEFAULT_VIDEO_PREVIEW_BITRATE = 0
        const val OVERRIDE_VIDEO_PREVIEW_SERVER_PARAMETERS = false
    }
    /**
     * Fields are var and set once, in createCapturerAndParams; start reads all three as the
     * capture size and frame rate.
     */
    data class CaptureParameters(var width: Int, var height: Int, var fps: Int) {
        override fun toString(): String {
            return u.a(62535) + width + u.a(62536) + height + u.a(62537) + fps + u.a(62538)
        }
    }
    private var parameters: CaptureParameters? = null
    private var surfaceTextureHelper: SurfaceTextureHelper? = null
    /**
     * Set only when a camera switch fails; it forces createLocalVideoTrack to rebuild an existing
     * track, and the rebuild clears it again.
     */
    private var cameraChangeRequested = false

    /**
     * Makes two passes over the device names: first devices whose facing matches frontCamera, then
     * all others as a fallback. It returns the first capturer the enumerator creates, so a front
     * request on a back-only device still yields a camera. It returns null only when no device
     * gives a capturer.
     */
    private fun createCameraCapturer(enumerator: CameraEnumerator, frontCamera: Boolean): VideoCapturer? {
        val deviceNames = enumerator.deviceNames

        Timber.d(u.a(62519))
        for (deviceName in deviceNames) {
            if (enumerator.isFacingCameraSelectedMode(deviceName, frontCamera)) {
                Timber.d(u.a(62520))
                val videoCapturer = enumerator.createCapturer(deviceName, WebrtcCameraEventsHandler())

                if (videoCapturer != null) {
                    return videoCapturer
                }
            }
        }
        Timber.d(u.a(62521))
        for (deviceName in deviceNames) {
            if (!enumerator.isFacingCameraSelectedMode(deviceName, frontCamera)) {

                Timber.d(u.a(62522))
                val videoCapturer = enumerator.createCapturer(deviceName, WebrtcCameraEventsHandler())

                if (videoCapturer != null) {
                    return videoCapturer
                }
            }
        }
        return null
    }

    /**
     * The parameters are built even when no capturer is found, so the caller always gets a
     * non-null CaptureParameters alongside a possibly null capturer.
     */
    private fun createCapturerAndParams(
        width: Int,
        height: Int,
        fps: Int,
        frontCamera: Boolean
    ): Pair<VideoCapturer?, CaptureParameters> {
        val videoCapturer: VideoCapturer?

        if (useCamera2()) {
            Timber.d(u.a(62523))

            videoCapturer = createCameraCapturer(Camera2Enumerator(context), frontCamera)
        } else {
            Timber.d(u.a(62524))
            videoCapturer = createCameraCapturer(Camera1Enumerator(false), frontCamera)
        }

        val parameters = CaptureParameters(width, height, fps)

        if (videoCapturer == null) {
            Timber.e(u.a(62525))
            return Pair(null, parameters)
        }
        return Pair(videoCapturer, parameters)
    }

    /**
     * Does nothing when a track already exists and no switch has failed, so repeated start calls
     * reuse the same capturer and track.
     */
    private fun createLocalVideoTrack(frontCamera: Boolean) {
        if (webRtcObject.localVideoTrack != null && !cameraChangeRequested) {
            return
        }
        // Created once and kept across rebuilds; only the capturer, source and track are replaced.
        if (surfaceTextureHelper == null) {
            val eglBaseContext = webRtcObject.localEglBaseContext
            surfaceTextureHelper =
                SurfaceTextureHelper.create(u.a(62526), eglBaseContext)
        }
        val videoCapturer = webRtcObject.localVideoCapturer

        // The old capturer must be stopped and disposed before a new one opens, or the camera
        // device would still be held by the old one.
        if (videoCapturer != null) {
            videoCapturer.stopCapture()
            videoCapturer.dispose()
            webRtcObject.localVideoCapturer = null
        }
        var videoCapturerAndParams: Pair<VideoCapturer?, CaptureParameters>
        // Capture size and rate are fixed here, e.g. 640 by 480 at 15 fps.
        videoCapturerAndParams = createCapturerAndParams(640, 480, 15, frontCamera)
        webRtcObject.localVideoCapturer = videoCapturerAndParams.first

        parameters = videoCapturerAndParams.second

        // With no capturer, isScreencast falls back to false and a camera-type source is still
        // created.
        webRtcObject.localVideoSource = peerConnectionFactory.createVideoSource(webRtcObject.localVideoCapturer?.isScreencast ?: false)


        webRtcObject.localVideoCapturer?.initialize(
            surfaceTextureHelper, context, webRtcObject.localVideoSource?.capturerObserver
        )

        // The track is fed by the source made above, and its sink is the proxy, so previews set
        // later still receive frames.
        webRtcObject.localVideoTrack = peerConnectionFactory.createVideoTrack(u.a(62527), webRtcObject.localVideoSource)
        webRtcObject.localVideoTrack?.addSink(proxyVideoSink)
        cameraChangeRequested = false
    }

    override fun start(usingFrontCamera: Boolean) {
        createLocalVideoTrack(usingFrontCamera)
        // parameters is always set by createLocalVideoTrack on first use, so the requireNotNull
        // checks pass; with a null capturer the ?. call skips startCapture entirely.
        webRtcObject.localVideoCapturer?.startCapture(
            requireNotNull(parameters?.width) { u.a(62528) },
            requireNotNull(parameters?.height) { u.a(62528) },
            requireNotNull(parameters?.fps) { u.a(62528) })
        enable(true, u.a(62529))
    }

    override fun stop() {
        webRtcObject.localVideoCapturer?.stopCapture()
        enable(false, u.a(62530))
    }

    /**
     * Does nothing when there is no capturer. The capturer is cast to CameraVideoCapturer, which
     * holds for the camera enumerators used above. The callback gets the resulting facing from the
     * switch handler.
     */
    override fun switchCamera(frontCamera: Boolean?, callback: Action2<Boolean, String?>) {
        if (webRtcObject.localVideoCapturer != null) {
            (webRtcObject.localVideoCapturer as CameraVideoCapturer).switchCamera(object : CameraVideoCapturer.CameraSwitchHandler {
                override fun onCameraSwitchDone(frontCamera: Boolean) {
                    Timber.d(u.a(9330) + frontCamera)
                    callback.call(frontCamera, u.a(9331))
                }

                override fun onCameraSwitchError(errorDescription: String?) {
                    Timber.d(u.a(9332) + errorDescription)
                    // On failure the callback gets false with the error text, and the flag makes
                    // the next start tear down and rebuild the capturer.
                    callback.call(false, errorDescription)
                    cameraChangeRequested = true
                }
            })

        }
    }

    private fun useCamera2(): Boolean {
        return false
    }

    override var localSurface: SurfaceViewRenderer? = null
        set(value) {
            if (value != null) {
                // Releasing before init lets the same view be attached again without a
                // double-init.
                value.release()

                value.init(webRtcObject.localEglBaseContext, object : RendererCommon.RendererEvents {
                    override fun onFirstFrameRendered() {
                        Timber.d(u.a(16299))
                    }

                    override fun onFrameResolutionChanged(videoWidth: Int, videoHeight: Int, rotation: Int) {
                        Timber.d(u.a(16300) + videoWidth + u.a(16301) + videoHeight + u.a(16302) + rotation)
                    }
                })

                value.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
                value.setEnableHardwareScaler(true)

            }
            field = value

            // Also runs for null, so clearing the surface detaches the preview while the track
            // keeps its sink.
            proxyVideoSink.setTarget(value)
        }

    private val proxyVideoSink = ProxyVideoSink()
}
