/*
 * Takes the captured JPEG bytes, logs the preview and picture sizes as height-then-width pairs,
 * and stops autofocus. It hands the bytes to the view's presenter, or lets the view process them
 * when there is no presenter, and finally enables the main shutter button again.
 */
package com.zennotor.vcc.android.view

import android.hardware.Camera
import com.ailleron.timber.log.Timber
import vfhrx.u

internal class TakePhotoPictureCallback(private val autoFocus: TakePhotoAutoFocusCallback) : Camera.PictureCallback {

    override fun onPictureTaken(bytes: ByteArray?, camera: Camera) {
        Timber.d(u.a(22674))

        val previewSize: String = camera.parameters.previewSize.let { "${u.a(22678)}${it.height}${u.a(22679)}${it.width}]" }
        val pictureSize: String = camera.parameters.pictureSize.let { "${u.a(22678)}${it.height}${u.a(22679)}${it.width}]" }

        Timber.d(u.a(22681), previewSize, pictureSize)

        camera.cancelAutoFocus()

        // The run branch executes whenever the left side gives null, which includes a null
        // presenter. A null bytes array throws here, before the button is enabled again.
        autoFocus.view.presenter?.onCameraPhotoBytesReceived(bytes!!) ?: run {
            autoFocus.view.processImageBytes(bytes!!, autoFocus.view.context)
        }

        autoFocus.view.takingPhotoMainButton.isEnabled = true
    }
}
