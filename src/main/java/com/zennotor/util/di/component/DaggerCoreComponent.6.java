package com.zennotor.util.di.component;

import android.media.AudioManager;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.util.di.module.BaseCoreModule_ProvideChatConfig$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideInteractionConfigFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideChatServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideClientBanServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideClientOperationServiceFactory;
import com.zennotor.util.di.module.CoreModule;
import com.zennotor.util.nio.NioClient;
import com.zennotor.util.nio.NioClient_MembersInjector;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.CleanupManager;
import com.zennotor.vcc.android.ICleanupManager;
import com.zennotor.vcc.android.activities.fragments.chat.ChatConfig;
import com.zennotor.vcc.android.activities.fragments.chat.ChatModel;
import com.zennotor.vcc.android.activities.fragments.chat.IChatModel;
import com.zennotor.vcc.android.activities.opengl.CameraAppManager;
import com.zennotor.vcc.android.business.VccMediaProvider;
import com.zennotor.vcc.android.business.VccMediaProvider_MembersInjector;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.android.components.audio.LiveBankAudioComponent;
import com.zennotor.vcc.android.components.audio.stateobservers.AudioFocus;
import com.zennotor.vcc.android.components.audio.stateobservers.AudioSink;
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioFocus;
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioSink;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.chat.LivebankChatComponent;
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList;
import com.zennotor.vcc.android.components.chat.list.LivebankChatMessagesList;
import com.zennotor.vcc.android.components.interaction.LivebankInteractionComponent;
import com.zennotor.vcc.android.components.survey.ChatSurveyComponent;
import com.zennotor.vcc.android.components.survey.LiveBankChatSurveyComponent;
import com.zennotor.vcc.android.events.ApplicationErrorEvent;
import com.zennotor.vcc.android.events.device.AudioOutputChangedEvent;
import com.zennotor.vcc.android.events.device.CameraChangedEvent;
import com.zennotor.vcc.android.events.files.CobrowsingMakeScreenShotEvent;
import com.zennotor.vcc.android.events.initialization.ClientAppSettingsEvent;
import com.zennotor.vcc.android.events.interaction.initialization.CancelInitializationEvent;
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypeEvent;
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypePermissionRequestedEvent;
import com.zennotor.vcc.android.events.niochannel.ChannelErrorEvent;
import com.zennotor.vcc.android.feature.interactionView.audio.presenter.AudioPresenter;
import com.zennotor.vcc.android.feature.interactionView.chat.presenter.ChatPresenter;
import com.zennotor.vcc.android.helpers.NetworkConnectionTester;
import com.zennotor.vcc.android.helpers.NetworkConnectionTester_MembersInjector;
import com.zennotor.vcc.android.helpers.WebSocketConnectivityTest;
import com.zennotor.vcc.android.receivers.TerminateBroadcastReceiver;
import com.zennotor.vcc.android.receivers.TerminateBroadcastReceiver_MembersInjector;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcController;
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcTurnUrlManager;
import com.zennotor.vcc.business.authentication.AuthenticationManager;
import com.zennotor.vcc.business.authentication.AuthorizationManager;
import com.zennotor.vcc.business.communication.ClientChannelFactory;
import com.zennotor.vcc.business.configuration.ClientApplicationConfigurationProvider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.ICallbackEventsProvider;
import com.zennotor.vcc.shared.communication.IChannelFactory;
import com.zennotor.vcc.shared.communication.proxies.CurrentSessionRestMessageInspector;
import com.zennotor.vcc.shared.communication.proxies.IonWrapper;
import com.zennotor.vcc.shared.communication.proxies.RestProxyBase;
import com.zennotor.vcc.shared.communication.proxies.RestProxyBase_MembersInjector;
import com.zennotor.vcc.shared.communication.service.IChatService;
import com.zennotor.vcc.shared.communication.service.IClientBanService;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.configuration.ClientSystemInfoProvider;
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider;
import com.zennotor.vcc.shared.events.AuthenticationEventsProvider;
import com.zennotor.vcc.shared.events.AuthorizationEventsProvider;
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.BlankBannerAdProvider;
import com.zennotor.vcc.shared.interaction.ClientInitializationLogic;
import com.zennotor.vcc.shared.interaction.ClientInitializationLogicExtension;
import com.zennotor.vcc.shared.interaction.ClientUpgradeService;
import com.zennotor.vcc.shared.interaction.IBannerAdProvider;
import com.zennotor.vcc.shared.interaction.IClientInitializationLogic;
import com.zennotor.vcc.shared.interaction.IClientInitializationLogicExtension;
import com.zennotor.vcc.shared.interaction.InteractionCallbackEventsProvider;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;
import com.zennotor.vcc.shared.interaction.avatars.LivebankAvatarProvider;
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController;
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankClientWindowStateController;
import com.zennotor.vcc.shared.media.adaptation.IAdaptationStatisticsMonitor;
import com.zennotor.vcc.shared.media.audio.AudioDecoderFactory;
import com.zennotor.vcc.shared.media.audio.AudioEncodingSettingsFactory;
import com.zennotor.vcc.shared.media.audio.AudioStreamControlFactory;
import com.zennotor.vcc.shared.media.audio.IAudioDecoderFactory;
import com.zennotor.vcc.shared.media.audio.IAudioEncodingSettingsFactory;
import com.zennotor.vcc.shared.media.audio.IAudioPlayer;
import com.zennotor.vcc.shared.media.audio.IAudioStreamControlFactory;
import com.zennotor.vcc.shared.media.audio.IAudioStreamer;
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationPresenterProvider;
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationStreamHandler;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationPresenterProvider;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationStreamHandler;
import com.zennotor.vcc.shared.media.video.CameraProvider;
import com.zennotor.vcc.shared.media.video.ICameraProvider;
import com.zennotor.vcc.shared.media.video.IVideoPlayer;
import com.zennotor.vcc.shared.media.video.IVideoStreamer;
import com.zennotor.vcc.shared.media.video.incoming.FileAdaptationStatisticsMonitor;

