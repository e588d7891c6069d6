/*
 * Runs the client side of a step-by-step document and face photo process. It reacts to process
 * events by changing the camera side, photo hints, preview mode and dialogs on the attached view,
 * and it turns captured photos into resized JPEG uploads. A photo enters through onTakePhotoResult
 * or selectFileToSend, which stores it and notifies the registered step listeners through
 * startUploading. The photo is then decoded, resized and handed to the upload manager. Upload
 * progress arrives on a stream subscribed at construction and is forwarded to the same listeners
 * on the main thread. The last event type and step type are kept as shared state for the face
 * hints and isOlpIntegrityState.
 */
package com.zennotor.vcc.business.onlinelegitimation

import android.graphics.Bitmap
import android.graphics.Bitmap.Config.ARGB_8888
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.net.Uri

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.disposables.Disposable
import com.ailleron.reactivex.functions.Consumer
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action0
import com.zennotor.util.Action1
import com.zennotor.vcc.android.activities.contracts.OnlineLegitimationActivityView
import com.zennotor.vcc.android.activities.contracts.OnlineLegitimationActivityView.CameraFacing
import com.zennotor.vcc.android.activities.contracts.OnlineLegitimationActivityView.CameraFacing.CAMERA_FACING_BACK
import com.zennotor.vcc.android.activities.contracts.OnlineLegitimationActivityView.CameraFacing.CAMERA_FACING_FRONT
import com.zennotor.vcc.android.activities.contracts.OnlineLegitimationActivityView.PhotoHintType
import com.zennotor.vcc.android.activities.contracts.OnlineLegitimationActivityView.PhotoHintType.CLEAR
import com.zennotor.vcc.android.activities.contracts.OnlineLegitimationActivityView.SystemMessageType
import com.zennotor.vcc.android.activities.contracts.OnlineLegitimationActivityView.SystemMessageType.OLP_CANCEL_STEP
import com.zennotor.vcc.android.activities.contracts.OnlineLegitimationActivityView.SystemMessageType.OLP_PROCESS_ABORT
import com.zennotor.vcc.android.activities.contracts.OnlineLegitimationActivityView.SystemMessageType.OLP_PROCESS_FINISH
import com.zennotor.vcc.android.activities.contracts.OnlineLegitimationActivityView.SystemMessageType.OLP_TECHNICAL_ERROR
import com.zennotor.vcc.android.architecture.LegacyBasePresenter
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.android.events.files.CustomerFileEvent
import com.zennotor.vcc.android.events.files.FileTransmissionProgressChangedEvent
import com.zennotor.vcc.android.events.onlinelegitimation.GsbOnlineLegitimationEvent
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationClientDataEvent
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationFinishedEvent
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationPerformStepEvent
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationTermsAndConditionsEvent
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationTransferUserDataEvent
import com.zennotor.vcc.android.logging.TraceLog
import com.zennotor.vcc.android.rest.AbortOlpMoneyTransferAgreementDTO
import com.zennotor.vcc.android.rest.OnlineLegitimationConfirmDataDto
import com.zennotor.vcc.android.rest.OnlineLegitimationResult
import com.zennotor.vcc.android.rest.OnlineLegitimationStepType
import com.zennotor.vcc.android.rest.StartOlpAgreementDTO
import com.zennotor.vcc.android.rest.TermsResponseListDto
import com.zennotor.vcc.android.rest.UploadFileType
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.business.onlinelegitimation.contracts.OnlineLegitimationPresenter
import com.zennotor.vcc.shared.business.file.FileTransmissionInfo
import com.zennotor.vcc.shared.business.file.FileTransmissionSpeed
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.communication.service.IOnlineLegitimationService
import com.zennotor.vcc.shared.communication.service.ITermsService
import com.zennotor.vcc.shared.events.FileTransmissionEventsProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.media.video.CameraWrapper

import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.util.Arrays
import java.util.LinkedList

import vfhrx.u

/**
 * One shared presenter instance, so its step state, listener list and progress subscription
 * outlive any single attached view until they are cleared or disposed.
 */
