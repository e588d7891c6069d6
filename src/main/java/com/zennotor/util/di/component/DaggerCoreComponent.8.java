package com.zennotor.util.di.component;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.ailleron.ion.Ion;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.util.di.module.BaseCoreModule_ProvideContext$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideInteractionConfigFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideLogServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideMediaServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideMessengerServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideOnlineLegitimationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideParticipantsInfoServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvidePingServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideQueueInformationServiceFactory;
import com.zennotor.util.di.module.CoreModule;
import com.zennotor.util.nio.NioClientProvider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.business.IMediaStateProvider;
import com.zennotor.vcc.android.business.MediaStateProvider;
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager;
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent;
import com.zennotor.vcc.android.components.lifecycle.LivebankLifecycleAppStateComponent;
import com.zennotor.vcc.android.events.ParticipantInfoUpdatedEvent;
import com.zennotor.vcc.android.events.RemoteLoggerErrorActivityEvent;
import com.zennotor.vcc.android.events.av.OnScreenDebugEvent;
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent;
import com.zennotor.vcc.android.events.av.SecondPartyConfigurationChangedEvent;
import com.zennotor.vcc.android.events.av.ServiceStateChangedEvent;
import com.zennotor.vcc.android.events.bzwbk.MobbeelVerificationEvent;
import com.zennotor.vcc.android.events.device.PhoneStateEvent;
import com.zennotor.vcc.android.events.files.SendFileStartedDtoEvent;
import com.zennotor.vcc.android.events.initialization.SessionInitializationFailedEvent;
import com.zennotor.vcc.android.events.interaction.NotifyRoutingResultEvent;
import com.zennotor.vcc.android.events.interaction.SessionExpiredEvent;
import com.zennotor.vcc.android.events.interaction.type.InteractionTypeChangedEvent;
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent;
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationStartRequestEvent;
import com.zennotor.vcc.android.events.presentation.PresentationEvent;
import com.zennotor.vcc.android.events.presentation.PresentationToolChangedEvent;
import com.zennotor.vcc.android.events.transfer.InteractionTransferRequestedEvent;
import com.zennotor.vcc.android.events.webrtc.RoomActivePartiesCollectionChangedEvent;
import com.zennotor.vcc.android.events.webrtc.SendWebRtcSignallingDataEvent;
import com.zennotor.vcc.android.feature.interactionView.presentation.presenter.PresentationPresenter;
import com.zennotor.vcc.android.helpers.KawasakiWebSocketDataReceiveTest;
import com.zennotor.vcc.android.helpers.LinkFinder;
import com.zennotor.vcc.android.helpers.PresentationArrowTranslator;
import com.zennotor.vcc.android.interaction.presentation.LivebankPresentationController;
import com.zennotor.vcc.android.interaction.presentation.PresentationController;
import com.zennotor.vcc.business.configuration.ClientApplicationConfigurationProvider;
import com.zennotor.vcc.business.customerfile.CustomerFileManager;
import com.zennotor.vcc.business.customerfile.LivebankCustomerFileManager;
import com.zennotor.vcc.business.mobbeelverification.MobbeelVerificationManager;
import com.zennotor.vcc.business.onlinelegitimation.GoldenSandOnlineLegitimationPresenter;
import com.zennotor.vcc.business.onlinelegitimation.contracts.OnlineLegitimationPresenter;
import com.zennotor.vcc.business.onscreendebug.LivebankScreenDebugManager;
import com.zennotor.vcc.business.onscreendebug.ScreenDebugManager;
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager;
import com.zennotor.vcc.shared.communication.mediaChannels.LivebankMediaChannelsAggregator;
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator;
import com.zennotor.vcc.shared.communication.proxies.CurrentSessionRestMessageInspector;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.proxies.IonWrapper;
import com.zennotor.vcc.shared.communication.service.ILogService;
import com.zennotor.vcc.shared.communication.service.IMediaService;
import com.zennotor.vcc.shared.communication.service.IMessengerService;
import com.zennotor.vcc.shared.communication.service.IOnlineLegitimationService;
import com.zennotor.vcc.shared.communication.service.IParticipantsInfoService;
import com.zennotor.vcc.shared.communication.service.IPingService;
import com.zennotor.vcc.shared.communication.service.IQueueInformationService;
import com.zennotor.vcc.shared.configuration.IMediaBufferingConfiguration;
import com.zennotor.vcc.shared.configuration.IMediaConfiguration;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.StyleProvider;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;
import com.zennotor.vcc.shared.events.PlaybackRateEventsProvider;
import com.zennotor.vcc.shared.interaction.IMobbeelVerificationProvider;
import com.zennotor.vcc.shared.interaction.ISessionObject;
import com.zennotor.vcc.shared.interaction.IStaticAdProvider;
import com.zennotor.vcc.shared.interaction.MobbeelVerificationProvider;
import com.zennotor.vcc.shared.interaction.StaticAdProvider;
import com.zennotor.vcc.shared.logging.ILoggingManager;
import com.zennotor.vcc.shared.logging.LogbackLoggingManager;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.IRapidAdaptationStatistics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.RapidAdaptationStatisticsProvider;
import com.zennotor.vcc.shared.media.screen.IScreenSharingPlayer;
import com.zennotor.vcc.shared.media.screen.ScreenSharingPlayer;

