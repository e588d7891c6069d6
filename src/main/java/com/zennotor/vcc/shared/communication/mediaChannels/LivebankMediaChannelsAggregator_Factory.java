/*
 * Builds a LivebankMediaChannelsAggregator from two injected providers. get asks each provider for
 * a value on every call and passes them to the constructor, channel factory first and monitoring
 * second. The static create method only wraps the providers in a new factory, so none is queried
 * until get runs.
 */
package com.zennotor.vcc.shared.communication.mediaChannels;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.IChannelFactory;
import com.zennotor.vcc.shared.communication.IInteractionChannelsMonitoring;

public final class LivebankMediaChannelsAggregator_Factory implements Factory<LivebankMediaChannelsAggregator> {
  public final Provider<IChannelFactory> channelFactoryProvider;

  public final Provider<IInteractionChannelsMonitoring> interactionChannelsMonitoringProvider;

  public LivebankMediaChannelsAggregator_Factory(Provider<IChannelFactory> channelFactoryProvider,
      Provider<IInteractionChannelsMonitoring> interactionChannelsMonitoringProvider) {
    this.channelFactoryProvider = channelFactoryProvider;
    this.interactionChannelsMonitoringProvider = interactionChannelsMonitoringProvider;
  }

  @Override
  public LivebankMediaChannelsAggregator get() {
    // Each call builds a new aggregator and queries both providers again. Reuse of the channel
    // factory or monitoring object across aggregators depends entirely on the Provider instances
    // supplied.
    return new LivebankMediaChannelsAggregator(channelFactoryProvider.get(), interactionChannelsMonitoringProvider.get());
  }

  /**
   * Same result as the constructor; the argument order must match it, with the channel factory
   * provider first.
   */
  public static LivebankMediaChannelsAggregator_Factory create(
      Provider<IChannelFactory> channelFactoryProvider,
      Provider<IInteractionChannelsMonitoring> interactionChannelsMonitoringProvider) {
    return new LivebankMediaChannelsAggregator_Factory(channelFactoryProvider, interactionChannelsMonitoringProvider);
  }
}
