/*
 * Builds StyleProvider instances for dependency injection, taking the Context from the provider
 * supplied at creation.
 */
package com.zennotor.vcc.shared.configuration;

import android.content.Context;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;

public final class StyleProvider_Factory implements Factory<StyleProvider> {
  public final Provider<Context> contextProvider;

  public StyleProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StyleProvider get() {
    // Asks the provider for a context on every call, so each call builds a separate StyleProvider
    // instance.
    return new StyleProvider(contextProvider.get());
  }

  public static StyleProvider_Factory create(Provider<Context> contextProvider) {
    return new StyleProvider_Factory(contextProvider);
  }
}
