package com.zennotor.util.di.component;

import com.ailleron.dagger.internal.DoubleCheck;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.util.di.module.BaseCoreModule_ProvidePresentationArrowTranslator$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.CoreModule;
import com.zennotor.util.di.module.StreamsModule_ProvideApplicationErrorEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideAudioOutputChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideClientAppSettingsEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideCobrowsingMakeScreenShotEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideDisplayHintEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideExtendKeepAliveEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideExtendSessionEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideFrameResolutionChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInitializationLogicEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInteractionCreationFailedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideOnlineLegitimationEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideOnlineLegitimationStartRequestEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvidePhoneStateEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvidePresentationToolChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideRemoteLoggerErrorActivityEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideSecondPartyConfigurationChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideServiceStateChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideSessionExpiredEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideSessionInitializationFailedEventStreamFactory;
import com.zennotor.vcc.android.ChatHeadService;
import com.zennotor.vcc.android.ChatHeadService_MembersInjector;
import com.zennotor.vcc.android.activities.opengl.GlYuvRenderer;
import com.zennotor.vcc.android.activities.opengl.GlYuvRenderer_MembersInjector;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.components.audio.LiveBankAudioComponent;
import com.zennotor.vcc.android.components.chat.LivebankChatComponent;
import com.zennotor.vcc.android.components.conference.LivebankConferenceComponent;
import com.zennotor.vcc.android.components.survey.LiveBankChatSurveyComponent;
import com.zennotor.vcc.android.components.video.LivebankVideoComponent;
import com.zennotor.vcc.android.events.ApplicationErrorEvent;
import com.zennotor.vcc.android.events.RemoteLoggerErrorActivityEvent;
import com.zennotor.vcc.android.events.av.FrameResolutionChangedEvent;
import com.zennotor.vcc.android.events.av.SecondPartyConfigurationChangedEvent;
import com.zennotor.vcc.android.events.av.ServiceStateChangedEvent;
import com.zennotor.vcc.android.events.citi.sessionmanagement.ExtendKeepAliveEvent;
import com.zennotor.vcc.android.events.citi.sessionmanagement.ExtendSessionEvent;
import com.zennotor.vcc.android.events.device.AudioOutputChangedEvent;
import com.zennotor.vcc.android.events.device.PhoneStateEvent;
import com.zennotor.vcc.android.events.files.CobrowsingMakeScreenShotEvent;
import com.zennotor.vcc.android.events.initialization.ClientAppSettingsEvent;
import com.zennotor.vcc.android.events.initialization.SessionInitializationFailedEvent;
import com.zennotor.vcc.android.events.interaction.InteractionCreationFailedEvent;
import com.zennotor.vcc.android.events.interaction.SessionExpiredEvent;
import com.zennotor.vcc.android.events.interaction.initialization.InitializationLogicEvent;
import com.zennotor.vcc.android.events.onlinelegitimation.DisplayHintEvent;
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent;
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationStartRequestEvent;
import com.zennotor.vcc.android.events.presentation.PresentationToolChangedEvent;
import com.zennotor.vcc.android.feature.interactionView.LivebankUploadListenerProvider;
import com.zennotor.vcc.android.feature.interactionView.LivebankUploadListenerProvider_Factory;
import com.zennotor.vcc.android.feature.interactionView.audio.interactor.LivebankAudioInteractor;
import com.zennotor.vcc.android.feature.interactionView.audio.interactor.LivebankAudioInteractor_Factory;
import com.zennotor.vcc.android.feature.interactionView.chat.interactor.LivebankChatInteractor;
import com.zennotor.vcc.android.feature.interactionView.chat.interactor.LivebankChatInteractor_Factory;
import com.zennotor.vcc.android.feature.interactionView.chat.interactor.LivebankChatMessagesInteractor;
import com.zennotor.vcc.android.feature.interactionView.chat.interactor.LivebankChatMessagesInteractor_Factory;
import com.zennotor.vcc.android.feature.interactionView.navigation.LivebankInteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.LivebankInteractionNavigatorProvider_Factory;
import com.zennotor.vcc.android.feature.interactionView.presentation.interactor.LivebankPresentationInteractor;
import com.zennotor.vcc.android.feature.interactionView.presentation.interactor.LivebankPresentationInteractor_Factory;
import com.zennotor.vcc.android.helpers.CpuAndMemoryAndGcStatusAsyncTask;
import com.zennotor.vcc.android.helpers.CpuAndMemoryAndGcStatusAsyncTask_MembersInjector;
import com.zennotor.vcc.android.helpers.KawasakiWebSocketDataReceiveTest;
import com.zennotor.vcc.android.helpers.KawasakiWebSocketDataReceiveTest_Factory;
import com.zennotor.vcc.android.helpers.PresentationArrowTranslator;
import com.zennotor.vcc.android.receivers.ConnectivityTypeChangedBroadcastReceiver;
import com.zennotor.vcc.android.receivers.ConnectivityTypeChangedBroadcastReceiver_Factory;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcController;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcProvider;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcProvider_MembersInjector;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcConnectionStatsProvider;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcConnectionStatsProvider_MembersInjector;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcSender;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcSender_MembersInjector;
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager;
import com.zennotor.vcc.shared.business.file.VccFileDownloadManager;
import com.zennotor.vcc.shared.communication.LivebankKawasakiWebSocketFactory;
import com.zennotor.vcc.shared.configuration.ClientSystemInfoProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.ClientInitializationLogic;
import com.zennotor.vcc.shared.interaction.ClientInitializationLogic_MembersInjector;
import com.zennotor.vcc.shared.interaction.InteractionObject;
import com.zennotor.vcc.shared.interaction.avatars.LivebankAvatarProvider;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcReceiverMetrics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcSenderMetrics;
import com.zennotor.vcc.shared.statistics.VccStatisticsAggregator;

