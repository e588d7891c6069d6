/*
 * Builds LivebankUncaughtExceptionHandler instances for dependency injection from four Providers.
 * The providers are only stored at construction. Each get() call asks every provider for its
 * current value and passes the results to a brand-new handler, so no handler is reused between
 * calls.
 */
package com.zennotor.vcc.android.errorHandling;

import android.content.Context;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.ICleanupManager;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;

public final class LivebankUncaughtExceptionHandler_Factory implements Factory<LivebankUncaughtExceptionHandler> {
  public final Provider<Context> contextProvider;

  public final Provider<ICleanupManager> iCleanupManagerProvider;

  public final Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider;

  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  public LivebankUncaughtExceptionHandler_Factory(Provider<Context> contextProvider,
      Provider<ICleanupManager> iCleanupManagerProvider,
      Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider) {
    this.contextProvider = contextProvider;
    this.iCleanupManagerProvider = iCleanupManagerProvider;
    this.vccStatisticsAggregatorProvider = vccStatisticsAggregatorProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  /**
   * Arguments follow the handler constructor's order: context, cleanup manager, statistics
   * aggregator, then interaction event aggregator. Reordering the providers here would require the
   * same change there.
   */
  @Override
  public LivebankUncaughtExceptionHandler get() {
    return new LivebankUncaughtExceptionHandler(
        contextProvider.get(), 
        iCleanupManagerProvider.get(), 
        vccStatisticsAggregatorProvider.get(), 
        interactionEventAggregatorProvider.get());
  }

  /**
   * Static shortcut that does exactly what the constructor does; it adds no caching, so two create
   * calls give two independent factories.
   */
  public static LivebankUncaughtExceptionHandler_Factory create(
      Provider<Context> contextProvider, Provider<ICleanupManager> iCleanupManagerProvider,
      Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider) {
    return new LivebankUncaughtExceptionHandler_Factory(
        contextProvider,
        iCleanupManagerProvider,
        vccStatisticsAggregatorProvider,
        interactionEventAggregatorProvider);
  }
}
