/*
 * Presenter-side camera actions cover button presses, capture success with raw photo bytes or
 * failure with a TakePictureFailureType, and the user's answer to a leave confirmation.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto

internal interface OLPCameraPresenter {

    fun onCameraCloseButtonClicked()
    fun onCameraChangeFlashButtonClicked()
    fun onCameraChangeFacingButtonClicked()
    fun onCameraTakePhotoButtonClicked()

    fun onCameraPhotoTakenSuccessfully(rawData: ByteArray)
    fun onCameraPhotoTakenFailure(type: TakePictureFailureType)

    fun onCameraUserDeniedLeaving()
    fun onCameraUserConfirmedLeaving()
}
