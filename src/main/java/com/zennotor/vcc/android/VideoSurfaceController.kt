/*
 * Chooses between WebRTC and OpenGL video rendering on each attach call, based on the injected
 * WebRtcController. It inflates the matching layout into the given ViewStub and hands the inflated
 * SurfaceView to the renderer for that path. Injection happens lazily on the first attach call.
 * The WebRTC renderer fields are captured from the injected objects only the first time the WebRTC
 * path runs. The OpenGL renderers come from the constructor and may be null; in that case the
 * surface is still inflated and returned but not bound to any renderer.
 */
package com.zennotor.vcc.android

import android.view.SurfaceView
import android.view.ViewStub

import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.vcc.android.activities.opengl.GlYuvSurfaceView
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.android.webrtc.WebRtcObject
import com.zennotor.vcc.android.webrtc.WebRtcPresenter

import org.webrtc.SurfaceViewRenderer

import vfhrx.u

class VideoSurfaceController(
    openglSurfaceRenderer: RemoteVideoSurfaceRenderer<GlYuvSurfaceView>?,
    openglLocalSurfaceRenderer: LocalVideoSurfaceRenderer<SurfaceView>?
) {

    @Inject
    internal lateinit var webRtcController: WebRtcController

    @Inject
    internal lateinit var webRtcObject: WebRtcObject

    @Inject
    internal lateinit var webRtcPresenter: WebRtcPresenter

    private val openglSurfaceRenderer = openglSurfaceRenderer
    private val openglLocalSurfaceRenderer = openglLocalSurfaceRenderer
    private var webRtcSurfaceRenderer: RemoteVideoSurfaceRenderer<SurfaceViewRenderer>? = null
    private var webRtcLocalSurfaceRenderer: LocalVideoSurfaceRenderer<SurfaceViewRenderer>? = null
    private var initialized = false
    private var initializedWebrtcFields = false

    /**
     * Prefix prepended to every debug log message in both attach methods.
     */
    private val debug = u.a(2713)

    /**
     * The lateinit fields above are read only after this runs, so each public method must call it
     * first; the flag keeps injection to a single pass per instance.
     */
    private fun initialize() {
        if (!initialized) {
            InjectionContext.getUiComponent().inject(this)
            initialized = true
        }
    }

    /**
     * Captures the presenter and local video once, so later replacements of
     * webRtcObject.localVideo do not reach webRtcLocalSurfaceRenderer.
     */
    private fun initializeWebrtcFields() {
        if (!initializedWebrtcFields) {
            webRtcSurfaceRenderer = webRtcPresenter
            webRtcLocalSurfaceRenderer = webRtcObject.localVideo
            initializedWebrtcFields = true
        }
    }

    fun attachRemoteSurface(surfaceStub: ViewStub): SurfaceView {
        initialize()
        val surface: SurfaceView
        // Availability is checked per call, so the remote and local surfaces can take different
        // paths if the answer changes between calls.
        if (webRtcController.isWebRtcAvailable()) {
            initializeWebrtcFields()
            Timber.d("$debug${u.a(2727)}")
            surfaceStub.setLayoutResource(R.layout.webrtc_surface_view)
            // The cast requires the layout root to be a SurfaceViewRenderer, and a ViewStub can be
            // inflated only once, so each stub may be passed a single time.
            surface = surfaceStub.inflate() as SurfaceViewRenderer
            if (webRtcSurfaceRenderer == null) {
                webRtcSurfaceRenderer = webRtcPresenter
            }
            webRtcSurfaceRenderer?.setRemoteSurface(surface, u.a(2726))
        } else {
            Timber.d("$debug${u.a(2730)}")
            surfaceStub.setLayoutResource(R.layout.opengl_surface_view)
            surface = surfaceStub.inflate() as GlYuvSurfaceView
            openglSurfaceRenderer?.setRemoteSurface(surface, u.a(2726))
        }

        return surface
    }

    fun attachLocalSurface(surfaceStub: ViewStub): SurfaceView {
        initialize()
        val surface: SurfaceView
        if (webRtcController.isWebRtcAvailable()) {
            initializeWebrtcFields()
            Timber.d("$debug${u.a(2719)}")
            surfaceStub.setLayoutResource(R.layout.webrtc_local_surface_view)
            surface = surfaceStub.inflate() as SurfaceViewRenderer
            // Both views are SurfaceViews, so media-overlay ordering keeps the local preview above
            // the remote video surface.
            surface.setZOrderMediaOverlay(true)
            // When localVideo is null, the surface is returned without being bound to any
            // renderer.
            webRtcObject.localVideo?.localSurface = surface
        } else {
            Timber.d("$debug${u.a(2722)}")
            surfaceStub.setLayoutResource(R.layout.opengl_local_surface_view)
            surface = surfaceStub.inflate() as SurfaceView
            surface.setZOrderMediaOverlay(true)
            openglLocalSurfaceRenderer?.localSurface = surface
        }
        return surface
    }
}
