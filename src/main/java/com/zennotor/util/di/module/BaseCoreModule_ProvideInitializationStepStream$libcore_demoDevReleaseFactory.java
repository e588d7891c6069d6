/*
 * Derives an Observable of InitializationStep from an InitializationStateProvider, resolved from a
 * Provider when get() runs, by way of the module, and rejects a null stream. The input type is
 * what the initialization-state factory returns, so data flows state provider first, then step
 * stream. Because the state provider is resolved lazily, the stream factory can be created before
 * that provider is ready, and the lookup happens only on the first get().
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider;

import ObfuscatedStrings.StringDecoder;

public final class BaseCoreModule_ProvideInitializationStepStream$libcore_demoDevReleaseFactory implements Factory<Observable<InitializationStateProvider.InitializationStep>> {
  public final BaseCoreModule module;

  /**
   * Held as a Provider so that the order in which the two factories are built does not matter;
   * only the order of get() calls does.
   */
  public final Provider<InitializationStateProvider> initializationStateProvider;

  public BaseCoreModule_ProvideInitializationStepStream$libcore_demoDevReleaseFactory(
      BaseCoreModule module,
      Provider<InitializationStateProvider> initializationStateProvider) {
    this.module = module;
    this.initializationStateProvider = initializationStateProvider;
  }

  @Override
  public Observable<InitializationStateProvider.InitializationStep> get() {
    // Each call re-resolves the state provider and asks the module for a stream; no Observable is
    // kept between calls.
    Observable<InitializationStateProvider.InitializationStep> provided = module.provideInitializationStepStream$libcore_demoDevRelease(initializationStateProvider.get());
    return Preconditions.checkNotNull(provided,StringDecoder.decode(31440));
  }

  public static BaseCoreModule_ProvideInitializationStepStream$libcore_demoDevReleaseFactory create(
      BaseCoreModule module,
      Provider<InitializationStateProvider> initializationStateProvider) {
    return new BaseCoreModule_ProvideInitializationStepStream$libcore_demoDevReleaseFactory(module, initializationStateProvider);
  }

  /**
   * Accepts a state provider the caller already has and applies the same null rule.
   */
  public static Observable<InitializationStateProvider.InitializationStep> proxyProvideInitializationStepStream$libcore_demoDevRelease(
      BaseCoreModule instance, InitializationStateProvider initializationStateProvider) {
    return Preconditions.checkNotNull(instance.provideInitializationStepStream$libcore_demoDevRelease(initializationStateProvider),StringDecoder.decode(31439));
  }
}
