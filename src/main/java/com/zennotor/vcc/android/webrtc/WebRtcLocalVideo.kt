/*
 * Adds camera switching to local media control and local rendering onto a SurfaceViewRenderer.
 */
package com.zennotor.vcc.android.webrtc

import com.zennotor.util.Action2
import com.zennotor.vcc.android.LocalVideoSurfaceRenderer
import org.webrtc.SurfaceViewRenderer

interface WebRtcLocalVideo : WebRtcLocalMedia, LocalVideoSurfaceRenderer<SurfaceViewRenderer> {
    /**
     * The outcome is passed back through the two-argument callback.
     */
    fun switchCamera(frontCamera: Boolean?, callback: Action2<Boolean, String?>)
}
