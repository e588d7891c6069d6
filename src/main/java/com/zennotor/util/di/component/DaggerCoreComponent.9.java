package com.zennotor.util.di.component;
import android.os.Vibrator;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.util.di.module.BaseCoreModule_ProvideInteractionConfigFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideSurveyOperationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideTermsServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideTimeSynchronizationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideVccClientSessionServiceFactory;
import com.zennotor.util.di.module.CoreModule;
import com.zennotor.util.di.module.StreamsModule;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.ChatHeadService;
import com.zennotor.vcc.android.HeadphoneReceiver;
import com.zennotor.vcc.android.ICleanupManager;
import com.zennotor.vcc.android.IVideoPreviewSurfaceRenderer;
import com.zennotor.vcc.android.InjectingBroadcastReceiver;
import com.zennotor.vcc.android.OpenGlSurfaceRenderer;
import com.zennotor.vcc.android.PhoneStateReceiver;
import com.zennotor.vcc.android.VccVideoRenderer;
import com.zennotor.vcc.android.VideoPreviewRenderer;
import com.zennotor.vcc.android.activities.opengl.GlYuvRenderer;
import com.zennotor.vcc.android.business.MediaStateProvider;
import com.zennotor.vcc.android.business.VccMediaProvider;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.components.video.LivebankVideoComponent;
import com.zennotor.vcc.android.components.video.VideoComponent;
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider;
import com.zennotor.vcc.android.encoding.video.encoder.Vp8ConfigurationProvider;
import com.zennotor.vcc.android.events.technicalverification.TechnicalVerificationPassedEvent;
import com.zennotor.vcc.android.feature.interactionView.LivebankUploadListenerProvider;
import com.zennotor.vcc.android.feature.interactionView.UploadListenerProvider;
import com.zennotor.vcc.android.feature.interactionView.video.presenter.VideoPresenter;
import com.zennotor.vcc.android.helpers.CpuAndMemoryAndGcStatusAsyncTask;
import com.zennotor.vcc.android.helpers.NetworkConnectionTester;
import com.zennotor.vcc.android.helpers.WebSocketConnectivityTest;
import com.zennotor.vcc.android.interaction.transfer.LivebankTransferController;
import com.zennotor.vcc.android.interaction.transfer.TransferController;
import com.zennotor.vcc.android.interaction.upgrade.LivebankUpgradeController;
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController;
import com.zennotor.vcc.android.receivers.TerminateBroadcastReceiver;
import com.zennotor.vcc.android.rest.UploadFilePrepareRequest;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcController;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcInitializer;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcObject;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcPresenter;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcProvider;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcReceiverCreator;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcSenderCreator;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.android.webrtc.WebRtcInitializer;
import com.zennotor.vcc.android.webrtc.WebRtcObject;
import com.zennotor.vcc.android.webrtc.WebRtcPresenter;
import com.zennotor.vcc.android.webrtc.WebRtcReceiverCreator;
import com.zennotor.vcc.android.webrtc.WebRtcSenderCreator;
import com.zennotor.vcc.android.webrtc.WebRtcVideoStateHelper;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcConnectionStatsProvider;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcSender;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcSignalling;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcStreamReadinessHandler;
import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling;
import com.zennotor.vcc.android.webrtc.connection.WebRtcStreamReadinessHandler;
import com.zennotor.vcc.android.webrtc.providers.WebRtcTurnAuthenticationProvider;
import com.zennotor.vcc.android.webrtc.providers.WebRtcWaitForVideoDelayProvider;
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcCompatibilityTest;
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcTurnUrlManager;
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcCompatibilityTest;
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager;
import com.zennotor.vcc.shared.business.IWaitForNotificationEventFactory;
import com.zennotor.vcc.shared.business.WaitForNotificationEventFactory;
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager;
import com.zennotor.vcc.shared.communication.TcpChannelModifierFactory;
import com.zennotor.vcc.shared.communication.proxies.CurrentSessionRestMessageInspector;
import com.zennotor.vcc.shared.communication.proxies.IonWrapper;
import com.zennotor.vcc.shared.communication.proxies.RestProxyBase;
import com.zennotor.vcc.shared.communication.queueing.ITcpChannelModifierFactory;
import com.zennotor.vcc.shared.communication.service.ISurveyOperationService;
import com.zennotor.vcc.shared.communication.service.ITermsService;
import com.zennotor.vcc.shared.communication.service.ITimeSynchronizationService;
import com.zennotor.vcc.shared.communication.service.IVccClientSessionService;
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.BzwbkVideoAdProvider;
import com.zennotor.vcc.shared.interaction.ClientInitializationLogic;
import com.zennotor.vcc.shared.interaction.IVideoAdProvider;
import com.zennotor.vcc.shared.logging.ILoggingManager;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcReceiverMetrics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcSenderMetrics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.RapidAdaptationStatisticsProvider;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcReceiverMetrics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcSenderMetrics;
import com.zennotor.vcc.shared.media.video.IVideoPlayer;
import com.zennotor.vcc.shared.media.video.IVideoPreviewRenderer;
import com.zennotor.vcc.shared.media.video.IVideoStreamer;
import com.zennotor.vcc.shared.media.video.IVideoStreamingConfig;
import com.zennotor.vcc.shared.media.video.IVideoSynchronizationLogic;
import com.zennotor.vcc.shared.media.video.VideoStreamingConfig;
import com.zennotor.vcc.shared.media.video.VideoSynchronizationLogic;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;
import com.zennotor.vcc.shared.statistics.VccStatisticsAggregator;