import org.webrtc.PeerConnectionFactory;

/**
 * Implements CoreComponent by handing each accessor to one of the Provider fields below, or to a
 * module factory method. Nothing here creates or checks those fields, so every field and
 * coreModule must be assigned before the first accessor runs. An accessor reached while its field
 * is still null throws NullPointerException. Whether repeated calls return one shared object or a
 * fresh one depends on the Provider assigned, not on this class.
 */
public final class DaggerCoreComponent implements CoreComponent {
    /**
     * Read directly by chatConfig, chatService, clientBanService and clientOperationService, so
     * those four need it set even if no Provider field uses it.
     */
    public CoreModule coreModule;

    public Provider<ClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;
    public Provider<InteractionEventAggregator> interactionEventAggregatorProvider;
    public Provider<AuthorizationManager> authorizationManagerProvider;
    public Provider<AuthenticationManager> authenticationManagerProvider;
    public Provider<ClientChannelFactory> clientChannelFactoryProvider;
    public Provider<IonWrapper> ionWrapperProvider;
    public Provider<CurrentSessionRestMessageInspector> currentSessionRestMessageInspectorProvider;
    /**
     * Used only inside the three service accessors, as the last argument to each module factory
     * call.
     */
    public Provider<ISafeThreadFactory> provideSafeThreadFactoryProvider;
    public Provider<ClientSystemInfoProvider> clientSystemInfoProvider;
    public Provider<BlankBannerAdProvider> blankBannerAdProvider;
    public Provider<InteractionCallbackEventsProvider> interactionCallbackEventsProvider;
    public Provider<LivebankAvatarProvider> livebankAvatarProvider;
    public Provider<CameraProvider> cameraProvider;
    public Provider<LivebankWebRtcTurnUrlManager> livebankWebRtcTurnUrlManagerProvider;
    public Provider<ChatModel> chatModelProvider;
    public Provider<AnnotationPresenterProvider> annotationPresenterProvider;
    public Provider<AnnotationStreamHandler> annotationStreamHandlerProvider;
    public Provider<AudioStreamControlFactory> audioStreamControlFactoryProvider;
    public Provider<FileAdaptationStatisticsMonitor> fileAdaptationStatisticsMonitorProvider;
    public Provider<AudioEncodingSettingsFactory> audioEncodingSettingsFactoryProvider;
    public Provider<AudioDecoderFactory> audioDecoderFactoryProvider;
    public Provider<LiveBankAudioFocus> liveBankAudioFocusProvider;
    public Provider<LiveBankAudioSink> liveBankAudioSinkProvider;
    /**
     * Several accessors are declared with an interface type but backed by one LiveBank-specific
     * implementation, for example AudioComponent from LiveBankAudioComponent. To use another
     * implementation, change the field's type and the Provider assigned to it. The accessor
     * signatures can stay as they are.
     */
    public Provider<LiveBankAudioComponent> liveBankAudioComponentProvider;
    public Provider<CleanupManager> cleanupManagerProvider;
    public Provider<ClientInitializationLogicExtension> clientInitializationLogicExtensionProvider;
    public Provider<ClientInitializationLogic> clientInitializationLogicProvider;
    public Provider<ClientUpgradeService> clientUpgradeServiceProvider;
    public Provider<LiveBankChatSurveyComponent> liveBankChatSurveyComponentProvider;
    public Provider<LivebankChatComponent> livebankChatComponentProvider;
    public Provider<LivebankChatMessagesList> livebankChatMessagesListProvider;
    public Provider<LivebankClientWindowStateController> livebankClientWindowStateControllerProvider;
    public Provider<LivebankInteractionComponent> livebankInteractionComponentProvider;
    public Provider<LivebankWebRtcController> livebankWebRtcControllerProvider;
    /**
     * The event stream accessors return the Observable the provider yields, unchanged. Whether
     * subscribers share one source or get separate ones is decided where these providers are
     * built.
     */
    public Provider<Observable<ApplicationErrorEvent>> provideApplicationErrorEventStreamProvider;
    /**
     * The host and guest audio players share the IAudioPlayer type. Swapping these two fields, or
     * their use in the accessors and injectVccMediaProvider, still compiles but routes audio to
     * the wrong role.
     */
    public Provider<IAudioPlayer> provideAudioAgentGuestPlayer$libcore_demoDevReleaseProvider;
    public Provider<IAudioPlayer> provideAudioAgentHostPlayer$libcore_demoDevReleaseProvider;
    public Provider<AudioManager> provideAudioManager$libcore_demoDevReleaseProvider;
    public Provider<Observable<AudioOutputChangedEvent>> provideAudioOutputChangedEventStreamProvider;
    public Provider<IAudioStreamer> provideAudioStreamer$libcore_demoDevReleaseProvider;
    public Provider<Observable<CameraChangedEvent>> provideCameraChangedEventStreamProvider;
    public Provider<Observable<CancelInitializationEvent>> provideCancelInitializationEventStreamProvider;
    public Provider<Observable<ChangeInteractionTypeEvent>> provideChangeInteractionTypeEventStreamProvider;
    public Provider<Observable<ChangeInteractionTypePermissionRequestedEvent>> provideChangeInteractionTypePermissionRequestedEventStreamProvider;
    public Provider<Observable<ChannelErrorEvent>> provideChannelErrorEventStreamProvider;
    public Provider<Observable<ClientAppSettingsEvent>> provideClientAppSettingsEventStreamProvider;
    public Provider<Observable<CobrowsingMakeScreenShotEvent>> provideCobrowsingMakeScreenShotEventStreamProvider;
    public Provider<PeerConnectionFactory> providePeerConnectionFactory$libcore_demoDevReleaseProvider;
    /**
     * Same type for host and guest video, so only the field name keeps them apart.
     */
    public Provider<IVideoPlayer> provideVideoAgentGuestPlayerProvider;
    public Provider<IVideoPlayer> provideVideoAgentHostPlayerProvider;
    public Provider<IVideoStreamer> provideVideoStreamer$libcore_demoDevReleaseProvider;
    public Provider<WebSocketConnectivityTest> webSocketConnectivityTestProvider;

