/*
 * Hosts the client camera surface for a video call inside a constraint layout inflated from a
 * fixed layout. On creation it injects its dependencies and then inflates the layout. When the
 * view is made visible, it picks the WebRTC or the fallback SurfaceView and hands it to the video
 * component; any other visibility detaches the client view. clientSurface is assigned only on a
 * visible transition, so validateClientView needs one to have happened first.
 */
package com.zennotor.vcc.android.activities.video

import android.content.Context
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
import com.zennotor.vcc.android.components.video.VideoComponent
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import vfhrx.u

/**
 * View for holding client video surface
 */
class VideoClientSurfacesView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var webRtcController: WebRtcController

    @Inject
    lateinit var videoComponent: VideoComponent

    @Inject
    lateinit var clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider

    /**
     * Both surfaces are found by id in the inflated layout, so they depend on the inflation in the
     * init block.
     */
    private val webRtcClientSurface: SurfaceView by bindView(R.id.client_camera_surface_webrtc_new)
    private val fallbackClientSurface: SurfaceView by bindView(R.id.client_camera_surface_new)

    lateinit var clientSurface: SurfaceView

    init {
        InjectionContext.getUiComponent().inject(this)
        LayoutInflater.from(context).inflate(R.layout.video_client_surfaces_layout, this, true)
    }

    private fun attachVideoSurfaces() {
        Timber.d(u.a(46021))

        // The choice is made again on every call, so a change in WebRTC availability takes effect
        // on the next visible transition.
        if(webRtcController.isWebRtcAvailable()) {
            clientSurface = webRtcClientSurface
        } else {
            clientSurface = fallbackClientSurface
        }
    }

    /**
     * Passes the client video surface reference to the video component
     */
    private fun setupDependencies() {
        Timber.d(u.a(46023))
        videoComponent.attachClientView(clientSurface)
    }

    fun onViewHidden() {
        Timber.d(u.a(46029))

        videoComponent.detachClientView()
    }

    fun onViewVisible() {
        Timber.d(u.a(46031))

        // The surface must be chosen first, because setupDependencies reads clientSurface.
        attachVideoSurfaces()
        setupDependencies()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        // attaches or detaches the client view accordingly
        when (visibility) {
            View.VISIBLE -> {
                onViewVisible()
            }
            else -> {
                // INVISIBLE and GONE both detach the client view.
                onViewHidden()
            }
        }
    }

    fun validateClientView(viewVisible: Boolean) {
        Timber.d(u.a(46035) + viewVisible)

        // For example, false sets GONE, so the surface takes no layout space, and true sets
        // VISIBLE.
        clientSurface.visibility = if (!viewVisible) View.GONE else View.VISIBLE
    }
}
