/*
 * Exposes the module's InteractionConfig as a non-null dependency. Its type is the one the Ion
 * factory reads through its configProvider.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;

import ObfuscatedStrings.StringDecoder;

public final class BaseCoreModule_ProvideInteractionConfigFactory implements Factory<InteractionConfig> {
  public final BaseCoreModule module;

  public BaseCoreModule_ProvideInteractionConfigFactory(BaseCoreModule module) {
    this.module = module;
  }

  @Override
  public InteractionConfig get() {
    // The module is consulted on every get(); this class caches nothing.
    InteractionConfig provided = module.provideInteractionConfig();
    return Preconditions.checkNotNull(provided,StringDecoder.decode(61347));
  }

  public static BaseCoreModule_ProvideInteractionConfigFactory create(BaseCoreModule module) {
    return new BaseCoreModule_ProvideInteractionConfigFactory(module);
  }

  /**
   * A static counterpart that throws on a null config.
   */
  public static InteractionConfig proxyProvideInteractionConfig(BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideInteractionConfig(),StringDecoder.decode(61346));
  }
}
