/*
 * Supplies the ITextResourcesProvider returned by BaseCoreModule.provideTextResourcesProvider,
 * which takes no inputs. Both get and the static proxy method pass the result through
 * checkNotNull.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

import ObfuscatedStrings.StringDecoder;

public final class BaseCoreModule_ProvideTextResourcesProviderFactory implements Factory<ITextResourcesProvider> {
  public final BaseCoreModule module;

  public BaseCoreModule_ProvideTextResourcesProviderFactory(BaseCoreModule module) {
    this.module = module;
  }

  @Override
  public ITextResourcesProvider get() {
    // Nothing is cached here, so each call re-invokes the module. A null provider fails rather
    // than being injected.
    return Preconditions.checkNotNull(module.provideTextResourcesProvider(), StringDecoder.decode(4449));
  }

  public static BaseCoreModule_ProvideTextResourcesProviderFactory create(BaseCoreModule module) {
    return new BaseCoreModule_ProvideTextResourcesProviderFactory(module);
  }

  /**
   * Lets a caller holding a module obtain the same checked value.
   */
  public static ITextResourcesProvider proxyProvideTextResourcesProvider(BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideTextResourcesProvider(), StringDecoder.decode(4448));
  }
}
