package com.zennotor.util.di.component;
import android.media.AudioManager;

import com.ailleron.dagger.internal.DoubleCheck;
import com.ailleron.gson.Gson;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.util.di.module.BaseCoreModule_ProvideAudioAgentGuestPlayer$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideAudioAgentHostPlayer$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideAudioManager$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideAudioStreamer$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideContext$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideCoreFactory$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideDataContractSerializerFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideFilesDirFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideGsonFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideGsonPrettyFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideInitializationState$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideInteractionConfigFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideIonFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideIsDateSeparatorEnabled$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvidePeerConnectionFactory$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideSafeThreadFactoryFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideSchedulerIO$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideSessionObjectFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideTextResourcesProviderFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideThreadFactoryFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideVccMediaProviderFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideVideoAgentGuestPlayerFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideVideoAgentHostPlayerFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideVideoStreamer$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideWebRtcProvider$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideWebRtcVideoStateHelper$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideWebSocketFactory$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideChatServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideClientOperationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideConfigurationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideFileUploadServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideLogServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideMediaServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideOnlineLegitimationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideVccClientSessionServiceFactory;
import com.zennotor.util.di.module.CoreModule;
import com.zennotor.util.di.module.StreamsModule_ProvideCameraChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInteractionClosingEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInteractionInitializedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInteractionStateChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInteractionTypeChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideRoomActivePartiesCollectionChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideScreenOrientationChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideSendWebRtcSignallingDataEventStreamFactory;
import com.zennotor.util.nio.NioClientProvider;
import com.zennotor.util.nio.NioClientProvider_Factory;
import com.zennotor.vcc.android.VideoPreviewRenderer_Factory;
import com.zennotor.vcc.android.business.MediaServicesNotifier;
import com.zennotor.vcc.android.business.MediaServicesNotifier_Factory;
import com.zennotor.vcc.android.business.VccMediaServicesController_Factory;
import com.zennotor.vcc.android.components.chat.list.LivebankChatMessagesList;
import com.zennotor.vcc.android.components.chat.list.LivebankChatMessagesList_Factory;
import com.zennotor.vcc.android.components.chat.receiving.LiveBankFilesReceivingComponent;
import com.zennotor.vcc.android.components.chat.receiving.LiveBankFilesReceivingComponent_Factory;
import com.zennotor.vcc.android.components.chat.sending.LiveBankFilesSendingComponent;
import com.zennotor.vcc.android.components.chat.sending.LiveBankFilesSendingComponent_Factory;
import com.zennotor.vcc.android.components.connectivity.ConnectionInfo_Factory;
import com.zennotor.vcc.android.components.initializing.networking.LivebankSessionInitializationNetworking;
import com.zennotor.vcc.android.components.initializing.networking.LivebankSessionInitializationNetworking_Factory;
import com.zennotor.vcc.android.components.lifecycle.LivebankLifecycleAppStateComponent;
import com.zennotor.vcc.android.components.lifecycle.LivebankLifecycleAppStateComponent_Factory;
import com.zennotor.vcc.android.encoding.video.encoder.Vp8ConfigurationProvider_Factory;
import com.zennotor.vcc.android.events.device.CameraChangedEvent;
import com.zennotor.vcc.android.helpers.WebSocketConnectivityTest_Factory;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.LivebankInteractionStateProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.LivebankInteractionStateProvider_Factory;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.LivebankInteractionTypeProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.LivebankInteractionTypeProvider_Factory;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcController;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcController_Factory;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcInitializer;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcInitializer_Factory;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcObject;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcObject_Factory;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcPresenter;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcPresenter_Factory;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcReceiverCreator;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcReceiverCreator_Factory;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcSenderCreator;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcSenderCreator_Factory;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcSignalling;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcSignalling_Factory;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcStreamReadinessHandler;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcStreamReadinessHandler_Factory;
import com.zennotor.vcc.android.webrtc.providers.WebRtcTurnAuthenticationProvider_Factory;
import com.zennotor.vcc.android.webrtc.providers.WebRtcWaitForVideoDelayProvider_Factory;
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcCompatibilityTest;
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcCompatibilityTest_Factory;
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcTurnUrlManager;
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcTurnUrlManager_Factory;
import com.zennotor.vcc.business.communication.ClientChannelFactory;
import com.zennotor.vcc.business.communication.ClientChannelFactory_Factory;
import com.zennotor.vcc.business.configuration.ClientApplicationConfigurationProvider;
import com.zennotor.vcc.business.configuration.ClientApplicationConfigurationProvider_Factory;
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager_Factory;
import com.zennotor.vcc.shared.communication.InteractionChannelsMonitoring;
import com.zennotor.vcc.shared.communication.InteractionChannelsMonitoring_Factory;
import com.zennotor.vcc.shared.communication.LivebankKawasakiWebSocketFactory;
import com.zennotor.vcc.shared.communication.LivebankKawasakiWebSocketFactory_Factory;
import com.zennotor.vcc.shared.communication.TcpChannelModifierFactory_Factory;
import com.zennotor.vcc.shared.communication.mediaChannels.LivebankMediaChannelsAggregator;
import com.zennotor.vcc.shared.communication.mediaChannels.LivebankMediaChannelsAggregator_Factory;
import com.zennotor.vcc.shared.communication.proxies.CurrentSessionRestMessageInspector;
import com.zennotor.vcc.shared.communication.proxies.CurrentSessionRestMessageInspector_Factory;
import com.zennotor.vcc.shared.communication.proxies.IonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IonWrapper_Factory;
import com.zennotor.vcc.shared.configuration.ClientSystemInfoProvider;
import com.zennotor.vcc.shared.configuration.ClientSystemInfoProvider_Factory;
import com.zennotor.vcc.shared.configuration.StyleProvider_Factory;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;
import com.zennotor.vcc.shared.events.InteractionEventAggregator_Factory;
import com.zennotor.vcc.shared.interaction.ClientInitializationLogicExtension;
import com.zennotor.vcc.shared.interaction.ClientInitializationLogicExtension_Factory;
import com.zennotor.vcc.shared.interaction.InteractionObject;
import com.zennotor.vcc.shared.interaction.InteractionObject_Factory;
import com.zennotor.vcc.shared.interaction.TimeProvider_Factory;
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankClientWindowStateController;
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankClientWindowStateController_Factory;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcReceiverMetrics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcReceiverMetrics_Factory;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcSenderMetrics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcSenderMetrics_Factory;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.RapidAdaptationStatisticsProvider_Factory;
import com.zennotor.vcc.shared.media.audio.AudioDecoderFactory;
import com.zennotor.vcc.shared.media.audio.AudioDecoderFactory_Factory;
import com.zennotor.vcc.shared.media.audio.AudioEncodingSettingsFactory;
import com.zennotor.vcc.shared.media.audio.AudioEncodingSettingsFactory_Factory;
import com.zennotor.vcc.shared.media.audio.AudioStreamControlFactory;
import com.zennotor.vcc.shared.media.audio.AudioStreamControlFactory_Factory;
import com.zennotor.vcc.shared.media.audio.IAudioPlayer;
import com.zennotor.vcc.shared.media.audio.IAudioStreamer;
import com.zennotor.vcc.shared.media.screen.ScreenSharingPlayer_Factory;
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationPresenterProvider;
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationPresenterProvider_Factory;
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationStreamHandler;
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationStreamHandler_Factory;
import com.zennotor.vcc.shared.media.video.CameraProvider;
import com.zennotor.vcc.shared.media.video.CameraProvider_Factory;
import com.zennotor.vcc.shared.media.video.VideoStreamingConfig_Factory;
import com.zennotor.vcc.shared.media.video.VideoSynchronizationLogic_Factory;
import com.zennotor.vcc.shared.media.video.incoming.FileAdaptationStatisticsMonitor;
import com.zennotor.vcc.shared.media.video.incoming.FileAdaptationStatisticsMonitor_Factory;
import com.zennotor.vcc.shared.statistics.VccStatisticsAggregator_Factory;

