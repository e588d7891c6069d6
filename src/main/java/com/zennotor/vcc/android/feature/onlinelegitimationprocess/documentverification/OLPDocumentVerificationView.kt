/*
 * Screen contract for the sway document verification step: it renders
 * OLPDocumentVerificationViewState and reports its camera button through a nullable delegate.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.documentverification

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState

internal interface OLPDocumentVerificationView : MvpView<OLPViewState.OLPDocumentVerificationViewState> {

    var delegate: OLPDocumentVerificationViewDelegate?
}
