/*
 * Shows a consultant's host and guest video on surface views and reports their on-screen sizes to
 * the video component. Setting this layout VISIBLE picks the WebRTC or fallback surfaces, attaches
 * them to the video component, registers size listeners and tags the debug overlays with direction
 * ids. Any other visibility detaches both surfaces. validateConsultantView then shows or hides one
 * surface and its overlay per direction id, so it relies on a prior VISIBLE call having assigned
 * consultantSurfaceHost. Guest fields are only assigned on the WebRTC path, and every guest access
 * is null-safe.
 */
package com.zennotor.vcc.android.activities.video

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.android.components.video.VideoComponent
import com.zennotor.vcc.android.view.debugview.ScreenDebugView
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import kotlin.jvm.JvmOverloads
import vfhrx.u

/**
 * Holds the consultant video surfaces (host and guest) and their on-screen debug views.
 */
class VideoConsultantSurfacesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Queried for agent activity when a hidden surface must choose between GONE and INVISIBLE.
     */
    @Inject
    lateinit var vccMediaServicesController: VccMediaServicesController

    /**
     * Overlay over the host surface. It is shown only when debug options are allowed, and always
     * set GONE when its direction is hidden.
     */
    private val videoAgentHostScreenDebugView by bindView<ScreenDebugView>(R.id.video_agent_host_onscreen_debug_view)
    private val videoAgentGuestScreenDebugView by bindView<ScreenDebugView>(R.id.video_agent_guest_onscreen_debug_view)

    @Inject
    lateinit var webRtcController: WebRtcController

    @Inject
    lateinit var clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider

    @Inject
    lateinit var videoComponent: VideoComponent

    /**
     * Assigned only in attachVideoSurfaces. Reading it earlier throws, so the host show and hide
     * paths assume the view has been made VISIBLE at least once.
     */
    private lateinit var consultantSurfaceHost: SurfaceView

    /**
     * Serves as the host surface and its measurement view when WebRTC is not available.
     */
    private val fallbackConsultantSurface by bindView<SurfaceView>(R.id.consultant_video_surface_new)
    private val webRtcConsultantSurfaceHost by bindView<SurfaceView>(R.id.consultant_video_surface_webrtc_host_new)
    /**
     * Its global visible rect is reported as the host size. On both paths it is the same object as
     * consultantSurfaceHost.
     */
    private lateinit var consultantVideoSurfaceHostMeasurementView: View

    /**
     * Nullable because the fallback path sets no guest surface, so attachConsultantGuestView may
     * receive null.
     */
    private var consultantSurfaceGuest: SurfaceView? = null

    private val webRtcConsultantSurfaceGuest by bindView<SurfaceView>(R.id.consultant_video_surface_webrtc_guest_new)
    /**
     * While this is null, setupDependencies registers no guest size listener.
     */
    private var consultantVideoSurfaceGuestMeasurementView: View? = null

    /**
     * Injection runs first so the lateinit collaborators exist before anything reads them.
     * Inflating with attachToRoot true adds the layout's children to this ConstraintLayout.
     */
    init {
        InjectionContext.getUiComponent().inject(this)

        LayoutInflater.from(context).inflate(R.layout.video_consultant_surfaces_layout, this, true)
    }

    /**
     * The first branch hides the host surface and the second the null-safe guest surface. Unknown
     * ids are only logged as errors.
     */
    private fun hideConsultantVideoPlayerView(directionId: String) {
        Timber.i(u.a(28769) + directionId)

        when (directionId) {
            u.a(28771) -> {
                consultantSurfaceHost.visibility = getConsultantSurfaceVisibilityMode(directionId)
            }
            u.a(28770) -> {
                consultantSurfaceGuest?.visibility = getConsultantSurfaceVisibilityMode(directionId)
            }
            else -> {
                Timber.e(u.a(28773) + directionId)
            }
        }
    }

    /**
     * Hides the matching overlay without checking configuration, unlike the show path, which
     * consults allowDisplayDebugOptions.
     */
    private fun hideConsultantVideoQualityBox(directionId: String) {
        Timber.d(u.a(28774) + directionId)

        when (directionId) {
            u.a(28776) -> {
                videoAgentHostScreenDebugView.setVisibility(GONE)
            }
            u.a(28775) -> {
                videoAgentGuestScreenDebugView.setVisibility(GONE)
            }
            else -> {
                Timber.e(u.a(28777) + directionId)
            }
        }
    }

    private fun getConsultantSurfaceVisibilityMode(directionId: String): Int {
        // An active agent keeps its place in the layout, otherwise the surface is removed from it.
        if (vccMediaServicesController.isAgentActive(directionId).not()) {
            // Example: an inactive agent gives GONE. An active agent falls through to INVISIBLE.
            return View.GONE
        }

        return View.INVISIBLE
    }

    /**
     * Must run after attachVideoSurfaces, because it reads the lateinit host surface and
     * measurement view that method assigns.
     */
    private fun setupDependencies() {
        Timber.d(u.a(28784))

        videoComponent.attachConsultantHostView(consultantSurfaceHost)
        videoComponent.attachConsultantGuestView(consultantSurfaceGuest)

        // Report the visible size of each measurement view to the video component on every layout change.

        consultantVideoSurfaceHostMeasurementView.addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // getGlobalVisibleRect fills rect with the clipped visible area. A host view 720
                // px wide with 100 px off screen therefore reports a width of 620.
                val rect = Rect()
                consultantVideoSurfaceHostMeasurementView.getGlobalVisibleRect(rect)
                videoComponent.notifyConsultantViewSizeChanged(
                    rect.width(),
                    rect.height(),
                    u.a(14705)
                )
            }
        })

        consultantVideoSurfaceGuestMeasurementView?.addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // If the guest measurement view is null when the layout changes, the size sent is
                // 0 by 0.
                val rect = consultantVideoSurfaceGuestMeasurementView?.let { view ->
                    val rect = Rect()
                    view.getGlobalVisibleRect(rect)
                    rect
                }
                videoComponent.notifyConsultantViewSizeChanged(
                    rect?.width() ?: 0,
                    rect?.height() ?: 0,
                    u.a(14755)
                )
            }
        })
    }

    /**
     * Runs for both INVISIBLE and GONE. Nothing is reassigned here, so the next VISIBLE call
     * rebuilds the attachments.
     */
    private fun onViewHidden() {
        Timber.d(u.a(28781))

        // Detach the surfaces while the view is hidden.

        videoComponent.detachConsultantHostView()
        videoComponent.detachConsultantGuestView()
    }

    private fun onViewVisible() {
        Timber.d(u.a(28783))

        // The order is required: surfaces must be chosen before setupDependencies attaches them
        // and registers listeners on them.
        attachVideoSurfaces()
        setupDependencies()
        initScreenDebugView()
    }

    private fun attachVideoSurfaces() {
        Timber.d(u.a(28766))

        // With WebRTC, the host and guest surfaces also act as their own measurement views.
        // Otherwise only the host fields are set, and the guest fields keep whatever they already
        // held.
        if (webRtcController.isWebRtcAvailable()) {
            consultantSurfaceHost = webRtcConsultantSurfaceHost
            consultantSurfaceGuest = webRtcConsultantSurfaceGuest

            consultantVideoSurfaceHostMeasurementView = webRtcConsultantSurfaceHost
            consultantVideoSurfaceGuestMeasurementView = webRtcConsultantSurfaceGuest
        } else {
            consultantSurfaceHost = fallbackConsultantSurface
            consultantVideoSurfaceHostMeasurementView = fallbackConsultantSurface
        }
    }

    /**
     * Gives each overlay the direction id it reports on.
     */
    private fun initScreenDebugView() {
        Timber.d(u.a(28778))

        videoAgentHostScreenDebugView.setAgentDirectionId(u.a(28779))
        videoAgentGuestScreenDebugView.setAgentDirectionId(u.a(28780))
    }

    override fun setVisibility(visibility: Int) {
        // super runs first so this view's own visibility has changed before surfaces are attached
        // or detached. Every value other than VISIBLE is treated as hidden.
        super.setVisibility(visibility)

        if (visibility == VISIBLE) {
            onViewVisible()
        } else {
            onViewHidden()
        }
    }

    /**
     * true shows both the surface and the overlay for the direction, and false hides both. Each
     * helper matches the id on its own, so an unknown id is logged twice.
     */
    fun validateConsultantView(directionId: String, viewVisible: Boolean) {
        Timber.d(u.a(28807) + directionId + u.a(28808) + viewVisible)

        when (viewVisible) {
            true -> {
                showConsultantVideoPlayerView(directionId)
                showConsultantVideoQualityBox(directionId)
            }
            false -> {
                hideConsultantVideoPlayerView(directionId)
                hideConsultantVideoQualityBox(directionId)
            }
        }
    }

    /**
     * Showing always uses VISIBLE, while hiding picks GONE or INVISIBLE by agent activity.
     */
    private fun showConsultantVideoPlayerView(directionId: String) {
        Timber.d(u.a(28788) + directionId)

        when (directionId) {
            u.a(28790) -> consultantSurfaceHost.visibility = View.VISIBLE
            u.a(28789) -> consultantSurfaceGuest?.visibility = View.VISIBLE
            else -> {
                Timber.e(u.a(28792) + directionId)
            }
        }
    }

    /**
     * The overlay becomes VISIBLE only when allowDisplayDebugOptions is set. Otherwise it stays
     * GONE even though its direction is shown.
     */
    private fun showConsultantVideoQualityBox(directionId: String) {
        Timber.d(u.a(28793) + directionId)

        when (directionId) {
            u.a(28796) -> {
                videoAgentHostScreenDebugView.visibility =
                    if (clientApplicationConfigurationProvider.allowDisplayDebugOptions) View.VISIBLE else View.GONE
            }
            u.a(28795) -> {
                videoAgentGuestScreenDebugView.visibility =
                    if (clientApplicationConfigurationProvider.allowDisplayDebugOptions) View.VISIBLE else View.GONE
            }
            else -> {
                Timber.e(u.a(28797) + directionId)
            }
        }
    }
}
