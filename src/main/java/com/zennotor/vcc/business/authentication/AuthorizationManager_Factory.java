/*
 * Supplies AuthorizationManager instances by resolving three stored Providers, for the client
 * operation service, authorization events and hold events, each time get() is called. Building the
 * factory through the constructor or the static create() only stores the providers; no dependency
 * is resolved until get().
 */
package com.zennotor.vcc.business.authentication;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.events.AuthorizationEventsProvider;
import com.zennotor.vcc.shared.events.InteractionHoldEventsProvider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AuthorizationManager_Factory implements Factory<AuthorizationManager> {
  public final Provider<IClientOperationService> clientOperationServiceProvider;

  public final Provider<AuthorizationEventsProvider> authorizationEventsProvider;

  public final Provider<InteractionHoldEventsProvider> interactionHoldEventsProvider;

  public AuthorizationManager_Factory(
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<AuthorizationEventsProvider> authorizationEventsProvider,
      Provider<InteractionHoldEventsProvider> interactionHoldEventsProvider) {
    this.clientOperationServiceProvider = clientOperationServiceProvider;
    this.authorizationEventsProvider = authorizationEventsProvider;
    this.interactionHoldEventsProvider = interactionHoldEventsProvider;
  }

  @Override
  public AuthorizationManager get() {
    // Each call asks every provider once, in argument order, and returns a new manager; nothing is
    // cached, so any sharing of dependencies between managers depends on what the providers
    // return.
    return new AuthorizationManager(
        clientOperationServiceProvider.get(),
        authorizationEventsProvider.get(),
        interactionHoldEventsProvider.get());
  }

  public static AuthorizationManager_Factory create(
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<AuthorizationEventsProvider> authorizationEventsProvider,
      Provider<InteractionHoldEventsProvider> interactionHoldEventsProvider) {
    // Same result as calling the constructor.
    return new AuthorizationManager_Factory(clientOperationServiceProvider, authorizationEventsProvider, interactionHoldEventsProvider);
  }
}