    @Override
    public AudioComponent audioComponent() {
        // Callers see only AudioComponent. The LiveBank type stays behind the provider.
        return liveBankAudioComponentProvider.get();
    }

    @Override
    public ChatConfig chatConfig() {
        // Calls the module on every request instead of holding a Provider. Any caching of
        // ChatConfig has to happen inside the module.
        return BaseCoreModule_ProvideChatConfig$libcore_demoDevReleaseFactory
                .proxyProvideChatConfig$libcore_demoDevRelease(coreModule);
    }

    @Override
    public IAudioDecoderFactory audioDecoderFactory() {
        return audioDecoderFactoryProvider.get();
    }

    @Override
    public ICallbackEventsProvider callbacksEventsProvider() {
        return interactionCallbackEventsProvider.get();
    }

    @Override
    public IAnnotationPresenterProvider annotationPresenterProvider() {
        return annotationPresenterProvider.get();
    }

    @Override
    public IAnnotationStreamHandler annotationStreamHandler() {
        return annotationStreamHandlerProvider.get();
    }

    @Override
    public AuthorizationEventsProvider authorizationEventsProvider() {
        // The authorization, authentication and reconnect event accessors all read the same
        // aggregator provider. InteractionEventAggregator must therefore implement all three
        // interfaces. Splitting one of them onto its own provider would leave listeners of that
        // interface on a different object from the other two.
        return interactionEventAggregatorProvider.get();
    }

