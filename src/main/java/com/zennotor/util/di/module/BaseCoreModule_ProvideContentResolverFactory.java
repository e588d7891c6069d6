/*
 * Turns a Context, taken from a Provider, into a ContentResolver through the module, and throws
 * rather than return null.
 */
package com.zennotor.util.di.module;

import android.content.ContentResolver;
import android.content.Context;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;

import ObfuscatedStrings.StringDecoder;

public final class BaseCoreModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  public final BaseCoreModule module;

  public final Provider<Context> contextProvider;

  public BaseCoreModule_ProvideContentResolverFactory(BaseCoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    // The Context is resolved on each call, so the resolver comes from whatever Context the
    // provider hands out at that moment.
    ContentResolver provided = module.provideContentResolver(contextProvider.get());
    return Preconditions.checkNotNull(provided,StringDecoder.decode(20000));
  }

  public static BaseCoreModule_ProvideContentResolverFactory create(BaseCoreModule module,
      Provider<Context> contextProvider) {
    return new BaseCoreModule_ProvideContentResolverFactory(module, contextProvider);
  }

  /**
   * Works the same way as get(), but the caller passes the Context directly and no Provider is
   * involved.
   */
  public static ContentResolver proxyProvideContentResolver(BaseCoreModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideContentResolver(context),StringDecoder.decode(19999));
  }
}
