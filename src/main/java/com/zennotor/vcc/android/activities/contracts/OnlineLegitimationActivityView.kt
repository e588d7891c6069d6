/*
 * Declares the online legitimation activity's view contract. It covers setup and binding steps,
 * camera preview and taken-photo rendering, photo hints, and dialogs keyed by a system message
 * type. It also covers file-send progress and loading indicators, client data display, and the
 * agreement and terms screens. Many rendering calls come in render/stop or show/hide pairs, so
 * whatever one call puts on screen has a matching call to take it down.
 */
package com.zennotor.vcc.android.activities.contracts

import com.zennotor.util.Action0
import com.zennotor.vcc.android.architecture.LegacyView
import com.zennotor.vcc.android.rest.OnlineLegitimationConfirmDataDto
import com.zennotor.vcc.android.rest.ShowTermsDto

/**
 * OnlineLegitimationActivity View contract
 */
interface OnlineLegitimationActivityView : LegacyView {

    fun openTakePhotoView()

    fun processImageBytes(photoByteArray: ByteArray)

    fun setupOnlineLegitimationCameraView()

    fun setupOnlineLegitimationMiscViews()

    fun setupOnlineLegitimationPresenter()

    fun setupOnlineLegitimationView()

    fun bindOnlineLegitimationViews()

    fun triggerShutterAnimation()

    /**
     * Progress arrives as an Int percentage; nothing in the type limits it to 0..100, so callers
     * and implementers must agree on the range.
     */
    fun renderSentFileProgressStatus(percentage: Int)

    fun showTransferBeginProcess()

    fun hideKeyboard()

    fun pauseRenderOnlineLegitimationClientData()

    fun stopRenderOnlineLegitimationClientData()

    fun renderOnlineLegitimationClientData(clientDataDto: OnlineLegitimationConfirmDataDto)

    fun hideClientDataView()

    /**
     * Shows the dialog chosen by the message type with only a positive action; the next overload
     * adds a negative action.
     */
    fun renderDialog(olpMessageType: SystemMessageType, positiveCallback: Action0)

    fun renderDialog(type: SystemMessageType, positiveCallback: Action0, negativeCallback: Action0)

    fun stopRenderingDialog()

    fun renderPhotoHint(hintType: PhotoHintType)

    fun stopRenderPhotoHint()

    fun renderProcessingBitmapView()

    fun stopRenderProcessingBitmapView()

    fun renderTakenPhoto()

    fun stopRenderTakenPhoto()

    fun showPreview()

    fun hidePreview()

    fun startRenderCameraRealtimePreview()

    fun stopRenderCameraRealtimePreview()

    fun showCancelPhotoMessage()

    fun onlineLegitimationFinishProcessClearViews()

    fun showLoadingView()

    fun hideLoadingView()

    fun showLoadingFileSendView()

    fun hideLoadingViewFileSendView()

    /**
     * The only method here that returns a value instead of changing the view.
     */
    fun isPreviewVisible(): Boolean

    fun forceVideoRefresh()

    fun triggerVibration()

    fun renderFaceRecognizedHint()

    fun renderFaceNotRecognizedHint()

    fun showOlpAgreementView()

    fun hideOlpAgreementDialog()

    fun showOlpTermsView(showTermsDto: ShowTermsDto)

    fun showCameraPreviewFullscreenMode(value: Boolean)

    fun showOlpTransferUserData(abortMessage: String)

    /**
     * A mutable, non-null camera side that uses the same CameraFacing enum as
     * CameraAppView.setCameraFacingSide.
     */
    var cameraFacingSide: CameraFacing

    /**
     * Constants passed to both renderDialog overloads to pick which message is shown.
     */
    enum class SystemMessageType {
        /**
         * Online Legitimation Process start message
         */
        OLP_PROCESS_START,

        /**
         * Online Legitimation Process permission message
         */
        OLP_PROCESS_PERMISSION,

        /**
         * Online Legitimation Process camera permission message
         */
        OLP_PROCESS_CAMERA_PERMISSION,

        /**
         * Online Legitimation Process abort message
         */
        OLP_PROCESS_ABORT,

        /**
         * Online Legitimation Process repeat photo message
         */
        OLP_RETAKE_PHOTO,

        /**
         * Online Legitimation Process cancel step process message
         */
        OLP_CANCEL_STEP,

        /**
         * Online Legitimation Process cancel olp process due to technical issue
         */
        OLP_TECHNICAL_ERROR,

        /**
         * Online Legitimation Process change verification method message
         */
        OLP_CHANGE_VERIFICATION_METHOD,

        /**
         * Online Legitimation Process finish message
         */
        OLP_PROCESS_FINISH
    }

    /**
     * Hint kinds passed to renderPhotoHint; CLEAR is one of the values, alongside a separate
     * stopRenderPhotoHint method.
     */
    enum class PhotoHintType {
        DOCUMENT_SCAN,
        FACE_BIOMETRY,
        DOCUMENT_SWAY_HORIZONTAL,
        DOCUMENT_SWAY_VERTICAL,
        CLEAR
    }

    enum class CameraFacing {
        CAMERA_FACING_BACK,
        CAMERA_FACING_FRONT
    }
}
