/*
 * Contract through which the presenter hands user decisions to the business side of the flow. As
 * an MvpInteractor of OLPModel, it provides the models the presenter maps into view states. Photo,
 * terms and transfer calls carry the data the user produced, such as image bytes, photo type or
 * models rebuilt from the screen.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpInteractor
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPTakePhotoType
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto.TakePictureFailureType

internal interface OLPInteractor : MvpInteractor<OLPModel> {

    /**
     * Receives the image bytes stored in the taken-photo confirmation state.
     */
    fun onPhotoTakenAccepted(bytes: ByteArray)
    fun onPhotoTakenRetake(type: OLPTakePhotoType)
    fun onPhotoTakenCanceled()

    fun onCameraPhotoTakenSuccessfully(bytes: ByteArray, type: OLPTakePhotoType)

    fun takePhotoFailed(failureType: TakePictureFailureType)
    fun takePhotoCancelled()

    fun accountNumberConfirmed()

    fun uploadTakenPhotoToServer(bytes: ByteArray)

    /**
     * Both calls take a terms model that the presenter rebuilt from the checkbox states on screen.
     */
    fun uploadAcceptedTermsAndConditionsResult(populatedConditionsModel: OLPModel.OLPTermsAndConditionsModel)
    fun uploadDeniedTermsAndConditionsResult(populatedConditionsModel: OLPModel.OLPTermsAndConditionsModel)

    fun beginTransferProcessAccepted(model: OLPModel.OLPBeginTransferProcessModel)
    fun beginTransferProcessDenied(model: OLPModel.OLPBeginTransferProcessModel)

    fun onOLPErrorPopupAccepted()
    fun onOLPFinishedPopupAccepted()

}
