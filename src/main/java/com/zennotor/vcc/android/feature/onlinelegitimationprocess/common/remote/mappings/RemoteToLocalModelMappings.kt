/*
 * Converts online legitimation events from the remote side into local OLPModel screen models. The
 * event-level mapToLocal switches on the event subtype. Step and finished events are decoded
 * inline. Client data, money-transfer abort, terms and begin-transfer events hand off to the
 * narrower mapToLocal overloads below. A missing or unrecognised step or result throws, and any
 * event subtype not listed becomes an idle model.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.remote.mappings

import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPConditionModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPSwayOrientation
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPTakePhotoType
import com.zennotor.vcc.android.rest.AbortOlpMoneyTransferDTO
import com.zennotor.vcc.android.rest.OnlineLegitimationConfirmDataDto
import com.zennotor.vcc.android.rest.OnlineLegitimationResult
import com.zennotor.vcc.android.rest.OnlineLegitimationStepType
import com.zennotor.vcc.android.rest.ShowTermsDto

internal fun OnlineLegitimationEvent.mapToLocal(): OLPModel {
    return when (this) {
        is OnlineLegitimationEvent.OnlineLegitimationPerformStepEvent -> {
            // A null step cannot be mapped to any screen, so it throws with the event's toString
            // as the message.
            val type = stepDTO.step
                ?: throw UnsupportedOperationException(toString())

            // Photo steps (document front, back, face, additional) open the camera with the
            // matching photo type, while the two sway steps open document verification with a
            // horizontal or vertical orientation.
            if (type == OnlineLegitimationStepType.IdentityFrontVerification) {
                OLPModel.OLPCameraModel(OLPTakePhotoType.OLP_TAKE_PHOTO_DOCUMENT_FRONT)
            } else if (type == OnlineLegitimationStepType.IdentityBackVerification) {
                OLPModel.OLPCameraModel(OLPTakePhotoType.OLP_TAKE_PHOTO_DOCUMENT_BACK)
            } else if (type == OnlineLegitimationStepType.FaceVerification) {
                OLPModel.OLPCameraModel(OLPTakePhotoType.OLP_TAKE_PHOTO_FACE)
            } else if (type == OnlineLegitimationStepType.HorizontalSwayVerification) {
                OLPModel.OLPDocumentVerificationModel(OLPSwayOrientation.HORIZONTAL)
            } else if (type == OnlineLegitimationStepType.VerticalSwayVerification) {
                OLPModel.OLPDocumentVerificationModel(OLPSwayOrientation.VERTICAL)
            } else if (type == OnlineLegitimationStepType.AdditionalVerification) {
                OLPModel.OLPCameraModel(OLPTakePhotoType.OLP_TAKE_PHOTO_ADDITIONAL)
            } else {
                // A step type not matched above throws rather than falling back to an idle model.
                throw UnsupportedOperationException(toString())
            }
        }
        is OnlineLegitimationEvent.OnlineLegitimationBeginTransferProcess -> {
            // Inside this branch `this` is smart-cast to OnlineLegitimationBeginTransferProcess,
            // so Kotlin picks the more specific extension further down, not this function, and
            // there is no recursion.
            this.mapToLocal()
        }
        is OnlineLegitimationEvent.OnlineLegitimationClientDataEvent -> {
            clientDataDto.mapToLocal()
        }
        is OnlineLegitimationEvent.OnlineLegitimationTransferUserDataEvent -> {
            abortOlpMoneyTransferDTO.mapToLocal()
        }
        is OnlineLegitimationEvent.OnlineLegitimationTermsAndConditionsEvent -> {
            showTermsDto.mapToLocal()
        }
        is OnlineLegitimationEvent.OnlineLegitimationFinishedEvent -> {
            // A null result throws the same way as a null step.
            val resultType = finishedDTO.result
                ?: throw UnsupportedOperationException(toString())

            if (resultType == OnlineLegitimationResult.Finished) {
                OLPModel.OLPFinishedModel()
            } else if (resultType == OnlineLegitimationResult.Canceled) {
                OLPModel.OLPCancelledModel()
            } else if (resultType == OnlineLegitimationResult.Aborted) {
                OLPModel.OLPCancelledModel()
            } else {
                throw UnsupportedOperationException(toString())
            }
        }
        else -> {
            OLPModel.OLPIdleModel()
        }
    }
}

internal fun ShowTermsDto.mapToLocal(): OLPModel.OLPTermsAndConditionsModel {
    // Terms are listed only when they are not disabled and are present. For example, disabled
    // terms give an empty list even when terms is non-null. reasonOfRejection is passed through in
    // both cases.
    val conditions = if (!isTermsDisabled && terms != null) {
        terms
            .map { OLPConditionModel(it.key.orEmpty(), it.value) }
    } else {
        emptyList()
    }

    return OLPModel.OLPTermsAndConditionsModel(conditions, reasonOfRejection)
}

internal fun OnlineLegitimationConfirmDataDto.mapToLocal(): OLPModel.OLPClientDataRawModel {
    return OLPModel.OLPClientDataRawModel(clientData)
}

internal fun AbortOlpMoneyTransferDTO.mapToLocal(): OLPModel.OLPAbortMoneyTransferModel {
    // The properties are copied into locals so that the checks below smart-cast them to non-null
    // String for the constructor.
    val prefixValue = prefix
    // A null, empty or whitespace-only prefix or account number rejects the whole DTO with
    // IllegalArgumentException carrying its toString.
    if (prefixValue.isNullOrBlank()) {
        throw IllegalArgumentException(toString())
    }

    val accountNumberValue = accountNumber
    if (accountNumberValue.isNullOrBlank()) {
        throw IllegalArgumentException(toString())
    }

    return OLPModel.OLPAbortMoneyTransferModel(prefixValue, accountNumberValue)
}

/**
 * Reads no event data, so every begin-transfer event gives a fresh, empty
 * OLPBeginTransferProcessModel.
 */
internal fun OnlineLegitimationEvent.OnlineLegitimationBeginTransferProcess.mapToLocal(): OLPModel.OLPBeginTransferProcessModel {
    return OLPModel.OLPBeginTransferProcessModel()
}
