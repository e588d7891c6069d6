/*
 * Defines the terms and conditions screen's view contract, which renders that screen's state and
 * has an optional delegate.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.termsandconditions

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState

interface OLPTermsAndConditionsView : MvpView<OLPViewState.OLPTermsAndConditionsViewState> {

    /**
     * Nullable, so code that uses the delegate must handle it being unset.
     */
    var delegate: OLPTermsAndConditionsViewDelegate?
}
