/*
 * Supplies the ISafeThreadFactory returned by BaseCoreModule.provideSafeThreadFactory, which needs
 * no inputs. get and the static proxy method both route through checkNotNull, so a null factory
 * fails at once.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.zennotor.util.threading.ISafeThreadFactory;

import ObfuscatedStrings.StringDecoder;

public final class BaseCoreModule_ProvideSafeThreadFactoryFactory implements Factory<ISafeThreadFactory> {
  public final BaseCoreModule module;

  public BaseCoreModule_ProvideSafeThreadFactoryFactory(BaseCoreModule module) {
    this.module = module;
  }

  @Override
  public ISafeThreadFactory get() {
    // Each call asks the module again; this class holds no instance.
    return Preconditions.checkNotNull(module.provideSafeThreadFactory(), StringDecoder.decode(41178));
  }

  public static BaseCoreModule_ProvideSafeThreadFactoryFactory create(BaseCoreModule module) {
    return new BaseCoreModule_ProvideSafeThreadFactoryFactory(module);
  }

  /**
   * Direct access for callers holding a module, with identical null handling.
   */
  public static ISafeThreadFactory proxyProvideSafeThreadFactory(BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideSafeThreadFactory(), StringDecoder.decode(41177));
  }
}
