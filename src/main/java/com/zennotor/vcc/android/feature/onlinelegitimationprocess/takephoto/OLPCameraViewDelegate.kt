/*
 * Callbacks from the camera view report button presses and the capture outcome, delivered as raw
 * photo bytes or a failure type.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto

internal interface OLPCameraViewDelegate {

    fun onCloseButtonClicked()
    fun onChangeFlashButtonClicked()
    fun onSwitchCamerasButtonClicked()
    fun onTakePhotoButtonClicked()

    fun onPhotoTakenSuccessfully(rawData: ByteArray)
    fun onPhotoTakenFailure(type: TakePictureFailureType)
}
