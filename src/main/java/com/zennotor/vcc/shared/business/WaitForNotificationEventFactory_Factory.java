/*
 * Injection factory for WaitForNotificationEventFactory. It holds a provider of the interaction
 * event aggregator and resolves it only when an instance is requested.
 */
package com.zennotor.vcc.shared.business;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;

public final class WaitForNotificationEventFactory_Factory
    implements Factory<WaitForNotificationEventFactory> {
  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  public WaitForNotificationEventFactory_Factory(
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider) {
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  @Override
  public WaitForNotificationEventFactory get() {
    // Builds a new instance on every call even though the produced class is annotated @Singleton;
    // this factory itself does no caching.
    return new WaitForNotificationEventFactory(interactionEventAggregatorProvider.get());
  }

  public static WaitForNotificationEventFactory_Factory create(
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider) {
    return new WaitForNotificationEventFactory_Factory(interactionEventAggregatorProvider);
  }
}