import org.webrtc.PeerConnectionFactory;

/**
 * Dagger component implementation. Every provider is a public field so the component's methods can
 * read them, and most are wrapped so each binding is created at most once per component instance.
 */
public final class DaggerCoreComponent implements CoreComponent {
  public Provider<KawasakiWebSocketDataReceiveTest>
      kawasakiWebSocketDataReceiveTestProvider;

  public Provider<InteractionObject> interactionObjectProvider;

  public Provider<LivebankKawasakiWebSocketFactory>
      livebankKawasakiWebSocketFactoryProvider;

  public Provider<ClientSystemInfoProvider> clientSystemInfoProvider;

  public Provider<LiveBankFilesManager> liveBankFilesManagerProvider;

  public Provider<LivebankWebRtcController> livebankWebRtcControllerProvider;

  public Provider<InteractionEventAggregator>
      interactionEventAggregatorProvider;

  public Provider<LivebankInteractionNavigatorProvider>
      livebankInteractionNavigatorProvider;

  public Provider<VccMediaServicesController> vccMediaServicesControllerProvider;

  public Provider<LivebankWebRtcReceiverMetrics>
      livebankWebRtcReceiverMetricsProvider;

  public Provider<LivebankWebRtcSenderMetrics> livebankWebRtcSenderMetricsProvider;

  public Provider<PeerConnectionFactory> providePeerConnectionFactory$libcore_demoDevReleaseProvider;

  public Provider<VccFileDownloadManager> vccFileDownloadManagerProvider;

  public Provider<LivebankUploadListenerProvider>
      livebankUploadListenerProvider;

  public Provider<ITextResourcesProvider> provideTextResourcesProvider;

  public Provider<LivebankChatComponent> livebankChatComponentProvider;

  public Provider<LiveBankChatSurveyComponent>
      liveBankChatSurveyComponentProvider;

  public Provider<LivebankConferenceComponent>
      livebankConferenceComponentProvider;

  public Provider<LivebankChatMessagesInteractor>
      livebankChatMessagesInteractorProvider;

  public Provider<LivebankChatInteractor> livebankChatInteractorProvider;

  public Provider<LiveBankAudioComponent> liveBankAudioComponentProvider;

  public Provider<LivebankAudioInteractor> livebankAudioInteractorProvider;

  public Provider<LivebankVideoComponent> livebankVideoComponentProvider;

