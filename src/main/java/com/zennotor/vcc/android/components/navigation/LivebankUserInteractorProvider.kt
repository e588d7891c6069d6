/*
 * Holds the currently registered user interactors so other components can reach them through the
 * interface. The initialization and upgrade interactors sit in nullable fields whose getters throw
 * UninitializedPropertyAccessException until a setter has run. The main interactor is lateinit and
 * throws when read before assignment. Each set call silently replaces any earlier interactor.
 */
package com.zennotor.vcc.android.components.navigation

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.feature.interactionView.upgrade.interactor.UpgradeUserInteractor
import kotlin.UninitializedPropertyAccessException
import vfhrx.u

@Singleton
class LivebankUserInteractorProvider @Inject constructor() : UserInteractorProvider {

    private var upgradeNullableWrapper: UpgradeUserInteractor? = null
    private var initializationNullableWrapper: InitializationUserInteractor? = null
    override lateinit var mainUserInteractor: MainUserInteractor

    override val initializationUserInteractor: InitializationUserInteractor
        get() = this.initializationNullableWrapper ?: throw UninitializedPropertyAccessException()

    override val upgradeUserInteractor: UpgradeUserInteractor
        get() = this.upgradeNullableWrapper ?: throw UninitializedPropertyAccessException()

    override fun removeInitializationUserInteractor(interactor: InitializationUserInteractor) {
        // The backing field is read, so a missing interactor reaches the warning. Only the currently set instance is
        // cleared, so an interactor that was already replaced cannot remove its successor.
        if (initializationNullableWrapper == interactor) {
            this.initializationNullableWrapper = null
        } else {
            Timber.w(u.a(60960))
        }
    }

    override fun setInitializationUserInteractor(value: InitializationUserInteractor) {
        this.initializationNullableWrapper = value
    }

    override fun setUpgradeUserInteractor(value: UpgradeUserInteractor) {
        this.upgradeNullableWrapper = value
    }
}
