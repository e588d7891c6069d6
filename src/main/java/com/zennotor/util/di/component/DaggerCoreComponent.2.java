package com.zennotor.util.di.component;
import android.content.res.Resources;
import android.os.Vibrator;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.ailleron.gson.Gson;
import com.ailleron.ion.Ion;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.ailleron.reactivex.Scheduler;
import com.zennotor.util.di.module.BaseCoreModule_ProvideContext$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideCoreFactory$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideFilesDirFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideInteractionConfigFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideInteractionStateStream$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideIsBzwbkFeaturesEnabled$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideIsDateSeparatorEnabled$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideModelId$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideWebSocketFactory$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCryptoKeysServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCustomerAvatarsServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCustomerChatServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCustomerFileDownloadServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideFileUploadServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideHyperLinkWithImageOperationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideInteractionOperationsServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideInteractionServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideLogServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideMediaServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideOnlineLegitimationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideSurveyOperationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideTermsServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideTimeSynchronizationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideVccClientSessionServiceFactory;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.VccVideoRenderer;
import com.zennotor.vcc.android.VideoPreviewRenderer;
import com.zennotor.vcc.android.business.IVccMediaProvider;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.components.audio.LiveBankAudioComponent;
import com.zennotor.vcc.android.components.chat.LivebankChatComponent;
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider;
import com.zennotor.vcc.android.components.navigation.LivebankUserInteractorProvider;
import com.zennotor.vcc.android.components.video.LivebankVideoComponent;
import com.zennotor.vcc.android.encoding.video.encoder.Vp8ConfigurationProvider;
import com.zennotor.vcc.android.events.DisplaySurveyEvent;
import com.zennotor.vcc.android.events.ParticipantInfoUpdatedEvent;
import com.zennotor.vcc.android.events.RemoteLoggerErrorActivityEvent;
import com.zennotor.vcc.android.events.av.FrameResolutionChangedEvent;
import com.zennotor.vcc.android.events.av.MediaAvailabilityEvent;
import com.zennotor.vcc.android.events.av.OnScreenDebugEvent;
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent;
import com.zennotor.vcc.android.events.av.SecondPartyConfigurationChangedEvent;
import com.zennotor.vcc.android.events.av.ServiceStateChangedEvent;
import com.zennotor.vcc.android.events.bzwbk.MobbeelVerificationEvent;
import com.zennotor.vcc.android.events.citi.sessionmanagement.ExtendKeepAliveEvent;
import com.zennotor.vcc.android.events.citi.sessionmanagement.ExtendSessionEvent;
import com.zennotor.vcc.android.events.device.PhoneStateEvent;
import com.zennotor.vcc.android.events.files.SendFileStartedDtoEvent;
import com.zennotor.vcc.android.events.initialization.SessionInitializationFailedEvent;
import com.zennotor.vcc.android.events.interaction.InteractionCreationFailedEvent;
import com.zennotor.vcc.android.events.interaction.NotifyRoutingResultEvent;
import com.zennotor.vcc.android.events.interaction.SessionExpiredEvent;
import com.zennotor.vcc.android.events.interaction.closing.ExternalSessionTerminatedEvent;
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent;
import com.zennotor.vcc.android.events.interaction.initialization.CustomerPartyInitializedEvent;
import com.zennotor.vcc.android.events.interaction.initialization.InitializationLogicEvent;
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent;
import com.zennotor.vcc.android.events.interaction.type.InteractionTypeChangedEvent;
import com.zennotor.vcc.android.events.onlinelegitimation.DisplayHintEvent;
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent;
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationStartRequestEvent;
import com.zennotor.vcc.android.events.presentation.PresentationEvent;
import com.zennotor.vcc.android.events.presentation.PresentationToolChangedEvent;
import com.zennotor.vcc.android.events.technicalverification.TechnicalVerificationPassedEvent;
import com.zennotor.vcc.android.events.transfer.InteractionBeginTransferEvent;
import com.zennotor.vcc.android.events.transfer.InteractionTransferRequestedEvent;
import com.zennotor.vcc.android.events.webrtc.RoomActivePartiesCollectionChangedEvent;
import com.zennotor.vcc.android.events.webrtc.SendWebRtcSignallingDataEvent;
import com.zennotor.vcc.android.feature.interactionView.audio.interactor.LivebankAudioInteractor;
import com.zennotor.vcc.android.feature.interactionView.audio.presenter.LivebankAudioPresenter;
import com.zennotor.vcc.android.feature.interactionView.chat.interactor.LivebankChatInteractor;
import com.zennotor.vcc.android.feature.interactionView.chat.presenter.LivebankChatPresenter;
import com.zennotor.vcc.android.feature.interactionView.navigation.LivebankInteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.interactionView.presentation.interactor.LivebankPresentationInteractor;
import com.zennotor.vcc.android.feature.interactionView.presentation.presenter.LivebankPresentationPresenter;
import com.zennotor.vcc.android.feature.interactionView.video.interactor.LivebankVideoInteractor;
import com.zennotor.vcc.android.feature.interactionView.video.presenter.LivebankVideoPresenter;
import com.zennotor.vcc.android.helpers.PresentationArrowTranslator;
import com.zennotor.vcc.android.helpers.WebSocketConnectivityTest;
import com.zennotor.vcc.android.rest.UploadFilePrepareRequest;
import com.zennotor.vcc.android.webrtc.IWebRtcProvider;
import com.zennotor.vcc.android.webrtc.WebRtcVideoStateHelper;
import com.zennotor.vcc.android.webrtc.providers.WebRtcTurnAuthenticationProvider;
import com.zennotor.vcc.android.webrtc.providers.WebRtcWaitForVideoDelayProvider;
import com.zennotor.vcc.shared.business.WaitForNotificationEventFactory;
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager;
import com.zennotor.vcc.shared.business.file.VccFileDownloadManager;
import com.zennotor.vcc.shared.communication.TcpChannelModifierFactory;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.configuration.StyleProvider;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.interaction.ISessionObject;
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent;
import com.zennotor.vcc.shared.interaction.StaticAdProvider;
import com.zennotor.vcc.shared.interaction.TimeProvider;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.RapidAdaptationStatisticsProvider;
import com.zennotor.vcc.shared.media.screen.ScreenSharingPlayer;
import com.zennotor.vcc.shared.media.video.IVideoPlayer;
import com.zennotor.vcc.shared.media.video.IVideoStreamer;
import com.zennotor.vcc.shared.media.video.VideoStreamingConfig;
import com.zennotor.vcc.shared.media.video.VideoSynchronizationLogic;
import com.zennotor.vcc.shared.statistics.VccStatisticsAggregator;

