/*
 * Exposes the module's own Context as an injectable dependency, with a null check. It needs no
 * inputs beyond the module.
 */
package com.zennotor.util.di.module;

import android.content.Context;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;

import ObfuscatedStrings.StringDecoder;

public final class BaseCoreModule_ProvideContext$libcore_demoDevReleaseFactory implements Factory<Context> {
  public final BaseCoreModule module;

  public BaseCoreModule_ProvideContext$libcore_demoDevReleaseFactory(BaseCoreModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // The module is asked afresh on every call; this class never stores the Context it returns.
    Context provided = module.provideContext$libcore_demoDevRelease();
    return Preconditions.checkNotNull(provided,StringDecoder.decode(22946));
  }

  public static BaseCoreModule_ProvideContext$libcore_demoDevReleaseFactory create(
      BaseCoreModule module) {
    return new BaseCoreModule_ProvideContext$libcore_demoDevReleaseFactory(module);
  }

  /**
   * A static variant that checks the module's Context against null without building a factory.
   */
  public static Context proxyProvideContext$libcore_demoDevRelease(BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideContext$libcore_demoDevRelease(),StringDecoder.decode(22945));
  }
}
