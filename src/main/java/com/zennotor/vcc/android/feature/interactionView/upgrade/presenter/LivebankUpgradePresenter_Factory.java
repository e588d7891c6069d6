/*
 * Builds a LivebankUpgradePresenter around an UpgradeInteractor that is taken from its provider at
 * each get call. The factory keeps only that provider.
 */
package com.zennotor.vcc.android.feature.interactionView.upgrade.presenter;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.feature.interactionView.upgrade.interactor.UpgradeInteractor;

public final class LivebankUpgradePresenter_Factory implements Factory<LivebankUpgradePresenter> {
  public final Provider<UpgradeInteractor> interactorProvider;

  public LivebankUpgradePresenter_Factory(Provider<UpgradeInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LivebankUpgradePresenter get() {
    // A new presenter on each call; the provider decides whether the interactor inside it is
    // shared.
    return new LivebankUpgradePresenter(interactorProvider.get());
  }

  public static LivebankUpgradePresenter_Factory create(
      Provider<UpgradeInteractor> interactorProvider) {
    return new LivebankUpgradePresenter_Factory(interactorProvider);
  }
}
