/*
 * Turns server-pushed online legitimation events and the results of the user's own actions into
 * one stream of OLPModel states. External events are moved to the computation scheduler, dropped
 * or kept by shouldIgnoreEvent, and mapped to local models. They are then merged with
 * internalEventStream, which every user callback and every remote success or failure handler
 * writes into. User actions either push a new model at once or call a remote service whose
 * callbacks push an idle, exit or error model. The exit paths also ask the interaction navigator,
 * when one is present, to close the process.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common

import android.util.Log
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.reactivex.subjects.BehaviorSubject
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action0
import com.zennotor.util.Action1
import com.zennotor.vcc.android.architecture.mvp.common.BaseMvpInteractor
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent
import com.zennotor.vcc.android.feature.fileupload.FileUploader
import com.zennotor.vcc.android.feature.fileupload.UploadFileModel
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.BitmapCompressor
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPErrorType
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPTakePhotoType
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.remote.mappings.mapToLocal
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.remote.mappings.mapToRemote
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto.TakePictureFailureType
import com.zennotor.vcc.android.rest.OnlineLegitimationStepType
import com.zennotor.vcc.android.rest.UploadFileType
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.communication.service.IOnlineLegitimationService
import com.zennotor.vcc.shared.communication.service.ITermsService
import vfhrx.u

@Singleton
class LivebankOLPInteractor(
    externalEventStream: Observable<OnlineLegitimationEvent>,
    private val interactionNavigatorProvider: InteractionNavigatorProvider,
    private val onlineLegitimationService: IOnlineLegitimationService,
    private val termsAndConditionsService: ITermsService,
    private val fileUploader: FileUploader,
    private val bitmapCompressor: BitmapCompressor,
    private val clientOperationService:IClientOperationService
) : BaseMvpInteractor<OLPModel>(), OLPInteractor {

    /**
     * Holds the models produced locally. As a BehaviorSubject it replays the latest model to each
     * new subscriber, and replays nothing until the first onNext.
     */
    private val internalEventStream = BehaviorSubject.create<OLPModel>()
    /**
     * Only external events pass through the filter and mapping. Internal models join after
     * observeOn, so they reach subscribers on whichever thread called onNext rather than on the
     * computation scheduler. The upstream chain, including its logging, runs once per subscriber.
     */
    override val modelStream: Observable<OLPModel> = externalEventStream
            .observeOn(Schedulers.computation())
            .doOnNext { Timber.d(u.a(49874) + it) }
            .filter { !shouldIgnoreEvent(it) }
            .doOnNext { Timber.d(u.a(50013) + it) }
            .map { it.mapToLocal() }
            .doOnNext { Timber.d(u.a(50047) + it) }
            .mergeWith(internalEventStream)
            .doOnNext { Timber.d(u.a(60739) + it) }

    /**
     * Success handler shared by the accepted terms upload and both begin-transfer answers. It
     * returns the flow to the idle state.
     */
    private fun onAcceptRequestResultSucceeded() {
        Timber.d(u.a(38782))
        internalEventStream.onNext(OLPModel.OLPIdleModel())
    }

    /**
     * The exit model is emitted before the close call so subscribers see it first. If
     * interactionNavigator is null, only the exit model is emitted.
     */
    private fun onRejectRequestResultSucceeded() {
        Timber.d(u.a(38783))
        internalEventStream.onNext(OLPModel.OLPExitModel())
        interactionNavigatorProvider.interactionNavigator?.closeOlpProcess()
    }

    /**
     * Passes the exception on inside the error model, so subscribers get both the error type and
     * its cause.
     */
    private fun onRequestResultFailed(exception: Exception, errorType: OLPErrorType) {
        Timber.e(u.a(38784) + exception + u.a(38785) + errorType)
        internalEventStream.onNext(OLPModel.OLPErrorModel(errorType, exception))
    }

    /**
     * True when either condition holds. For example, showData true with clientData null is still
     * ignored; only showData true with non-null clientData passes.
     */
    private fun shouldIgnoreClientDataEvent(event: OnlineLegitimationEvent.OnlineLegitimationClientDataEvent) =
        !event.clientDataDto.showData || event.clientDataDto.clientData == null


    /**
     * Four event types are always dropped. Client data and perform-step events are judged by their
     * content, and every other event passes unchanged.
     */
    private fun shouldIgnoreEvent(it: OnlineLegitimationEvent): Boolean {
        val shouldIgnore = when (it) {
            is OnlineLegitimationEvent.OnlineLegitimationPhotoTake,
            is OnlineLegitimationEvent.OnlineLegitimationBeginProcess,
            is OnlineLegitimationEvent.OnlineLegitimationSwitchCameras,
            is OnlineLegitimationEvent.OnlineLegitimationTermDataSend -> true

            // Do not ignore other messages by default
            else -> when (it) {
                is OnlineLegitimationEvent.OnlineLegitimationClientDataEvent -> shouldIgnoreClientDataEvent(it)
                is OnlineLegitimationEvent.OnlineLegitimationPerformStepEvent -> shouldIgnorePerformStepEvent(it)
                else -> false
            }
        }

        // Ignored events are logged at WARN and kept ones at DEBUG, so dropped events stand out in
        // the log.
        Timber.log(if (shouldIgnore) Log.WARN else Log.DEBUG, u.a(38786) + it + u.a(38787) + shouldIgnore)

        return shouldIgnore
    }

    /**
     * A step of null or None carries nothing to perform, so the event is dropped before
     * mapToLocal.
     */
    private fun shouldIgnorePerformStepEvent(it: OnlineLegitimationEvent.OnlineLegitimationPerformStepEvent): Boolean {
        return it.stepDTO.step == null || it.stepDTO.step == OnlineLegitimationStepType.None
    }

    /**
     * Confirmation needs no network call; it only moves the flow back to idle.
     */
    override fun accountNumberConfirmed() {
        internalEventStream.onNext(OLPModel.OLPIdleModel())
    }

    /**
     * The model is sent with accepted = true. On failure, the error model names the accepted case
     * so the two answers can be told apart.
     */
    override fun beginTransferProcessAccepted(model: OLPModel.OLPBeginTransferProcessModel) {
        clientOperationService.receiveClientAgreementToAbortOlpProcessWithMoneyTransfer(
                model.mapToRemote(accepted = true),
                this::onAcceptRequestResultSucceeded,
                { exception -> onRequestResultFailed(exception, OLPErrorType.OLPErrorBeginTransferProcessAcceptedFailed) }
        )
    }

    /**
     * The model is sent with accepted = false, and failures are tagged with the denied error type.
     */
    override fun beginTransferProcessDenied(model: OLPModel.OLPBeginTransferProcessModel) {
        clientOperationService.receiveClientAgreementToAbortOlpProcessWithMoneyTransfer(
                model.mapToRemote(accepted = false),
                this::onAcceptRequestResultSucceeded,
                { exception -> onRequestResultFailed(exception, OLPErrorType.OLPErrorBeginTransferProcessDeniedFailed) }
        )
    }

    /**
     * Holds the captured bytes and photo type in a confirmation model. The user then accepts,
     * retakes or cancels through the methods below.
     */
    override fun onCameraPhotoTakenSuccessfully(bytes: ByteArray, type: OLPTakePhotoType) {
        internalEventStream.onNext(OLPModel.OLPTakenPhotoConfirmationModel(bytes, type))
    }

    override fun onOLPErrorPopupAccepted() {
        Timber.d(u.a(38792))
        internalEventStream.onNext(OLPModel.OLPIdleModel())
    }

    override fun onOLPFinishedPopupAccepted() {
        Timber.d(u.a(38793))
        internalEventStream.onNext(OLPModel.OLPExitModel())
        interactionNavigatorProvider.interactionNavigator?.closeOlpProcess()
    }

    /**
     * Accepting goes straight to upload. There is no separate confirmation step in between.
     */
    override fun onPhotoTakenAccepted(bytes: ByteArray) {
        Timber.d(u.a(38795))
        uploadTakenPhotoToServer(bytes)
    }

    override fun onPhotoTakenCanceled() {
        takePhotoCancelled()
    }

    /**
     * Reopens the camera with the same photo type, so the retake is for the same document side.
     */
    override fun onPhotoTakenRetake(type: OLPTakePhotoType) {
        Timber.d(u.a(38797))
        internalEventStream.onNext(OLPModel.OLPCameraModel(type))
    }

    /**
     * Idle is emitted at once, before the cancel request completes, so the UI does not wait on the
     * network. On success idle is emitted a second time; on failure an error model follows the
     * first idle.
     */
    override fun takePhotoCancelled() {
        Timber.w(u.a(38798))
        internalEventStream.onNext(OLPModel.OLPIdleModel())
        onlineLegitimationService.cancelOnlineLegitimationPhoto(
            Action0 {
                Timber.d(u.a(14541))
                internalEventStream.onNext(OLPModel.OLPIdleModel())
            },
            Action1<Exception> {
                Timber.e(u.a(14540))
                internalEventStream.onNext(OLPModel.OLPErrorModel(OLPErrorType.OLPErrorTakingPhotoCancelNetworkRequestFailed))
            }
        )
    }

    /**
     * Wraps the device-side failure type inside the error type, so subscribers can tell which
     * capture failure happened.
     */
    override fun takePhotoFailed(failureType: TakePictureFailureType) {
        Timber.e(u.a(38800) + failureType)
        internalEventStream.onNext(OLPModel.OLPErrorModel(OLPErrorType.OLPErrorTakingPhotoInternalDeviceFailure(failureType)))
    }

    /**
     * On success the flow returns to idle. On failure an error model with the terms upload error
     * type is emitted.
     */
    override fun uploadAcceptedTermsAndConditionsResult(populatedConditionsModel: OLPModel.OLPTermsAndConditionsModel) {
        Timber.d(u.a(38802) + populatedConditionsModel)
        termsAndConditionsService.acceptTerms(
            populatedConditionsModel.mapToRemote(),
            { onAcceptRequestResultSucceeded() },
            { onRequestResultFailed(it, OLPErrorType.OLPErrorTermsAndConditionsNetworkUploadFailed) }
        )
    }

    /**
     * Shares the request and failure handling with the accepted case. On success, however, the
     * flow exits and the navigator closes the process.
     */
    override fun uploadDeniedTermsAndConditionsResult(populatedConditionsModel: OLPModel.OLPTermsAndConditionsModel) {
        Timber.d(u.a(38804) + populatedConditionsModel)
        termsAndConditionsService.acceptTerms(
            populatedConditionsModel.mapToRemote(),
            {
                onRejectRequestResultSucceeded()
            },
            {
                onRequestResultFailed(
                    it,
                    OLPErrorType.OLPErrorTermsAndConditionsNetworkUploadFailed
                )
            }
        )
    }

    /**
     * The compressor is given a copy of the bytes, not the caller's array. The file name gets the
     * current time in milliseconds appended, so uploads made at different moments get different
     * names. Success returns to idle; failure emits an error model that carries the upload
     * exception.
     */
    override fun uploadTakenPhotoToServer(bytes: ByteArray) {
        Timber.d(u.a(38806) + bytes)
        fileUploader.upload(
            file = UploadFileModel(
                bitmapCompressor.compress(bytes.copyOf(), 1920, 1440, 90),
                u.a(38808) + System.currentTimeMillis(),
                u.a(38809),
                UploadFileType.OnlineLegitimation
            ),
            onSuccess = {
                Timber.d(u.a(28357) + it + u.a(28358) + bytes)
                internalEventStream.onNext(OLPModel.OLPIdleModel())
            },
            onFailure = {
                Timber.e(u.a(28126) + it + u.a(28127) + bytes)
                internalEventStream.onNext(OLPModel.OLPErrorModel(
                    OLPErrorType.OLPErrorTakingPhotoUploadChunkNetworkRequestFailed,
                    it
                ))
            }
        )
    }

}
