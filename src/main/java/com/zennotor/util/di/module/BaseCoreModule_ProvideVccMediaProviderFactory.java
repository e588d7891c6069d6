/*
 * Supplies the IVccMediaProvider returned by BaseCoreModule.provideVccMediaProvider, which needs
 * no inputs. get and the static proxy method both guard the result with checkNotNull.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.zennotor.vcc.android.business.IVccMediaProvider;

import ObfuscatedStrings.StringDecoder;

public final class BaseCoreModule_ProvideVccMediaProviderFactory implements Factory<IVccMediaProvider> {
  public final BaseCoreModule module;

  public BaseCoreModule_ProvideVccMediaProviderFactory(BaseCoreModule module) {
    this.module = module;
  }

  @Override
  public IVccMediaProvider get() {
    // No instance is kept here, so each call reaches the module. A null media provider raises a
    // failure.
    return Preconditions.checkNotNull(module.provideVccMediaProvider(), StringDecoder.decode(60379));
  }

  public static BaseCoreModule_ProvideVccMediaProviderFactory create(BaseCoreModule module) {
    return new BaseCoreModule_ProvideVccMediaProviderFactory(module);
  }

  /**
   * Same checked module call, for code that holds the module itself.
   */
  public static IVccMediaProvider proxyProvideVccMediaProvider(BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideVccMediaProvider(), StringDecoder.decode(60378));
  }
}