import org.webrtc.PeerConnectionFactory;

/**
 * Implements CoreComponent by forwarding each accessor to a held Provider, or by building the
 * object in place. No Provider field has an initializer here, so each one must be assigned before
 * its accessor is first called. If a field is still null, the accessor throws NullPointerException
 * at that call, not when the component is created.
 */
public final class DaggerCoreComponent implements CoreComponent {
    /**
     * Passed unchanged into every static proxy call below, for services, interaction config and
     * context. It is read on each call, not captured, so later service and PreviewCacheManager
     * instances are built from whatever module the field holds at that moment.
     */
    public CoreModule coreModule;

    public Provider<NioClientProvider> nioClientProvider;

    public Provider<IonWrapper> ionWrapperProvider;

    /**
     * Used in two ways. restMessageInspector() returns it directly, and every service accessor
     * passes it into the service it builds, so both come from this one provider.
     */
    public Provider<CurrentSessionRestMessageInspector> currentSessionRestMessageInspectorProvider;

    /**
     * Used in two ways, like the inspector. safeThreadFactory() returns it, and it is the last
     * argument to every service proxy.
     */
    public Provider<ISafeThreadFactory> provideSafeThreadFactoryProvider;

    public Provider<PresentationArrowTranslator> providePresentationArrowTranslator$libcore_demoDevReleaseProvider;
    /**
     * This one provider backs two interfaces, through mediaConfiguration() and
     * mediaBufferingConfiguration().
     */
    public Provider<ClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

    public Provider<LogbackLoggingManager> logbackLoggingManagerProvider;

    public Provider<Observable<ScreenOrientationChangedEvent>> provideScreenOrientationChangedEventStreamProvider;

    public Provider<StyleProvider> styleProvider;

    public Provider<Observable<SendFileStartedDtoEvent>> provideSendFileStartedDTOStreamProvider;

    public Provider<Observable<SecondPartyConfigurationChangedEvent>> provideSecondPartyConfigurationChangedEventStreamProvider;

    public Provider<RapidAdaptationStatisticsProvider> rapidAdaptationStatisticsProvider;

    public Provider<Observable<ParticipantInfoUpdatedEvent>> provideParticipantInfoUpdatedEventStreamProvider;

    public Provider<Observable<PhoneStateEvent>> providePhoneStateEventStreamProvider;

    public Provider<Observable<NotifyRoutingResultEvent>> provideNotifyRoutingResultEventStreamProvider;

