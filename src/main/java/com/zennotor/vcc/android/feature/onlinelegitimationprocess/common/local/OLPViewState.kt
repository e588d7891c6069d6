/*
 * Models every screen state of an online legitimation flow as one sealed ViewState hierarchy, so a
 * `when` over it can be exhaustive. The states cover camera capture, confirming a taken photo,
 * document sway checks, terms acceptance, client data, money-transfer abort and the end states.
 * Each state carries only the data its screen needs.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

import com.zennotor.vcc.android.architecture.mvp.contracts.ViewState

import strings.StringDecoder

/**
 * hintModel is open so each subclass can override it with its own constructor value; states that
 * don't override it report null.
 */
sealed class OLPViewState(open val hintModel: OlpHintModel? = null) : ViewState {
    data class OLPIdleViewState(override val hintModel: OlpHintModel? = null) : OLPViewState(hintModel)

    /**
     * The parent constructor gets no hint here, but the overridden property still returns this
     * state's hintModel.
     */
    data class OLPCameraViewState(
        override val hintModel: OlpHintModel? = null,
        val takePhotoType: OLPTakePhotoType,
        val usingFrontCamera: Boolean,
        val usingTorchFlash: Boolean = false,
        val loading: Boolean = false,
        val userLeaving: Boolean = false
    ) : OLPViewState()

    data class OLPTakenPhotoConfirmationViewState(
        val takenPhotoType: OLPTakePhotoType,
        val takenImage: ByteArray,
        val userLeaving: Boolean = false,
        val retakePhoto: Boolean = false,
        val acceptSending: Boolean = true
    ) : OLPViewState() {
        /**
         * Written by hand because a data class compares ByteArray by reference; contentEquals
         * makes two states with byte-identical images equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as OLPTakenPhotoConfirmationViewState

            if (takenPhotoType != other.takenPhotoType) return false
            if (!takenImage.contentEquals(other.takenImage)) return false
            if (userLeaving != other.userLeaving) return false
            if (retakePhoto != other.retakePhoto) return false
            if (acceptSending != other.acceptSending) return false

            return true
        }

        /**
         * Kept in step with equals: contentHashCode gives equal image contents equal hashes, and
         * each field is folded in with the multiplier 31 in the same order.
         */
        override fun hashCode(): Int {
            var result = takenPhotoType.hashCode()
            result = 31 * result + takenImage.contentHashCode()
            result = 31 * result + userLeaving.hashCode()
            result = 31 * result + retakePhoto.hashCode()
            result = 31 * result + acceptSending.hashCode()
            return result
        }

        // Prints only the image size instead of its bytes.
        override fun toString(): String =
            "${StringDecoder.decode(22689)}$takenPhotoType${StringDecoder.decode(22690)}${takenImage.size}" +
                "${StringDecoder.decode(22691)}$userLeaving${StringDecoder.decode(22692)}$retakePhoto" +
                "${StringDecoder.decode(22693)}$acceptSending"
    }

    data class OLPDocumentVerificationViewState(
        val swayOrientation: OLPSwayOrientation
    ) : OLPViewState()

    data class OLPTermsAndConditionsViewState(
        override val hintModel: OlpHintModel? = null,
        val acceptButtonEnabled: Boolean,
        val conditions: List<OLPConditionModel>
    ) : OLPViewState()

    data class OLPClientDataListViewState(val rawClientData: String) : OLPViewState()

    /**
     * Plain classes keep identity equality, so two separately created instances never compare
     * equal.
     */
    class OLPErrorViewState : OLPViewState()

    class OLPBeginTransferProcessViewState : OLPViewState()

    data class OLPAbortMoneyTransferViewState(
        val prefix: String,
        val accountNumber: String
    ) : OLPViewState() {
        /**
         * Joins prefix and accountNumber with a decoded separator between them.
         */
        fun formatAccountData(): String = prefix + StringDecoder.decode(59946) + accountNumber
    }

    class OLPFinishedViewState : OLPViewState()

    class OLPCanceledViewState : OLPViewState()

    class OLPExitViewState : OLPViewState()
}