import java.util.concurrent.ThreadFactory;

import strings.StringDecoder;

/**
 * Container for the core object graph. Each accessor either hands back the result of a stored
 * Provider or calls a module factory directly. Each inject method fills the members of an existing
 * object. Every Provider field is public and non-final, so replacing one after construction
 * changes what the matching accessor returns from then on.
 */
public final class DaggerCoreComponent implements CoreComponent {
  public Provider<ThreadFactory> provideThreadFactoryProvider;

  public Provider<TcpChannelModifierFactory> tcpChannelModifierFactoryProvider;

  public Provider<ITextResourcesProvider> provideTextResourcesProvider;

  public Provider<CurrentSessionRestMessageInspector> currentSessionRestMessageInspectorProvider;

  public Provider<ISafeThreadFactory> provideSafeThreadFactoryProvider;

  public Provider<IonWrapper> ionWrapperProvider;

  public Provider<LivebankWebRtcReceiverMetrics> livebankWebRtcReceiverMetricsProvider;

  public Provider<LivebankWebRtcSenderMetrics> livebankWebRtcSenderMetricsProvider;

  public Provider<VccStatisticsAggregator> vccStatisticsAggregatorProvider;

  public Provider<Vp8ConfigurationProvider> vp8ConfigurationProvider;

  public Provider<Vibrator> provideVibrator$libcore_demoDevReleaseProvider;

  public Provider<VideoStreamingConfig> videoStreamingConfigProvider;

  public Provider<WebRtcVideoStateHelper> provideWebRtcVideoStateHelper$libcore_demoDevReleaseProvider;

  public Provider<VccMediaServicesController> vccMediaServicesControllerProvider;

  public Provider<WaitForNotificationEventFactory> waitForNotificationEventFactoryProvider;

  public Provider<Observable<TechnicalVerificationPassedEvent>> provideTechnicalVerificationPassedEventStreamProvider;

  public Provider<IVideoStreamer> provideVideoStreamer$libcore_demoDevReleaseProvider;

  public Provider<VccCobrowsingFileUploadManager> vccCobrowsingFileUploadManagerProvider;

  public Provider<LivebankTransferController> livebankTransferControllerProvider;

  public Provider<LivebankUpgradeController> livebankUpgradeControllerProvider;

  public Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider;

  public Provider<BzwbkVideoAdProvider> bzwbkVideoAdProvider;

  public Provider<VideoSynchronizationLogic> videoSynchronizationLogicProvider;

  public Provider<IVideoPlayer> provideVideoAgentHostPlayerProvider;

  public Provider<IVideoPlayer> provideVideoAgentGuestPlayerProvider;

  public Provider<LivebankVideoComponent> livebankVideoComponentProvider;

  public Provider<VideoPreviewRenderer> videoPreviewRendererProvider;

  public Provider<LivebankWebRtcTurnUrlManager> livebankWebRtcTurnUrlManagerProvider;

  public Provider<LivebankWebRtcCompatibilityTest> livebankWebRtcCompatibilityTestProvider;

  public Provider<LivebankWebRtcReceiverCreator> livebankWebRtcReceiverCreatorProvider;

  public Provider<LivebankWebRtcSenderCreator> livebankWebRtcSenderCreatorProvider;

  public Provider<LivebankWebRtcSignalling> livebankWebRtcSignallingProvider;

  public Provider<LivebankWebRtcStreamReadinessHandler> livebankWebRtcStreamReadinessHandlerProvider;