    @Override
    public AuthenticationEventsProvider authenticationEventsProvider() {
        return interactionEventAggregatorProvider.get();
    }

    @Override
    public ChannelsReconnectEventsProvider channelsReconnectEventsProvider() {
        return interactionEventAggregatorProvider.get();
    }

    @Override
    public IClientSystemInfoProvider clientSystemInfoProvider() {
        return clientSystemInfoProvider.get();
    }

    @Override
    public IAudioStreamControlFactory audioStreamControlFactory() {
        return audioStreamControlFactoryProvider.get();
    }

    @Override
    public AuthorizationManager authorizationManager() {
        return authorizationManagerProvider.get();
    }

    @Override
    public ICameraProvider cameraProvider() {
        return cameraProvider.get();
    }

    @Override
    public ChatSurveyComponent chatSurveyComponent() {
        // The survey component is typed to its interface. The concrete LiveBank class comes only
        // from this provider.
        return liveBankChatSurveyComponentProvider.get();
    }

    @Override
    public AvatarProvider avatarProvider() {
        return livebankAvatarProvider.get();
    }

    @Override
    public IAudioEncodingSettingsFactory audioEncodingSettingsFactory() {
        return audioEncodingSettingsFactoryProvider.get();
    }

    @Override
    public CameraAppManager cameraAppManager() {
        // The only accessor that calls a constructor itself, so every call returns a different
        // CameraAppManager. Two managers share one camera provider only if cameraProvider yields
        // the same object each time.
        return new CameraAppManager(cameraProvider.get());
    }

    @Override
    public IChannelFactory channelFactory() {
        return clientChannelFactoryProvider.get();
    }

    @Override
    public IBannerAdProvider bannerAdProvider() {
        // Banner ads are served by the blank provider, so callers of bannerAdProvider get
        // BlankBannerAdProvider.
        return blankBannerAdProvider.get();
    }

    @Override
    public AuthenticationManager authenticationManager() {
        return authenticationManagerProvider.get();
    }

    @Override
    public AudioSink audioSink() {
        return liveBankAudioSinkProvider.get();
    }

    @Override
    public AudioFocus audioFocus() {
        return liveBankAudioFocusProvider.get();
    }

