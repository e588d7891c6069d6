/*
 * Dagger factory that builds a TcpChannelModifierFactory from three providers. Construction and
 * create only store the providers, and each get call asks every provider for a value and builds a
 * new instance, with no caching here.
 */
package com.zennotor.vcc.shared.communication;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.configuration.IAdaptationConfiguration;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;

public final class TcpChannelModifierFactory_Factory implements Factory<TcpChannelModifierFactory> {
  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  public final Provider<IAdaptationConfiguration> adaptationConfigurationProvider;

  public TcpChannelModifierFactory_Factory(
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<IAdaptationConfiguration> adaptationConfigurationProvider) {
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.adaptationConfigurationProvider = adaptationConfigurationProvider;
  }

  @Override
  public TcpChannelModifierFactory get() {
    // Dependencies are fetched when get is called, not at construction, so each result receives
    // the providers' current values.
    return new TcpChannelModifierFactory(
        applicationConfigurationProvider.get(),
        interactionEventAggregatorProvider.get(),
        adaptationConfigurationProvider.get());
  }

  /**
   * Static entry point that only calls the constructor; nothing is built until get is called.
   */
  public static TcpChannelModifierFactory_Factory create(
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<IAdaptationConfiguration> adaptationConfigurationProvider) {
    return new TcpChannelModifierFactory_Factory(
        applicationConfigurationProvider,
        interactionEventAggregatorProvider,
        adaptationConfigurationProvider);
  }
}