  public Provider<LivebankWebRtcInitializer> livebankWebRtcInitializerProvider;

  public Provider<LivebankWebRtcController> livebankWebRtcControllerProvider;

  public Provider<LivebankWebRtcObject> livebankWebRtcObjectProvider;

  public Provider<LivebankWebRtcPresenter> livebankWebRtcPresenterProvider;

  public Provider<VccVideoRenderer> vccVideoRendererProvider;

  public Provider<WebRtcWaitForVideoDelayProvider> webRtcWaitForVideoDelayProvider;

  public Provider<Observable<UploadFilePrepareRequest>> provideUploadFilePrepareRequestStreamProvider;

  public Provider<LivebankUploadListenerProvider> livebankUploadListenerProvider;

  /**
   * This field is read on every call to the four service accessors, not just during setup, so it
   * must stay non-null for the component's lifetime.
   */
  public CoreModule coreModule;

  /**
   * No stored Provider here. Each call goes back to the module factory, and the interaction config
   * is re-read from coreModule. Nothing is cached in this class, so whether callers share an
   * instance depends entirely on what the module method returns. The termsService,
   * timeSynchronizationService and vccClientSessionService accessors follow the same pattern. All
   * four pass the same arguments in the same order: ionWrapper, interaction config, message
   * inspector, safe thread factory.
   */
  @Override
  public ISurveyOperationService surveyOperationService() {
    return BaseServicesCoreModule_ProvideSurveyOperationServiceFactory.proxyProvideSurveyOperationService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
  }

  @Override
  public ITcpChannelModifierFactory tcpChannelModifierFactory() {
    return tcpChannelModifierFactoryProvider.get();
  }

  @Override
  public Observable<TechnicalVerificationPassedEvent> technicalVerificationPassedEventStream() {
    return provideTechnicalVerificationPassedEventStreamProvider.get();
  }

  @Override
  public ITermsService termsService() {
    return BaseServicesCoreModule_ProvideTermsServiceFactory.proxyProvideTermsService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
  }

  @Override
  public ITextResourcesProvider textResourcesProvider() {
    return provideTextResourcesProvider.get();
  }

  @Override
  public ThreadFactory threadFactory() {
    return provideThreadFactoryProvider.get();
  }

  @Override
  public ITimeSynchronizationService timeSynchronizationService() {
    return BaseServicesCoreModule_ProvideTimeSynchronizationServiceFactory.proxyProvideTimeSynchronizationService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
  }

  /**
   * The interface type is always served by its Livebank implementation. The WebRtc, upload
   * listener, video component and upgrade accessors below follow the same pairing.
   */
  @Override
  public TransferController transferController() {
    return livebankTransferControllerProvider.get();
  }

  @Override
  public UpgradeController upgradeController() {
    return livebankUpgradeControllerProvider.get();
  }

  @Override
  public Observable<UploadFilePrepareRequest> uploadFilePrepareRequestStream() {
    return provideUploadFilePrepareRequestStreamProvider.get();
  }

  @Override
  public UploadListenerProvider uploadListenerProvider() {
    return livebankUploadListenerProvider.get();
  }

  @Override
  public IVccClientSessionService vccClientSessionService() {
    return BaseServicesCoreModule_ProvideVccClientSessionServiceFactory.proxyProvideVccClientSessionService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
  }

  @Override
  public VccCobrowsingFileUploadManager vccCobrowsingFileUploadManager() {
    return vccCobrowsingFileUploadManagerProvider.get();
  }

  @Override
  public VccMediaServicesController vccMediaServicesController() {
    return vccMediaServicesControllerProvider.get();
  }

  @Override
  public IVccStatisticsAggregator vccStatisticsAggregator() {
    return vccStatisticsAggregatorProvider.get();
  }

  @Override
  public Vibrator vibrator() {
    return provideVibrator$libcore_demoDevReleaseProvider.get();
  }

  @Override
  public IVideoAdProvider videoAdProvider() {
    return bzwbkVideoAdProvider.get();
  }

  /**
   * Guest and host players share the IVideoPlayer type but come from two separate providers.
   * Swapping the fields would silently hand each caller the other role's player.
   */
  @Override
  public IVideoPlayer videoAgentGuestPlayer() {
    return provideVideoAgentGuestPlayerProvider.get();
  }

  @Override
  public IVideoPlayer videoAgentHostPlayer() {
    return provideVideoAgentHostPlayerProvider.get();
  }

  @Override
  public VideoComponent videoComponent() {
    return livebankVideoComponentProvider.get();
  }

