/*
 * Bridges on-screen SurfaceViews and the media services: attached views go either to the WebRTC
 * presenter and local video object or, when WebRTC is unavailable, to the OpenGL and preview
 * renderers, and are registered per direction id. Construction subscribes to the media services
 * controller, so the client and consultant state fields stay current and each change is passed on
 * to the listener lists. A new consultant listener gets the current state replayed at once. Views
 * must be attached before their renderers can draw, and detached to unregister them.
 */
package com.zennotor.vcc.android.components.video

import android.view.SurfaceView
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.IVideoPreviewSurfaceRenderer
import com.zennotor.vcc.android.OpenGlSurfaceRenderer
import com.zennotor.vcc.android.activities.opengl.GlYuvSurfaceView
import com.zennotor.vcc.android.business.ClientVideoStreamerStateListener
import com.zennotor.vcc.android.business.ConsultantVideoStateListener
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.android.components.audio.stateobservers.AudioFocus
import com.zennotor.vcc.android.components.video.callbacks.ClientVideoListener
import com.zennotor.vcc.android.components.video.callbacks.ConsultantVideoListener
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.android.webrtc.WebRtcObject
import com.zennotor.vcc.android.webrtc.WebRtcPresenter
import org.webrtc.SurfaceViewRenderer
import vfhrx.u

/**
 * A container for SurfaceViews (both client and consultant), which informs
 * registered listeners about video state changes and forwards consultant
 * view size changes to the media services.
 */
