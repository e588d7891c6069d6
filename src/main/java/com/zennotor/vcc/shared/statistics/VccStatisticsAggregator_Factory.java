/*
 * Dagger factory that builds a VccStatisticsAggregator from three providers. get() creates a new
 * instance on every call, pulling one value from each provider in constructor order.
 */
package com.zennotor.vcc.shared.statistics;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.gson.Gson;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.service.ILogService;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class VccStatisticsAggregator_Factory implements Factory<VccStatisticsAggregator> {
  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<ILogService> logServiceProvider;

  public VccStatisticsAggregator_Factory(
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<Gson> gsonProvider,
      Provider<ILogService> logServiceProvider) {
    this.interactionObjectProvider = interactionObjectProvider;
    this.gsonProvider = gsonProvider;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public VccStatisticsAggregator get() {
    return new VccStatisticsAggregator(
        interactionObjectProvider.get(), gsonProvider.get(), logServiceProvider.get());
  }

  /**
   * Static entry point that only wraps the three providers; it is equivalent to calling the
   * constructor.
   */
  public static VccStatisticsAggregator_Factory create(
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<Gson> gsonProvider,
      Provider<ILogService> logServiceProvider) {
    return new VccStatisticsAggregator_Factory(
        interactionObjectProvider, gsonProvider, logServiceProvider);
  }
}
