/*
 * Defines the upgrade screen's interactor. It streams UpgradeModel values, offers accept and deny
 * actions and the proposed interaction type, and is started and stopped by its owner.
 */
package com.zennotor.vcc.android.feature.interactionView.upgrade.interactor

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpInteractor
import com.zennotor.vcc.android.feature.interactionView.upgrade.UpgradeModel
import com.zennotor.vcc.android.rest.InteractionType

interface UpgradeInteractor : MvpInteractor<UpgradeModel> {

    fun onUpgradeAccepted()

    fun onUpgradeDenied()

    fun getInteractionUpgradeType(): InteractionType

    fun start()

    fun stop()
}
