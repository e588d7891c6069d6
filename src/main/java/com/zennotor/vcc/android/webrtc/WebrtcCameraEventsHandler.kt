/*
 * Logs each camera capturer lifecycle event reported by WebRTC through Timber, at debug level for
 * opening, disconnection, first frame and close, at warning level for a freeze and at error level
 * for a camera error, appending any description given; it keeps no state.
 */
package com.zennotor.vcc.android.webrtc

import com.ailleron.timber.log.Timber

import org.webrtc.CameraVideoCapturer

import vfhrx.u

class WebrtcCameraEventsHandler : CameraVideoCapturer.CameraEventsHandler {

    override fun onCameraOpening(cameraName: String?) {
        Timber.d(u.a(63967) + cameraName)
    }

    override fun onCameraError(errorDescription: String?) {
        Timber.e(u.a(63965) + errorDescription)
    }

    override fun onCameraDisconnected() {
        Timber.d(u.a(63964))
    }

    override fun onFirstFrameAvailable() {
        Timber.d(u.a(63968))
    }

    override fun onCameraFreezed(errorDescription: String?) {
        Timber.w(u.a(63966) + errorDescription)
    }

    override fun onCameraClosed() {
        Timber.d(u.a(63963))
    }
}
