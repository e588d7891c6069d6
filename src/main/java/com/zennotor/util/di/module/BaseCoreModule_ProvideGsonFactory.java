/*
 * Provides the module's plain Gson as a dependency and throws if the module returns null.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.gson.Gson;

import ObfuscatedStrings.StringDecoder;

public final class BaseCoreModule_ProvideGsonFactory implements Factory<Gson> {
  public final BaseCoreModule module;

  public BaseCoreModule_ProvideGsonFactory(BaseCoreModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // The module method runs on every call; any reuse of one Gson instance has to come from the
    // module itself.
    Gson provided = module.provideGson();
    return Preconditions.checkNotNull(provided,StringDecoder.decode(37445));
  }

  public static BaseCoreModule_ProvideGsonFactory create(BaseCoreModule module) {
    return new BaseCoreModule_ProvideGsonFactory(module);
  }

  /**
   * A static counterpart with the same null rule.
   */
  public static Gson proxyProvideGson(BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(),StringDecoder.decode(37444));
  }
}