  /**
   * The presenter comes from a helper call rather than a stored Provider, so no instance is held
   * by this class between calls.
   */
  @Override
  public VideoPresenter videoPresenter() {
    return getLivebankVideoPresenter();
  }

  /**
   * This accessor and videoPreviewSurfaceRenderer both read videoPreviewRendererProvider. They
   * therefore share its scoping: if that provider is scoped, callers of either interface get the
   * same renderer object.
   */
  @Override
  public IVideoPreviewRenderer videoPreviewRenderer() {
    return videoPreviewRendererProvider.get();
  }

  @Override
  public IVideoPreviewSurfaceRenderer videoPreviewSurfaceRenderer() {
    return videoPreviewRendererProvider.get();
  }

  @Override
  public IVideoStreamer videoStreamer() {
    return provideVideoStreamer$libcore_demoDevReleaseProvider.get();
  }

  @Override
  public IVideoStreamingConfig videoStreamingConfig() {
    return videoStreamingConfigProvider.get();
  }

  /**
   * The declared return type is OpenGlSurfaceRenderer, but the value comes from
   * vccVideoRendererProvider. That provider's type must stay assignable to OpenGlSurfaceRenderer.
   */
  @Override
  public OpenGlSurfaceRenderer videoSurfaceRenderer() {
    return vccVideoRendererProvider.get();
  }

  @Override
  public IVideoSynchronizationLogic videoSynchronizationLogic() {
    return videoSynchronizationLogicProvider.get();
  }

  @Override
  public IVp8ConfigurationProvider vp8ConfigurationProvider() {
    return vp8ConfigurationProvider.get();
  }

  @Override
  public IWaitForNotificationEventFactory waitForNotificationEventFactory() {
    return waitForNotificationEventFactoryProvider.get();
  }

  @Override
  public WebRtcCompatibilityTest webRtcCompatibilityTest() {
    return livebankWebRtcCompatibilityTestProvider.get();
  }

  @Override
  public WebRtcController webRtcController() {
    return livebankWebRtcControllerProvider.get();
  }

  @Override
  public WebRtcInitializer webRtcInitializer() {
    return livebankWebRtcInitializerProvider.get();
  }

  @Override
  public WebRtcObject webRtcObject() {
    return livebankWebRtcObjectProvider.get();
  }

  @Override
  public WebRtcPresenter webRtcPresenter() {
    return livebankWebRtcPresenterProvider.get();
  }

  @Override
  public WebRtcReceiverCreator webRtcReceiverCreator() {
    return livebankWebRtcReceiverCreatorProvider.get();
  }

  @Override
  public WebRtcReceiverMetrics webRtcReceiverMetrics() {
    return livebankWebRtcReceiverMetricsProvider.get();
  }

  @Override
  public WebRtcSenderCreator webRtcSenderCreator() {
    return livebankWebRtcSenderCreatorProvider.get();
  }

  @Override
  public WebRtcSenderMetrics webRtcSenderMetrics() {
    return livebankWebRtcSenderMetricsProvider.get();
  }

  @Override
  public WebRtcSignalling webRtcSignalling() {
    return livebankWebRtcSignallingProvider.get();
  }

  @Override
  public WebRtcStreamReadinessHandler webRtcStreamReadinessHandler() {
    return livebankWebRtcStreamReadinessHandlerProvider.get();
  }

  @Override
  public WebRtcTurnAuthenticationProvider webRtcTurnAuthenticationProvider() {
    return webRtcTurnAuthenticationProvider.get();
  }

  @Override
  public WebRtcTurnUrlManager webRtcTurnUrlManager() {
    return livebankWebRtcTurnUrlManagerProvider.get();
  }

  @Override
  public WebRtcVideoStateHelper webRtcVideoStateHelper() {
    return provideWebRtcVideoStateHelper$libcore_demoDevReleaseProvider.get();
  }

  @Override
  public WebRtcWaitForVideoDelayProvider webRtcWaitForVideoDelayProvider() {
    return webRtcWaitForVideoDelayProvider.get();
  }

