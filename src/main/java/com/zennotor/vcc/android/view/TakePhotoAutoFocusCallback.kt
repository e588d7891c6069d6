/*
 * When autofocus finishes, whether or not it succeeded, logs the result and takes a picture. It
 * passes shutter and JPEG callbacks that share this object. If the view has no camera, no picture
 * is taken.
 */
package com.zennotor.vcc.android.view

import android.hardware.Camera
import com.ailleron.timber.log.Timber
import vfhrx.u

internal class TakePhotoAutoFocusCallback (val view: DefaultCameraAppView) : Camera.AutoFocusCallback {
    override fun onAutoFocus(success: Boolean, camera: Camera?) {
        Timber.d(u.a(28738))

        view.cameraInstance?.camera?.takePicture(TakePhotoShutterCallback(this), null, TakePhotoPictureCallback(this))
    }
}
