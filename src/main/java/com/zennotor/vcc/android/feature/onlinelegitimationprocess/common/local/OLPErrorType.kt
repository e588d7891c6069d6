/*
 * Closed set of error kinds carried by OLPModel.OLPErrorModel, so code that handles them can
 * branch exhaustively with when.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

import com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto.TakePictureFailureType

sealed class OLPErrorType {

    /**
     * The failure type is a plain constructor parameter, not a property, so it cannot be read back
     * from the instance.
     */
    class OLPErrorTakingPhotoInternalDeviceFailure(type: TakePictureFailureType) : OLPErrorType()

    object OLPErrorTakingPhotoCancelNetworkRequestFailed : OLPErrorType()
    object OLPErrorTakingPhotoUploadChunkNetworkRequestFailed : OLPErrorType()

    object OLPErrorTermsAndConditionsNetworkUploadFailed : OLPErrorType()

    object OLPErrorBeginTransferProcessAcceptedFailed : OLPErrorType()
    object OLPErrorBeginTransferProcessDeniedFailed : OLPErrorType()
}
