/*
 * Turns the process's local model into the view state that the screen renders. There is one branch
 * per model subtype. This is the reverse direction of LocalViewStateToLocalModelMapper, and some
 * model fields are dropped here. That mapper recovers those fields from the current model.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.mappings

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPTakePhotoType
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState
import vfhrx.u

/**
 * Holds no state, so one instance can be shared.
 */
class LocalModelToLocalViewStateMapper {

    /**
     * Builds a fresh view state on every call. Most branches copy fields straight across, and
     * parameterless states are created empty.
     */
    fun mapModelToViewState(model: OLPModel): OLPViewState {
        // Logs each incoming model at debug level before it is mapped.
        Timber.d(u.a(59959) + model)
        // This is an exhaustive `when` with no else branch. A new model subtype will not compile
        // until a branch for it is added here.
        return when (model) {
            is OLPModel.OLPTermsAndConditionsModel -> OLPViewState.OLPTermsAndConditionsViewState(
                model.hintModel,
                false,
                model.termsAndConditions,
            )

            is OLPModel.OLPIdleModel -> OLPViewState.OLPIdleViewState()
            is OLPModel.OLPErrorModel -> OLPViewState.OLPErrorViewState()

            is OLPModel.OLPFinishedModel -> OLPViewState.OLPFinishedViewState()
            is OLPModel.OLPClientDataRawModel -> OLPViewState.OLPClientDataListViewState(model.rawClientData)

            is OLPModel.OLPCancelledModel -> OLPViewState.OLPCanceledViewState()

            is OLPModel.OLPCameraModel -> {
                // The front camera is chosen only for OLP_TAKE_PHOTO_FACE. Any other photo type
                // gets false and so uses the other camera.
                OLPViewState.OLPCameraViewState(
                    takePhotoType = model.takePhotoType,
                    usingFrontCamera = model.takePhotoType == OLPTakePhotoType.OLP_TAKE_PHOTO_FACE,
                )
            }

            is OLPModel.OLPDocumentVerificationModel -> OLPViewState.OLPDocumentVerificationViewState(model.swayOrientation)

            is OLPModel.OLPTakenPhotoConfirmationModel -> {
                // The confirmation screen receives the captured image together with the photo type
                // it was taken for.
                OLPViewState.OLPTakenPhotoConfirmationViewState(
                    takenPhotoType = model.photoTakenType,
                    takenImage = model.photoTaken,
                )
            }

            is OLPModel.OLPBeginTransferProcessModel -> OLPViewState.OLPBeginTransferProcessViewState()
            is OLPModel.OLPAbortMoneyTransferModel -> OLPViewState.OLPAbortMoneyTransferViewState(
                prefix = model.prefix,
                accountNumber = model.accountNumber,
            )
            is OLPModel.OLPExitModel -> OLPViewState.OLPExitViewState()
        }
    }
}
