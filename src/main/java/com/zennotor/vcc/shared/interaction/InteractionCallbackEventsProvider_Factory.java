/*
 * Builds a new InteractionCallbackEventsProvider on each get call by asking each of its six
 * providers for a value and passing them in the order of that class's constructor. The constructor
 * only stores the providers, so dependencies are resolved at each get rather than when the factory
 * is made.
 */
package com.zennotor.vcc.shared.interaction;

import android.content.Context;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.business.IMediaStateProvider;
import com.zennotor.vcc.shared.communication.IChannelFactory;
import com.zennotor.vcc.shared.communication.IInteractionChannelsMonitoring;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;

public final class InteractionCallbackEventsProvider_Factory implements Factory<InteractionCallbackEventsProvider> {
  /**
   * Set once by the constructor; whether each get yields a shared or a fresh dependency depends on
   * how the provider is scoped.
   */
  public final Provider<Context> contextProvider;

  public final Provider<DataContractSerializer> dataSerializerProvider;

  public final Provider<IChannelFactory> channelFactoryProvider;

  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  public final Provider<IMediaStateProvider> mediaStateProvider;

  public final Provider<IInteractionChannelsMonitoring> interactionChannelsMonitoringProvider;

  /**
   * Takes the providers in the same order in which get passes their values on.
   */
  public InteractionCallbackEventsProvider_Factory(Provider<Context> contextProvider,
      Provider<DataContractSerializer> dataSerializerProvider,
      Provider<IChannelFactory> channelFactoryProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<IMediaStateProvider> mediaStateProvider,
      Provider<IInteractionChannelsMonitoring> interactionChannelsMonitoringProvider) {
    this.contextProvider = contextProvider;
    this.dataSerializerProvider = dataSerializerProvider;
    this.channelFactoryProvider = channelFactoryProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.mediaStateProvider = mediaStateProvider;
    this.interactionChannelsMonitoringProvider = interactionChannelsMonitoringProvider;
  }

  @Override
  public InteractionCallbackEventsProvider get() {
    // Every call creates a new instance and nothing is cached here, so the argument order must
    // stay aligned with the constructor it calls.
    return new InteractionCallbackEventsProvider(
        contextProvider.get(),
        dataSerializerProvider.get(),
        channelFactoryProvider.get(),
        interactionEventAggregatorProvider.get(),
        mediaStateProvider.get(),
        interactionChannelsMonitoringProvider.get());
  }

  /**
   * Static alternative to the constructor; it stores the same six providers and, like the
   * constructor, resolves nothing until get.
   */
  public static InteractionCallbackEventsProvider_Factory create(
      Provider<Context> contextProvider,
      Provider<DataContractSerializer> dataSerializerProvider,
      Provider<IChannelFactory> channelFactoryProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<IMediaStateProvider> mediaStateProvider,
      Provider<IInteractionChannelsMonitoring> interactionChannelsMonitoringProvider) {
    return new InteractionCallbackEventsProvider_Factory(contextProvider, dataSerializerProvider, channelFactoryProvider, interactionEventAggregatorProvider, mediaStateProvider, interactionChannelsMonitoringProvider);
  }
}