  /**
   * The constructor is private, so instances come only from Builder.build(). By then coreModule is
   * non-null and streamsModule has been filled in. The three initialize steps are the only place
   * in this class that sets the Provider fields, and they run once, in this order. The accessors
   * assume all three have completed, so a field they leave unset makes its accessor throw on first
   * use.
   */
  private DaggerCoreComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
    initialize3(builder);
  }

  /**
   * Only overloads with a non-empty body actually set members. Calling an empty overload with the
   * wrong static type will not fall through to one of these, because overload choice follows the
   * argument's declared type.
   */
  @Override
  public void inject(CpuAndMemoryAndGcStatusAsyncTask object) {
    injectCpuAndMemoryAndGcStatusAsyncTask(object);
  }

  /**
   * Empty body: nothing is injected into this type here. An object passed in must already have, or
   * obtain elsewhere, whatever it needs. The other empty inject overloads behave the same way.
   */
  @Override
  public void inject(HeadphoneReceiver object) {
  }

  @Override
  public void inject(ClientInitializationLogic object) {
    injectClientInitializationLogic(object);
  }

  @Override
  public void inject(LivebankWebRtcPresenter object) {
  }

  @Override
  public void inject(LivebankWebRtcStreamReadinessHandler object) {
  }

  @Override
  public void inject(LivebankWebRtcObject object) {
  }

  @Override
  public void inject(LivebankWebRtcSignalling object) {
  }

  @Override
  public void inject(LivebankWebRtcCompatibilityTest object) {
  }

  @Override
  public void inject(LivebankWebRtcReceiverCreator object) {
  }

  @Override
  public void inject(LivebankWebRtcSenderCreator object) {
  }

  @Override
  public void inject(LivebankWebRtcSender object) {
    injectLivebankWebRtcSender(object);
  }

  @Override
  public void inject(NetworkConnectionTester object) {
    injectNetworkConnectionTester(object);
  }

  @Override
  public void inject(WebSocketConnectivityTest object) {
  }

  @Override
  public void inject(InjectingBroadcastReceiver object) {
  }

  @Override
  public void inject(LivebankWebRtcInitializer object) {
  }

  @Override
  public void inject(ICleanupManager object) {
  }

  @Override
  public void inject(PhoneStateReceiver object) {
  }

  @Override
  public void inject(TerminateBroadcastReceiver object) {
    injectTerminateBroadcastReceiver(object);
  }

  @Override
  public void inject(RestProxyBase object) {
    injectRestProxyBase(object);
  }

  @Override
  public void inject(IClientSystemInfoProvider object) {
  }

  @Override
  public void inject(ILoggingManager object) {
  }

  @Override
  public void inject(GlYuvRenderer object) {
    injectGlYuvRenderer(object);
  }

  @Override
  public void inject(ChatHeadService object) {
    injectChatHeadService(object);
  }

  @Override
  public void inject(RapidAdaptationStatisticsProvider object) {
  }

  @Override
  public void inject(VccMediaProvider object) {
    injectVccMediaProvider(object);
  }

  @Override
  public void inject(LivebankWebRtcProvider object) {
    injectLivebankWebRtcProvider(object);
  }

  @Override
  public void inject(IVccStatisticsAggregator object) {
  }

  @Override
  public void inject(MediaStateProvider object) {
  }

  @Override
  public void inject(LivebankWebRtcConnectionStatsProvider object) {
    injectLivebankWebRtcConnectionStatsProvider(object);
  }

  /**
   * Builder fields are public, so they can be set directly and bypass the null checks in the
   * setter methods. build() still rejects a missing coreModule either way.
   */
  public static final class Builder {
    public CoreModule coreModule;

    public StreamsModule streamsModule;

    private Builder() {
    }

    /**
     * coreModule is mandatory because the service accessors use it on every call. streamsModule is
     * optional.
     */
    public CoreComponent build() {
      if (coreModule == null) {
        // The message starts with the module's canonical class name, so the failure points to
        // CoreModule even though the rest of the text is produced at run time.
        throw new IllegalStateException(CoreModule.class.getCanonicalName() + StringDecoder.decode(13101));
      }
      // If no StreamsModule was supplied, a fresh default instance is created. A module set
      // earlier is kept as given.
      if (streamsModule == null) {
        this.streamsModule = new StreamsModule();
      }
      return new DaggerCoreComponent(this);
    }

    /**
     * Null is rejected here, at the point of the bad call, instead of surfacing later in build()
     * or in an accessor.
     */
    public Builder coreModule(CoreModule coreModule) {
      this.coreModule = Preconditions.checkNotNull(coreModule);
      return this;
    }

    /**
     * Same null rejection as coreModule. Calling this is only needed to replace the default
     * StreamsModule that build() would otherwise create.
     */
    public Builder streamsModule(StreamsModule streamsModule) {
      this.streamsModule = Preconditions.checkNotNull(streamsModule);
      return this;
    }
  }
}
