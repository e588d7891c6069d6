/*
 * Assembles an UpgradeInteractor through UiModule from an InteractionNavigatorProvider and an
 * UpgradeController. get() resolves both from their providers on each call, navigator first, then
 * hands them to the module. The static proxy accepts both ready-made. A null interactor from the
 * module makes checkNotNull throw.
 */
package com.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.interactionView.upgrade.interactor.UpgradeInteractor;
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController;

import ObfuscatedStrings.StringDecoder;

public final class UiModule_ProvideUpgradeInteractorFactory
  implements Factory<UpgradeInteractor>
{
  public final UiModule module;
  /**
   * Calling get() on this field yields the InteractionNavigatorProvider instance itself, and that
   * object is what the module method receives.
   */
  public final Provider<InteractionNavigatorProvider> navigatorProvider;
  public final Provider<UpgradeController> upgradeControllerProvider;
  
  public UiModule_ProvideUpgradeInteractorFactory(UiModule module, Provider<InteractionNavigatorProvider> navigatorProvider, Provider<UpgradeController> upgradeControllerProvider)
  {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.upgradeControllerProvider = upgradeControllerProvider;
  }
  
  public static UiModule_ProvideUpgradeInteractorFactory create(UiModule module, Provider<InteractionNavigatorProvider> navigatorProvider, Provider<UpgradeController> upgradeControllerProvider)
  {
    return new UiModule_ProvideUpgradeInteractorFactory(module, navigatorProvider, upgradeControllerProvider);
  }
  
  public static UpgradeInteractor proxyProvideUpgradeInteractor(UiModule module, InteractionNavigatorProvider provider, UpgradeController controller)
  {
    return Preconditions.checkNotNull(module.provideUpgradeInteractor(provider, controller), StringDecoder.decode(14689));
  }
  
  @Override
  public UpgradeInteractor get()
  {
    // Arguments evaluate left to right, so the navigator provider is resolved before the upgrade
    // controller. An exception from the first skips the second.
    return Preconditions.checkNotNull(this.module.provideUpgradeInteractor(this.navigatorProvider.get(), this.upgradeControllerProvider.get()), StringDecoder.decode(14690));
  }
}