    public Provider<ISessionObject> provideSessionObjectProvider;

    public Provider<Observable<OnlineLegitimationEvent>> provideOnlineLegitimationEventStreamProvider;

    public Provider<Observable<SendWebRtcSignallingDataEvent>> provideSendWebRtcSignallingDataEventStreamProvider;

    public Provider<Observable<RoomActivePartiesCollectionChangedEvent>> provideRoomActivePartiesCollectionChangedEventStreamProvider;

    public Provider<GoldenSandOnlineLegitimationPresenter> goldenSandOnlineLegitimationPresenterProvider;

    /**
     * Backs both playbackRateEventsProvider() and the first argument of
     * mobbeelVerificationManager().
     */
    public Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

    public Provider<KawasakiWebSocketDataReceiveTest> kawasakiWebSocketDataReceiveTestProvider;

    public Provider<LinkFinder> linkFinderProvider;

    public Provider<LiveBankFilesManager> liveBankFilesManagerProvider;

    public Provider<LivebankCustomerFileManager> livebankCustomerFileManagerProvider;

    public Provider<LivebankLifecycleAppStateComponent> livebankLifecycleAppStateComponentProvider;

    public Provider<LivebankMediaChannelsAggregator> livebankMediaChannelsAggregatorProvider;

    public Provider<LivebankPresentationController> livebankPresentationControllerProvider;

    public Provider<LivebankScreenDebugManager> livebankScreenDebugManagerProvider;

    public Provider<MediaStateProvider> mediaStateProvider;

    public Provider<MobbeelVerificationProvider> mobbeelVerificationProvider;

    public Provider<Observable<InteractionTransferRequestedEvent>> provideInteractionTransferRequestedEventStreamProvider;

    public Provider<Observable<InteractionTypeChangedEvent>> provideInteractionTypeChangedEventStreamProvider;

    public Provider<Ion> provideIonProvider;

    public Provider<LocalBroadcastManager> provideLocalBroadcastManagerProvider;

    public Provider<Observable<MobbeelVerificationEvent>> provideMobbeelVerificationEventStreamProvider;

    public Provider<Observable<OnScreenDebugEvent>> provideOnScreenDebugEventStreamProvider;

    public Provider<Observable<OnlineLegitimationStartRequestEvent>> provideOnlineLegitimationStartRequestEventStreamProvider;

    public Provider<PeerConnectionFactory> providePeerConnectionFactory$libcore_demoDevReleaseProvider;

    public Provider<Observable<PresentationEvent>> providePresentationEventStreamProvider;

    public Provider<Observable<PresentationToolChangedEvent>> providePresentationToolChangedEventStreamProvider;

    public Provider<Observable<RemoteLoggerErrorActivityEvent>> provideRemoteLoggerErrorActivityEventStreamProvider;

    public Provider<Observable<ServiceStateChangedEvent>> provideServiceStateChangedEventStreamProvider;

    public Provider<Observable<SessionExpiredEvent>> provideSessionExpiredEventStreamProvider;

    public Provider<Observable<SessionInitializationFailedEvent>> provideSessionInitializationFailedEventStreamProvider;

    public Provider<ScreenSharingPlayer> screenSharingPlayerProvider;

    public Provider<StaticAdProvider> staticAdProvider;

    /**
     * Several interface return types are filled by Livebank classes: presentation controller,
     * lifecycle state, media channels, screen debug and customer files. Switching the
     * implementation is done through the type of the provider field; the accessor signature stays
     * the same.
     */
    @Override
    public PresentationController presentationController() {
        return livebankPresentationControllerProvider.get();
    }

    /**
     * Each event stream accessor returns whatever Observable its provider yields on that call.
     * Whether two calls share one stream, and so the same emissions, depends on the provider, not
     * on this class.
     */
    @Override
    public Observable<OnlineLegitimationEvent> onlineLegitimationEventStream() {
        return provideOnlineLegitimationEventStreamProvider.get();
    }