  /**
   * Holds the translator cached by DoubleCheck. It is assigned at the top of initialize3.
   */
  public Provider<PresentationArrowTranslator>
      providePresentationArrowTranslator$libcore_demoDevReleaseProvider;

  public Provider<LivebankPresentationInteractor>
      livebankPresentationInteractorProvider;

  public Provider<ConnectivityTypeChangedBroadcastReceiver>
      connectivityTypeChangedBroadcastReceiverProvider;

  public Provider<LivebankAvatarProvider> livebankAvatarProvider;

  public Provider<VccStatisticsAggregator> vccStatisticsAggregatorProvider;

  public Provider<Observable<ClientAppSettingsEvent>>
      provideClientAppSettingsEventStreamProvider;

  public Provider<Observable<InitializationLogicEvent>>
      provideInitializationLogicEventStreamProvider;

  public Provider<Observable<SessionExpiredEvent>>
      provideSessionExpiredEventStreamProvider;

  public Provider<Observable<InteractionCreationFailedEvent>>
      provideInteractionCreationFailedEventStreamProvider;

  public Provider<Observable<SessionInitializationFailedEvent>>
      provideSessionInitializationFailedEventStreamProvider;

  public Provider<Observable<OnlineLegitimationEvent>>
      provideOnlineLegitimationEventStreamProvider;

  public Provider<Observable<FrameResolutionChangedEvent>>
      provideFrameResolutionChangedEventStreamProvider;

  public Provider<Observable<ServiceStateChangedEvent>>
      provideServiceStateChangedEventStreamProvider;

  public Provider<Observable<SecondPartyConfigurationChangedEvent>>
      provideSecondPartyConfigurationChangedEventStreamProvider;

  public Provider<Observable<OnlineLegitimationStartRequestEvent>>
      provideOnlineLegitimationStartRequestEventStreamProvider;

  public Provider<Observable<DisplayHintEvent>>
      provideDisplayHintEventStreamProvider;

  public Provider<Observable<ApplicationErrorEvent>>
      provideApplicationErrorEventStreamProvider;

  public Provider<Observable<RemoteLoggerErrorActivityEvent>>
      provideRemoteLoggerErrorActivityEventStreamProvider;

  public Provider<Observable<AudioOutputChangedEvent>>
      provideAudioOutputChangedEventStreamProvider;

  public Provider<Observable<PhoneStateEvent>>
      providePhoneStateEventStreamProvider;

  public Provider<Observable<ExtendKeepAliveEvent>>
      provideExtendKeepAliveEventStreamProvider;

  public Provider<Observable<ExtendSessionEvent>>
      provideExtendSessionEventStreamProvider;

  public Provider<Observable<CobrowsingMakeScreenShotEvent>>
      provideCobrowsingMakeScreenShotEventStreamProvider;

  public Provider<Observable<PresentationToolChangedEvent>>
      providePresentationToolChangedEventStreamProvider;

  /**
   * initialize3 reads the module from the builder rather than from this field.
   */
  public CoreModule coreModule;

