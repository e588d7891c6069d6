/*
 * Yields Android Resources by handing the Context from contextProvider to
 * BaseCoreModule.provideResources$libcore_demoDevRelease. get obtains the Context through
 * injection, while the static proxy method accepts one from the caller. Both refuse a null
 * Resources result.
 */
package com.zennotor.util.di.module;

import android.content.Context;
import android.content.res.Resources;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;

import ObfuscatedStrings.StringDecoder;

public final class BaseCoreModule_ProvideResources$libcore_demoDevReleaseFactory implements Factory<Resources> {
  public final BaseCoreModule module;

  public final Provider<Context> contextProvider;

  public BaseCoreModule_ProvideResources$libcore_demoDevReleaseFactory(BaseCoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    // The Context is pulled from the provider on every call rather than stored. A null Resources
    // from the module raises a checkNotNull failure.
    return Preconditions.checkNotNull(module.provideResources$libcore_demoDevRelease(contextProvider.get()), StringDecoder.decode(55290));
  }

  public static BaseCoreModule_ProvideResources$libcore_demoDevReleaseFactory create(
      BaseCoreModule module, Provider<Context> contextProvider) {
    return new BaseCoreModule_ProvideResources$libcore_demoDevReleaseFactory(module, contextProvider);
  }

  /**
   * Same module call and null rule, with a caller-supplied Context in place of the provider.
   */
  public static Resources proxyProvideResources$libcore_demoDevRelease(BaseCoreModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideResources$libcore_demoDevRelease(context), StringDecoder.decode(55289));
  }
}
