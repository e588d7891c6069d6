/*
 * Declares the presenter for online legitimation, driving camera capture, photo and video byte
 * processing, upload start, cancel, resume and finish, terms and money-transfer agreements, and
 * system messages with a positive and optional negative action. It also defines the internal error
 * kinds used for technical aborts and sway-axis constants with matching parameter names.
 */
package com.zennotor.vcc.business.onlinelegitimation.contracts

import com.zennotor.util.Action0
import com.zennotor.vcc.android.activities.contracts.OnlineLegitimationActivityView
import com.zennotor.vcc.android.architecture.LegacyPresenter
import com.zennotor.vcc.android.events.files.CustomerFileEvent
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationFinishedEvent
import com.zennotor.vcc.android.rest.AbortOlpMoneyTransferAgreementDTO
import com.zennotor.vcc.android.rest.OnlineLegitimationConfirmDataDto
import com.zennotor.vcc.android.rest.TermsResponseListDto
import com.zennotor.vcc.business.onlinelegitimation.OnlineLegitimationFileTransmissionManager
import com.zennotor.vcc.shared.media.video.CameraWrapper

import java.io.FileInputStream

import vfhrx.u

interface OnlineLegitimationPresenter : LegacyPresenter<OnlineLegitimationActivityView> {

    /**
     * Classifies a technical abort. UNCLASSIFIED is the default when a caller supplies no kind.
     */
    enum class OnlineLegitimationInternalError {
        CAMERA_LOCKED_OR_NOT_AVAILABLE,
        BITMAP_PROCESSING_SIZE_EXCEPTION,
        UNCLASSIFIED
    }

    fun selectFileToSend(photoFileInfo: CustomerFileEvent)

    fun subscribeForEvents()

    fun unsubscribeEvents()

    fun showClientData(clientDataDto: OnlineLegitimationConfirmDataDto)

    fun addOnOnlinelegitimationStepListener(listener: OnlineLegitimationFileTransmissionManager)

    fun processVideoBytes(videoByteArray: ByteArray, cameraWrapper: CameraWrapper)

    fun cancelUploadingAction()

    fun resumeUploadingAction()

    fun onCameraPhotoTaken()

    fun onCameraPhotoProcessed()

    fun onCameraPhotoBytesReceived(photoByteArray: ByteArray)

    fun receiveClientAgreementToAbortOlpProcessWithMoneyTransfer(abortOlpMoneyTransferAgreementDTO: AbortOlpMoneyTransferAgreementDTO)

    fun renderOnlineLegitimationSystemMessage(messageType: OnlineLegitimationActivityView.SystemMessageType,
                                              positive: Action0)

    fun renderOnlineLegitimationSystemMessage(messageType: OnlineLegitimationActivityView.SystemMessageType,
                                              positive: Action0,
                                              negative: Action0?)

    fun showCancelPhotoMessage()

    /**
     * Both parameters have defaults, so a bare call aborts as UNCLASSIFIED with no exception
     * attached.
     */
    fun abortOnlineLegitimationTechnicalError(internalError: OnlineLegitimationInternalError = OnlineLegitimationInternalError.UNCLASSIFIED,
                                              throwable: Exception? = null)

    /**
     * userRequested defaults to false here and in cancelUploading, so calls without an argument
     * count as not requested by the user.
     */
    fun onProcessOlpAccepted(userRequested: Boolean = false)

    fun onProcessOlpTermsAccepted(termsResponseListDto: TermsResponseListDto)

    /**
     * The result is a nullable Boolean, so callers must handle a null state besides true and
     * false.
     */
    fun isOlpIntegrityState(): Boolean?

    fun cancelUploading(userRequested: Boolean = false)

    fun onOnlineLegitimationFinishProcess(arg: OnlineLegitimationFinishedEvent)

    fun onOnlineLegitimationBeginProcess()

    fun restartRenderVideoRecorder()

    fun facesRecognized(facesIds: IntArray)

    fun takePhotoOnlinelegitimation()

    fun onTakePhotoStart()

    fun onTakePhotoResult(fileInputStream: FileInputStream?)

    fun onTakePhotoUserCancelled()

    fun startUploading()

    fun finishUploading()

    companion object {

        val SWAY_ROTATION_AXIS_X = 0

        // Kotlin runs companion property initializers and init blocks in declaration order. This
        // call therefore happens after SWAY_ROTATION_AXIS_X is set and before the Y axis and both
        // parameter-name strings are computed.
        init {
            u.a(Companion::class.java, 1081);
        }

        val SWAY_ROTATION_AXIS_Y = 1
        val SWAY_ROTATION_AXIS_X_PARAMETER_NAME: String = u.a(33554)
        val SWAY_ROTATION_AXIS_Y_PARAMETER_NAME: String = u.a(33555)
    }
}
