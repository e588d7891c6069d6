package com.zennotor.vcc.android.activities.fragments.contracts

import android.graphics.Rect
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import com.zennotor.util.Action0
import com.zennotor.util.Action2
import com.zennotor.vcc.shared.media.screen.ScreenSharingView

/**
 * Contract of a fragment that holds the video, camera preview and screen sharing views.
 */
interface ContentFragment {

    /**
     * @return [SurfaceView] which can show the video.
     */
    fun getVideoSurface(): SurfaceView

    /**
     * Hides the whole fragment.
     */
    fun hideFragment()

    /**
     * Shows the whole fragment.
     */
    fun showFragment()

    /**
     * Hides the camera preview.
     */
    fun hidePreview()

    /**
     * Shows the camera preview.
     */
    fun showPreview()

    /**
     * Hides the video.
     */
    fun hideVideo()

    /**
     * Shows the video.
     */
    fun showVideo()

    /**
     * @return [SurfaceView] which can show camera preview.
     */
    fun getPreviewSurface(): SurfaceView

    /**
     * @return true when the camera preview is currently visible; otherwise false.
     */
    fun getIsPreviewVisible(): Boolean

    /**
     * @return [ImageView] used for the auth view.
     */
    fun getAuthView(): ImageView

    /**
     * @return [ImageView] shown in place of [getVideoSurface].
     */
    fun getBlurVideoSurface(): ImageView

    /**
     * @return [ScreenSharingView] to display agent's screen.
     */
    fun getSharingView(): ScreenSharingView
    /**
     * Hides the view returned by getSharingView.
     */
    fun hideSharingView()
    /**
     * Shows the view returned by getSharingView.
     */
    fun showSharingView()
    /**
     * Both readable and writable, so implementations must accept a new value at any time, not only
     * during setup.
     */
    var isUseCircularCameraPreview: Boolean

    /**
     * Registers handler to be invoked when the content fragment changes.
     */
    fun registerForContentFragmentChanged(handler: Action0)

    /**
     * Register for video preview dimensions changed.
     *
     * @param callback receives the video preview rectangle and an integer value
     */
    fun registerForVideoPreviewDimensionsChanged(callback: Action2<Rect, Int>)

    /**
     * Let's the container know that the keyboard needs to be hidden.
     */
    fun hideKeyboard()

    /**
     * Set onClickListener handler for Content fragment
     *
     * @param listener
     */
    fun setOnClickListener(listener: View.OnClickListener)

    /**
     * Returns the visibility state of camera
     *
     * @return visibility state of camera
     */
    fun getCameraSurfaceVisibility(): Int

    /**
     * Returns the visibility state of video
     *
     * @return visibility state of video
     */
    fun getVideoSurfaceVisibility(): Int
}
