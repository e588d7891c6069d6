/*
 * Handles user actions from the camera, taken-photo confirmation, terms-and-conditions and
 * transfer screens of one flow. Pure screen toggles (camera facing, flash, leave prompts, retake
 * prompt, loading) copy the current view state with one field changed and hand it to render.
 * Actions that need business logic go to the interactor, some after the current view state and
 * model are mapped back into a typed model. Models from the interactor come back as view states
 * through processModel. Each screen handler casts viewState to that screen's state type, so it
 * throws ClassCastException if called while another screen's state is current.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common

import com.ailleron.reactivex.disposables.Disposable
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.copyWithReplace
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPConditionModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.mappings.LocalModelToLocalViewStateMapper
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.mappings.LocalViewStateToLocalModelMapper
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto.TakePictureFailureType
import strings.StringDecoder
import unnamed.StringBuilderFactory

/**
 * The interactor is a var because it overrides the base presenter's property; the two mappers
 * convert between models and view states in each direction.
 */
internal class LivebankOLPPresenter(
    override var interactor: OLPInteractor,
    private val mapperModelToViewState: LocalModelToLocalViewStateMapper,
    private val mapperViewStateToModel: LocalViewStateToLocalModelMapper
) : OLPPresenter() {

    private var hintStreamDisposable: Disposable? = null

    /**
     * Forwarded as is; no view state is read or changed.
     */
    override fun accountNumberConfirmed() {
        interactor.accountNumberConfirmed()
    }

    /**
     * Maps the current view state together with the current model into an
     * OLPBeginTransferProcessModel; the cast throws if the mapper returns null or another subtype.
     */
    override fun beginTransferProcessAccepted() {
        val viewState = viewState
        val model = mapViewStateToModel(viewState) as OLPModel.OLPBeginTransferProcessModel
        interactor.beginTransferProcessAccepted(model)
    }

    /**
     * Same as beginTransferProcessAccepted; only the interactor call differs.
     */
    override fun beginTransferProcessDenied() {
        val viewState = viewState
        val model = mapViewStateToModel(viewState) as OLPModel.OLPBeginTransferProcessModel
        interactor.beginTransferProcessDenied(model)
    }

    /**
     * Only flips usingFrontCamera and re-renders; the interactor is not told.
     */
    override fun onCameraChangeFacingButtonClicked() {
        Timber.d(StringBuilderFactory.create(StringDecoder.decode(22400)).append(viewState).toString())
        val viewState = viewState as OLPViewState.OLPCameraViewState
        render(viewState.copy(usingFrontCamera = !viewState.usingFrontCamera))
    }

    override fun onCameraChangeFlashButtonClicked() {
        Timber.d(StringBuilderFactory.create(StringDecoder.decode(22402)).append(viewState).toString())
        val viewState = viewState as OLPViewState.OLPCameraViewState
        render(viewState.copy(usingTorchFlash = !viewState.usingTorchFlash))
    }

    /**
     * Sets userLeaving so a leave prompt can show; it stays true until onCameraUserDeniedLeaving
     * clears it or onCameraUserConfirmedLeaving cancels the step.
     */
    override fun onCameraCloseButtonClicked() {
        Timber.d(StringBuilderFactory.create(StringDecoder.decode(22404)).append(viewState).toString())
        val viewState = viewState as OLPViewState.OLPCameraViewState
        render(viewState.copy(userLeaving = true))
    }

    /**
     * The failure type goes straight to the interactor; the camera state, including loading, is
     * left unchanged here.
     */
    override fun onCameraPhotoTakenFailure(type: TakePictureFailureType) {
        Timber.d(StringDecoder.decode(22407) + type + StringDecoder.decode(22408) + viewState)
        val viewState = viewState as OLPViewState.OLPCameraViewState
        interactor.takePhotoFailed(type)
    }

    /**
     * Pairs the captured bytes with takePhotoType from the current camera state so the interactor
     * gets both in one call.
     */
    override fun onCameraPhotoTakenSuccessfully(bytes: ByteArray) {
        Timber.d(StringDecoder.decode(22411) + bytes + StringDecoder.decode(22412) + viewState)
        val viewState = viewState as OLPViewState.OLPCameraViewState
        interactor.onCameraPhotoTakenSuccessfully(bytes, viewState.takePhotoType)
    }

    /**
     * Shows loading while the capture runs; nothing in this presenter clears it, so it changes
     * only when a new state is rendered.
     */
    override fun onCameraTakePhotoButtonClicked() {
        Timber.d(StringBuilderFactory.create(StringDecoder.decode(22414)).append(viewState).toString())
        val viewState = viewState as OLPViewState.OLPCameraViewState
        render(viewState.copy(loading = true))
    }

    /**
     * Uses the same takePhotoCancelled call as onTakenPhotoUserLeavingAccepted, so leaving from
     * either photo screen ends the step the same way.
     */
    override fun onCameraUserConfirmedLeaving() {
        Timber.w(StringDecoder.decode(22416))
        val viewState = viewState as OLPViewState.OLPCameraViewState
        interactor.takePhotoCancelled()
    }

    override fun onCameraUserDeniedLeaving() {
        Timber.d(StringBuilderFactory.create(StringDecoder.decode(22418)).append(viewState).toString())
        val viewState = viewState as OLPViewState.OLPCameraViewState
        render(viewState.copy(userLeaving = false))
    }

    override fun onOLPErrorPopupAccepted() {
        Timber.d(StringDecoder.decode(22420))
        interactor.onOLPErrorPopupAccepted()
    }

    override fun onOLPFinishedPopupAccepted() {
        Timber.d(StringDecoder.decode(22421))
        interactor.onOLPFinishedPopupAccepted()
    }

    /**
     * Clearing acceptSending starts the cancel question; onTakenPhotoUploadCancelDenied sets it
     * back to true, and onTakenPhotoUploadCancelAccepted forwards the cancellation.
     */
    override fun onTakenPhotoCancelButtonClicked() {
        Timber.d(StringBuilderFactory.create(StringDecoder.decode(22422)).append(viewState).toString())
        val viewState = viewState as OLPViewState.OLPTakenPhotoConfirmationViewState
        render(viewState.copy(acceptSending = false))
    }

    override fun onTakenPhotoClosedButtonClicked() {
        Timber.d(StringBuilderFactory.create(StringDecoder.decode(22424)).append(viewState).toString())
        val viewState = viewState as OLPViewState.OLPTakenPhotoConfirmationViewState
        render(viewState.copy(userLeaving = true))
    }

    /**
     * Passes takenPhotoType from the confirmation state so the interactor knows which photo to
     * take again.
     */
    override fun onTakenPhotoRetakeAccepted() {
        Timber.d(StringBuilderFactory.create(StringDecoder.decode(22426)).append(viewState).toString())
        val viewState = viewState as OLPViewState.OLPTakenPhotoConfirmationViewState
        interactor.onPhotoTakenRetake(viewState.takenPhotoType)
    }

    /**
     * retakePhoto stays true until onTakenPhotoRetakeAccepted or onTakenPhotoRetakeDenied resolves
     * it.
     */
    override fun onTakenPhotoRetakeButtonClicked() {
        Timber.d(StringBuilderFactory.create(StringDecoder.decode(22428)).append(viewState).toString())
        val viewState = viewState as OLPViewState.OLPTakenPhotoConfirmationViewState
        render(viewState.copy(retakePhoto = true))
    }

    override fun onTakenPhotoRetakeDenied() {
        Timber.d(StringBuilderFactory.create(StringDecoder.decode(22430)).append(viewState).toString())
        val viewState = viewState as OLPViewState.OLPTakenPhotoConfirmationViewState
        render(viewState.copy(retakePhoto = false))
    }

    override fun onTakenPhotoUploadCancelAccepted() {
        val viewState = viewState as OLPViewState.OLPTakenPhotoConfirmationViewState
        interactor.onPhotoTakenCanceled()
    }

    override fun onTakenPhotoUploadCancelDenied() {
        val viewState = viewState as OLPViewState.OLPTakenPhotoConfirmationViewState
        render(viewState.copy(acceptSending = true))
    }

    /**
     * Sends the image bytes held in the confirmation state, not a fresh capture.
     */
    override fun onTakenPhotoUploadConfirmedButtonClicked() {
        Timber.d(StringBuilderFactory.create(StringDecoder.decode(22434)).append(viewState).toString())
        val viewState = viewState as OLPViewState.OLPTakenPhotoConfirmationViewState
        interactor.onPhotoTakenAccepted(viewState.takenImage)
    }

    override fun onTakenPhotoUserLeavingAccepted() {
        val viewState = viewState as OLPViewState.OLPTakenPhotoConfirmationViewState
        interactor.takePhotoCancelled()
    }

    override fun onTakenPhotoUserLeavingDenied() {
        Timber.d(StringBuilderFactory.create(StringDecoder.decode(22437)).append(viewState).toString())
        val viewState = viewState as OLPViewState.OLPTakenPhotoConfirmationViewState
        render(viewState.copy(userLeaving = false))
    }

    /**
     * The mapper builds the terms model from the rendered checkbox states, so the interactor
     * receives the user's current choices.
     */
    override fun termsAndConditionsAccepted() {
        val viewState = viewState
        Timber.d(StringBuilderFactory.create(StringDecoder.decode(22441)).append(viewState).toString())
        val model = mapViewStateToModel(viewState) as OLPModel.OLPTermsAndConditionsModel
        interactor.uploadAcceptedTermsAndConditionsResult(model)
    }

    override fun termsAndConditionsDenied() {
        val viewState = viewState
        Timber.d(StringBuilderFactory.create(StringDecoder.decode(22443)).append(viewState).toString())
        val model = mapViewStateToModel(viewState) as OLPModel.OLPTermsAndConditionsModel
        interactor.uploadDeniedTermsAndConditionsResult(model)
    }

    /**
     * Replaces only the condition at position with a copy carrying the new userChecked, then
     * recomputes the accept button from the new list; position must be a valid index into
     * conditions, or the lookup throws.
     */
    override fun termsAndConditionsItemChecked(position: Int, userChecked: Boolean) {
        Timber.d(StringDecoder.decode(22445) + position + StringDecoder.decode(22446) + userChecked)
        val viewState = viewState as OLPViewState.OLPTermsAndConditionsViewState
        val conditionsModel = viewState.conditions
        val newConditions = conditionsModel.copyWithReplace(position, conditionsModel[position].copy(userChecked = userChecked))
        val buttonActivated = decideIfTermsAndConditionsButtonShouldBeActivated(newConditions)
        render(viewState.copy(acceptButtonEnabled = buttonActivated, conditions = newConditions))
    }

    /**
     * True only when every obligatory condition is checked; optional ones are ignored, and a list
     * with no obligatory entries gives true. Example: [obligatory checked, obligatory unchecked,
     * optional unchecked] gives false, and checking the second entry makes it true.
     */
    private fun decideIfTermsAndConditionsButtonShouldBeActivated(conditions: List<OLPConditionModel>): Boolean {
        val visibleConditions = conditions.filter { it.obligatory }
        val unselectedConditions = visibleConditions.filter { !it.userChecked }
        return unselectedConditions.isEmpty()
    }

    /**
     * A getter, so each read creates a new OLPIdleModel.
     */
    override val initialModel: OLPModel
        get() = OLPModel.OLPIdleModel()

    override fun onAttached(view: OLPView) {
        super.onAttached(view)
        subscribeForHints()
    }

    /**
     * Every model from the interactor becomes a view state only through the mapper; nothing is
     * added here.
     */
    override fun processModel(model: OLPModel): OLPViewState {
        return mapperModelToViewState.mapModelToViewState(model)
    }

    /**
     * The !! throws NullPointerException if no view state has been rendered yet; the current model
     * is passed too so the mapper can combine it with the screen's values.
     */
    private fun mapViewStateToModel(viewState: OLPViewState?): OLPModel? {
        return mapperViewStateToModel.mapViewStateToModel(viewState!!, model)
    }

    private fun subscribeForHints() {
        interactor.modelStream
    }
}