    @Override
    public Observable<ParticipantInfoUpdatedEvent> participantInfoUpdatedEventStream() {
        return provideParticipantInfoUpdatedEventStreamProvider.get();
    }

    @Override
    public Observable<SendFileStartedDtoEvent> sendFileStartedDTOStream() {
        return provideSendFileStartedDTOStreamProvider.get();
    }

    @Override
    public Observable<PresentationEvent> presentationEventStream() {
        return providePresentationEventStreamProvider.get();
    }

    @Override
    public Observable<SendWebRtcSignallingDataEvent> sendWebRtcSignallingDataEventStream() {
        return provideSendWebRtcSignallingDataEventStreamProvider.get();
    }

    @Override
    public Observable<PresentationToolChangedEvent> presentationToolChangedEventStream() {
        return providePresentationToolChangedEventStreamProvider.get();
    }

    @Override
    public Observable<RemoteLoggerErrorActivityEvent> remoteLoggerErrorActivityEventStream() {
        return provideRemoteLoggerErrorActivityEventStreamProvider.get();
    }

    @Override
    public ISafeThreadFactory safeThreadFactory() {
        return provideSafeThreadFactoryProvider.get();
    }

    /**
     * Builds a new service on every call, and nothing here caches it, so a caller that needs one
     * lasting instance must keep the result. The interaction config is recomputed from coreModule
     * each time. The proxy fixes the argument order: module, Ion wrapper, interaction config,
     * message inspector, thread factory. Java evaluates these left to right, so if an earlier
     * get() throws, no service is built.
     */
    @Override
    public IOnlineLegitimationService onlineLegitimationService() {
        return BaseServicesCoreModule_ProvideOnlineLegitimationServiceFactory.proxyProvideOnlineLegitimationService(coreModule, this.ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),this.currentSessionRestMessageInspectorProvider.get(),this.provideSafeThreadFactoryProvider.get());
    }

    @Override
    public IQueueInformationService queueInformationService() {
        // Same construction as onlineLegitimationService(), with a new instance on each call. The
        // log, messenger, participants info, media and ping services below follow this pattern
        // too.
        return BaseServicesCoreModule_ProvideQueueInformationServiceFactory.proxyProvideQueueInformationService(coreModule, this.ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),this.currentSessionRestMessageInspectorProvider.get(),this.provideSafeThreadFactoryProvider.get());
    }

    @Override
    public ILogService logService() {
        return BaseServicesCoreModule_ProvideLogServiceFactory.proxyProvideLogService(coreModule, this.ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),this.currentSessionRestMessageInspectorProvider.get(),this.provideSafeThreadFactoryProvider.get());
    }

    @Override
    public Observable<OnlineLegitimationStartRequestEvent> onlineLegitimationStartRequestEventStream() {
        return provideOnlineLegitimationStartRequestEventStreamProvider.get();
    }

    @Override
    public IMessengerService messengerService() {
        return BaseServicesCoreModule_ProvideMessengerServiceFactory.proxyProvideMessengerService(coreModule, this.ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),this.currentSessionRestMessageInspectorProvider.get(),this.provideSafeThreadFactoryProvider.get());
    }

    @Override
    public IParticipantsInfoService participantsInfoService() {
        return BaseServicesCoreModule_ProvideParticipantsInfoServiceFactory.proxyProvideParticipantsInfoService(coreModule, this.ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),this.currentSessionRestMessageInspectorProvider.get(),this.provideSafeThreadFactoryProvider.get());
    }

    @Override
    public IMediaService mediaService() {
        return BaseServicesCoreModule_ProvideMediaServiceFactory.proxyProvideMediaService(coreModule, this.ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),this.currentSessionRestMessageInspectorProvider.get(),this.provideSafeThreadFactoryProvider.get());
    }

    @Override
    public IPingService pingService() {
        return BaseServicesCoreModule_ProvidePingServiceFactory.proxyProvidePingService(coreModule, this.ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),this.currentSessionRestMessageInspectorProvider.get(),this.provideSafeThreadFactoryProvider.get());
    }

    @Override
    public NioClientProvider nioClientProvider() {
        return nioClientProvider.get();
    }

    @Override
    public IStyleProvider styleProvider() {
        return styleProvider.get();
    }

    /**
     * Returned under the IRestMessageInspector type. The services receive the concrete
     * CurrentSessionRestMessageInspector from the same provider.
     */
    @Override
    public IRestMessageInspector restMessageInspector() {
        return currentSessionRestMessageInspectorProvider.get();
    }

    @Override
    public IIonWrapper ionWrapper() {
        return ionWrapperProvider.get();
    }

    @Override
    public LinkFinder linkFinder() {
        return linkFinderProvider.get();
    }

    @Override
    public LiveBankFilesManager liveBankFilesManager() {
        return liveBankFilesManagerProvider.get();
    }

    @Override
    public PresentationArrowTranslator presentationArrowTranslator() {
        return providePresentationArrowTranslator$libcore_demoDevReleaseProvider.get();
    }

    /**
     * mediaConfiguration() and mediaBufferingConfiguration() both read
     * clientApplicationConfigurationProvider, so ClientApplicationConfigurationProvider must go on
     * implementing both interfaces. Whether the two calls return the same object depends on that
     * provider.
     */
    @Override
    public IMediaConfiguration mediaConfiguration() {
        return clientApplicationConfigurationProvider.get();
    }

    @Override
    public IMediaBufferingConfiguration mediaBufferingConfiguration() {
        return clientApplicationConfigurationProvider.get();
    }

    @Override
    public ILoggingManager loggingManager() {
        return logbackLoggingManagerProvider.get();
    }

    @Override
    public Ion ion() {
        return provideIonProvider.get();
    }

    @Override
    public ISessionObject sessionObject() {
        return provideSessionObjectProvider.get();
    }

    @Override
    public LifecycleAppStateComponent lifecycleAppStateComponent() {
        // The interface type LifecycleAppStateComponent is satisfied by the Livebank lifecycle
        // component.
        return livebankLifecycleAppStateComponentProvider.get();
    }

    @Override
    public IMediaStateProvider mediaStateProvider() {
        return mediaStateProvider.get();
    }

    @Override
    public Observable<MobbeelVerificationEvent> mobbeelVerificationEventStream() {
        return provideMobbeelVerificationEventStreamProvider.get();
    }

    /**
     * Creates a new PreviewCacheManager on every call, from the Context that coreModule supplies.
     * Two calls give two distinct managers, so a caller that needs one shared manager must hold on
     * to it.
     */
    @Override
    public PreviewCacheManager previewCacheManager() {
        return new PreviewCacheManager(BaseCoreModule_ProvideContext$libcore_demoDevReleaseFactory.proxyProvideContext$libcore_demoDevRelease(coreModule));
    }

    @Override
    public IMobbeelVerificationProvider mobbeelVerificationProvider() {
        return mobbeelVerificationProvider.get();
    }

    @Override
    public Observable<InteractionTransferRequestedEvent> interactionTransferRequestedEventStream() {
        return provideInteractionTransferRequestedEventStreamProvider.get();
    }

    /**
     * Creates a new manager on every call. It is wired to the event aggregator and to the Mobbeel
     * verification stream as they are at that moment. The stream comes from the same provider that
     * mobbeelVerificationEventStream() uses.
     */
    @Override
    public MobbeelVerificationManager mobbeelVerificationManager() {
        return new MobbeelVerificationManager(interactionEventAggregatorProvider.get(),provideMobbeelVerificationEventStreamProvider.get());
    }

    @Override
    public IScreenSharingPlayer screenSharingPlayer() {
        return screenSharingPlayerProvider.get();
    }

    /**
     * The method name says livebank, but the return type is the CustomerFileManager interface. The
     * Livebank implementation comes from the provider field.
     */
    @Override
    public CustomerFileManager livebankCustomerFileManager() {
        return livebankCustomerFileManagerProvider.get();
    }

    @Override
    public IRapidAdaptationStatistics rapidAdaptationStatistics() {
        return rapidAdaptationStatisticsProvider.get();
    }

    @Override
    public KawasakiWebSocketDataReceiveTest kawasakiWebSocketDataReceiveTest() {
        return kawasakiWebSocketDataReceiveTestProvider.get();
    }

    @Override
    public Observable<SessionExpiredEvent> sessionExpiredEventStream() {
        return provideSessionExpiredEventStreamProvider.get();
    }

    @Override
    public LocalBroadcastManager localBroadcastManager() {
        return provideLocalBroadcastManagerProvider.get();
    }

    @Override
    public MediaChannelsAggregator mediaChannelsAggregator() {
        // Callers see MediaChannelsAggregator; the Livebank aggregator fills it.
        return livebankMediaChannelsAggregatorProvider.get();
    }

    @Override
    public IStaticAdProvider staticAdProvider() {
        return staticAdProvider.get();
    }

    @Override
    public Observable<ServiceStateChangedEvent> serviceStateChangedEventStream() {
        return provideServiceStateChangedEventStreamProvider.get();
    }

    @Override
    public ScreenDebugManager onScreenDebugManager() {
        // Callers see ScreenDebugManager; the Livebank screen debug manager fills it.
        return livebankScreenDebugManagerProvider.get();
    }

    @Override
    public Observable<NotifyRoutingResultEvent> notifyRoutingResultEventStream() {
        return provideNotifyRoutingResultEventStreamProvider.get();
    }

    /**
     * The OnlineLegitimationPresenter contract is fulfilled by
     * GoldenSandOnlineLegitimationPresenter.
     */
    @Override
    public OnlineLegitimationPresenter onlineLegitimationPresenter() {
        return goldenSandOnlineLegitimationPresenterProvider.get();
    }

    @Override
    public PresentationPresenter presentationPresenter() {
        return getLivebankPresentationPresenter();
    }

    @Override
    public Observable<InteractionTypeChangedEvent> interactionTypeChangedEventStream() {
        return provideInteractionTypeChangedEventStreamProvider.get();
    }

    /**
     * Returns the event aggregator as a PlaybackRateEventsProvider, so InteractionEventAggregator
     * must implement that interface. Changing either type breaks this accessor at compile time.
     */
    @Override
    public PlaybackRateEventsProvider playbackRateEventsProvider() {
        return interactionEventAggregatorProvider.get();
    }

    @Override
    public Observable<RoomActivePartiesCollectionChangedEvent> roomActivePartiesCollectionChangedEventStream() {
        return provideRoomActivePartiesCollectionChangedEventStreamProvider.get();
    }

    @Override
    public PeerConnectionFactory peerConnectionFactory() {
        return providePeerConnectionFactory$libcore_demoDevReleaseProvider.get();
    }

    @Override
    public Observable<SessionInitializationFailedEvent> sessionInitializationFailedEventStream() {
        return provideSessionInitializationFailedEventStreamProvider.get();
    }

    @Override
    public Observable<PhoneStateEvent> phoneStateEventStream() {
        return providePhoneStateEventStreamProvider.get();
    }

    @Override
    public Observable<OnScreenDebugEvent> onScreenDebugEventStream() {
        return provideOnScreenDebugEventStreamProvider.get();
    }

    @Override
    public Observable<SecondPartyConfigurationChangedEvent> secondPartyConfigurationChangedEventStream() {
        return provideSecondPartyConfigurationChangedEventStreamProvider.get();
    }

    @Override
    public Observable<ScreenOrientationChangedEvent> screenOrientationChangedEventStream() {
        return provideScreenOrientationChangedEventStreamProvider.get();
    }

}
