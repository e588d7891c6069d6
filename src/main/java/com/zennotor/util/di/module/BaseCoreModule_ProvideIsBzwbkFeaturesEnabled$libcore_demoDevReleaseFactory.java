/*
 * Supplies a Boolean on each request by calling BaseCoreModule's
 * provideIsBzwbkFeaturesEnabled$libcore_demoDevRelease with a BaseCoreFactory taken from the
 * injected provider. This class keeps no cached value, so every get call runs the module method
 * again.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.util.di.factory.BaseCoreFactory;

public final class BaseCoreModule_ProvideIsBzwbkFeaturesEnabled$libcore_demoDevReleaseFactory implements Factory<Boolean> {
  public final BaseCoreModule module;

  public final Provider<BaseCoreFactory> coreFactoryProvider;

  public BaseCoreModule_ProvideIsBzwbkFeaturesEnabled$libcore_demoDevReleaseFactory(BaseCoreModule module,
      Provider<BaseCoreFactory> coreFactoryProvider) {
    this.module = module;
    this.coreFactoryProvider = coreFactoryProvider;
  }

  @Override
  public Boolean get() {
    // The result is returned without a null check, so whatever the module yields, null included,
    // reaches the caller unchanged.
    return module.provideIsBzwbkFeaturesEnabled$libcore_demoDevRelease(coreFactoryProvider.get());
  }

  public static BaseCoreModule_ProvideIsBzwbkFeaturesEnabled$libcore_demoDevReleaseFactory create(
      BaseCoreModule module, Provider<BaseCoreFactory> coreFactoryProvider) {
    return new BaseCoreModule_ProvideIsBzwbkFeaturesEnabled$libcore_demoDevReleaseFactory(module, coreFactoryProvider);
  }
}