/**
 * Object graph for the core library. Providers wrapped in DoubleCheck build their object on the
 * first get() and return that same instance for the life of this component. Providers left
 * unwrapped call their factory again on every get().
 */
public final class DaggerCoreComponent implements CoreComponent {
  public Provider<AnnotationPresenterProvider> annotationPresenterProvider;

  public Provider<AnnotationStreamHandler> annotationStreamHandlerProvider;

  public Provider<AudioDecoderFactory> audioDecoderFactoryProvider;

  public Provider<AudioEncodingSettingsFactory> audioEncodingSettingsFactoryProvider;

  public Provider<AudioStreamControlFactory> audioStreamControlFactoryProvider;

  public Provider<CameraProvider> cameraProvider;

  public Provider<ClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public Provider<ClientChannelFactory> clientChannelFactoryProvider;

  public Provider<ClientInitializationLogicExtension> clientInitializationLogicExtensionProvider;

  public Provider<ClientSystemInfoProvider> clientSystemInfoProvider;

  /**
   * Held as the concrete factory type rather than wrapped in DoubleCheck, so every get() builds a
   * new ConnectionInfo from the context.
   */
  public ConnectionInfo_Factory connectionInfoProvider;

  public CoreModule coreModule;

  public Provider<CurrentSessionRestMessageInspector> currentSessionRestMessageInspectorProvider;

  public Provider<FileAdaptationStatisticsMonitor> fileAdaptationStatisticsMonitorProvider;

  public Provider<InteractionChannelsMonitoring> interactionChannelsMonitoringProvider;

  public Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public Provider<InteractionObject> interactionObjectProvider;

  public Provider<IonWrapper> ionWrapperProvider;

  public Provider<LiveBankFilesReceivingComponent> liveBankFilesReceivingComponentProvider;

  public Provider<LiveBankFilesSendingComponent> liveBankFilesSendingComponentProvider;

  public Provider<LivebankChatMessagesList> livebankChatMessagesListProvider;

  public Provider<LivebankClientWindowStateController> livebankClientWindowStateControllerProvider;

  public Provider<LivebankInteractionStateProvider> livebankInteractionStateProvider;

  public Provider<LivebankInteractionTypeProvider> livebankInteractionTypeProvider;

  public Provider<LivebankKawasakiWebSocketFactory> livebankKawasakiWebSocketFactoryProvider;

  public Provider<LivebankLifecycleAppStateComponent> livebankLifecycleAppStateComponentProvider;

  public Provider<LivebankMediaChannelsAggregator> livebankMediaChannelsAggregatorProvider;

  public Provider<LivebankSessionInitializationNetworking> livebankSessionInitializationNetworkingProvider;

  public Provider<LivebankWebRtcCompatibilityTest> livebankWebRtcCompatibilityTestProvider;

  public Provider<LivebankWebRtcController> livebankWebRtcControllerProvider;

  public Provider<LivebankWebRtcInitializer> livebankWebRtcInitializerProvider;

  public Provider<LivebankWebRtcObject> livebankWebRtcObjectProvider;

  public Provider<LivebankWebRtcPresenter> livebankWebRtcPresenterProvider;

  public Provider<LivebankWebRtcReceiverCreator> livebankWebRtcReceiverCreatorProvider;

