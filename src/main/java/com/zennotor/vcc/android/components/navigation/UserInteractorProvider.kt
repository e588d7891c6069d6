/*
 * Registry contract for the user interactors. Initialization and upgrade interactors are read-only
 * here and set through methods, while the main interactor is a plain mutable property.
 */
package com.zennotor.vcc.android.components.navigation

import com.zennotor.vcc.android.feature.interactionView.upgrade.interactor.UpgradeUserInteractor

interface UserInteractorProvider {
    val initializationUserInteractor: InitializationUserInteractor

    var mainUserInteractor: MainUserInteractor

    val upgradeUserInteractor: UpgradeUserInteractor

    fun removeInitializationUserInteractor(interactor: InitializationUserInteractor)

    fun setInitializationUserInteractor(value: InitializationUserInteractor)

    fun setUpgradeUserInteractor(value: UpgradeUserInteractor)
}
