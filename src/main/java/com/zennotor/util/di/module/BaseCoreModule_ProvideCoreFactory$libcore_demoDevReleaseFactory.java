/*
 * Yields the module's BaseCoreFactory as a dependency and requires it to be non-null. It takes no
 * inputs other than the module.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.zennotor.util.di.factory.BaseCoreFactory;

import ObfuscatedStrings.StringDecoder;

public final class BaseCoreModule_ProvideCoreFactory$libcore_demoDevReleaseFactory implements Factory<BaseCoreFactory> {
  public final BaseCoreModule module;

  public BaseCoreModule_ProvideCoreFactory$libcore_demoDevReleaseFactory(BaseCoreModule module) {
    this.module = module;
  }

  @Override
  public BaseCoreFactory get() {
    // Nothing is cached here, so repeated get() calls return whatever the module returns each
    // time, whether that is one shared instance or several.
    BaseCoreFactory provided = module.provideCoreFactory$libcore_demoDevRelease();
    return Preconditions.checkNotNull(provided,StringDecoder.decode(50222));
  }

  public static BaseCoreModule_ProvideCoreFactory$libcore_demoDevReleaseFactory create(
      BaseCoreModule module) {
    return new BaseCoreModule_ProvideCoreFactory$libcore_demoDevReleaseFactory(module);
  }

  /**
   * A static shortcut that takes a module instance and applies the same null check as get().
   */
  public static BaseCoreFactory proxyProvideCoreFactory$libcore_demoDevRelease(
      BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideCoreFactory$libcore_demoDevRelease(),StringDecoder.decode(50221));
  }
}
