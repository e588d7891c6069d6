/*
 * View contract that renders OLPViewState and adds nothing to MvpView.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState

internal interface OLPView : MvpView<OLPViewState>
