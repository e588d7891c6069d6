/*
 * Dagger-style factory for BlankBannerAdProvider that holds one provider per constructor
 * dependency and builds the object on demand.
 */
package com.zennotor.vcc.shared.interaction;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;

public final class BlankBannerAdProvider_Factory implements Factory<BlankBannerAdProvider> {
  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  public final Provider<IClientOperationService> clientOperationServiceProvider;

  public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public final Provider<ISessionObject> sessionObjectProvider;

  /**
   * Only stores the providers; none is called here, so each dependency is resolved at get time
   * instead.
   */
  public BlankBannerAdProvider_Factory(Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<ISessionObject> sessionObjectProvider) {  
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.clientOperationServiceProvider = clientOperationServiceProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.sessionObjectProvider = sessionObjectProvider;
  }

  @Override
  public BlankBannerAdProvider get() {  
    // Each call resolves all four providers anew and returns a new instance, passing the event
    // aggregator, operation service, configuration provider and session object in that order;
    // nothing is cached here.
    return new BlankBannerAdProvider(interactionEventAggregatorProvider.get(), clientOperationServiceProvider.get(), clientApplicationConfigurationProvider.get(), sessionObjectProvider.get());
  }

  /**
   * Static helper equal to calling the constructor with the same four providers in the same order.
   */
  public static BlankBannerAdProvider_Factory create(Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<ISessionObject> sessionObjectProvider) {  
    return new BlankBannerAdProvider_Factory(interactionEventAggregatorProvider, clientOperationServiceProvider, clientApplicationConfigurationProvider, sessionObjectProvider);
  }
}
