/*
 * Builds an Ion instance from a Gson and an InteractionConfig, each pulled from its own Provider
 * when get() runs, and rejects a null result. The input types match the outputs of the Gson and
 * InteractionConfig factories in this package, so those bindings determine how this Ion is set up.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.gson.Gson;
import com.ailleron.ion.Ion;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;

import ObfuscatedStrings.StringDecoder;

public final class BaseCoreModule_ProvideIonFactory implements Factory<Ion> {
  public final BaseCoreModule module;

  public final Provider<Gson> gsonProvider;

  public final Provider<InteractionConfig> configProvider;

  public BaseCoreModule_ProvideIonFactory(BaseCoreModule module, Provider<Gson> gsonProvider,
      Provider<InteractionConfig> configProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Ion get() {
    // Gson is resolved before the config, and both are fetched on every call; with unscoped
    // providers, each get() can yield a separately configured Ion.
    Ion provided = module.provideIon(gsonProvider.get(), configProvider.get());
    return Preconditions.checkNotNull(provided,StringDecoder.decode(60248));
  }

  public static BaseCoreModule_ProvideIonFactory create(BaseCoreModule module,
      Provider<Gson> gsonProvider, Provider<InteractionConfig> configProvider) {
    return new BaseCoreModule_ProvideIonFactory(module, gsonProvider, configProvider);
  }

  /**
   * A static form taking resolved Gson and config values, with the same null check.
   */
  public static Ion proxyProvideIon(BaseCoreModule instance, Gson gson,
      InteractionConfig config) {
    return Preconditions.checkNotNull(instance.provideIon(gson, config),StringDecoder.decode(60247));
  }
}
