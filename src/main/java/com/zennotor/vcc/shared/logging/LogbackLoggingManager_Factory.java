/*
 * Builds a LogbackLoggingManager from an Android Context, the client application configuration
 * provider, a log service, a connectivity broadcast receiver, the interaction config and the
 * interaction event aggregator. The factory holds the six providers unresolved. get resolves each
 * one once and passes the values to the manager's constructor. Nothing here calls any method on
 * the built manager, so any setup it needs is left to whoever receives it.
 */
package com.zennotor.vcc.shared.logging;

import android.content.Context;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.receivers.ConnectivityAvailabilityBroadcastReceiver;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.ILogService;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

public final class LogbackLoggingManager_Factory implements Factory<LogbackLoggingManager> {
  /**
   * Provider of the Context. The factory never uses the Context itself, so its lifetime is
   * whatever the supplying provider gives.
   */
  public final Provider<Context> contextProvider;

  /**
   * Holds a Provider that wraps an IClientApplicationConfigurationProvider. get unwraps only the
   * outer Provider, so the manager receives the configuration provider itself, not a resolved
   * configuration.
   */
  public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public final Provider<ILogService> logServiceProvider;

  /**
   * The broadcast receiver is only passed along as an object; this factory does not register it
   * with the Context.
   */
  public final Provider<ConnectivityAvailabilityBroadcastReceiver> connectivityAvailabilityBroadcastReceiverProvider;

  public final Provider<InteractionConfig> interactionConfigProvider;

  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public LogbackLoggingManager_Factory(Provider<Context> contextProvider, Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider, Provider<ILogService> logServiceProvider, Provider<ConnectivityAvailabilityBroadcastReceiver> connectivityAvailabilityBroadcastReceiverProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.contextProvider = contextProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.logServiceProvider = logServiceProvider;
    this.connectivityAvailabilityBroadcastReceiverProvider = connectivityAvailabilityBroadcastReceiverProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  @Override
  public LogbackLoggingManager get() {
    // Calls get once per provider for each manager, in constructor order. A failure in any
    // provider propagates out and no manager is returned.
    return new LogbackLoggingManager(contextProvider.get(), clientApplicationConfigurationProvider.get(), logServiceProvider.get(), connectivityAvailabilityBroadcastReceiverProvider.get(), interactionConfigProvider.get(), interactionEventAggregatorProvider.get());
  }

  /**
   * Same as the constructor; it lets callers obtain a factory without using new.
   */
  public static LogbackLoggingManager_Factory create(Provider<Context> contextProvider, Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider, Provider<ILogService> logServiceProvider, Provider<ConnectivityAvailabilityBroadcastReceiver> connectivityAvailabilityBroadcastReceiverProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new LogbackLoggingManager_Factory(contextProvider, clientApplicationConfigurationProvider, logServiceProvider, connectivityAvailabilityBroadcastReceiverProvider, interactionConfigProvider, interactionEventAggregatorProvider);
  }
}