@Singleton
class LivebankVideoComponent @Inject constructor(
    private val webRtcController: WebRtcController,
    private val openGlSurfaceRenderer: OpenGlSurfaceRenderer,
    private val videoPreviewRenderer: IVideoPreviewSurfaceRenderer,
    private val mediaServicesController: VccMediaServicesController,
    audioFocus: AudioFocus,
    private val webRtcPresenter: WebRtcPresenter,
    private val webRtcObject: WebRtcObject
) : VideoComponent, AudioFocus.ChangeListener {


    /**
     * Set by attachClientView and cleared by detachClientView; it is public, so callers can read
     * the current client view.
     */
    var clientView: SurfaceView? = null
    /**
     * Consultant views are kept per role; the guest view is wired to a renderer only in WebRTC
     * mode.
     */
    private var consultantViewGuest: SurfaceView? = null
    private var consultantViewHost: SurfaceView? = null

    override var shouldResumeClientVideo = false
    /**
     * Each of these flags reads clientVideoState, which the streamer callbacks in init keep
     * updated.
     */
    override val isClientVideoStopped: Boolean get() = clientVideoState == ServicesState.STOPPED
    override val isClientVideoRunning: Boolean get() = clientVideoState == ServicesState.RUNNING
    override val isClientVideoPaused: Boolean get() = clientVideoState == ServicesState.PAUSED
    /**
     * All start as STOPPED; at the end of init the host state is overwritten with the controller's
     * last known value, while the guest state stays STOPPED until a start callback arrives.
     */
    override var clientVideoState: ServicesState = ServicesState.STOPPED
    override var consultantHostVideoState: ServicesState = ServicesState.STOPPED
    override var consultantGuestVideoState: ServicesState = ServicesState.STOPPED
    override fun isUsingFrontCamera(): Boolean = mediaServicesController.isUsingFrontCamera()

    /**
     * Plain lists with no deduplication: attaching the same listener twice makes it get every
     * callback twice, and each detach removes one occurrence. Callbacks iterate these lists, so a
     * listener must not attach or detach from inside a callback.
     */
    val consultantVideoListeners: MutableList<ConsultantVideoListener> = ArrayList()
    val clientVideoListeners: MutableList<ClientVideoListener> = ArrayList()

    init {
        mediaServicesController.addConsultantVideoStateListener(object : ConsultantVideoStateListener {

            override fun onVideoStarted(directionId: String) {
                Timber.d(u.a(57189) + directionId)

                // Only the two known direction ids change a state field; any other id leaves both
                // fields unchanged but is still passed to every listener.
                when (directionId) {
                    u.a(57191) -> consultantHostVideoState = ServicesState.RUNNING
                    u.a(57190) -> consultantGuestVideoState = ServicesState.RUNNING
                }
                // The field is set before listeners run, so a listener that reads the component
                // sees the new state.
                consultantVideoListeners.forEach { list ->
                    list.consultantVideoStarted(directionId)
                }
            }

            override fun onVideoStopped(directionId: String) {
                Timber.w(u.a(57193) + directionId)
                when (directionId) {
                    u.a(57195) -> consultantHostVideoState = ServicesState.STOPPED
                    u.a(57194) -> consultantGuestVideoState = ServicesState.STOPPED
                }
                consultantVideoListeners.forEach { list ->
                    list.consultantVideoStopped(directionId)
                }
            }

        })

        // For each client streamer event, clientVideoState is set first and the listeners are told
        // afterwards.
        mediaServicesController.addClientVideoStreamerStateListener(object : ClientVideoStreamerStateListener {
            override fun onVideoStreamerPaused() {
                Timber.d(u.a(57490))
                clientVideoState = ServicesState.PAUSED
                clientVideoListeners.forEach { list ->
                    list.clientVideoPaused()
                }
            }

            override fun onVideoStreamerRunning() {
                Timber.d(u.a(57491))
                clientVideoState = ServicesState.RUNNING
                clientVideoListeners.forEach { list ->
                    list.clientVideoStarted()
                }
            }

            override fun onVideoStreamerStopped() {
                Timber.d(u.a(57492))
                clientVideoState = ServicesState.STOPPED
                // Listeners get clientVideoPaused for both pause and stop; only clientVideoState
                // tells the two apart.
                clientVideoListeners.forEach { list ->
                    list.clientVideoPaused()
                }
            }
        })

        // Audio focus changes arrive in onAudioFocusGained and onAudioFocusLost below, which
        // forward them to the controller.
        audioFocus.addChangeListener(this)
        // Seeds the host state, so the replay in attachConsultantVideoListener reflects host video
        // the controller already knows about.
        consultantHostVideoState = mediaServicesController.getLastConsultantVideoState()
    }

    override fun attachClientVideoListener(listener: ClientVideoListener) {
        clientVideoListeners.add(listener)
        Timber.v(u.a(47489) + listener + u.a(47490) + clientVideoListeners)
    }

    /**
     * When WebRTC is available the view must be a SurfaceViewRenderer or the cast throws
     * ClassCastException; when localVideo is null, that branch sets nothing. Without WebRTC, any
     * SurfaceView goes to the preview renderer.
     */
    override fun attachClientView(view: SurfaceView) {
        Timber.v(u.a(47492) + view)
        clientView = view
        // place the client's view on the media overlay layer
        clientView?.setZOrderMediaOverlay(true)

        if (webRtcController.isWebRtcAvailable()) {
            webRtcObject.localVideo?.localSurface = view as SurfaceViewRenderer
        } else {
            videoPreviewRenderer.localSurface = view
        }
    }

    /**
     * Outside WebRTC mode the guest view is only stored, and no renderer is registered for it.
     */
    override fun attachConsultantGuestView(view: SurfaceView?) {
        Timber.v(u.a(47494) + view)
        consultantViewGuest = view

        if (webRtcController.isWebRtcAvailable()) {
            val directionId = u.a(47495)
            webRtcPresenter.setRemoteSurface(
                consultantViewGuest as SurfaceViewRenderer, directionId
            )
            mediaServicesController.registerVideoRenderer(webRtcPresenter, directionId)
        }
    }

    /**
     * The host view goes to one of two renderers: the WebRTC presenter, which needs a
     * SurfaceViewRenderer, or the OpenGL renderer, which needs a GlYuvSurfaceView; a view of the
     * wrong type throws ClassCastException. The renderer in use is then registered with the
     * controller under the host direction id.
     */
    override fun attachConsultantHostView(view: SurfaceView) {
        Timber.v(u.a(47498) + view)
        consultantViewHost = view

        val directionId = u.a(47499)
        if (webRtcController.isWebRtcAvailable()) {
            webRtcPresenter.setRemoteSurface(
                consultantViewHost as SurfaceViewRenderer, directionId
            )
            mediaServicesController.registerVideoRenderer(webRtcPresenter, directionId)
        } else {
            openGlSurfaceRenderer.setRemoteSurface(
                consultantViewHost as GlYuvSurfaceView, directionId
            )
            mediaServicesController.registerVideoRenderer(openGlSurfaceRenderer, directionId)
        }
    }

    /**
     * Replays the current consultant state, so a late listener does not have to wait for the next
     * change; PAUSED is reported as stopped. For example, host RUNNING and guest STOPPED give
     * consultantVideoStarted with the host id, then consultantVideoStopped with the guest id.
     */
    override fun attachConsultantVideoListener(listener: ConsultantVideoListener) {
        consultantVideoListeners.add(listener)

        val hostDirectionId = u.a(47503)
        when (consultantHostVideoState) {
            ServicesState.RUNNING -> listener.consultantVideoStarted(hostDirectionId)
            ServicesState.PAUSED -> listener.consultantVideoStopped(hostDirectionId)
            ServicesState.STOPPED -> listener.consultantVideoStopped(hostDirectionId)
        }

        val guestDirectionId = u.a(47504)
        when (consultantGuestVideoState) {
            ServicesState.RUNNING -> listener.consultantVideoStarted(guestDirectionId)
            ServicesState.PAUSED -> listener.consultantVideoStopped(guestDirectionId)
            ServicesState.STOPPED -> listener.consultantVideoStopped(guestDirectionId)
        }

        Timber.v(u.a(47505) + listener + u.a(47506) + consultantVideoListeners)
    }

    override fun detachClientVideoListener(listener: ClientVideoListener) {
        clientVideoListeners.remove(listener)
        Timber.v(u.a(47508) + listener + u.a(47509) + clientVideoListeners)
    }

    /**
     * Only clears the field; the surface handed to the WebRTC local video or to the preview
     * renderer in attachClientView is not reset here.
     */
    override fun detachClientView() {
        Timber.v(u.a(47510))
        clientView = null
    }

    override fun detachConsultantGuestView() {
        Timber.v(u.a(47511))
        consultantViewGuest = null

        // Mirrors attachConsultantGuestView: nothing was registered outside WebRTC mode, so
        // nothing is unregistered there.
        if (webRtcController.isWebRtcAvailable()) {
            val directionId = u.a(47512)
            webRtcPresenter.setRemoteSurface(null, directionId)
            mediaServicesController.unregisterVideoRenderer(directionId)
        }
    }

    override fun detachConsultantHostView() {
        Timber.v(u.a(47513))
        consultantViewHost = null

        val directionId = u.a(47514)
        // Each branch detaches the surface from the renderer that attachConsultantHostView uses in
        // the same mode, then unregisters the host direction id.
        if (webRtcController.isWebRtcAvailable()) {
            webRtcPresenter.setRemoteSurface(null, directionId)
            mediaServicesController.unregisterVideoRenderer(directionId)
        } else {
            openGlSurfaceRenderer.setRemoteSurface(null, directionId)
            mediaServicesController.unregisterVideoRenderer(directionId)
        }
    }

    override fun detachConsultantVideoListener(listener: ConsultantVideoListener) {
        consultantVideoListeners.remove(listener)
        Timber.v(u.a(47516) + listener + u.a(47517) + consultantVideoListeners)
    }

    /**
     * Passes the consultant view's new size to the controller as a resolution request for that
     * direction; zero or negative sizes are not checked here.
     */
    override fun notifyConsultantViewSizeChanged(width: Int, height: Int, directionId: String) {
        Timber.d(u.a(47519) + width + u.a(47520) + height + u.a(47521) + directionId)
        mediaServicesController.requestVideoResolutionChange(width, height, directionId)
    }

    override fun onAudioFocusGained() {
        mediaServicesController.onAudioFocusGained()
    }

    override fun onAudioFocusLost() {
        mediaServicesController.onAudioFocusLost()
    }


    /**
     * Releases the camera first, then pauses the recorder, passing pausedManually through.
     * clientVideoState changes only when the controller reports back through the streamer
     * callback.
     */
    override fun pauseClientVideo(pausedManually: Boolean) {
        Timber.d(u.a(47522))
        mediaServicesController.releaseCamera()
        mediaServicesController.pauseVideoRecorder(pausedManually)
    }

    /**
     * As with pause, the state is not set here; it changes when onVideoStreamerRunning fires.
     */
    override fun startClientVideo() {
        Timber.d(u.a(47526))
        mediaServicesController.startVideoRecorder()
    }

    override fun stopClientVideo() {
    }

    /**
     * Starts publishing through the controller's video handler; the consultant states still change
     * only on controller callbacks.
     */
    override fun startConsultantVideo() {
        Timber.d(u.a(47527))
        mediaServicesController.getVideoHandler().startPublishing()
    }


    /**
     * The result callback only logs the camera flag and the message; isUsingFrontCamera asks the
     * controller for the current value.
     */
    override fun swapCamera() {
        Timber.d(u.a(47528))
        mediaServicesController.requestCameraChange { frontCamera, msg ->
            Timber.d(u.a(2845) + frontCamera + u.a(2846) + msg)
        }
    }
}