import java.util.concurrent.ThreadFactory;

import org.webrtc.PeerConnectionFactory;

/**
 * Keeps one provider per dependency of the core graph in public, non-final fields. A provider is
 * only asked for its value when a getter below calls get(), so every field a getter uses must be
 * assigned before that getter runs. Otherwise the call fails with a NullPointerException.
 */
public final class DaggerCoreComponent implements CoreComponent {
  public Provider<ITextResourcesProvider> provideTextResourcesProvider;

  public Provider<StyleProvider> styleProvider;

  public Provider<TimeProvider> timeProvider;

  public Provider<StaticAdProvider> staticAdProvider;

  public Provider<PresentationArrowTranslator> providePresentationArrowTranslator$libcore_demoDevReleaseProvider;

  /**
   * Some dependencies are held by their concrete factory class rather than as a Provider field.
   * None of the getters below reads them.
   */
  public BaseServicesCoreModule_ProvideHyperLinkWithImageOperationServiceFactory provideHyperLinkWithImageOperationServiceProvider;

  public BaseServicesCoreModule_ProvideCustomerAvatarsServiceFactory provideCustomerAvatarsServiceProvider;

  public BaseServicesCoreModule_ProvideCustomerChatServiceFactory provideCustomerChatServiceProvider;

  public BaseServicesCoreModule_ProvideCustomerFileDownloadServiceFactory provideCustomerFileDownloadServiceProvider;

  public BaseCoreModule_ProvideFilesDirFactory provideFilesDirProvider;

  public BaseServicesCoreModule_ProvideTermsServiceFactory provideTermsServiceProvider;

  public Provider<LocalBroadcastManager> provideLocalBroadcastManagerProvider;

  public Provider<ISafeThreadFactory> provideSafeThreadFactoryProvider;

  public Provider<VccCobrowsingFileUploadManager> vccCobrowsingFileUploadManagerProvider;

  public Provider<VccFileDownloadManager> vccFileDownloadManagerProvider;

  public BaseServicesCoreModule_ProvideFileUploadServiceFactory provideFileUploadServiceProvider;

