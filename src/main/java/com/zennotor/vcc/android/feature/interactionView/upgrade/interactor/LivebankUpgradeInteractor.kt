/*
 * Links the upgrade screen to UpgradeController through a single shared instance. start publishes
 * the controller's suggested interaction type into a BehaviorSubject, which replays the latest
 * model to new subscribers. Accepting delegates to the controller. Declining closes the upgrade
 * view through the navigator, when one exists, and then tells the controller.
 */
package com.zennotor.vcc.android.feature.interactionView.upgrade.interactor

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.reactivex.subjects.BehaviorSubject
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.upgrade.UpgradeModel
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController
import com.zennotor.vcc.android.rest.InteractionType

@Singleton
class LivebankUpgradeInteractor @Inject constructor(
    private val interactionNavigatorProvider: InteractionNavigatorProvider,
    private val upgradeController: UpgradeController
) : UpgradeInteractor {
    val publisher: BehaviorSubject<UpgradeModel> = BehaviorSubject.create<UpgradeModel>()
    /**
     * Because of observeOn, observers receive models on the computation scheduler, not on the
     * thread that called start.
     */
    override val modelStream: Observable<UpgradeModel> = publisher.observeOn(Schedulers.computation())
    override fun start() {
        // Nothing is emitted when no upgrade is running, so any earlier model stays as the
        // replayed value.
        if (upgradeController.isUpgradeRunning) {
            publisher.onNext(
                UpgradeModel(
                    upgradeController.suggestedInteractionType
                )
            )
        }
    }

    override fun stop() {
    }

    override fun onUpgradeAccepted() {
        upgradeController.acceptInteractionChange()
    }

    override fun onUpgradeDenied() {
        // The view is closed before the controller hears of the decline. With a null navigator the
        // close is skipped.
        interactionNavigatorProvider.interactionNavigator?.closeUpgradeView()
        upgradeController.declineInteractionChange()
    }

    override fun getInteractionUpgradeType(): InteractionType {
        // This falls back to Audio when no upgrade is running, the same as UpgradeModel's default.
        return if (upgradeController.isUpgradeRunning) {
            upgradeController.suggestedInteractionType
        } else {
            InteractionType.Audio
        }
    }
}
