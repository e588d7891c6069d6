/*
 * Supplies AuthenticationManager instances to the injection graph by holding one Provider per
 * constructor dependency and resolving them only when get() is called. The five providers are
 * fixed at construction, through either the constructor or the equivalent static create(). Each
 * get() call then builds a new AuthenticationManager from whatever the providers return at that
 * moment.
 */
package com.zennotor.vcc.business.authentication;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.events.AuthenticationEventsProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.events.InteractionHoldEventsProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AuthenticationManager_Factory implements Factory<AuthenticationManager> {
  // All five provider fields are final and public; none is checked for null here, so a null
  // provider only fails when get() dereferences it.
  public final Provider<IClientOperationService> clientOperationServiceProvider;

  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  public final Provider<AuthenticationEventsProvider> authenticationEventsProvider;

  public final Provider<InteractionHoldEventsProvider> interactionHoldEventsProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public AuthenticationManager_Factory(
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<AuthenticationEventsProvider> authenticationEventsProvider,
      Provider<InteractionHoldEventsProvider> interactionHoldEventsProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    this.clientOperationServiceProvider = clientOperationServiceProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.authenticationEventsProvider = authenticationEventsProvider;
    this.interactionHoldEventsProvider = interactionHoldEventsProvider;
    this.interactionObjectProvider = interactionObjectProvider;
  }

  @Override
  public AuthenticationManager get() {
    // Provider values are passed positionally in the manager's constructor order: operation
    // service, event aggregator, authentication events, hold events, interaction object. No result
    // is cached, so two calls yield two separate managers, which share dependencies only if the
    // providers hand back shared objects.
    return new AuthenticationManager(
        clientOperationServiceProvider.get(),
        interactionEventAggregatorProvider.get(),
        authenticationEventsProvider.get(),
        interactionHoldEventsProvider.get(),
        interactionObjectProvider.get());
  }

  public static AuthenticationManager_Factory create(
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<AuthenticationEventsProvider> authenticationEventsProvider,
      Provider<InteractionHoldEventsProvider> interactionHoldEventsProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    // Static entry point with the same effect as calling the constructor directly.
    return new AuthenticationManager_Factory(clientOperationServiceProvider, interactionEventAggregatorProvider, authenticationEventsProvider, interactionHoldEventsProvider, interactionObjectProvider);
  }
}
