/*
 * Builds ClientApplicationConfigurationProvider objects for dependency injection by pulling an
 * InteractionConfig, an Android Context and an IStyleProvider from three Provider fields and
 * handing them to its constructor. The static create method and the public constructor are two
 * interchangeable ways to wire the same three providers.
 */
package com.zennotor.vcc.business.configuration;

import android.content.Context;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

public final class ClientApplicationConfigurationProvider_Factory implements Factory<ClientApplicationConfigurationProvider> {
  public final Provider<InteractionConfig> configProvider;

  public final Provider<Context> contextProvider;

  public final Provider<IStyleProvider> styleProvider;

  public ClientApplicationConfigurationProvider_Factory(
      Provider<InteractionConfig> configProvider, Provider<Context> contextProvider,
      Provider<IStyleProvider> styleProvider) {
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
    this.styleProvider = styleProvider;
  }

  @Override
  public ClientApplicationConfigurationProvider get() {
    // Calls each provider's get on every invocation and constructs a new object each time, so any
    // sharing of one instance has to come from the providers or the scope around this factory.
    return new ClientApplicationConfigurationProvider(configProvider.get(), contextProvider.get(), styleProvider.get());
  }

  public static ClientApplicationConfigurationProvider_Factory create(
      Provider<InteractionConfig> configProvider, Provider<Context> contextProvider,
      Provider<IStyleProvider> styleProvider) {
    return new ClientApplicationConfigurationProvider_Factory(configProvider, contextProvider, styleProvider);
  }
}
