/*
 * Turns a view state back into a local model. Where a view state does not carry a field, the field
 * is read from the model that is current. This is the counterpart of
 * LocalModelToLocalViewStateMapper.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.mappings

import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState

/**
 * Holds no state, so one instance can be shared.
 */
class LocalViewStateToLocalModelMapper {

    /**
     * currentModel matters only for the terms, error and camera branches. For those, it must be
     * the same model subtype as viewState.
     */
    fun mapViewStateToModel(
        viewState: OLPViewState,
        currentModel: OLPModel,
    ): OLPModel {
        // The terms branch copies rejectionReason from currentModel, and the error branch copies
        // errorType from it. Both branches cast with `as`, so a mismatched current model throws
        // ClassCastException.
        return when (viewState) {
            is OLPViewState.OLPTermsAndConditionsViewState -> OLPModel.OLPTermsAndConditionsModel(
                termsAndConditions = viewState.conditions,
                rejectionReason = (currentModel as OLPModel.OLPTermsAndConditionsModel).rejectionReason,
            )

            is OLPViewState.OLPIdleViewState -> OLPModel.OLPIdleModel()

            is OLPViewState.OLPTakenPhotoConfirmationViewState -> OLPModel.OLPTakenPhotoConfirmationModel(
                photoTaken = viewState.takenImage,
                photoTakenType = viewState.takenPhotoType,
            )

            is OLPViewState.OLPErrorViewState -> OLPModel.OLPErrorModel((currentModel as OLPModel.OLPErrorModel).errorType)

            is OLPViewState.OLPFinishedViewState -> OLPModel.OLPFinishedModel()
            is OLPViewState.OLPClientDataListViewState -> OLPModel.OLPClientDataRawModel(rawClientData = viewState.rawClientData)

            is OLPViewState.OLPCameraViewState -> {
                // The photo type comes from the current camera model, not from the view state.
                // This cast also requires currentModel to be an OLPCameraModel.
                OLPModel.OLPCameraModel(takePhotoType = (currentModel as OLPModel.OLPCameraModel).takePhotoType)
            }

            is OLPViewState.OLPDocumentVerificationViewState -> OLPModel.OLPDocumentVerificationModel(swayOrientation = viewState.swayOrientation)

            is OLPViewState.OLPCanceledViewState -> OLPModel.OLPCancelledModel()

            is OLPViewState.OLPBeginTransferProcessViewState -> OLPModel.OLPBeginTransferProcessModel()
            is OLPViewState.OLPAbortMoneyTransferViewState -> OLPModel.OLPAbortMoneyTransferModel(
                prefix = viewState.prefix,
                accountNumber = viewState.accountNumber,
            )

            is OLPViewState.OLPExitViewState -> OLPModel.OLPExitModel()
        }
    }
}