  /**
   * This field and the next share the type Provider<Gson>, so the compiler cannot catch them being
   * swapped. Wiring one in place of the other compiles and silently changes which Gson instance
   * callers receive.
   */
  public Provider<Gson> provideGsonPrettyProvider;

  public Provider<Gson> provideGsonProvider;

  public Provider<DataContractSerializer> provideDataContractSerializerProvider;

  public Provider<ISessionObject> provideSessionObjectProvider;

  /**
   * The fully qualified com.ailleron.reactivex.Observable used here is the same type as the
   * imported short name Observable used in other fields. Both spellings are interchangeable.
   */
  public Provider<com.ailleron.reactivex.Observable<SessionExpiredEvent>> provideSessionExpiredEventStreamProvider;

  public Provider<com.ailleron.reactivex.Observable<InitializationLogicEvent>> provideInitializationLogicEventStreamProvider;

  public Provider<com.ailleron.reactivex.Observable<InteractionInitializedEvent>> provideInteractionInitializedEventStreamProvider;

  public Provider<com.ailleron.reactivex.Observable<SessionInitializationFailedEvent>> provideSessionInitializationFailedEventStreamProvider;

  public Provider<com.ailleron.reactivex.Observable<ParticipantInfoUpdatedEvent>> provideParticipantInfoUpdatedEventStreamProvider;

  public Provider<com.ailleron.reactivex.Observable<PresentationToolChangedEvent>> providePresentationToolChangedEventStreamProvider;

  public Provider<com.ailleron.reactivex.Observable<SendWebRtcSignallingDataEvent>> provideSendWebRtcSignallingDataEventStreamProvider;

  public Provider<com.ailleron.reactivex.Observable<OnScreenDebugEvent>> provideOnScreenDebugEventStreamProvider;

  public BaseServicesCoreModule_ProvideVccClientSessionServiceFactory provideVccClientSessionServiceProvider;

  public BaseServicesCoreModule_ProvideInteractionServiceFactory provideInteractionServiceProvider;

  public BaseCoreModule_ProvideInteractionConfigFactory provideInteractionConfigProvider;

  /**
   * This field and the next have the same type and are told apart only by name. Mixing up the
   * guest and host streams compiles, but subscribers then get the other stream.
   */
  public Provider<com.ailleron.reactivex.Observable<MediaAvailabilityEvent>> provideIncomingMediaAvailabilityAgentGuestStream$libcore_demoDevReleaseProvider;

  public Provider<com.ailleron.reactivex.Observable<MediaAvailabilityEvent>> provideIncomingMediaAvailabilityAgentHostStream$libcore_demoDevReleaseProvider;

  public Provider<com.ailleron.reactivex.Observable<ServiceStateChangedEvent>> provideServiceStateChangedEventStreamProvider;

  public Provider<com.ailleron.reactivex.Observable<InteractionStateChangedEvent>> provideInteractionStateChangedEventStreamProvider;

  public BaseCoreModule_ProvideInteractionStateStream$libcore_demoDevReleaseFactory provideInteractionStateStream$libcore_demoDevReleaseProvider;

  public Provider<com.ailleron.reactivex.Observable<ExternalSessionTerminatedEvent>> provideExternalSessionTerminatedEventStreamProvider;

  public Provider<Vibrator> provideVibrator$libcore_demoDevReleaseProvider;

  public Provider<com.ailleron.reactivex.Observable<InteractionTransferRequestedEvent>> provideInteractionTransferRequestedEventStreamProvider;

  public Provider<com.ailleron.reactivex.Observable<InteractionClosingEvent>> provideInteractionClosingEventStreamProvider;

  public Provider<com.ailleron.reactivex.Observable<InteractionBeginTransferEvent>> provideInteractionBeginTransferEventStreamProvider;

  public Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider;

  public Provider<IWebRtcProvider> provideWebRtcProvider$libcore_demoDevReleaseProvider;

  public Provider<WebSocketConnectivityTest> webSocketConnectivityTestProvider;

  public Provider<VccVideoRenderer> vccVideoRendererProvider;

  public Provider<VideoPreviewRenderer> videoPreviewRendererProvider;

  public Provider<Observable<PresentationEvent>> providePresentationEventStreamProvider;

  public Provider<Vp8ConfigurationProvider> vp8ConfigurationProvider;

  public Provider<VideoStreamingConfig> videoStreamingConfigProvider;

