/*
 * Drives the upgrade screen. It builds the initial model from the interactor and starts and stops
 * the interactor with the view's attachment. It maps each model into the view state through the
 * shared mapper, and passes accept or deny clicks to the interactor.
 */
package com.zennotor.vcc.android.feature.interactionView.upgrade.presenter

import com.ailleron.javax.inject.Inject
import com.zennotor.vcc.android.feature.interactionView.upgrade.UpgradeModel
import com.zennotor.vcc.android.feature.interactionView.upgrade.UpgradeView
import com.zennotor.vcc.android.feature.interactionView.upgrade.UpgradeViewState
import com.zennotor.vcc.android.feature.interactionView.upgrade.interactor.UpgradeInteractor
import com.zennotor.vcc.android.feature.interactionView.upgrade.mappers.BaseUpgradeModelToViewStateMapper

internal class LivebankUpgradePresenter @Inject constructor(override val interactor: UpgradeInteractor) : UpgradePresenter() {

    /**
     * This is a getter, so every read asks the interactor again rather than caching the type.
     */
    override val initialModel: UpgradeModel
        get() = UpgradeModel(interactionType = interactor.getInteractionUpgradeType())

    override fun onAttached(view: UpgradeView) {
        super.onAttached(view)
        // Called after the base attach runs, so the view is registered before the interactor
        // starts.
        interactor.start()
    }

    override fun onDetached(view: UpgradeView) {
        // Stopped before the base detach, the reverse of the attach order.
        interactor.stop()
        super.onDetached(view)
    }

    override fun processModel(model: UpgradeModel): UpgradeViewState {
        // Passes the presenter's current viewState, so fields other than interactionType carry
        // over between models.
        return BaseUpgradeModelToViewStateMapper.map(viewState, model)
    }

    override fun onAcceptButtonClicked() {
        interactor.onUpgradeAccepted()
    }

    override fun onDenyButtonClicked() {
        interactor.onUpgradeDenied()
    }
}
