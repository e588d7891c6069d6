/*
 * Contract for managing client and consultant video: callers attach views and listeners, start,
 * pause or stop client video, start consultant video and swap cameras. State properties expose the
 * last known client and consultant states, and each attach call pairs with a detach call.
 */
package com.zennotor.vcc.android.components.video

import android.view.SurfaceView
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.components.video.callbacks.ClientVideoListener
import com.zennotor.vcc.android.components.video.callbacks.ConsultantVideoListener

interface VideoComponent {

    fun attachClientView(view: SurfaceView)

    fun detachClientView()

    fun attachConsultantHostView(view: SurfaceView)

    /**
     * Unlike the other attach methods, this one accepts a null view.
     */
    fun attachConsultantGuestView(view: SurfaceView?)

    fun detachConsultantHostView()

    fun detachConsultantGuestView()

    var shouldResumeClientVideo: Boolean
    var clientVideoState: ServicesState
    var consultantHostVideoState: ServicesState
    var consultantGuestVideoState: ServicesState


    /**
     * In the shown implementation these flags are derived from clientVideoState and are not stored
     * separately.
     */
    val isClientVideoStopped: Boolean
    val isClientVideoRunning: Boolean
    val isClientVideoPaused: Boolean

    fun stopClientVideo()
    fun startClientVideo()
    fun pauseClientVideo(pausedManually: Boolean)

    fun startConsultantVideo()
    fun attachConsultantVideoListener(listener: ConsultantVideoListener)
    fun detachConsultantVideoListener(listener: ConsultantVideoListener)

    fun attachClientVideoListener(listener: ClientVideoListener)
    fun detachClientVideoListener(listener: ClientVideoListener)


    fun isUsingFrontCamera(): Boolean
    fun swapCamera()

    /**
     * width and height are the consultant view's new size for the given direction id.
     */
    fun notifyConsultantViewSizeChanged(width: Int, height: Int, directionId: String)

}