  public Provider<PeerConnectionFactory> providePeerConnectionFactory$libcore_demoDevReleaseProvider;

  public Provider<IVideoStreamer> provideVideoStreamer$libcore_demoDevReleaseProvider;

  public Provider<WebRtcVideoStateHelper> provideWebRtcVideoStateHelper$libcore_demoDevReleaseProvider;

  public Provider<WebRtcWaitForVideoDelayProvider> webRtcWaitForVideoDelayProvider;

  /**
   * The guest and host players share the type Provider<IVideoPlayer>, so only the field name keeps
   * them apart. A swap here is not caught at compile time.
   */
  public Provider<IVideoPlayer> provideVideoAgentGuestPlayerProvider;

  public Provider<IVideoPlayer> provideVideoAgentHostPlayerProvider;

  public Provider<ScreenSharingPlayer> screenSharingPlayerProvider;

  public Provider<VideoSynchronizationLogic> videoSynchronizationLogicProvider;

  public Provider<TcpChannelModifierFactory> tcpChannelModifierFactoryProvider;

  public Provider<VccMediaServicesController> vccMediaServicesControllerProvider;

  public Provider<IVccMediaProvider> provideVccMediaProvider;

  public BaseServicesCoreModule_ProvideLogServiceFactory provideLogServiceProvider;

  public Provider<com.ailleron.reactivex.Observable<SendFileStartedDtoEvent>> provideSendFileStartedDTOStreamProvider;

  public Provider<com.ailleron.reactivex.Observable<UploadFilePrepareRequest>> provideUploadFilePrepareRequestStreamProvider;

  public BaseServicesCoreModule_ProvideMediaServiceFactory provideMediaServiceProvider;

  public BaseCoreModule_ProvideContext$libcore_demoDevReleaseFactory provideContext$libcore_demoDevReleaseProvider;

  public BaseCoreModule_ProvideCoreFactory$libcore_demoDevReleaseFactory provideCoreFactory$libcore_demoDevReleaseProvider;

  public Provider<Resources> provideResources$libcore_demoDevReleaseProvider;

  public Provider<InitializationStateProvider> provideInitializationState$libcore_demoDevReleaseProvider;

  public BaseCoreModule_ProvideIsDateSeparatorEnabled$libcore_demoDevReleaseFactory provideIsDateSeparatorEnabled$libcore_demoDevReleaseProvider;

  public BaseServicesCoreModule_ProvideSurveyOperationServiceFactory provideSurveyOperationServiceProvider;

  public Provider<com.ailleron.reactivex.Observable<DisplaySurveyEvent>> provideDisplaySurveyEventStreamProvider;

  public Provider<RapidAdaptationStatisticsProvider> rapidAdaptationStatisticsProvider;

  public Provider<VccStatisticsAggregator> vccStatisticsAggregatorProvider;

  public Provider<Observable<InteractionTypeChangedEvent>> provideInteractionTypeChangedEventStreamProvider;

  public Provider<Scheduler> provideSchedulerIO$libcore_demoDevReleaseProvider;

  public BaseCoreModule_ProvideWebSocketFactory$libcore_demoDevReleaseFactory provideWebSocketFactory$libcore_demoDevReleaseProvider;

  public BaseServicesCoreModule_ProvideTimeSynchronizationServiceFactory provideTimeSynchronizationServiceProvider;

  public BaseCoreModule_ProvideModelId$libcore_demoDevReleaseFactory provideModelId$libcore_demoDevReleaseProvider;

  public BaseServicesCoreModule_ProvideCryptoKeysServiceFactory provideCryptoKeysServiceProvider;

  public BaseCoreModule_ProvideIsBzwbkFeaturesEnabled$libcore_demoDevReleaseFactory provideIsBzwbkFeaturesEnabled$libcore_demoDevReleaseProvider;

  public Provider<WaitForNotificationEventFactory> waitForNotificationEventFactoryProvider;

  public Provider<Ion> provideIonProvider;

  public BaseServicesCoreModule_ProvideInteractionOperationsServiceFactory provideInteractionOperationsServiceProvider;

  public Provider<com.ailleron.reactivex.Observable<PhoneStateEvent>> providePhoneStateEventStreamProvider;

  public Provider<ThreadFactory> provideThreadFactoryProvider;

  public Provider<Observable<ScreenOrientationChangedEvent>> provideScreenOrientationChangedEventStreamProvider;

  public Provider<Observable<SecondPartyConfigurationChangedEvent>> provideSecondPartyConfigurationChangedEventStreamProvider;