  /**
   * Wires the scoped providers in this step. Each factory receives the current value of each
   * provider field it is passed, not a later one. So every field read here must already hold its
   * provider before this method runs. A field assigned only afterwards would leave the factory
   * holding null.
   */
  private void initialize3(final Builder builder) {
    // DoubleCheck.provider caches the first result of the wrapped factory, and later get() calls
    // return that same object. The translator therefore lives exactly as long as this component.
    // It is built from builder.coreModule, not from the coreModule field.
    this.providePresentationArrowTranslator$libcore_demoDevReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvidePresentationArrowTranslator$libcore_demoDevReleaseFactory.create(
                builder.coreModule));
    // Reads livebankKawasakiWebSocketFactoryProvider, which this method never assigns. It has to
    // be set before initialize3 is called.
    this.kawasakiWebSocketDataReceiveTestProvider =
        DoubleCheck.provider(
            KawasakiWebSocketDataReceiveTest_Factory.create(
                (Provider) livebankKawasakiWebSocketFactoryProvider));
    // The factory takes no arguments, so this can be assigned in any position. It must still come
    // before the interactors below that read it.
    this.livebankInteractionNavigatorProvider =
        DoubleCheck.provider(
            LivebankInteractionNavigatorProvider_Factory.create());
    // Like the navigator, this has no inputs but must be assigned before
    // livebankChatInteractorProvider is built.
    this.livebankUploadListenerProvider =
        DoubleCheck.provider(LivebankUploadListenerProvider_Factory.create());
    // Placed before the chat interactor, which takes this provider as an argument. The text
    // resources, chat, survey and conference providers must already be assigned when this line
    // runs.
    this.livebankChatMessagesInteractorProvider =
        DoubleCheck.provider(
            LivebankChatMessagesInteractor_Factory.create(
                provideTextResourcesProvider,
                (Provider) livebankChatComponentProvider,
                (Provider) liveBankChatSurveyComponentProvider,
                (Provider) livebankConferenceComponentProvider));
    // Must stay below the assignments of livebankInteractionNavigatorProvider,
    // livebankUploadListenerProvider and livebankChatMessagesInteractorProvider. Those fields are
    // set earlier in this method and are read here by value. Moving this block above them would
    // pass null into the factory.
    this.livebankChatInteractorProvider =
        DoubleCheck.provider(
            LivebankChatInteractor_Factory.create(
                (Provider) livebankInteractionNavigatorProvider,
                (Provider) vccFileDownloadManagerProvider,
                liveBankFilesManagerProvider,
                (Provider) livebankUploadListenerProvider,
                (Provider) livebankChatMessagesInteractorProvider,
                (Provider) livebankConferenceComponentProvider));
    // Reuses livebankInteractionNavigatorProvider from above, so this interactor and the chat
    // interactor share the same navigator instance.
    this.livebankAudioInteractorProvider =
        DoubleCheck.provider(
            LivebankAudioInteractor_Factory.create(
                (Provider) livebankInteractionNavigatorProvider,
                (Provider) liveBankAudioComponentProvider,
                (Provider) interactionEventAggregatorProvider,
                (Provider) livebankAvatarProvider,
                (Provider) livebankChatComponentProvider));
    // Shares the navigator, chat, audio and video component providers with the other interactors.
    // Through DoubleCheck, all of them see the same component instances.
    this.livebankPresentationInteractorProvider =
        DoubleCheck.provider(
            LivebankPresentationInteractor_Factory.create(
                (Provider) livebankInteractionNavigatorProvider,
                (Provider) livebankChatComponentProvider,
                (Provider) liveBankAudioComponentProvider,
                (Provider) livebankVideoComponentProvider,
                (Provider) interactionObjectProvider));
    // No inputs. Cached so that all injection points receive the same receiver instance.
    this.connectivityTypeChangedBroadcastReceiverProvider =
        DoubleCheck.provider(
            ConnectivityTypeChangedBroadcastReceiver_Factory.create());
    // Each event stream below comes from builder.streamsModule together with
    // interactionEventAggregatorProvider. Wrapping in DoubleCheck means each Observable is created
    // once per component, so every subscriber gets the same stream object.
    // interactionEventAggregatorProvider must be assigned before this line.
    this.provideClientAppSettingsEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideClientAppSettingsEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    this.provideInitializationLogicEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideInitializationLogicEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    this.provideSessionExpiredEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideSessionExpiredEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    this.provideInteractionCreationFailedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideInteractionCreationFailedEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    this.provideSessionInitializationFailedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideSessionInitializationFailedEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    this.provideOnlineLegitimationEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideOnlineLegitimationEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    this.provideFrameResolutionChangedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideFrameResolutionChangedEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    this.provideServiceStateChangedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideServiceStateChangedEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    this.provideSecondPartyConfigurationChangedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideSecondPartyConfigurationChangedEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    this.provideOnlineLegitimationStartRequestEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideOnlineLegitimationStartRequestEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    this.provideDisplayHintEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideDisplayHintEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    this.provideApplicationErrorEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideApplicationErrorEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    this.provideRemoteLoggerErrorActivityEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideRemoteLoggerErrorActivityEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    this.provideAudioOutputChangedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideAudioOutputChangedEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    this.providePhoneStateEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvidePhoneStateEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    this.provideExtendKeepAliveEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideExtendKeepAliveEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    this.provideExtendSessionEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideExtendSessionEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    // Same shape as the other stream bindings. Only the line wrapping differs.
    this.provideCobrowsingMakeScreenShotEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideCobrowsingMakeScreenShotEventStreamFactory
                .create(builder.streamsModule, interactionEventAggregatorProvider));
    this.providePresentationToolChangedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvidePresentationToolChangedEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
  }

  /**
   * Sets the field on an object that was already constructed elsewhere, then returns that same
   * object so callers can chain. The aggregator is fetched at injection time. A cached provider
   * yields the instance shared with the rest of the component.
   */
  private ChatHeadService injectChatHeadService(ChatHeadService instance) {
    ChatHeadService_MembersInjector.injectInteractionEventAggregator(instance,
        interactionEventAggregatorProvider.get());
    return instance;
  }

  /**
   * The controller is taken from the provider when this runs. A second call injects whatever that
   * provider returns then.
   */
  private ClientInitializationLogic injectClientInitializationLogic(
      ClientInitializationLogic instance) {
    ClientInitializationLogic_MembersInjector.injectWebRtcController(instance,
        livebankWebRtcControllerProvider.get());
    return instance;
  }

  /**
   * Only the system info provider is set here. Other members of the task are left as they are.
   */
  private CpuAndMemoryAndGcStatusAsyncTask injectCpuAndMemoryAndGcStatusAsyncTask(
      CpuAndMemoryAndGcStatusAsyncTask instance) {
    CpuAndMemoryAndGcStatusAsyncTask_MembersInjector.injectSystemInfoProvider(instance,
        clientSystemInfoProvider.get());
    return instance;
  }

  /**
   * The renderer receives the statistics aggregator the component holds when this runs.
   */
  private GlYuvRenderer injectGlYuvRenderer(GlYuvRenderer instance) {
    GlYuvRenderer_MembersInjector.injectVccStatisticsAggregator(instance,
        vccStatisticsAggregatorProvider.get());
    return instance;
  }

  /**
   * The log service comes from logService() instead of a provider field, and is fetched on each
   * injection.
   */
  private LivebankWebRtcConnectionStatsProvider injectLivebankWebRtcConnectionStatsProvider(
      LivebankWebRtcConnectionStatsProvider instance) {
    LivebankWebRtcConnectionStatsProvider_MembersInjector.injectLogService(instance, logService());
    return instance;
  }

  /**
   * Sets four members in sequence: media services controller, peer connection factory, receiver
   * metrics and sender metrics. Each value is read from its provider at the moment of that call.
   * All four providers must be assigned before any provider is injected.
   */
  private LivebankWebRtcProvider injectLivebankWebRtcProvider(
      LivebankWebRtcProvider instance) {
    LivebankWebRtcProvider_MembersInjector.injectInjectedVccMediaServicesController(instance,
        vccMediaServicesControllerProvider.get());
    LivebankWebRtcProvider_MembersInjector.injectInjectedPeerConnectionFactory(instance,
        providePeerConnectionFactory$libcore_demoDevReleaseProvider.get());
    LivebankWebRtcProvider_MembersInjector.injectInjectedWebRtcReceiverMetrics(instance,
        livebankWebRtcReceiverMetricsProvider.get());
    LivebankWebRtcProvider_MembersInjector.injectInjectedWebRtcSenderMetrics(instance,
        livebankWebRtcSenderMetricsProvider.get());
    return instance;
  }

  /**
   * Uses the same sender metrics and peer connection factory providers as
   * injectLivebankWebRtcProvider. When those providers are cached, the sender and the provider
   * share one metrics object and one PeerConnectionFactory.
   */
  private LivebankWebRtcSender injectLivebankWebRtcSender(LivebankWebRtcSender instance) {
    LivebankWebRtcSender_MembersInjector.injectWebRtcSenderMetrics(instance,
        livebankWebRtcSenderMetricsProvider.get());
    LivebankWebRtcSender_MembersInjector.injectPeerConnectionFactory(instance,
        providePeerConnectionFactory$libcore_demoDevReleaseProvider.get());
    return instance;
  }
}
