/*
 * Dagger-style factory for StaticAdProvider that holds one provider for each constructor
 * dependency. get builds a new instance on every call, pulling a value from each provider and
 * passing them in the constructor's order: authentication events, operation service, configuration
 * provider, session object. create is a static wrapper around the constructor. This factory does
 * no caching, so any reuse of a single StaticAdProvider must come from how the factory is wired.
 */
package com.zennotor.vcc.shared.interaction;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.events.AuthenticationEventsProvider;

public final class StaticAdProvider_Factory implements Factory<StaticAdProvider> {
  public final Provider<AuthenticationEventsProvider> authenticationEventsProvider;

  public final Provider<IClientOperationService> clientOperationServiceProvider;

  public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public final Provider<ISessionObject> sessionObjectProvider;

  public StaticAdProvider_Factory(Provider<AuthenticationEventsProvider> authenticationEventsProvider, Provider<IClientOperationService> clientOperationServiceProvider, Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider, Provider<ISessionObject> sessionObjectProvider) {
    this.authenticationEventsProvider = authenticationEventsProvider;
    this.clientOperationServiceProvider = clientOperationServiceProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.sessionObjectProvider = sessionObjectProvider;
  }

  @Override
  public StaticAdProvider get() {
    // Each call resolves all four providers again, so any provider that creates new objects yields
    // new dependencies here.
    return new StaticAdProvider(authenticationEventsProvider.get(), clientOperationServiceProvider.get(), clientApplicationConfigurationProvider.get(), sessionObjectProvider.get());
  }

  public static StaticAdProvider_Factory create(Provider<AuthenticationEventsProvider> authenticationEventsProvider, Provider<IClientOperationService> clientOperationServiceProvider, Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider, Provider<ISessionObject> sessionObjectProvider) {
    return new StaticAdProvider_Factory(authenticationEventsProvider, clientOperationServiceProvider, clientApplicationConfigurationProvider, sessionObjectProvider);
  }
}
