/*
 * A dependency-injection factory for CleanupManager that holds one provider per constructor
 * argument. Each get() call resolves all five providers in constructor order and builds a new
 * CleanupManager. The factory itself caches nothing, so any reuse of one instance has to come from
 * whatever holds the factory. The static create method only wraps the constructor.
 */
package com.zennotor.vcc.android;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.util.nio.NioClientProvider;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.shared.communication.ICallbackEventsProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;

public final class CleanupManager_Factory implements Factory<CleanupManager> {
  public final Provider<NioClientProvider> nioClientProvider;

  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  public final Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider;

  public final Provider<VccMediaServicesController> mediaServicesControllerProvider;

  public final Provider<ICallbackEventsProvider> interactionCallbackEventsProvider;

  public CleanupManager_Factory(Provider<NioClientProvider> nioClientProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<ICallbackEventsProvider> interactionCallbackEventsProvider) {
    this.nioClientProvider = nioClientProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.vccStatisticsAggregatorProvider = vccStatisticsAggregatorProvider;
    this.mediaServicesControllerProvider = mediaServicesControllerProvider;
    this.interactionCallbackEventsProvider = interactionCallbackEventsProvider;
  }

  @Override
  public CleanupManager get() {
    // The providers are read in the same order as CleanupManager's constructor parameters. Every
    // provider is called on each get(), even when an earlier one returns null, because the manager
    // itself tolerates null dependencies.
    return new CleanupManager(nioClientProvider.get(), interactionEventAggregatorProvider.get(), vccStatisticsAggregatorProvider.get(), mediaServicesControllerProvider.get(), interactionCallbackEventsProvider.get());
  }

  public static CleanupManager_Factory create(Provider<NioClientProvider> nioClientProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<ICallbackEventsProvider> interactionCallbackEventsProvider) {
    // Equivalent to calling the constructor; it stores the five providers without resolving any of
    // them.
    return new CleanupManager_Factory(nioClientProvider, interactionEventAggregatorProvider, vccStatisticsAggregatorProvider, mediaServicesControllerProvider, interactionCallbackEventsProvider);
  }
}