  public Provider<LivebankWebRtcReceiverMetrics> livebankWebRtcReceiverMetricsProvider;

  public Provider<LivebankWebRtcSenderCreator> livebankWebRtcSenderCreatorProvider;

  public Provider<LivebankWebRtcSenderMetrics> livebankWebRtcSenderMetricsProvider;

  public Provider<LivebankWebRtcSignalling> livebankWebRtcSignallingProvider;

  public Provider<LivebankWebRtcStreamReadinessHandler> livebankWebRtcStreamReadinessHandlerProvider;

  public Provider<LivebankWebRtcTurnUrlManager> livebankWebRtcTurnUrlManagerProvider;

  public Provider<MediaServicesNotifier> mediaServicesNotifierProvider;

  public Provider<NioClientProvider> nioClientProvider;

  /**
   * Host and guest players share the IAudioPlayer type and come from separate module methods. Only
   * the field name tells them apart, so swapping the two fields would silently swap the players.
   */
  public Provider<IAudioPlayer> provideAudioAgentGuestPlayer$libcore_demoDevReleaseProvider;

  public Provider<IAudioPlayer> provideAudioAgentHostPlayer$libcore_demoDevReleaseProvider;

  public Provider<AudioManager> provideAudioManager$libcore_demoDevReleaseProvider;

  public Provider<IAudioStreamer> provideAudioStreamer$libcore_demoDevReleaseProvider;

  public Provider<Observable<CameraChangedEvent>> provideCameraChangedEventStreamProvider;

  /**
   * This service and the two module factories below are kept unscoped. Each get() asks the module
   * again instead of returning a cached instance.
   */
  public BaseServicesCoreModule_ProvideChatServiceFactory provideChatServiceProvider;

  public BaseServicesCoreModule_ProvideClientOperationServiceFactory provideClientOperationServiceProvider;

  public BaseServicesCoreModule_ProvideConfigurationServiceFactory provideConfigurationServiceProvider;

  public BaseCoreModule_ProvideContext$libcore_demoDevReleaseFactory provideContext$libcore_demoDevReleaseProvider;

  public BaseCoreModule_ProvideCoreFactory$libcore_demoDevReleaseFactory provideCoreFactory$libcore_demoDevReleaseProvider;

  public Provider<Gson> provideGsonPrettyProvider;

