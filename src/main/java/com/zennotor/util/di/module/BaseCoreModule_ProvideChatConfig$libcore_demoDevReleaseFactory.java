/*
 * Supplies a ChatConfig by calling the module's provider method and passing the result through
 * Preconditions.checkNotNull, so a null from the module throws here instead of reaching whatever
 * is injected with it.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.zennotor.vcc.android.activities.fragments.chat.ChatConfig;

import ObfuscatedStrings.StringDecoder;

public final class BaseCoreModule_ProvideChatConfig$libcore_demoDevReleaseFactory implements Factory<ChatConfig> {
  public final BaseCoreModule module;

  public BaseCoreModule_ProvideChatConfig$libcore_demoDevReleaseFactory(BaseCoreModule module) {
    this.module = module;
  }

  @Override
  public ChatConfig get() {
    // The module is called on every get(), and the factory keeps no copy, so whether callers share
    // one ChatConfig depends on the module.
    ChatConfig provided = module.provideChatConfig$libcore_demoDevRelease();
    return Preconditions.checkNotNull(provided,StringDecoder.decode(28813));
  }

  public static BaseCoreModule_ProvideChatConfig$libcore_demoDevReleaseFactory create(
      BaseCoreModule module) {
    return new BaseCoreModule_ProvideChatConfig$libcore_demoDevReleaseFactory(module);
  }

  /**
   * A static path for callers that already hold a module instance: the same delegation and null
   * check, with no factory object.
   */
  public static ChatConfig proxyProvideChatConfig$libcore_demoDevRelease(
      BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideChatConfig$libcore_demoDevRelease(),StringDecoder.decode(28812));
  }
}
