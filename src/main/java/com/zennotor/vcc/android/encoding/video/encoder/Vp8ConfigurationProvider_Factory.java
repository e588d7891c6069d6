/*
 * Builds a Vp8ConfigurationProvider from injected providers of the client configuration provider
 * and Gson, implementing the dagger Factory interface.
 */
package com.zennotor.vcc.android.encoding.video.encoder;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.gson.Gson;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;

public final class Vp8ConfigurationProvider_Factory implements Factory<Vp8ConfigurationProvider> {
  public final Provider<IClientApplicationConfigurationProvider> configurationProvider;

  public final Provider<Gson> gsonProvider;

  public Vp8ConfigurationProvider_Factory(
      Provider<IClientApplicationConfigurationProvider> configurationProvider,
      Provider<Gson> gsonProvider) {
    this.configurationProvider = configurationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Vp8ConfigurationProvider get() {
    // Fetches both dependencies on every call and constructs a new instance each time; the factory
    // keeps no instance itself.
    return new Vp8ConfigurationProvider(configurationProvider.get(), gsonProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the same two providers.
   */
  public static Vp8ConfigurationProvider_Factory create(
      Provider<IClientApplicationConfigurationProvider> configurationProvider,
      Provider<Gson> gsonProvider) {
    return new Vp8ConfigurationProvider_Factory(configurationProvider, gsonProvider);
  }
}
