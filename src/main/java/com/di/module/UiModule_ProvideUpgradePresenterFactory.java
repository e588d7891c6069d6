/*
 * Builds an UpgradePresenter through UiModule from an UpgradeInteractor. get() resolves the
 * interactor from upgradeInteractorProvider on each call and passes it to the module. The static
 * proxy takes an interactor the caller already holds. A null presenter from the module causes
 * checkNotNull to throw.
 */
package com.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.feature.interactionView.upgrade.interactor.UpgradeInteractor;
import com.zennotor.vcc.android.feature.interactionView.upgrade.presenter.UpgradePresenter;

import ObfuscatedStrings.StringDecoder;

public final class UiModule_ProvideUpgradePresenterFactory
  implements Factory<UpgradePresenter>
{
  public final UiModule module;
  /**
   * Each get() calls this provider once, so whether separate presenters share an interactor
   * depends entirely on what the provider returns.
   */
  public final Provider<UpgradeInteractor> upgradeInteractorProvider;
  
  public UiModule_ProvideUpgradePresenterFactory(UiModule module, Provider<UpgradeInteractor> upgradeInteractorProvider)
  {
    this.module = module;
    this.upgradeInteractorProvider = upgradeInteractorProvider;
  }
  
  public static UiModule_ProvideUpgradePresenterFactory create(UiModule module, Provider<UpgradeInteractor> provider)
  {
    return new UiModule_ProvideUpgradePresenterFactory(module, provider);
  }
  
  public static UpgradePresenter proxyProvideUpgradePresenter(UiModule module, UpgradeInteractor interactor)
  {
    return Preconditions.checkNotNull(module.provideUpgradePresenter(interactor), StringDecoder.decode(38400));
  }
  
  @Override
  public UpgradePresenter get()
  {
    return Preconditions.checkNotNull(this.module.provideUpgradePresenter(this.upgradeInteractorProvider.get()), StringDecoder.decode(38401));
  }
}