    @Override
    public IAdaptationStatisticsMonitor adaptationStatisticsMonitor() {
        // Reads fileAdaptationStatisticsMonitorProvider. The adaptation monitor exposed here is
        // the file-based one.
        return fileAdaptationStatisticsMonitorProvider.get();
    }

    /**
     * Fills an existing NetworkConnectionTester in place and returns the same reference. Each
     * get() runs once, at injection time, so the tester keeps whatever the providers yielded then.
     * Later changes in a provider do not reach it.
     */
    private NetworkConnectionTester injectNetworkConnectionTester(NetworkConnectionTester instance) {
        NetworkConnectionTester_MembersInjector.injectWebRtcTurnUrlManager(instance, livebankWebRtcTurnUrlManagerProvider.get());
        NetworkConnectionTester_MembersInjector.injectWebRtcController(instance, livebankWebRtcControllerProvider.get());
        NetworkConnectionTester_MembersInjector.injectPeerConnectionFactory(instance, providePeerConnectionFactory$libcore_demoDevReleaseProvider.get());
        NetworkConnectionTester_MembersInjector.injectWebSocketConnectivityTest(instance, webSocketConnectivityTestProvider.get());
        return instance;
    }

    /**
     * Only the event aggregator is set. Any other field of NioClient stays as its constructor left
     * it.
     */
    private NioClient injectNioClient(NioClient instance) {
        NioClient_MembersInjector.injectInteractionEventAggregator(instance, interactionEventAggregatorProvider.get());
        return instance;
    }

    /**
     * Like injectNioClient, only the event aggregator is set on the proxy.
     */
    private RestProxyBase injectRestProxyBase(RestProxyBase instance) {
        RestProxyBase_MembersInjector.injectInteractionEventAggregator(instance, interactionEventAggregatorProvider.get());
        return instance;
    }

    /**
     * The receiver holds the interaction component it got at injection time, not a live lookup.
     */
    private TerminateBroadcastReceiver injectTerminateBroadcastReceiver(TerminateBroadcastReceiver instance) {
        TerminateBroadcastReceiver_MembersInjector.injectInteractionComponent(instance, livebankInteractionComponentProvider.get());
        return instance;
    }

    /**
     * The six setters run in the order listed, so providers are asked host audio, guest audio,
     * host video, guest video, then the audio and video streamers. The instance is modified in
     * place and then returned.
     */
    private VccMediaProvider injectVccMediaProvider(VccMediaProvider instance) {
        VccMediaProvider_MembersInjector.injectInjectAudioAgentHostPlayer(instance, provideAudioAgentHostPlayer$libcore_demoDevReleaseProvider.get());
        VccMediaProvider_MembersInjector.injectInjectAudioAgentGuestPlayer(instance, provideAudioAgentGuestPlayer$libcore_demoDevReleaseProvider.get());
        VccMediaProvider_MembersInjector.injectInjectVideoAgentHostPlayer(instance, provideVideoAgentHostPlayerProvider.get());
        VccMediaProvider_MembersInjector.injectInjectVideoAgentGuestPlayer(instance, provideVideoAgentGuestPlayerProvider.get());
        VccMediaProvider_MembersInjector.injectInjectAudioStreamer(instance, provideAudioStreamer$libcore_demoDevReleaseProvider.get());
        VccMediaProvider_MembersInjector.injectInjectVideoStreamer(instance, provideVideoStreamer$libcore_demoDevReleaseProvider.get());
        return instance;
    }

    @Override
    public ClientWindowStateController clientWindowStateController() {
        return livebankClientWindowStateControllerProvider.get();
    }

    @Override
    public Observable<ApplicationErrorEvent> applicationErrorEvent() {
        return provideApplicationErrorEventStreamProvider.get();
    }

    @Override
    public IAudioPlayer audioAgentGuestPlayer() {
        return provideAudioAgentGuestPlayer$libcore_demoDevReleaseProvider.get();
    }

    @Override
    public IAudioPlayer audioAgentHostPlayer() {
        return provideAudioAgentHostPlayer$libcore_demoDevReleaseProvider.get();
    }

