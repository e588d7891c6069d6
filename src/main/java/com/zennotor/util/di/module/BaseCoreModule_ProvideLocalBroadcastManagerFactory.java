/*
 * Builds a LocalBroadcastManager for injection by passing the Context from contextProvider to
 * BaseCoreModule.provideLocalBroadcastManager and rejecting a null result. The get method serves
 * the injected path. The static proxy method lets a caller that already holds a module and a
 * Context run the same module method directly.
 */
package com.zennotor.util.di.module;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;

import ObfuscatedStrings.StringDecoder;

public final class BaseCoreModule_ProvideLocalBroadcastManagerFactory implements Factory<LocalBroadcastManager> {
  public final BaseCoreModule module;

  public final Provider<Context> contextProvider;

  public BaseCoreModule_ProvideLocalBroadcastManagerFactory(BaseCoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalBroadcastManager get() {
    // The Context is fetched from the provider on each call. Preconditions.checkNotNull turns a
    // null manager into a failure carrying the StringDecoder message instead of returning null.
    return Preconditions.checkNotNull(module.provideLocalBroadcastManager(contextProvider.get()), StringDecoder.decode(18272));
  }

  public static BaseCoreModule_ProvideLocalBroadcastManagerFactory create(BaseCoreModule module,
      Provider<Context> contextProvider) {
    return new BaseCoreModule_ProvideLocalBroadcastManagerFactory(module, contextProvider);
  }

  /**
   * Same null rule as get, but the Context comes from the caller and the failure message uses its
   * own decoder key.
   */
  public static LocalBroadcastManager proxyProvideLocalBroadcastManager(BaseCoreModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideLocalBroadcastManager(context), StringDecoder.decode(18271));
  }
}
