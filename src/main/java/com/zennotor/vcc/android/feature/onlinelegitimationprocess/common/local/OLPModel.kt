/*
 * Closed set of state models implementing the architecture's Model contract. Each variant carries
 * only the data its own state needs, so consumers can branch over them exhaustively with when.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

import com.zennotor.vcc.android.architecture.mvp.contracts.Model

/**
 * Every variant here calls this constructor without an argument, so hintModel stays null for each
 * of them.
 */
sealed class OLPModel(val hintModel: com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OlpHintModel? = null) : Model {

    class OLPIdleModel : OLPModel()

    data class OLPErrorModel(val errorType: OLPErrorType, val exception: Throwable? = null) : OLPModel()

    data class OLPTermsAndConditionsModel(val termsAndConditions: List<OLPConditionModel>, val rejectionReason: String?) : OLPModel()

    /**
     * Not a data class, so equality compares instance identity rather than the photo bytes.
     */
    class OLPTakenPhotoConfirmationModel(val photoTaken: ByteArray, val photoTakenType: OLPTakePhotoType) : OLPModel()

    class OLPFinishedModel : OLPModel()

    class OLPCancelledModel : OLPModel()

    class OLPBeginTransferProcessModel : OLPModel()

    data class OLPClientDataRawModel(val rawClientData: String) : OLPModel()

    data class OLPAbortMoneyTransferModel(val prefix: String, val accountNumber: String) : OLPModel()

    data class OLPCameraModel(val takePhotoType: OLPTakePhotoType) : OLPModel()

    data class OLPDocumentVerificationModel(val swayOrientation: OLPSwayOrientation) : OLPModel()

    class OLPExitModel : OLPModel()
}
