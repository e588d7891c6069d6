/*
 * Supplies the model id String from BaseCoreModule.provideModelId$libcore_demoDevRelease, which
 * takes no inputs. get and the static proxy method both reject a null id rather than hand it on.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;

import ObfuscatedStrings.StringDecoder;

public final class BaseCoreModule_ProvideModelId$libcore_demoDevReleaseFactory implements Factory<String> {
  public final BaseCoreModule module;

  public BaseCoreModule_ProvideModelId$libcore_demoDevReleaseFactory(BaseCoreModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // A null id from the module becomes a checkNotNull failure, so injected consumers never
    // receive null.
    return Preconditions.checkNotNull(module.provideModelId$libcore_demoDevRelease(), StringDecoder.decode(3552));
  }

  public static BaseCoreModule_ProvideModelId$libcore_demoDevReleaseFactory create(
      BaseCoreModule module) {
    return new BaseCoreModule_ProvideModelId$libcore_demoDevReleaseFactory(module);
  }

  /**
   * Lets a caller holding the module run the same call with the same null rule.
   */
  public static String proxyProvideModelId$libcore_demoDevRelease(BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideModelId$libcore_demoDevRelease(), StringDecoder.decode(3551));
  }
}
