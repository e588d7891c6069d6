/*
 * Supplies ClientChannelFactory instances by storing eleven Providers, one per constructor
 * parameter, and resolving them only inside get(). The constructor and the static create() just
 * record the providers, so building this factory triggers none of the dependencies. Each get()
 * call pulls a value from every provider and constructs a new ClientChannelFactory. Although
 * ClientChannelFactory is annotated as a singleton, this class itself caches nothing, so reuse of
 * one instance has to happen outside it.
 */
package com.zennotor.vcc.business.communication;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.util.nio.NioClientProvider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.KawasakiWebSocketFactory;
import com.zennotor.vcc.shared.communication.queueing.ITcpChannelModifierFactory;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.ISessionObject;
import com.zennotor.vcc.shared.interaction.ITimeProvider;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ClientChannelFactory_Factory implements Factory<ClientChannelFactory> {
  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<InteractionConfig> interactionConfigProvider;

  // Named timeProvider without the Provider suffix the other fields use, but like them it holds a
  // Provider, here of ITimeProvider.
  public final Provider<ITimeProvider> timeProvider;

  public final Provider<ISessionObject> sessionObjectProvider;

  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  public final Provider<NioClientProvider> nioClientProvider;

  public final Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider;

  public final Provider<ITcpChannelModifierFactory> channelModifierFactoryProvider;

  public final Provider<ISafeThreadFactory> threadFactoryProvider;

  // This value, like the interaction config, thread factory and WebSocket factory, is stored by
  // ClientChannelFactory's own constructor rather than handed to its super call.
  public final Provider<WebRtcController> webRtcControllerProvider;

  public final Provider<KawasakiWebSocketFactory> kawasakiWebSocketFactoryProvider;

  // No null checks and no provider calls happen here; a null provider surfaces only when get()
  // reaches it.
  public ClientChannelFactory_Factory(Provider<IInteractionObject> interactionObjectProvider,
      Provider<InteractionConfig> interactionConfigProvider, Provider<ITimeProvider> timeProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<NioClientProvider> nioClientProvider,
      Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider,
      Provider<ITcpChannelModifierFactory> channelModifierFactoryProvider,
      Provider<ISafeThreadFactory> threadFactoryProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<KawasakiWebSocketFactory> kawasakiWebSocketFactoryProvider) {
    this.interactionObjectProvider = interactionObjectProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.timeProvider = timeProvider;
    this.sessionObjectProvider = sessionObjectProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.nioClientProvider = nioClientProvider;
    this.vccStatisticsAggregatorProvider = vccStatisticsAggregatorProvider;
    this.channelModifierFactoryProvider = channelModifierFactoryProvider;
    this.threadFactoryProvider = threadFactoryProvider;
    this.webRtcControllerProvider = webRtcControllerProvider;
    this.kawasakiWebSocketFactoryProvider = kawasakiWebSocketFactoryProvider;
  }

  @Override
  public ClientChannelFactory get() {
    // Arguments follow ClientChannelFactory's constructor order exactly, from interaction object
    // and interaction config first to the WebSocket factory last. Each provider is asked once per
    // call, left to right in that order.
    return new ClientChannelFactory(
        interactionObjectProvider.get(),
        interactionConfigProvider.get(),
        timeProvider.get(),
        sessionObjectProvider.get(),
        applicationConfigurationProvider.get(),
        nioClientProvider.get(),
        vccStatisticsAggregatorProvider.get(),
        channelModifierFactoryProvider.get(),
        threadFactoryProvider.get(),
        webRtcControllerProvider.get(),
        kawasakiWebSocketFactoryProvider.get());
  }

  public static ClientChannelFactory_Factory create(
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<ITimeProvider> timeProvider, Provider<ISessionObject> sessionObjectProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<NioClientProvider> nioClientProvider,
      Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider,
      Provider<ITcpChannelModifierFactory> channelModifierFactoryProvider,
      Provider<ISafeThreadFactory> threadFactoryProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<KawasakiWebSocketFactory> kawasakiWebSocketFactoryProvider) {
    // Static entry point with the same argument order and effect as the constructor.
    return new ClientChannelFactory_Factory(interactionObjectProvider, interactionConfigProvider, timeProvider, sessionObjectProvider, applicationConfigurationProvider, nioClientProvider, vccStatisticsAggregatorProvider, channelModifierFactoryProvider, threadFactoryProvider, webRtcControllerProvider, kawasakiWebSocketFactoryProvider);
  }
}
