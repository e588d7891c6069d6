/*
 * Fixes the upgrade presenter's view, state, interactor and model types on the MVP base. It adds
 * the two button callbacks that concrete presenters must implement.
 */
package com.zennotor.vcc.android.feature.interactionView.upgrade.presenter

import com.zennotor.vcc.android.architecture.mvp.common.BaseMvpPresenter
import com.zennotor.vcc.android.feature.interactionView.upgrade.UpgradeModel
import com.zennotor.vcc.android.feature.interactionView.upgrade.UpgradeView
import com.zennotor.vcc.android.feature.interactionView.upgrade.UpgradeViewState
import com.zennotor.vcc.android.feature.interactionView.upgrade.interactor.UpgradeInteractor

internal abstract class UpgradePresenter :
    BaseMvpPresenter<UpgradeView, UpgradeViewState, UpgradeInteractor, UpgradeModel>() {

    /**
     * Starts from a default UpgradeViewState, which the first processModel call copies from.
     */
    override var viewState: UpgradeViewState = UpgradeViewState()
    abstract fun onAcceptButtonClicked()
    abstract fun onDenyButtonClicked()
}
