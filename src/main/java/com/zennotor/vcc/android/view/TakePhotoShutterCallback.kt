/*
 * At the moment of capture, tells the view's presenter that the photo was taken, between two debug
 * log entries; with no presenter only the logs are written.
 */
package com.zennotor.vcc.android.view

import android.hardware.Camera
import com.ailleron.timber.log.Timber
import vfhrx.u

internal class TakePhotoShutterCallback(private val autoFocus: TakePhotoAutoFocusCallback) : Camera.ShutterCallback {
    override fun onShutter() {
        Timber.d(u.a(22627))
        autoFocus.view.presenter?.onCameraPhotoTaken()
        Timber.d(u.a(22628))
    }


}
