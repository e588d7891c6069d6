package com.zennotor.vcc.android.feature.interactionView.upgrade

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView

/**
 * The screen that offers the upgrade of the interaction to another type.
 */
interface UpgradeView : MvpView<UpgradeViewState>
