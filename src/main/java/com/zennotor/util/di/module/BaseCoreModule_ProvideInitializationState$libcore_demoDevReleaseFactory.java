/*
 * Supplies the module's InitializationStateProvider and throws if it is null. Its output type is
 * the input that the initialization-step stream factory reads through a Provider.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider;

import ObfuscatedStrings.StringDecoder;

public final class BaseCoreModule_ProvideInitializationState$libcore_demoDevReleaseFactory implements Factory<InitializationStateProvider> {
  public final BaseCoreModule module;

  public BaseCoreModule_ProvideInitializationState$libcore_demoDevReleaseFactory(
      BaseCoreModule module) {
    this.module = module;
  }

  @Override
  public InitializationStateProvider get() {
    // Delegates on every call; whether step streams built from it observe one shared state object
    // depends on the module returning the same instance.
    InitializationStateProvider provided = module.provideInitializationState$libcore_demoDevRelease();
    return Preconditions.checkNotNull(provided,StringDecoder.decode(26323));
  }

  public static BaseCoreModule_ProvideInitializationState$libcore_demoDevReleaseFactory create(
      BaseCoreModule module) {
    return new BaseCoreModule_ProvideInitializationState$libcore_demoDevReleaseFactory(module);
  }

  /**
   * A static variant that checks the module's InitializationStateProvider against null without a
   * factory.
   */
  public static InitializationStateProvider proxyProvideInitializationState$libcore_demoDevRelease(
      BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideInitializationState$libcore_demoDevRelease(),StringDecoder.decode(26322));
  }
}
