/*
 * Declares the camera capture screen's view contract. It has button callbacks for taking,
 * accepting, cancelling, retaking and resizing photos, toggling flash and swapping cameras. It
 * also covers the preview surface lifecycle, per-frame byte callbacks, and photo and video
 * processing. The presenter lives in a nullable property: the default attach sets it and detach
 * clears it, so any call made through it must handle null after detach.
 */
package com.zennotor.vcc.android.activities.contracts

import android.content.Context
import com.zennotor.vcc.android.architecture.LegacyView
import com.zennotor.vcc.business.onlinelegitimation.contracts.OnlineLegitimationPresenter
import com.zennotor.vcc.shared.media.video.CameraWrapper
import com.zennotor.vcc.shared.media.video.ICameraProvider

/**
 * View for rendition of Camera App View.
 */
interface CameraAppView : LegacyView {

    /**
     * Implementers must supply backing storage for this property, because the interface's default
     * attach and detach write to it.
     */
    var presenter: OnlineLegitimationPresenter?

    fun attach(presenter: OnlineLegitimationPresenter) {
        this.presenter = presenter
    }

    fun detach() {
        this.presenter = null
    }

    fun onUserTakePhotoButtonClicked()

    fun onUserCancelPhotoButtonClicked()

    fun onUserAcceptPhotoButtonClicked()

    fun onUserRetakePhotoButtonClicked()

    fun onUserCameraFlashButtonClicked()

    fun onUserCameraSwapButtonClicked()

    fun onUserTakePhotoReduceButtonClicked()

    fun onUserTakePhotoEnlargeButtonClicked()

    /**
     * Callback that fires when new camera preview frame is captured by [CameraWrapper].
     */
    fun onCameraInstanceSurfacePreviewCapturedBytes(bytes: ByteArray, cameraWrapper: CameraWrapper)

    /**
     * Callback that fires when new camera preview frame is captured by [CameraWrapper].
     */
    fun onCameraInstanceSurfacePreviewCapturedBytesWithBuffer(bytes: ByteArray, cameraWrapper: CameraWrapper)

    fun onCameraInstanceSurfacePreviewDestroyed()

    fun onCameraInstanceSurfacePreviewCreated()

    fun openCameraTakePhotoView()

    fun processImageBytes(photoByteArray: ByteArray, context: Context)

    fun processVideoBytes(videoByteArray: ByteArray, cameraWrapper: CameraWrapper)

    fun setCameraProvider(cameraProvider: ICameraProvider)

    /**
     * Uses the CameraFacing enum nested in OnlineLegitimationActivityView, so both contracts share
     * the same back and front values.
     */
    fun setCameraFacingSide(cameraFacingSide: OnlineLegitimationActivityView.CameraFacing)

    fun safeOpenTakePhotoView()

    fun startCameraPreview()

    fun stopCameraPreview()

    fun rotateCameraResultBitmapImage(rotation: Int, context: Context)

    fun setViewOriantation(orientation: Int)
}
