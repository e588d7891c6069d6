/*
 * Provides a Gson from the module's pretty variant, with a null check.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.gson.Gson;

import ObfuscatedStrings.StringDecoder;

public final class BaseCoreModule_ProvideGsonPrettyFactory implements Factory<Gson> {
  public final BaseCoreModule module;

  public BaseCoreModule_ProvideGsonPrettyFactory(BaseCoreModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Calls provideGsonPretty rather than provideGson, so this binding and the plain Gson factory
    // can return different Gson instances of the same type.
    Gson provided = module.provideGsonPretty();
    return Preconditions.checkNotNull(provided,StringDecoder.decode(54588));
  }

  public static BaseCoreModule_ProvideGsonPrettyFactory create(BaseCoreModule module) {
    return new BaseCoreModule_ProvideGsonPrettyFactory(module);
  }

  /**
   * A static counterpart that checks the pretty Gson against null.
   */
  public static Gson proxyProvideGsonPretty(BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideGsonPretty(),StringDecoder.decode(54587));
  }
}
