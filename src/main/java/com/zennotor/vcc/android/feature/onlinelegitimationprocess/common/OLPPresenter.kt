/*
 * Combines the base MVP presenter with the camera, terms-and-conditions, transfer and taken-photo
 * presenter interfaces, so one instance serves all four screens over a single view state. The type
 * arguments fix the view, view state, interactor and model types. The abstract popup callbacks are
 * added for the error and finished popups, which belong to no single screen.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common

import com.zennotor.vcc.android.architecture.mvp.common.BaseMvpPresenter
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto.OLPCameraPresenter
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto.OLPTakenPhotoPresenter
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.termsandconditions.OLPTermsAndConditionsPresenter
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.transferprocess.OLPAbortWithTransferPresenter

internal abstract class OLPPresenter : BaseMvpPresenter<OLPView, OLPViewState, OLPInteractor, OLPModel>(),
    OLPCameraPresenter, OLPTermsAndConditionsPresenter, OLPAbortWithTransferPresenter, OLPTakenPhotoPresenter {

    abstract fun onOLPErrorPopupAccepted()
    abstract fun onOLPFinishedPopupAccepted()

}
