/*
 * Builds VccMediaServicesController objects from eighteen Provider dependencies supplied once at
 * construction. The constructor and the static create method only store the providers. Each get()
 * call then asks every provider for a value and passes the eighteen results, in a fixed order, to
 * the controller's constructor. The factory keeps no reference to the controllers it builds, so
 * any reuse or sharing of a controller has to be arranged by whatever holds this factory.
 */
package com.zennotor.vcc.android.business;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.communication.service.IMediaService;
import com.zennotor.vcc.shared.configuration.IMediaConfiguration;
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent;
import com.zennotor.vcc.shared.media.adaptation.IAdaptationStatisticsMonitor;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.IRapidAdaptationStatistics;
import com.zennotor.vcc.shared.media.screen.IScreenSharingPlayer;

import java.util.concurrent.ThreadFactory;

/**
 * Stateless apart from its final provider fields, so one factory can be shared and get() called as
 * often as needed.
 */
public final class VccMediaServicesController_Factory implements Factory<VccMediaServicesController> {
  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  /**
   * The event stream itself comes from a provider, so the controller gets whatever Observable that
   * binding returns each time get() runs, either a shared stream or a new one.
   */
  public final Provider<Observable<InteractionStateChangedEvent>> interactionStateChangedEventStreamProvider;

  public final Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider;

  public final Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<DataContractSerializer> dataContractSerializerProvider;

  /**
   * Supplies the java.util.concurrent ThreadFactory handed to the controller, which it can use to
   * create its threads.
   */
  public final Provider<ThreadFactory> threadFactoryProvider;

  public final Provider<IScreenSharingPlayer> screenSharingPlayerProvider;

  public final Provider<IMediaConfiguration> mediaConfigurationProvider;

  public final Provider<IMediaService> mediaServiceProxyProvider;

  public final Provider<IAdaptationStatisticsMonitor> adaptationStatisticsMonitorProvider;

  public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public final Provider<IRapidAdaptationStatistics> rapidAdaptationStatisticsProvider;

  public final Provider<IClientOperationService> clientOperationServiceProvider;

  public final Provider<WebRtcController> webRtcControllerProvider;

  public final Provider<MediaServicesNotifier> mediaServicesNotifierProvider;

  public final Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider;

  /**
   * Same kind of Provider as the other fields, but named without the Provider suffix; it supplies
   * the IVccMediaProvider passed as the controller's last constructor argument.
   */
  public final Provider<IVccMediaProvider> mediaProvider;

  /**
   * Only stores references and resolves nothing, so a provider that would fail is not noticed
   * until get() runs. All eighteen parameter types differ, so if create passed its arguments in
   * the wrong order, compilation would fail rather than fields being mixed up.
   */
  public VccMediaServicesController_Factory(
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<Observable<InteractionStateChangedEvent>> interactionStateChangedEventStreamProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
      Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<DataContractSerializer> dataContractSerializerProvider,
      Provider<ThreadFactory> threadFactoryProvider,
      Provider<IScreenSharingPlayer> screenSharingPlayerProvider,
      Provider<IMediaConfiguration> mediaConfigurationProvider,
      Provider<IMediaService> mediaServiceProxyProvider,
      Provider<IAdaptationStatisticsMonitor> adaptationStatisticsMonitorProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<IRapidAdaptationStatistics> rapidAdaptationStatisticsProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<MediaServicesNotifier> mediaServicesNotifierProvider,
      Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider,
      Provider<IVccMediaProvider> mediaProvider) {
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.interactionStateChangedEventStreamProvider = interactionStateChangedEventStreamProvider;
    this.channelsReconnectEventsProvider = channelsReconnectEventsProvider;
    this.mediaChannelsAggregatorProvider = mediaChannelsAggregatorProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.dataContractSerializerProvider = dataContractSerializerProvider;
    this.threadFactoryProvider = threadFactoryProvider;
    this.screenSharingPlayerProvider = screenSharingPlayerProvider;
    this.mediaConfigurationProvider = mediaConfigurationProvider;
    this.mediaServiceProxyProvider = mediaServiceProxyProvider;
    this.adaptationStatisticsMonitorProvider = adaptationStatisticsMonitorProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.rapidAdaptationStatisticsProvider = rapidAdaptationStatisticsProvider;
    this.clientOperationServiceProvider = clientOperationServiceProvider;
    this.webRtcControllerProvider = webRtcControllerProvider;
    this.mediaServicesNotifierProvider = mediaServicesNotifierProvider;
    this.lifecycleAppStateComponentProvider = lifecycleAppStateComponentProvider;
    this.mediaProvider = mediaProvider;
  }

  /**
   * Every call resolves all eighteen providers and returns a new controller; nothing is cached.
   * Java evaluates the arguments left to right, so the providers are called in the order written.
   * If one throws, no controller is built, although values from the earlier providers may already
   * have been created. The argument order must match the parameter order of
   * VccMediaServicesController's constructor, and a new dependency needs a field, a constructor
   * parameter, a create parameter and a get() argument, all in the same position.
   */
  @Override
  public VccMediaServicesController get() {
    return new VccMediaServicesController(interactionEventAggregatorProvider.get(), interactionStateChangedEventStreamProvider.get(), channelsReconnectEventsProvider.get(), mediaChannelsAggregatorProvider.get(), interactionObjectProvider.get(), dataContractSerializerProvider.get(), threadFactoryProvider.get(), screenSharingPlayerProvider.get(), mediaConfigurationProvider.get(), mediaServiceProxyProvider.get(), adaptationStatisticsMonitorProvider.get(), clientApplicationConfigurationProvider.get(), rapidAdaptationStatisticsProvider.get(), clientOperationServiceProvider.get(), webRtcControllerProvider.get(), mediaServicesNotifierProvider.get(), lifecycleAppStateComponentProvider.get(), mediaProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor with the same eighteen providers in the
   * same order. It resolves nothing, so building the object that wires this factory stays cheap
   * however costly the dependencies are.
   */
  public static VccMediaServicesController_Factory create(
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<Observable<InteractionStateChangedEvent>> interactionStateChangedEventStreamProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
      Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<DataContractSerializer> dataContractSerializerProvider,
      Provider<ThreadFactory> threadFactoryProvider,
      Provider<IScreenSharingPlayer> screenSharingPlayerProvider,
      Provider<IMediaConfiguration> mediaConfigurationProvider,
      Provider<IMediaService> mediaServiceProxyProvider,
      Provider<IAdaptationStatisticsMonitor> adaptationStatisticsMonitorProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<IRapidAdaptationStatistics> rapidAdaptationStatisticsProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<MediaServicesNotifier> mediaServicesNotifierProvider,
      Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider,
      Provider<IVccMediaProvider> mediaProvider) {
    return new VccMediaServicesController_Factory(interactionEventAggregatorProvider, interactionStateChangedEventStreamProvider, channelsReconnectEventsProvider, mediaChannelsAggregatorProvider, interactionObjectProvider, dataContractSerializerProvider, threadFactoryProvider, screenSharingPlayerProvider, mediaConfigurationProvider, mediaServiceProxyProvider, adaptationStatisticsMonitorProvider, clientApplicationConfigurationProvider, rapidAdaptationStatisticsProvider, clientOperationServiceProvider, webRtcControllerProvider, mediaServicesNotifierProvider, lifecycleAppStateComponentProvider, mediaProvider);
  }
}