  public Provider<com.ailleron.reactivex.Observable<NotifyRoutingResultEvent>> provideNotifyRoutingResultEventStreamProvider;

  public Provider<com.ailleron.reactivex.Observable<MobbeelVerificationEvent>> provideMobbeelVerificationEventStreamProvider;

  public Provider<com.ailleron.reactivex.Observable<InteractionCreationFailedEvent>> provideInteractionCreationFailedEventStreamProvider;

  public Provider<Observable<RoomActivePartiesCollectionChangedEvent>> provideRoomActivePartiesCollectionChangedEventStreamProvider;

  public Provider<Observable<FrameResolutionChangedEvent>> provideFrameResolutionChangedEventStreamProvider;

  public Provider<Observable<CustomerPartyInitializedEvent>> provideCustomerPartyInitializedEventStreamProvider;

  public Provider<Observable<TechnicalVerificationPassedEvent>> provideTechnicalVerificationPassedEventStreamProvider;

  public Provider<Observable<OnlineLegitimationEvent>> provideOnlineLegitimationEventStreamProvider;

  public BaseServicesCoreModule_ProvideOnlineLegitimationServiceFactory provideOnlineLegitimationServiceProvider;

  public Provider<Observable<OnlineLegitimationStartRequestEvent>> provideOnlineLegitimationStartRequestEventStreamProvider;

  public Provider<Observable<RemoteLoggerErrorActivityEvent>> provideRemoteLoggerErrorActivityEventStreamProvider;

  public Provider<Observable<DisplayHintEvent>> provideDisplayHintEventStreamProvider;

  public Provider<Observable<ExtendSessionEvent>> provideExtendSessionEventStreamProvider;

  public Provider<Observable<ExtendKeepAliveEvent>> provideExtendKeepAliveEventStreamProvider;

  public Provider<LivebankInteractionNavigatorProvider> livebankInteractionNavigatorProvider;

  public Provider<LiveBankAudioComponent> liveBankAudioComponentProvider;

  public Provider<LivebankVideoComponent> livebankVideoComponentProvider;

  public Provider<LivebankUserInteractorProvider> livebankUserInteractorProvider;

  public Provider<LivebankAudioInteractor> livebankAudioInteractorProvider;

  public Provider<LivebankChatInteractor> livebankChatInteractorProvider;

  public Provider<LivebankChatComponent> livebankChatComponentProvider;

  public Provider<LivebankPresentationInteractor> livebankPresentationInteractorProvider;

  /**
   * Each call returns a new Builder, so no state is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a new presenter. The interactor it wraps is whatever
   * livebankAudioInteractorProvider returns at that moment, so whether two presenters share an
   * interactor depends on that provider.
   */
  private LivebankAudioPresenter getLivebankAudioPresenter() {
    return new LivebankAudioPresenter(livebankAudioInteractorProvider.get());
  }

  /**
   * Same pattern as the audio presenter: a new presenter on each call, wrapping whatever
   * livebankChatInteractorProvider returns.
   */
  private LivebankChatPresenter getLivebankChatPresenter() {
    return new LivebankChatPresenter(livebankChatInteractorProvider.get());
  }

  /**
   * Same pattern again: a new presenter on each call, wrapping whatever
   * livebankPresentationInteractorProvider returns.
   */
  private LivebankPresentationPresenter getLivebankPresentationPresenter() {
    return new LivebankPresentationPresenter(livebankPresentationInteractorProvider.get());
  }

  /**
   * Every call invokes get() on all five providers and builds a new interactor from their results.
   * None of the results is cached in this component. The arguments are positional and must stay in
   * the constructor's order: navigator, chat component, audio component, video component, user
   * interactor.
   */
  private LivebankVideoInteractor getLivebankVideoInteractor() {
    return new LivebankVideoInteractor(
        livebankInteractionNavigatorProvider.get(),
        livebankChatComponentProvider.get(),
        liveBankAudioComponentProvider.get(),
        livebankVideoComponentProvider.get(),
        livebankUserInteractorProvider.get());
  }

  /**
   * The audio, chat and presentation presenters take their interactor from a provider field. This
   * presenter instead gets one built by the method above, so two calls yield two presenters
   * holding two separate interactor objects.
   */
  private LivebankVideoPresenter getLivebankVideoPresenter() {
    return new LivebankVideoPresenter(getLivebankVideoInteractor());
  }

}
