/*
 * Factory for LivebankUpgradeInteractor that holds providers for the navigator provider and the
 * upgrade controller. Both are resolved on every get call, navigator first, and passed to a new
 * interactor. Whether those dependencies are reused across calls is left to the providers' own
 * scoping.
 */
package com.zennotor.vcc.android.feature.interactionView.upgrade.interactor;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController;

public final class LivebankUpgradeInteractor_Factory implements Factory<LivebankUpgradeInteractor> {
  public final Provider<InteractionNavigatorProvider> interactionNavigatorProvider;

  public final Provider<UpgradeController> upgradeControllerProvider;

  public LivebankUpgradeInteractor_Factory(
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<UpgradeController> upgradeControllerProvider) {
    this.interactionNavigatorProvider = interactionNavigatorProvider;
    this.upgradeControllerProvider = upgradeControllerProvider;
  }

  @Override
  public LivebankUpgradeInteractor get() {
    // Nothing is cached here: two calls give two distinct interactors, even when the providers
    // return the same dependencies.
    return new LivebankUpgradeInteractor(interactionNavigatorProvider.get(), upgradeControllerProvider.get());
  }

  public static LivebankUpgradeInteractor_Factory create(
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<UpgradeController> upgradeControllerProvider) {
    return new LivebankUpgradeInteractor_Factory(interactionNavigatorProvider, upgradeControllerProvider);
  }
}