    @Override
    public AudioManager audioManager() {
        return provideAudioManager$libcore_demoDevReleaseProvider.get();
    }

    @Override
    public Observable<AudioOutputChangedEvent> audioOutputChangedEventStream() {
        return provideAudioOutputChangedEventStreamProvider.get();
    }

    @Override
    public AudioPresenter audioPresenter() {
        return getLivebankAudioPresenter();
    }

    @Override
    public IAudioStreamer audioStreamer() {
        return provideAudioStreamer$libcore_demoDevReleaseProvider.get();
    }

    @Override
    public Observable<CameraChangedEvent> cameraChangedEventStream() {
        return provideCameraChangedEventStreamProvider.get();
    }

    @Override
    public Observable<CancelInitializationEvent> cancelInitializationEventStream() {
        return provideCancelInitializationEventStreamProvider.get();
    }

    @Override
    public Observable<ChangeInteractionTypeEvent> changeInteractionTypeEventStream() {
        return provideChangeInteractionTypeEventStreamProvider.get();
    }

    @Override
    public Observable<ChangeInteractionTypePermissionRequestedEvent> changeInteractionTypePermissionRequestedEventStream() {
        return provideChangeInteractionTypePermissionRequestedEventStreamProvider.get();
    }

    @Override
    public Observable<ChannelErrorEvent> channelErrorEventStream() {
        return provideChannelErrorEventStreamProvider.get();
    }

    @Override
    public ChatComponent chatComponent() {
        return livebankChatComponentProvider.get();
    }

    @Override
    public ChatMessagesList chatMessagesList() {
        return livebankChatMessagesListProvider.get();
    }

    @Override
    public IChatModel chatModel() {
        return chatModelProvider.get();
    }

    @Override
    public ChatPresenter chatPresenter() {
        return getLivebankChatPresenter();
    }

    @Override
    public IChatService chatService() {
        // Each call goes through the module factory again, so no service object is cached here.
        // Java evaluates the arguments left to right: the ion wrapper provider, then the
        // interaction config from the module, then the message inspector, then the thread factory.
        // That order matters only if one of those providers has side effects.
        return BaseServicesCoreModule_ProvideChatServiceFactory.proxyProvideChatService(coreModule,
                ionWrapperProvider.get(),
                BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
                currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    @Override
    public ICleanupManager cleanupManager() {
        return cleanupManagerProvider.get();
    }

    @Override
    public Observable<ClientAppSettingsEvent> clientAppSettingsEventStream() {
        return provideClientAppSettingsEventStreamProvider.get();
    }

    @Override
    public IClientApplicationConfigurationProvider clientApplicationConfigurationProvider() {
        return clientApplicationConfigurationProvider.get();
    }

    @Override
    public IClientBanService clientBanService() {
        // Follows the same construction as chatService: the module is called on every request,
        // with the same four dependencies taken in the same order.
        return BaseServicesCoreModule_ProvideClientBanServiceFactory.proxyProvideClientBanService(coreModule,
                ionWrapperProvider.get(),
                BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
                currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    @Override
    public IClientInitializationLogic clientInitializationLogic() {
        return clientInitializationLogicProvider.get();
    }

    @Override
    public IClientInitializationLogicExtension clientInitializationLogicExtension() {
        return clientInitializationLogicExtensionProvider.get();
    }

    @Override
    public IClientOperationService clientOperationService() {
        // Again no caching: each call asks the module for a new client operation service, built
        // from the ion wrapper, the interaction config, the inspector and the thread factory.
        return BaseServicesCoreModule_ProvideClientOperationServiceFactory.proxyProvideClientOperationService(coreModule,
                ionWrapperProvider.get(),
                BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
                currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    @Override
    public ClientUpgradeService clientUpgradeService() {
        return clientUpgradeServiceProvider.get();
    }

    @Override
    public Observable<CobrowsingMakeScreenShotEvent> cobrowsingMakeScreenShotEventStream() {
        return provideCobrowsingMakeScreenShotEventStreamProvider.get();
    }

}
