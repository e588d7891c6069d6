/*
 * Taken-photo confirmation screen contract that renders OLPTakenPhotoConfirmationViewState and
 * reports user choices through the nullable OLPTakenPhotoDelegate.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState

internal interface OLPTakenPhotoView : MvpView<OLPViewState.OLPTakenPhotoConfirmationViewState> {

    var delegate: OLPTakenPhotoDelegate?
}