  /**
   * Wires every provider in dependency order. Each create call stores the provider references it
   * is given at that moment, so a field must be assigned before any later statement passes it on.
   * A field still unset when it is passed on is stored as null and fails only when that dependency
   * is first requested. When reordering, move a statement only below everything it takes as an
   * argument.
   */
  private void initialize(final Builder builder) {
    // Kept so the component can reach the module after initialization. Every provider below reads
    // its module from the builder instead.
    this.coreModule = builder.coreModule;
    // Unscoped: each consumer's get() calls the module's context method again.
    this.provideContext$libcore_demoDevReleaseProvider =
        BaseCoreModule_ProvideContext$libcore_demoDevReleaseFactory.create(builder.coreModule);
    // Wrapping in DoubleCheck makes one Gson shared by Ion, IonWrapper, the serializer and the VP8
    // configuration. Removing the wrapper would give each of them its own instance.
    this.provideGsonProvider = DoubleCheck.provider(BaseCoreModule_ProvideGsonFactory.create(builder.coreModule));
    // Interaction config is unscoped and is passed to most services, so each of those get() calls
    // re-reads it from the module.
    this.provideInteractionConfigProvider =
        BaseCoreModule_ProvideInteractionConfigFactory.create(builder.coreModule);
    // Must follow the Gson and interaction-config assignments, since both are captured here.
    this.provideIonProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideIonFactory.create(
                builder.coreModule, provideGsonProvider, provideInteractionConfigProvider));
    this.ionWrapperProvider =
        DoubleCheck.provider(
            IonWrapper_Factory.create(
                provideContext$libcore_demoDevReleaseProvider, provideGsonProvider, (Provider) provideIonProvider));
    this.provideSessionObjectProvider =
        DoubleCheck.provider(BaseCoreModule_ProvideSessionObjectFactory.create(builder.coreModule));
    this.timeProvider = DoubleCheck.provider(TimeProvider_Factory.create());
    this.provideTextResourcesProvider =
        DoubleCheck.provider(BaseCoreModule_ProvideTextResourcesProviderFactory.create(builder.coreModule));
    this.clientInitializationLogicExtensionProvider =
        DoubleCheck.provider(ClientInitializationLogicExtension_Factory.create());
    // The event aggregator is assigned inside this argument list so that it exists before its
    // first use here. Every later stream, WebRTC and file component reads the same field, so they
    // all share this one cached aggregator. Any new consumer must be placed below this statement.
    this.livebankInteractionStateProvider =
        DoubleCheck.provider(
            LivebankInteractionStateProvider_Factory.create(
                (interactionEventAggregatorProvider =
                    DoubleCheck.provider(InteractionEventAggregator_Factory.create()))));
    this.livebankInteractionTypeProvider =
        DoubleCheck.provider(LivebankInteractionTypeProvider_Factory.create());
    // Depends on the time, text, init-extension, state and type providers. All five must stay
    // above this statement. The cached InteractionObject is shared by most of the graph below.
    this.interactionObjectProvider =
        DoubleCheck.provider(
            InteractionObject_Factory.create(
                (Provider) timeProvider,
                provideTextResourcesProvider,
                (Provider) clientInitializationLogicExtensionProvider,
                (Provider) livebankInteractionStateProvider,
                (Provider) livebankInteractionTypeProvider));
    // Needs the session object and InteractionObject, so it stays below both. It is then handed to
    // every REST service factory that follows.
    this.currentSessionRestMessageInspectorProvider =
        DoubleCheck.provider(
            CurrentSessionRestMessageInspector_Factory.create(
                provideSessionObjectProvider,
                (Provider) interactionObjectProvider,
                provideInteractionConfigProvider));
    this.provideSafeThreadFactoryProvider =
        DoubleCheck.provider(BaseCoreModule_ProvideSafeThreadFactoryFactory.create(builder.coreModule));
    // Like the other REST services below, this one is unscoped and takes the same five arguments.
    // Every get() produces a fresh service built on the shared IonWrapper, config, inspector and
    // thread factory.
    this.provideLogServiceProvider =
        BaseServicesCoreModule_ProvideLogServiceFactory.create(
            builder.coreModule,
            (Provider) ionWrapperProvider,
            provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider,
            provideSafeThreadFactoryProvider);
    // Statistics aggregator is cached, but the log service it receives is unscoped. It therefore
    // holds whichever service instance its own creation fetched.
    this.vccStatisticsAggregatorProvider =
        DoubleCheck.provider(
            VccStatisticsAggregator_Factory.create(
                (Provider) interactionObjectProvider, provideGsonProvider, provideLogServiceProvider));
    // Each event stream is derived from the shared aggregator and cached. Subscribers of one
    // stream type all see the same Observable instance.
    this.provideSendWebRtcSignallingDataEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideSendWebRtcSignallingDataEventStreamFactory.create(
                builder.streamsModule, (Provider) interactionEventAggregatorProvider));
    this.provideInteractionInitializedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideInteractionInitializedEventStreamFactory.create(
                builder.streamsModule, (Provider) interactionEventAggregatorProvider));
    this.provideInteractionTypeChangedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideInteractionTypeChangedEventStreamFactory.create(
                builder.streamsModule, (Provider) interactionEventAggregatorProvider));
    // Unscoped like the log service. Signalling, channel monitoring, the notifier, the media
    // controller and the video players each get their own media service from their own get().
    this.provideMediaServiceProvider =
        BaseServicesCoreModule_ProvideMediaServiceFactory.create(
            builder.coreModule,
            (Provider) ionWrapperProvider,
            provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider,
            provideSafeThreadFactoryProvider);
    this.styleProvider =
        DoubleCheck.provider(StyleProvider_Factory.create(provideContext$libcore_demoDevReleaseProvider));
    // The client application configuration is assigned inline here, which requires styleProvider
    // to be set on the line above. Many later providers read this field, so it must stay before
    // the first of them.
    this.livebankWebRtcTurnUrlManagerProvider =
        DoubleCheck.provider(
            LivebankWebRtcTurnUrlManager_Factory.create(
                (Provider) (
                    clientApplicationConfigurationProvider =
                        DoubleCheck.provider(
                            ClientApplicationConfigurationProvider_Factory.create(
                                provideInteractionConfigProvider,
                                provideContext$libcore_demoDevReleaseProvider,
                                (Provider) styleProvider)))));
    // Needs the TURN URL manager, so it must follow the statement that creates it. Sender and
    // receiver creators receive this provider without a cast.
    this.webRtcTurnAuthenticationProvider =
        DoubleCheck.provider(
            WebRtcTurnAuthenticationProvider_Factory.create(
                (Provider) interactionObjectProvider,
                (Provider) livebankWebRtcTurnUrlManagerProvider,
                (Provider) timeProvider));
    // Signalling is assigned inline, ahead of the readiness handler that consumes it. The sender
    // creator, receiver creator, initializer and controller all reuse this same field later.
    this.livebankWebRtcStreamReadinessHandlerProvider =
        DoubleCheck.provider(
            LivebankWebRtcStreamReadinessHandler_Factory.create(
                (Provider) (
                    livebankWebRtcSignallingProvider =
                        DoubleCheck.provider(
                            LivebankWebRtcSignalling_Factory.create(
                                (Provider) provideSendWebRtcSignallingDataEventStreamProvider,
                                (Provider) interactionObjectProvider,
                                (Provider) provideMediaServiceProvider,
                                (Provider) webRtcTurnAuthenticationProvider))),
                (Provider) livebankWebRtcTurnUrlManagerProvider,
                (Provider) interactionObjectProvider));
    // Plain thread factory, distinct from the safe thread factory given to the REST services. The
    // compatibility test, NIO client, media controller and streamers use this one.
    this.provideThreadFactoryProvider =
        DoubleCheck.provider(BaseCoreModule_ProvideThreadFactoryFactory.create(builder.coreModule));
    this.livebankWebRtcCompatibilityTestProvider =
        DoubleCheck.provider(
            LivebankWebRtcCompatibilityTest_Factory.create(
                (Provider) livebankWebRtcTurnUrlManagerProvider,
                provideThreadFactoryProvider,
                (Provider) webRtcTurnAuthenticationProvider));
    // Unscoped: the files directory is resolved from the context on every get(). Both
    // rapid-adaptation statistics and the cobrowsing upload manager use it.
    this.provideFilesDirProvider =
        BaseCoreModule_ProvideFilesDirFactory.create(
            builder.coreModule, (Provider) provideContext$libcore_demoDevReleaseProvider);
    // Assigned just before its only consumer on the next statement. A separate cached Gson from
    // the one at the top of this method.
    this.provideGsonPrettyProvider =
        DoubleCheck.provider(BaseCoreModule_ProvideGsonPrettyFactory.create(builder.coreModule));
    this.rapidAdaptationStatisticsProvider =
        DoubleCheck.provider(
            RapidAdaptationStatisticsProvider_Factory.create(
                provideFilesDirProvider,
                provideLogServiceProvider,
                (Provider) provideGsonPrettyProvider,
                (Provider) clientApplicationConfigurationProvider));
    this.provideWebRtcProvider$libcore_demoDevReleaseProvider =
        DoubleCheck.provider(BaseCoreModule_ProvideWebRtcProvider$libcore_demoDevReleaseFactory.create(builder.coreModule));
    this.provideWebRtcVideoStateHelper$libcore_demoDevReleaseProvider =
        DoubleCheck.provider(BaseCoreModule_ProvideWebRtcVideoStateHelper$libcore_demoDevReleaseFactory.create(builder.coreModule));
    // Shared cached WebRTC object. The presenter, both creators, the initializer and the
    // controller all operate on this one instance.
    this.livebankWebRtcObjectProvider =
        DoubleCheck.provider(LivebankWebRtcObject_Factory.create());
    // The VP8 configuration is cached and shared by the streaming config and the video streamer.
    this.vp8ConfigurationProvider =
        DoubleCheck.provider(
            Vp8ConfigurationProvider_Factory.create(
                (Provider) clientApplicationConfigurationProvider, (Provider) provideGsonProvider));
    this.videoStreamingConfigProvider =
        DoubleCheck.provider(VideoStreamingConfig_Factory.create((Provider) vp8ConfigurationProvider));
    // Needs the signalling and TURN providers assigned earlier. It must stay above the
    // initializer, which consumes this provider.
    this.livebankWebRtcSenderCreatorProvider =
        DoubleCheck.provider(
            LivebankWebRtcSenderCreator_Factory.create(
                webRtcTurnAuthenticationProvider,
                (Provider) interactionObjectProvider,
                (Provider) livebankWebRtcObjectProvider,
                (Provider) clientApplicationConfigurationProvider,
                (Provider) livebankWebRtcTurnUrlManagerProvider,
                (Provider) interactionEventAggregatorProvider,
                (Provider) livebankWebRtcSignallingProvider));
    // The presenter must exist before the receiver creator and the controller, both of which take
    // it.
    this.livebankWebRtcPresenterProvider =
        DoubleCheck.provider(
            LivebankWebRtcPresenter_Factory.create(
                (Provider) interactionEventAggregatorProvider,
                (Provider) livebankWebRtcObjectProvider));
    this.webRtcWaitForVideoDelayProvider =
        DoubleCheck.provider(WebRtcWaitForVideoDelayProvider_Factory.create());
    // Receiver counterpart of the sender creator. It must likewise precede the initializer.
    this.livebankWebRtcReceiverCreatorProvider =
        DoubleCheck.provider(
            LivebankWebRtcReceiverCreator_Factory.create(
                provideWebRtcProvider$libcore_demoDevReleaseProvider,
                (Provider) livebankWebRtcSignallingProvider,
                (Provider) provideWebRtcVideoStateHelper$libcore_demoDevReleaseProvider,
                (Provider) livebankWebRtcObjectProvider,
                (Provider) interactionObjectProvider,
                (Provider) livebankWebRtcTurnUrlManagerProvider,
                (Provider) livebankWebRtcPresenterProvider,
                (Provider) clientApplicationConfigurationProvider,
                (Provider) webRtcWaitForVideoDelayProvider,
                (Provider) interactionEventAggregatorProvider,
                webRtcTurnAuthenticationProvider));
    this.provideRoomActivePartiesCollectionChangedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideRoomActivePartiesCollectionChangedEventStreamFactory.create(
                builder.streamsModule, (Provider) interactionEventAggregatorProvider));
    // Combines both creators, the readiness handler and the room-parties stream. All of them are
    // assigned above, and the controller below consumes this provider.
    this.livebankWebRtcInitializerProvider =
        DoubleCheck.provider(
            LivebankWebRtcInitializer_Factory.create(
                provideWebRtcProvider$libcore_demoDevReleaseProvider,
                (Provider) livebankWebRtcSignallingProvider,
                (Provider) provideWebRtcVideoStateHelper$libcore_demoDevReleaseProvider,
                (Provider) livebankWebRtcStreamReadinessHandlerProvider,
                (Provider) livebankWebRtcObjectProvider,
                provideContext$libcore_demoDevReleaseProvider,
                (Provider) videoStreamingConfigProvider,
                (Provider) livebankWebRtcSenderCreatorProvider,
                (Provider) livebankWebRtcReceiverCreatorProvider,
                (Provider) provideRoomActivePartiesCollectionChangedEventStreamProvider,
                (Provider) livebankWebRtcTurnUrlManagerProvider));
    // The controller pulls in nearly every WebRTC provider above. It must stay after the
    // initializer and before all consumers: system info, the channel factory, monitoring, the
    // players and the streamers.
    this.livebankWebRtcControllerProvider =
        DoubleCheck.provider(
            LivebankWebRtcController_Factory.create(
                (Provider) provideSendWebRtcSignallingDataEventStreamProvider,
                (Provider) provideInteractionInitializedEventStreamProvider,
                (Provider) provideInteractionTypeChangedEventStreamProvider,
                (Provider) livebankWebRtcStreamReadinessHandlerProvider,
                (Provider) livebankWebRtcCompatibilityTestProvider,
                (Provider) livebankWebRtcTurnUrlManagerProvider,
                (Provider) clientApplicationConfigurationProvider,
                provideInteractionConfigProvider,
                (Provider) rapidAdaptationStatisticsProvider,
                (Provider) provideWebRtcProvider$libcore_demoDevReleaseProvider,
                (Provider) livebankWebRtcInitializerProvider,
                (Provider) livebankWebRtcSignallingProvider,
                (Provider) livebankWebRtcObjectProvider,
                (Provider) livebankWebRtcPresenterProvider));
    this.connectionInfoProvider =
        ConnectionInfo_Factory.create(provideContext$libcore_demoDevReleaseProvider);
    // Needs the WebRTC controller, so it must remain below it. Session initialization networking
    // consumes this provider later.
    this.clientSystemInfoProvider =
        DoubleCheck.provider(
            ClientSystemInfoProvider_Factory.create(
                provideContext$libcore_demoDevReleaseProvider,
                (Provider) livebankWebRtcControllerProvider,
                connectionInfoProvider));
    this.livebankWebRtcSenderMetricsProvider =
        DoubleCheck.provider(LivebankWebRtcSenderMetrics_Factory.create());
    this.providePeerConnectionFactory$libcore_demoDevReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvidePeerConnectionFactory$libcore_demoDevReleaseFactory.create(
                builder.coreModule, (Provider) clientApplicationConfigurationProvider));
    this.provideInteractionStateChangedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideInteractionStateChangedEventStreamFactory.create(
                builder.streamsModule, (Provider) interactionEventAggregatorProvider));
    this.nioClientProvider =
        DoubleCheck.provider(NioClientProvider_Factory.create(provideThreadFactoryProvider));
    // The client application configuration is passed for two parameters. Both resolve to the same
    // cached instance.
    this.tcpChannelModifierFactoryProvider =
        DoubleCheck.provider(
            TcpChannelModifierFactory_Factory.create(
                (Provider) clientApplicationConfigurationProvider,
                (Provider) interactionEventAggregatorProvider,
                (Provider) clientApplicationConfigurationProvider));
    // The WebSocket factory provider is assigned inline and left unscoped, so the cached Kawasaki
    // factory holds the instance fetched when it was created. The connectivity test below reuses
    // this provider.
    this.livebankKawasakiWebSocketFactoryProvider =
        DoubleCheck.provider(
            LivebankKawasakiWebSocketFactory_Factory.create(
                provideWebSocketFactory$libcore_demoDevReleaseProvider =
                    BaseCoreModule_ProvideWebSocketFactory$libcore_demoDevReleaseFactory
                .create(builder.coreModule)));
    // The channel factory needs the NIO client, the TCP modifier, statistics and the WebRTC
    // controller. All of them must be assigned above this statement.
    this.clientChannelFactoryProvider =
        DoubleCheck.provider(
            ClientChannelFactory_Factory.create(
                (Provider) interactionObjectProvider,
                provideInteractionConfigProvider,
                (Provider) timeProvider,
                provideSessionObjectProvider,
                (Provider) clientApplicationConfigurationProvider,
                nioClientProvider,
                (Provider) vccStatisticsAggregatorProvider,
                (Provider) tcpChannelModifierFactoryProvider,
                provideSafeThreadFactoryProvider,
                (Provider) livebankWebRtcControllerProvider,
                (Provider) livebankKawasakiWebSocketFactoryProvider));
    this.interactionChannelsMonitoringProvider =
        DoubleCheck.provider(
            InteractionChannelsMonitoring_Factory.create(
                (Provider) interactionEventAggregatorProvider,
                (Provider) interactionObjectProvider,
                provideMediaServiceProvider,
                (Provider) livebankWebRtcControllerProvider));
    // Media channel aggregation depends on both the channel factory and channel monitoring. The
    // audio and video streamers both share this cached instance.
    this.livebankMediaChannelsAggregatorProvider =
        DoubleCheck.provider(
            LivebankMediaChannelsAggregator_Factory.create(
                (Provider) clientChannelFactoryProvider,
                (Provider) interactionChannelsMonitoringProvider));
    // The serializer is cached and shares the top-level Gson. Audio decoding and encoding
    // settings, stream control, the media controller and both streamers use it.
    this.provideDataContractSerializerProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideDataContractSerializerFactory.create(
                builder.coreModule, (Provider) provideGsonProvider));
    // The annotation presenter is assigned inline before the handler that takes it. The
    // screen-sharing player then depends on this handler.
    this.annotationStreamHandlerProvider =
        DoubleCheck.provider(
            AnnotationStreamHandler_Factory.create(
                (Provider) (
                    annotationPresenterProvider =
                        DoubleCheck.provider(AnnotationPresenterProvider_Factory.create()))));
    this.screenSharingPlayerProvider =
        DoubleCheck.provider(
            ScreenSharingPlayer_Factory.create(
                (Provider) interactionEventAggregatorProvider, (Provider) annotationStreamHandlerProvider));
    this.fileAdaptationStatisticsMonitorProvider =
        DoubleCheck.provider(
            FileAdaptationStatisticsMonitor_Factory.create(
                (Provider) interactionObjectProvider,
                (Provider) clientApplicationConfigurationProvider,
                provideContext$libcore_demoDevReleaseProvider));
    this.provideClientOperationServiceProvider =
        BaseServicesCoreModule_ProvideClientOperationServiceFactory.create(
            builder.coreModule,
            (Provider) ionWrapperProvider,
            provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider,
            provideSafeThreadFactoryProvider);
    // The notifier is cached, but it wraps the unscoped media service provider.
    this.mediaServicesNotifierProvider =
        DoubleCheck.provider(
            MediaServicesNotifier_Factory.create(provideMediaServiceProvider));
    this.provideSchedulerIO$libcore_demoDevReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideSchedulerIO$libcore_demoDevReleaseFactory.create(builder.coreModule));
    // The window state controller must precede the lifecycle component, which is its only consumer
    // here.
    this.livebankClientWindowStateControllerProvider =
        DoubleCheck.provider(
            LivebankClientWindowStateController_Factory.create(
                provideClientOperationServiceProvider,
                (Provider) interactionObjectProvider,
                (Provider) provideSchedulerIO$libcore_demoDevReleaseProvider));
    this.livebankLifecycleAppStateComponentProvider =
        DoubleCheck.provider(
            LivebankLifecycleAppStateComponent_Factory.create(
                (Provider) livebankClientWindowStateControllerProvider));
    // The aggregator is passed for two parameters and the client application configuration for two
    // more. Each pair resolves to one shared cached instance. The VCC media provider is assigned
    // inline and cached.
    this.vccMediaServicesControllerProvider =
        DoubleCheck.provider(
            VccMediaServicesController_Factory.create(
                (Provider) interactionEventAggregatorProvider,
                (Provider) provideInteractionStateChangedEventStreamProvider,
                (Provider) interactionEventAggregatorProvider,
                (Provider) livebankMediaChannelsAggregatorProvider,
                (Provider) interactionObjectProvider,
                provideDataContractSerializerProvider,
                provideThreadFactoryProvider,
                (Provider) screenSharingPlayerProvider,
                (Provider) clientApplicationConfigurationProvider,
                provideMediaServiceProvider,
                (Provider) fileAdaptationStatisticsMonitorProvider,
                (Provider) clientApplicationConfigurationProvider,
                (Provider) rapidAdaptationStatisticsProvider,
                provideClientOperationServiceProvider,
                (Provider) livebankWebRtcControllerProvider,
                mediaServicesNotifierProvider,
                (Provider) livebankLifecycleAppStateComponentProvider,
                (Provider) (
                    provideVccMediaProvider =
                        DoubleCheck.provider(BaseCoreModule_ProvideVccMediaProviderFactory.create(builder.coreModule)))));
    this.livebankWebRtcReceiverMetricsProvider =
        DoubleCheck.provider(LivebankWebRtcReceiverMetrics_Factory.create());
    this.webSocketConnectivityTestProvider =
        DoubleCheck.provider(
            WebSocketConnectivityTest_Factory.create(
                (Provider) livebankKawasakiWebSocketFactoryProvider));
    // A single AudioManager is cached and shared by both audio players.
    this.provideAudioManager$libcore_demoDevReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideAudioManager$libcore_demoDevReleaseFactory.create(builder.coreModule));
    // Audio decoding and video synchronization must be set before the players that take them.
    this.audioDecoderFactoryProvider =
        DoubleCheck.provider(
            AudioDecoderFactory_Factory.create(provideDataContractSerializerProvider));
    this.videoSynchronizationLogicProvider =
        DoubleCheck.provider(VideoSynchronizationLogic_Factory.create());
    // Host and guest audio players take identical dependencies but are separate cached providers.
    // The graph therefore holds two distinct player instances.
    this.provideAudioAgentHostPlayer$libcore_demoDevReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideAudioAgentHostPlayer$libcore_demoDevReleaseFactory.create(
                builder.coreModule,
                (Provider) provideAudioManager$libcore_demoDevReleaseProvider,
                (Provider) audioDecoderFactoryProvider,
                (Provider) clientApplicationConfigurationProvider,
                (Provider) interactionObjectProvider,
                (Provider) videoSynchronizationLogicProvider,
                (Provider) livebankWebRtcControllerProvider));
    this.provideAudioAgentGuestPlayer$libcore_demoDevReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideAudioAgentGuestPlayer$libcore_demoDevReleaseFactory.create(
                builder.coreModule,
                (Provider) provideAudioManager$libcore_demoDevReleaseProvider,
                (Provider) audioDecoderFactoryProvider,
                (Provider) clientApplicationConfigurationProvider,
                (Provider) interactionObjectProvider,
                (Provider) videoSynchronizationLogicProvider,
                (Provider) livebankWebRtcControllerProvider));
    this.provideScreenOrientationChangedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideScreenOrientationChangedEventStreamFactory.create(
                builder.streamsModule, (Provider) interactionEventAggregatorProvider));
    // Host and guest video players likewise share dependencies but are cached separately. Both
    // need the orientation stream assigned just above.
    this.provideVideoAgentHostPlayerProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideVideoAgentHostPlayerFactory.create(
                builder.coreModule,
                (Provider) vccStatisticsAggregatorProvider,
                (Provider) videoSynchronizationLogicProvider,
                provideThreadFactoryProvider,
                (Provider) provideScreenOrientationChangedEventStreamProvider,
                provideMediaServiceProvider,
                (Provider) interactionObjectProvider,
                (Provider) livebankWebRtcControllerProvider));
    this.provideVideoAgentGuestPlayerProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideVideoAgentGuestPlayerFactory.create(
                builder.coreModule,
                (Provider) vccStatisticsAggregatorProvider,
                (Provider) videoSynchronizationLogicProvider,
                provideThreadFactoryProvider,
                (Provider) provideScreenOrientationChangedEventStreamProvider,
                provideMediaServiceProvider,
                (Provider) interactionObjectProvider,
                (Provider) livebankWebRtcControllerProvider));
    // Encoding settings must come before stream control, and both must come before the audio
    // streamer that takes them.
    this.audioEncodingSettingsFactoryProvider =
        DoubleCheck.provider(
            AudioEncodingSettingsFactory_Factory.create(
                (Provider) interactionObjectProvider, provideDataContractSerializerProvider));
    this.audioStreamControlFactoryProvider =
        DoubleCheck.provider(
            AudioStreamControlFactory_Factory.create(
                audioEncodingSettingsFactoryProvider, provideDataContractSerializerProvider));
    this.provideAudioStreamer$libcore_demoDevReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideAudioStreamer$libcore_demoDevReleaseFactory.create(
                builder.coreModule,
                provideContext$libcore_demoDevReleaseProvider,
                (Provider) livebankMediaChannelsAggregatorProvider,
                provideThreadFactoryProvider,
                (Provider) audioEncodingSettingsFactoryProvider,
                (Provider) audioStreamControlFactoryProvider,
                provideDataContractSerializerProvider,
                (Provider) interactionObjectProvider,
                (Provider) livebankWebRtcControllerProvider));
    this.cameraProvider = DoubleCheck.provider(CameraProvider_Factory.create());
    this.videoPreviewRendererProvider =
        DoubleCheck.provider(VideoPreviewRenderer_Factory.create());
    this.provideCameraChangedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideCameraChangedEventStreamFactory.create(
                builder.streamsModule, (Provider) interactionEventAggregatorProvider));
    // The video streamer needs the camera, the preview renderer, the camera-changed stream and the
    // VP8 configuration. All of them are assigned immediately above or earlier.
    this.provideVideoStreamer$libcore_demoDevReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideVideoStreamer$libcore_demoDevReleaseFactory.create(
                builder.coreModule,
                provideContext$libcore_demoDevReleaseProvider,
                (Provider) livebankMediaChannelsAggregatorProvider,
                (Provider) videoStreamingConfigProvider,
                provideDataContractSerializerProvider,
                (Provider) vccStatisticsAggregatorProvider,
                (Provider) cameraProvider,
                (Provider) videoPreviewRendererProvider,
                provideThreadFactoryProvider,
                provideCameraChangedEventStreamProvider,
                (Provider) provideScreenOrientationChangedEventStreamProvider,
                (Provider) vp8ConfigurationProvider,
                (Provider) interactionObjectProvider,
                (Provider) livebankWebRtcControllerProvider,
                (Provider) clientApplicationConfigurationProvider));
    // Cached state object, not passed to any other provider in this method.
    this.provideInitializationState$libcore_demoDevReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideInitializationState$libcore_demoDevReleaseFactory.create(
                builder.coreModule));
    this.provideVccClientSessionServiceProvider =
        BaseServicesCoreModule_ProvideVccClientSessionServiceFactory.create(
            builder.coreModule,
            (Provider) ionWrapperProvider,
            provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider,
            provideSafeThreadFactoryProvider);
    this.provideConfigurationServiceProvider =
        BaseServicesCoreModule_ProvideConfigurationServiceFactory.create(
            builder.coreModule,
            (Provider) ionWrapperProvider,
            provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider,
            provideSafeThreadFactoryProvider);
    // Session initialization networking needs the session and configuration services, both
    // unscoped and both assigned above. It also needs the client system info.
    this.livebankSessionInitializationNetworkingProvider =
        DoubleCheck.provider(
            LivebankSessionInitializationNetworking_Factory.create(
                provideVccClientSessionServiceProvider,
                provideInteractionConfigProvider,
                (Provider) clientSystemInfoProvider,
                (Provider) clientApplicationConfigurationProvider,
                provideConfigurationServiceProvider));
    this.provideChatServiceProvider =
        BaseServicesCoreModule_ProvideChatServiceFactory.create(
            builder.coreModule,
            (Provider) ionWrapperProvider,
            provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider,
            provideSafeThreadFactoryProvider);
    // The core factory is unscoped. The date-separator provider receives it, and neither result is
    // cached.
    this.provideCoreFactory$libcore_demoDevReleaseProvider =
        BaseCoreModule_ProvideCoreFactory$libcore_demoDevReleaseFactory.create(builder.coreModule);
    this.provideIsDateSeparatorEnabled$libcore_demoDevReleaseProvider =
        BaseCoreModule_ProvideIsDateSeparatorEnabled$libcore_demoDevReleaseFactory.create(
            builder.coreModule, provideCoreFactory$libcore_demoDevReleaseProvider);
    this.livebankChatMessagesListProvider =
        DoubleCheck.provider(
            LivebankChatMessagesList_Factory.create(
                provideIsDateSeparatorEnabled$libcore_demoDevReleaseProvider));
    this.liveBankFilesReceivingComponentProvider =
        DoubleCheck.provider(
            LiveBankFilesReceivingComponent_Factory.create(
                (Provider) interactionEventAggregatorProvider));
    // The closing stream and both upload-related services must exist before the upload manager
    // that combines them.
    this.provideInteractionClosingEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideInteractionClosingEventStreamFactory.create(
                builder.streamsModule, (Provider) interactionEventAggregatorProvider));
    this.provideFileUploadServiceProvider =
        BaseServicesCoreModule_ProvideFileUploadServiceFactory.create(
            builder.coreModule,
            (Provider) ionWrapperProvider,
            provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider,
            provideSafeThreadFactoryProvider);
    this.provideOnlineLegitimationServiceProvider =
        BaseServicesCoreModule_ProvideOnlineLegitimationServiceFactory.create(
            builder.coreModule,
            (Provider) ionWrapperProvider,
            provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider,
            provideSafeThreadFactoryProvider);
    // The aggregator is passed for two parameters here, both resolving to the same cached
    // instance. The sending component below depends on this manager.
    this.vccCobrowsingFileUploadManagerProvider =
        DoubleCheck.provider(
            VccCobrowsingFileUploadManager_Factory.create(
                (Provider) provideFilesDirProvider,
                (Provider) interactionEventAggregatorProvider,
                (Provider) interactionEventAggregatorProvider,
                provideInteractionClosingEventStreamProvider,
                provideFileUploadServiceProvider,
                provideOnlineLegitimationServiceProvider));
    this.liveBankFilesSendingComponentProvider =
        DoubleCheck.provider(
            LiveBankFilesSendingComponent_Factory.create(
                (Provider) interactionEventAggregatorProvider,
                (Provider) vccCobrowsingFileUploadManagerProvider));
  }

}