@Singleton
class GoldenSandOnlineLegitimationPresenter
    /**
     * All collaborators are injected: the services receive the client's answers, the upload
     * manager sends photo bytes, and the media controller switches between normal and process
     * video recording.
     */
    @Inject constructor(private val onlineLegitimationService: IOnlineLegitimationService,
                        private val clientOperationService: IClientOperationService,
                        private val termsServiceRestProxy: ITermsService,
                        private val fileTransmissionEventsProvider: FileTransmissionEventsProvider,
                        private val interactionObject: IInteractionObject,
                        private val cobrowsingFileUploadManager: VccCobrowsingFileUploadManager,
                        private val applicationConfigurationProvider: IClientApplicationConfigurationProvider,
                        private val mediaServicesController: VccMediaServicesController) : LegacyBasePresenter<OnlineLegitimationActivityView>(), OnlineLegitimationPresenter {

    // Holds the upload progress subscription made in subscribeForEvents, which unsubscribeEvents
    // disposes.
    private var disposable: Disposable? = null

    // Receivers of upload start, progress and cancel callbacks; filled by
    // addOnOnlinelegitimationStepListener and emptied in onBeforeDetach.
    private val onOnlinelegitimationStepListener = LinkedList<OnlineLegitimationFileTransmissionManager>()
    // Stored by setOnFinishSelectingFile.
    private var onFinishSelectingFile: Action1<CustomerFileEvent>? = null

    private var isOlpStep: Boolean? = null

    // The photo most recently passed to selectFileToSend; startUploading uploads whatever is
    // stored here, so it must be set first.
    private var selectedFileToSend: CustomerFileEvent? = null

    // Starts as an empty array, so a first report of no faces equals it and draws no hint.
    private var mostRecentFacesIds: IntArray? = IntArray(0)

    // Camera side in use before the first camera step changed it; null until then.
    private var cameraFacingBeforeProcess: CameraFacing? = null

    // Last step received from a perform-step event; facesRecognized and isOlpIntegrityState read
    // it.
    private var onlineLegitimationCurrentStepType = OnlineLegitimationStepType.None
    // Type of the last dispatched process event, read by isOlpIntegrityState.
    private var onlineLegitimationEvent = GsbOnlineLegitimationEvent.Type.ONLINE_LEGITIMATION_BEGIN_PROCESS

    // The progress subscription starts as soon as the singleton is built, before any view is
    // attached.
    init {
        subscribeForEvents()
    }

    // Joins prefix, a fixed separator and the account number into the text shown for the transfer
    // step.
    private fun buildAccountTransferText(prefix: String, accountNumber: String): String {
        Timber.d(u.a(28496) + prefix + u.a(28497) + accountNumber)
        return StringBuffer(prefix).append(u.a(28498)).append(accountNumber).toString()
    }

    private fun clearListeners() {
        Timber.d(u.a(28500))
        onOnlinelegitimationStepListener.clear()
    }

    // Picks the upload file name by upload type, with a shared name for every other type.
    private fun getOnlineLegitimationFileName(uploadFileType: UploadFileType): String {
        Timber.d(u.a(28501) + uploadFileType)
        when (uploadFileType) {
            UploadFileType.OnlineLegitimation -> return u.a(28504)
            UploadFileType.CustomerFile -> return u.a(28503)
            else -> return u.a(28502)
        }
    }

    // Central dispatch for process events. The client data view is hidden and the event type is
    // recorded before the type-specific handling runs, so the recorded type is current even when
    // the handler draws nothing. Each branch casts the event to the subclass matching its type.
    // Permission request and decision events are accepted with no action, while any type not
    // listed ends the process as a technical error.
    private fun onOnlineLegitimationProcessEvent(event: GsbOnlineLegitimationEvent) {
        view?.hideClientDataView()

        Timber.d(u.a(28505) + event)
        onlineLegitimationEvent = event.type

        when (event.type) {
            GsbOnlineLegitimationEvent.Type.ONLINE_LEGITIMATION_BEGIN_PROCESS -> onOnlineLegitimationBeginProcess()
            GsbOnlineLegitimationEvent.Type.ONLINE_LEGITIMATION_PERFORM_STEP -> onOnlineLegitimationProcessPerformStepEvent(event as OnlineLegitimationPerformStepEvent)
            GsbOnlineLegitimationEvent.Type.ONLINE_LEGITIMATION_FINISHED_PROCESS -> {
                onOnlineLegitimationFinishProcess(event as OnlineLegitimationFinishedEvent)
                // After the finish dialog is prepared, the preview leaves full-screen mode and the
                // video is refreshed.
                view?.showCameraPreviewFullscreenMode(false)
                view?.forceVideoRefresh()
            }
            GsbOnlineLegitimationEvent.Type.PROCESS_PERMISSION_REQUEST,
            GsbOnlineLegitimationEvent.Type.PROCESS_PERMISSION_USER_DECISION -> {
            }
            GsbOnlineLegitimationEvent.Type.ONLINE_LEGITIMATION_PHOTO_TAKE -> takePhotoOnlinelegitimation()
            GsbOnlineLegitimationEvent.Type.ONLINE_LEGITIMATION_PHOTO_CANCEL -> view?.forceVideoRefresh()
            GsbOnlineLegitimationEvent.Type.ONLINE_LEGITIMATION_SHARED_USER_DATA -> onOnlineLegitimationUserDataReceived(event as OnlineLegitimationClientDataEvent)
            GsbOnlineLegitimationEvent.Type.ONLINE_LEGITIMATION_SESSION_AGREEMENT -> view?.showOlpAgreementView()
            GsbOnlineLegitimationEvent.Type.ONLINE_LEGITIMATION_SEND_TERMS_TO_CLIENT -> onOnlineLegitimationTermsDataReceived(event as OnlineLegitimationTermsAndConditionsEvent)
            GsbOnlineLegitimationEvent.Type.ONLINE_LEGITIMATION_BEGIN_TRANSFER_PROCESS -> onOnlineLegitimationTransferProcessBegin()
            GsbOnlineLegitimationEvent.Type.ONLINE_LEGITIMATION_TRANSFER_USER_DATA_PROCESS -> onOnlineLegitimationTransferUserData(event as OnlineLegitimationTransferUserDataEvent)
            else -> abortOnlineLegitimationTechnicalError()
        }
    }

    // Records the step type first, so face hints and the integrity check follow the new step even
    // when no view is attached. Then it sets the hint and camera side for that step.
    private fun onOnlineLegitimationProcessPerformStepEvent(event: OnlineLegitimationPerformStepEvent) {
        Timber.d(u.a(28506) + event.stepDTO.step)

        onlineLegitimationCurrentStepType = event.stepDTO.step

        when (event.stepDTO.step) {
            // Document steps use the back camera with the document scan hint.
            OnlineLegitimationStepType.IdentityFrontVerification -> {
                view?.let {
                    Timber.d(u.a(28514))
                    it.renderPhotoHint(PhotoHintType.DOCUMENT_SCAN)

                    // Only the first camera step captures the prior camera side, so later steps,
                    // which may have switched cameras, do not overwrite it.
                    if (cameraFacingBeforeProcess == null) {
                        cameraFacingBeforeProcess = it.cameraFacingSide
                    }

                    it.cameraFacingSide = CAMERA_FACING_BACK
                }
            }

            OnlineLegitimationStepType.IdentityBackVerification -> {
                view?.let {
                    Timber.d(u.a(28513))
                    it.renderPhotoHint(PhotoHintType.DOCUMENT_SCAN)

                    if (cameraFacingBeforeProcess == null) {
                        cameraFacingBeforeProcess = it.cameraFacingSide
                    }

                    it.cameraFacingSide = CAMERA_FACING_BACK
                }
            }

            // Face step switches to the front camera; facesRecognized only draws hints during this
            // step.
            OnlineLegitimationStepType.FaceVerification -> {
                view?.let {
                    Timber.d(u.a(28512))

                    it.renderPhotoHint(PhotoHintType.FACE_BIOMETRY)

                    if (cameraFacingBeforeProcess == null) {
                        cameraFacingBeforeProcess = it.cameraFacingSide
                    }

                    it.cameraFacingSide = CAMERA_FACING_FRONT
                }
            }


            // Sway steps show the preview full screen with a direction-specific hint, on the back
            // camera.
            OnlineLegitimationStepType.HorizontalSwayVerification -> {
                view?.let {
                    Timber.d(u.a(28511))

                    if (cameraFacingBeforeProcess == null) {
                        cameraFacingBeforeProcess = it.cameraFacingSide
                    }

                    it.showCameraPreviewFullscreenMode(true)
                    it.renderPhotoHint(PhotoHintType.DOCUMENT_SWAY_HORIZONTAL)

                    it.cameraFacingSide = CAMERA_FACING_BACK
                }
            }


            OnlineLegitimationStepType.VerticalSwayVerification -> {
                view?.let {
                    Timber.d(u.a(28510))

                    if (cameraFacingBeforeProcess == null) {
                        cameraFacingBeforeProcess = it.cameraFacingSide
                    }

                    it.showCameraPreviewFullscreenMode(true)
                    it.renderPhotoHint(PhotoHintType.DOCUMENT_SWAY_VERTICAL)

                    it.cameraFacingSide = CAMERA_FACING_BACK
                }
            }

            // Any other verification step clears the hint and still uses the back camera.
            OnlineLegitimationStepType.AdditionalVerification -> {
                view?.let {
                    Timber.d(u.a(28509))

                    if (cameraFacingBeforeProcess == null) {
                        cameraFacingBeforeProcess = it.cameraFacingSide
                    }

                    it.renderPhotoHint(PhotoHintType.CLEAR)

                    it.cameraFacingSide = CAMERA_FACING_BACK
                }
            }

            // Leaves full-screen preview and clears the hint, but does not change the camera side.
            OnlineLegitimationStepType.None -> {
                view?.let {
                    Timber.d(u.a(28508))

                    it.showCameraPreviewFullscreenMode(false)

                    it.renderPhotoHint(PhotoHintType.CLEAR)
                }
            }
            else -> {
                Timber.d(u.a(28515))
                abortOnlineLegitimationTechnicalError()
            }
        }
    }


    // Called on the main thread for each progress event and passes the value unchanged to every
    // listener.
    private fun onOnlineLegitimationUploadProgressUpdate(currentProgress: Int) {
        for (mOnOnlinelegitimationStepListener in onOnlinelegitimationStepListener) {
            mOnOnlinelegitimationStepListener.onOnlinelegitimationUploadingProgress(currentProgress)
        }
    }

    // Scales directly only when both axes shrink by the same factor. For example, 4000x3000 to
    // 1920x1440 gives factors 2.0833 and 2.0833 and uses createScaledBitmap. Because the floats
    // are compared exactly, any other ratio goes to the centre crop.
    private fun resizeBitmap(inWidth: Int, inHeight: Int, outWidth: Int, outHeight: Int, bitmap: Bitmap): Bitmap {
        val factorWidth = inWidth.toFloat() / outWidth
        val factorHeight = inHeight.toFloat() / outHeight

        Timber.d(u.a(28516), factorWidth, factorHeight, inWidth, inHeight, outWidth, outHeight)

        return if (factorWidth == factorHeight) {
            Bitmap.createScaledBitmap(bitmap, outWidth, outHeight, true)
        } else {
            resizeBitmapFitXY(inWidth, inHeight, outWidth, outHeight, bitmap)
        }
    }

    // Fills the whole output, cropping the overflow equally from both sides. For example,
    // 4000x2000 into 1920x1440 is landscape, so scale is 1440/2000 = 0.72. The scaled width is
    // 2880 and dx is (1920 - 2880)/2 = -480, so 480 pixels are cut from each side.
    private fun resizeBitmapFitXY(inWidth: Int, inHeight: Int, outWidth: Int, outHeight: Int, bitmap: Bitmap?): Bitmap {
        Timber.d(u.a(28518), inWidth, inHeight, outWidth, outHeight)

        val output = Bitmap.createBitmap(outWidth, outHeight, ARGB_8888)
        val bitmapWidth = bitmap!!.width.toFloat()
        val bitmapHeght = bitmap.height.toFloat()

        val canvas = Canvas(output)

        val scale: Float
        val dx: Float
        val dy: Float

        // Scale by the shorter side and center the image along the longer one
        if (bitmapWidth > bitmapHeght) {
            scale = outHeight / bitmapHeght
            dx = (outWidth - bitmapWidth * scale) / 2f
            dy = 0f
        } else {
            scale = outWidth / bitmapWidth
            dx = 0f
            dy = (outHeight - bitmapHeght * scale) / 2f
        }

        // preScale after postTranslate puts the scale first in the mapping, so each pixel is
        // scaled and then shifted by dx, dy in output units.
        val transformation = Matrix()
        transformation.postTranslate(dx, dy)
        transformation.preScale(scale, scale)

        val paint = Paint()
        paint.isFilterBitmap = true

        canvas.drawBitmap(bitmap, transformation, paint)

        return output
    }

    // Reads the whole photo, decodes and resizes it, re-encodes it as JPEG and starts the upload;
    // all of this runs on the calling thread. With no file or no stream, the upload is cancelled
    // through cancelUploading with its default argument instead.
    private fun sendOnlineLegitimationFile(onlineLegitimationBitmap: CustomerFileEvent?, uploadFileType: UploadFileType) {
        Timber.d(u.a(28520) + onlineLegitimationBitmap + u.a(28521) + uploadFileType)

        if (onlineLegitimationBitmap == null || onlineLegitimationBitmap.inputStream == null) {
            Timber.d(u.a(28527) + onlineLegitimationBitmap + u.a(28521) + uploadFileType + ")")

            cancelUploading()

            return
        }

        val out = ByteArrayOutputStream()
        var data = ByteArray(1)

        try {
            val fis = onlineLegitimationBitmap.inputStream
            // The buffer is sized from the file channel and filled with a single read call.
            val size = fis.channel.size().toInt()
            data = ByteArray(size)
            fis.read(data)
            val options = BitmapFactory.Options()
            // Bounds-only decoding reads the image dimensions without allocating pixels.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeByteArray(data, 0, size, options)

            // Evaluates to 1920 for height and 1440 for width.
            val height = Math.max(1920, 1440)
            val width = Math.min(1920, 1440)

            val resizeHeight: Int
            val resizeWidth: Int


            // Portrait photos are scaled to 1440x1920, landscape ones to 1920x1440
            if (options.outWidth < options.outHeight) {
                resizeHeight = width
                resizeWidth = height
            } else {
                resizeHeight = height
                resizeWidth = width
            }

            // Because resizeHeight is passed as the output width, a portrait 3000x4000 photo
            // becomes 1440 wide and 1920 high, and a landscape one becomes 1920x1440.
            Timber.d(u.a(28522), options.outWidth, options.outHeight, resizeHeight, resizeWidth)

            val opts = BitmapFactory.Options()
            val decodedBitmap = BitmapFactory.decodeByteArray(data, 0, size, opts)
            val resizedBitmap = resizeBitmap(options.outWidth, options.outHeight, resizeHeight, resizeWidth, decodedBitmap)
            // JPEG quality 90; the compressed bytes replace the raw file bytes before both bitmaps
            // are recycled.
            resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
            data = out.toByteArray()
            decodedBitmap.recycle()
            resizedBitmap.recycle()
        } catch (e: Exception) {
            Timber.w(e, u.a(28524))
            abortOnlineLegitimationTechnicalError()
            return
        }

        // The metadata describes the re-encoded bytes, so the size is that of the JPEG, not the
        // original file.
        val fileTransmissionInfo = FileTransmissionInfo()
        fileTransmissionInfo.extension = u.a(28525)
        fileTransmissionInfo.size = data?.size ?: 0
        fileTransmissionInfo.name = getOnlineLegitimationFileName(uploadFileType)

        val fileTransmissionConfiguration = applicationConfigurationProvider.fileTransmissionConfiguration
        // Chunk sizes for the transfer come from the client application configuration.
        val speed = FileTransmissionSpeed(fileTransmissionConfiguration.fileTransmissionChunkSizes)

        if (data != null) {
            cobrowsingFileUploadManager.start(data!!,
                    uploadFileType,
                    fileTransmissionInfo,
                    speed,
                    fileTransmissionConfiguration,
                    interactionObject,
                    false)
        }
    }

    // Shows the technical error dialog; on confirmation the hint is cleared and the back camera is
    // selected. Both parameters are only logged.
    override fun abortOnlineLegitimationTechnicalError(internalError: OnlineLegitimationPresenter.OnlineLegitimationInternalError, throwable: java.lang.Exception?) {
        Timber.d(u.a(28529) + internalError + u.a(28530) + throwable)

        renderOnlineLegitimationSystemMessage(
                OLP_TECHNICAL_ERROR,
                object : Action0 {
                    override fun call() {
                        view?.run {
                            renderPhotoHint(CLEAR)
                            cameraFacingSide = CAMERA_FACING_BACK
                        }
                    }
                })
    }

    override fun addOnOnlinelegitimationStepListener(listener: OnlineLegitimationFileTransmissionManager) {
        Timber.d(u.a(28532) + listener)
        onOnlinelegitimationStepListener.add(listener)
    }

    // When the cancel is not user-requested, the upload stops at once. Otherwise a confirmation
    // dialog is shown whose positive choice cancels and whose negative choice does nothing. The
    // loading view is hidden in both cases, before the user answers.
    override fun cancelUploading(userRequested: Boolean) {
        Timber.d(u.a(28533) + userRequested)

        if (!userRequested) {
            cancelUploadingAction()

            view?.run { hideLoadingViewFileSendView() }

            return
        }

        renderOnlineLegitimationSystemMessage(OLP_CANCEL_STEP, object : Action0 {
            override fun call() {
                cancelUploadingAction()
            }
        }, object : Action0 {
            override fun call() {}
        })

        view?.run { hideLoadingViewFileSendView() }

    }

    override fun cancelUploadingAction() {
        Timber.d(u.a(28534))

        cobrowsingFileUploadManager.cancel()
    }

    // Draws a hint only during the face step and only when the set of face IDs changed, compared
    // by content. For example, [3] after [] shows the recognized hint, a repeated [3] does
    // nothing, and a later [] shows the not-recognized hint. The last set is stored only when a
    // hint was drawn.
    override fun facesRecognized(facesIds: IntArray) {
        Timber.d(u.a(28536) + facesIds)

        if (!Arrays.equals(mostRecentFacesIds, facesIds) &&
                onlineLegitimationCurrentStepType == OnlineLegitimationStepType.FaceVerification) {

            if (facesIds.isEmpty()) {
                view?.run { renderFaceNotRecognizedHint() }
            } else {
                view?.run { renderFaceRecognizedHint() }
            }

            mostRecentFacesIds = facesIds
        }
    }


    // Issues the hide call once per registered listener, so with no listeners the loading view is
    // left as it is.
    override fun finishUploading() {
        Timber.d(u.a(28537))

        for (ignored in onOnlinelegitimationStepListener) {
            view?.run { hideLoadingViewFileSendView() }
        }
    }

    // True only while the last event was a perform-step event and the current step is one of the
    // two sway steps.
    override fun isOlpIntegrityState(): Boolean? {
        return (onlineLegitimationEvent === GsbOnlineLegitimationEvent.Type.ONLINE_LEGITIMATION_PERFORM_STEP
                && (onlineLegitimationCurrentStepType === OnlineLegitimationStepType.VerticalSwayVerification
                || onlineLegitimationCurrentStepType === OnlineLegitimationStepType.HorizontalSwayVerification))
    }

    override fun onAttached() {
        super.onAttached()

        Timber.d(u.a(28538))
    }

    // Listeners are dropped before the view detaches, so later progress and upload callbacks reach
    // no one until listeners are added again.
    override fun onBeforeDetach() {
        super.onBeforeDetach()

        clearListeners()
    }

    override fun onCameraPhotoBytesReceived(photoByteArray: ByteArray) {
        // Logs only the array's hash code, not its contents, before the view processes the bytes.
        Timber.d(u.a(28540) + photoByteArray.hashCode())

        view?.run { processImageBytes(photoByteArray) }
    }

    // Ends the loading state that onCameraPhotoTaken started.
    override fun onCameraPhotoProcessed() {
        Timber.d(u.a(28541))

        view?.run {
            hideLoadingView()
            triggerVibration()
        }
    }

    override fun onCameraPhotoTaken() {
        Timber.d(u.a(28542))

        view?.run {
            triggerShutterAnimation()
            triggerVibration()
            showLoadingView()
        }
    }

    override fun onOnlineLegitimationBeginProcess() {
        Timber.d(u.a(28543))

        view?.run { hideOlpAgreementDialog() }
    }

    // Clears the process views, then picks a dialog by result: Finished shows the finish dialog,
    // Canceled and Aborted share the abort dialog, and any other result shows the technical error
    // dialog. All dialog callbacks are empty.
    override fun onOnlineLegitimationFinishProcess(event: OnlineLegitimationFinishedEvent) {
        Timber.d(u.a(28545) + event)

        view?.run { onlineLegitimationFinishProcessClearViews() }

        when (event.finishedDTO.result) {
            OnlineLegitimationResult.Finished -> view?.renderDialog(OLP_PROCESS_FINISH, object : Action0 {
                override fun call() {
                }
            }, object : Action0 {
                override fun call() {
                }
            })
            OnlineLegitimationResult.Canceled -> view?.renderDialog(OLP_PROCESS_ABORT, object : Action0 {
                override fun call() {
                }
            }, object : Action0 {
                override fun call() {
                }
            })
            OnlineLegitimationResult.Aborted -> view?.renderDialog(OLP_PROCESS_ABORT, object : Action0 {
                override fun call() {
                }
            }, object : Action0 {
                override fun call() {
                }
            })
            else -> view?.renderDialog(OLP_TECHNICAL_ERROR, object : Action0 {
                override fun call() {
                }
            }, object : Action0 {
                override fun call() {
                }
            })
        }
    }

    fun onOnlineLegitimationTermsDataReceived(event: OnlineLegitimationTermsAndConditionsEvent) {
        Timber.d(u.a(28547) + event)

        view?.run { showOlpTermsView(event.showTermsDto) }
    }

    fun onOnlineLegitimationTransferProcessBegin() {
        Timber.d(u.a(28548))

        view?.run { showTransferBeginProcess() }
    }

    fun onOnlineLegitimationTransferUserData(event: OnlineLegitimationTransferUserDataEvent) {
        Timber.d(u.a(28550) + event)

        // Both transfer fields are read from the event, so the shown text follows the prefix,
        // separator, account layout of buildAccountTransferText.
        view?.run { showOlpTransferUserData(buildAccountTransferText(event.abortOlpMoneyTransferDTO.prefix, event.abortOlpMoneyTransferDTO.accountNumber)) }
    }

    // The client data view is shown or hidden according to the flag in the received data.
    fun onOnlineLegitimationUserDataReceived(event: OnlineLegitimationClientDataEvent) {
        Timber.d(u.a(28554) + event)

        if (event.clientDataDto.showData) {
            view?.run { renderOnlineLegitimationClientData(event.clientDataDto) }
        } else {
            view?.run { hideClientDataView() }
        }
    }

    // Sends the user's answer, whether true or false, as the agreement flag; the completion
    // callback does nothing.
    override fun onProcessOlpAccepted(userRequested: Boolean) {
        Timber.d(u.a(28555) + userRequested)

        clientOperationService.receiveClientAgreementToStartOlp(StartOlpAgreementDTO().apply { olpAgreement = userRequested }, object : Action0 {
            override fun call() {
            }
        })
    }

    override fun onProcessOlpTermsAccepted(termsResponseListDto: TermsResponseListDto) {
        Timber.d(u.a(28557) + termsResponseListDto)

        termsServiceRestProxy.acceptTerms(termsResponseListDto, object : Action0 {
            override fun call() {
            }
        })
    }

    // A null stream counts as a user cancel. Otherwise the photo is wrapped with an empty URI and
    // uploaded through selectFileToSend, and only then is normal video recording restored.
    override fun onTakePhotoResult(fileInputStream: FileInputStream?) {

        if (fileInputStream == null) {
            onTakePhotoUserCancelled()
        } else {
            selectFileToSend(CustomerFileEvent(Uri.EMPTY, fileInputStream, u.a(28559), u.a(28560), true))

            restartRenderVideoRecorder()
        }
    }

    // If the preview is visible, normal recording is stopped without closing the channel before
    // the preview is hidden and process recording starts; restartRenderVideoRecorder reverses
    // these steps.
    override fun onTakePhotoStart() {
        Timber.d(u.a(28561))

        view?.run {
            hideKeyboard()
            if (isPreviewVisible()) {
                mediaServicesController.stopVideoRecorderWithoutStoppingChannel()
                hidePreview()
                mediaServicesController.startOnlineLegitimationVideoRecorder()
            }
        }
    }

    // Tells the service the photo was cancelled, then refreshes the video without waiting for the
    // service callback.
    override fun onTakePhotoUserCancelled() {
        Timber.d(u.a(28562))

        onlineLegitimationService.cancelOnlineLegitimationPhoto(object : Action0 {
            override fun call() {
                Timber.d(u.a(50896))
            }
        })

        view?.run { forceVideoRefresh() }
    }

    // Passes each camera frame to the process video recorder.
    override fun processVideoBytes(videoByteArray: ByteArray, cameraWrapper: CameraWrapper) {
        TraceLog.trace(u.a(28565))

        mediaServicesController.processVideoBytesToOnlineLegitimationVideoRecorder(videoByteArray, cameraWrapper)
    }

    override fun receiveClientAgreementToAbortOlpProcessWithMoneyTransfer(abortOlpMoneyTransferAgreementDTO: AbortOlpMoneyTransferAgreementDTO) {
        Timber.d(u.a(28567) + abortOlpMoneyTransferAgreementDTO)

        clientOperationService.receiveClientAgreementToAbortOlpProcessWithMoneyTransfer(abortOlpMoneyTransferAgreementDTO, object : Action0 {
            override fun call() {
            }
        })
    }

    // Without a negative action, the one-action dialog variant is used.
    override fun renderOnlineLegitimationSystemMessage(messageType: SystemMessageType, positive: Action0) {
        Timber.d(u.a(28570) + messageType + u.a(28571) + positive + u.a(28572))
        renderOnlineLegitimationSystemMessage(messageType, positive, null)
    }

    override fun renderOnlineLegitimationSystemMessage(messageType: SystemMessageType, positive: Action0, negative: Action0?) {
        Timber.d(u.a(28575) + messageType + u.a(28576) + positive + u.a(28577) + negative)

        if (negative != null) {
            view?.run { renderDialog(messageType, positive, negative) }
        } else {
            view?.run { renderDialog(messageType, positive) }
        }
    }

    // Stops process recording before resuming normal recording, and only then shows the preview
    // again.
    override fun restartRenderVideoRecorder() {
        Timber.d(u.a(28578))

        mediaServicesController.stopOnlineLegitimationVideoRecorder()
        mediaServicesController.resumeVideoRecorderAfterStopVideoRecorderWithoutStoppingChannel()
        view?.run { showPreview() }
    }

    // Counterpart of showCancelPhotoMessage: it shows the loading view again and resumes the
    // paused upload.
    override fun resumeUploadingAction() {
        Timber.d(u.a(28579))

        view?.run { showLoadingFileSendView() }

        cobrowsingFileUploadManager.resume()
    }

    // For each listener, a non-empty file shows the loading view and an empty or null file tells
    // that listener the upload is cancelled. The upload is then started in every case; with a null
    // file it ends in a cancel.
    override fun selectFileToSend(photoFileInfo: CustomerFileEvent) {
        Timber.d(u.a(28581) + photoFileInfo)

        selectedFileToSend = photoFileInfo

        for (onlinelegitimationStepListener in onOnlinelegitimationStepListener) {
            if (selectedFileToSend != null && !selectedFileToSend?.isEmpty!!) {
                view?.run { showLoadingFileSendView() }
            } else {
                onlinelegitimationStepListener.onOnlinelegitimationCancelUploading()
            }
        }

        startUploading()
    }

    fun setOnFinishSelectingFile(onFinishSelectingFile: Action1<CustomerFileEvent>) {
        Timber.d(u.a(28583) + onFinishSelectingFile)

        this.onFinishSelectingFile = onFinishSelectingFile
    }

    // Acts only while an upload is running: it pauses the upload, hides the loading view and asks
    // the user about cancelling.
    override fun showCancelPhotoMessage() {
        Timber.d(u.a(28584))

        if (cobrowsingFileUploadManager.isRunning) {
            cobrowsingFileUploadManager.pause()
            view?.run { hideLoadingViewFileSendView() }
            view?.run { showCancelPhotoMessage() }
        }
    }

    // Only logs the data; client data is drawn by onOnlineLegitimationUserDataReceived.
    override fun showClientData(clientDataDto: OnlineLegitimationConfirmDataDto) {
        Timber.d(u.a(28586) + clientDataDto)
    }

    // Listeners learn that the upload is starting before the slow decode and resize work begins.
    override fun startUploading() {
        Timber.d(u.a(28587))

        for (onlinelegitimationStepListener in onOnlinelegitimationStepListener) {
            onlinelegitimationStepListener.onOnlinelegitimationUploadStarting()
        }

        sendOnlineLegitimationFile(selectedFileToSend, UploadFileType.OnlineLegitimation)
    }

    override fun subscribeForEvents() {
        Timber.d(u.a(28588))

        // Progress events are moved to the main thread before they reach listeners, which may
        // touch the view.
        disposable = fileTransmissionEventsProvider.fileTransmissionProgressChangedEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<FileTransmissionProgressChangedEvent> {
                    override fun accept(fileTransmissionProgressChangedEvent: FileTransmissionProgressChangedEvent) {
                        onOnlineLegitimationUploadProgressUpdate(fileTransmissionProgressChangedEvent.currentProgress)
                    }
                })
    }

    override fun takePhotoOnlinelegitimation() {
        Timber.d(u.a(28589))

        view?.let {
            it.openTakePhotoView()
        }
    }

    // Disposes the subscription but keeps the field set, so progress forwarding stays off until
    // subscribeForEvents is called again.
    override fun unsubscribeEvents() {
        Timber.d(u.a(28590))

        if (disposable != null) {
            disposable?.dispose()
        }
    }
}
