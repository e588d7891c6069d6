/*
 * Produces the survey ThematicGroup that the module derives from an InteractionConfig. get pulls
 * the config from the injected provider on each call and hands it to
 * provideThematicGroup$libcore_demoDevRelease. The static proxy method takes the config from the
 * caller instead. Either way a null ThematicGroup is turned into a checkNotNull failure.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.survey.ThematicGroup;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;

import ObfuscatedStrings.StringDecoder;

public final class BaseCoreModule_ProvideThematicGroup$libcore_demoDevReleaseFactory implements Factory<ThematicGroup> {
  public final BaseCoreModule module;

  /**
   * Queried on every get call, so the group reflects whatever config the provider returns at that
   * moment.
   */
  public final Provider<InteractionConfig> interactionConfigProvider;

  public BaseCoreModule_ProvideThematicGroup$libcore_demoDevReleaseFactory(BaseCoreModule module,
      Provider<InteractionConfig> interactionConfigProvider) {
    this.module = module;
    this.interactionConfigProvider = interactionConfigProvider;
  }

  @Override
  public ThematicGroup get() {
    // The config is resolved before the module call. A null group stops here with the decoded
    // message.
    return Preconditions.checkNotNull(module.provideThematicGroup$libcore_demoDevRelease(interactionConfigProvider.get()), StringDecoder.decode(17406));
  }

  public static BaseCoreModule_ProvideThematicGroup$libcore_demoDevReleaseFactory create(
      BaseCoreModule module, Provider<InteractionConfig> interactionConfigProvider) {
    return new BaseCoreModule_ProvideThematicGroup$libcore_demoDevReleaseFactory(module, interactionConfigProvider);
  }

  /**
   * Accepts a ready InteractionConfig instead of a Provider, with the same non-null guarantee.
   */
  public static ThematicGroup proxyProvideThematicGroup$libcore_demoDevRelease(
      BaseCoreModule instance, InteractionConfig interactionConfig) {
    return Preconditions.checkNotNull(instance.provideThematicGroup$libcore_demoDevRelease(interactionConfig), StringDecoder.decode(17405));
  }
}
