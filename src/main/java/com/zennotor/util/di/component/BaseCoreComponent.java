/*
 * Declares the object graph from which the Android client draws its core services, on top of what
 * ServicesComponent already offers. Methods that return a value hand out a ready object from the
 * graph. These include controllers, presenters, media players, WebRTC parts and Android platform
 * services. Each void inject method takes an object built elsewhere and fills in its injected
 * members. Many event types are exposed as reactivex Observable streams, so producers and
 * consumers exchange events by subscribing to a stream taken from here rather than by holding
 * references to each other. Where one type has two bindings, a @Named qualifier picks between
 * them.
 */
package com.zennotor.util.di.component;

import android.content.Context;
import android.media.AudioManager;
import android.os.Vibrator;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ailleron.ion.Ion;
import com.ailleron.javax.inject.Named;
import com.ailleron.reactivex.Observable;
import com.zennotor.util.nio.NioClient;
import com.zennotor.util.nio.NioClientProvider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.ChatHeadService;
import com.zennotor.vcc.android.HeadphoneReceiver;
import com.zennotor.vcc.android.ICleanupManager;
import com.zennotor.vcc.android.IVideoPreviewSurfaceRenderer;
import com.zennotor.vcc.android.InjectingBroadcastReceiver;
import com.zennotor.vcc.android.OpenGlSurfaceRenderer;
import com.zennotor.vcc.android.PhoneStateReceiver;
import com.zennotor.vcc.android.activities.fragments.chat.ChatConfig;
import com.zennotor.vcc.android.activities.fragments.chat.IChatModel;
import com.zennotor.vcc.android.activities.opengl.CameraAppManager;
import com.zennotor.vcc.android.activities.opengl.GlYuvRenderer;
import com.zennotor.vcc.android.business.IMediaStateProvider;
import com.zennotor.vcc.android.business.MediaStateProvider;
import com.zennotor.vcc.android.business.VccMediaProvider;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.android.components.audio.stateobservers.AudioFocus;
import com.zennotor.vcc.android.components.audio.stateobservers.AudioSink;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager;
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList;
import com.zennotor.vcc.android.components.chat.receiving.FilesReceivingComponent;
import com.zennotor.vcc.android.components.chat.sending.FilesSendingComponent;
import com.zennotor.vcc.android.components.conference.ConferenceComponent;
import com.zennotor.vcc.android.components.connectivity.ConnectionInfo;
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor;
import com.zennotor.vcc.android.components.initializing.InitializingComponent;
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.InteractionMediaAvailabilityComponent;
import com.zennotor.vcc.android.components.interaction.InteractionComponent;
import com.zennotor.vcc.android.components.interaction.networking.InteractionCallsProvider;
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent;
import com.zennotor.vcc.android.components.survey.ChatSurveyComponent;
import com.zennotor.vcc.android.components.video.VideoComponent;
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider;
import com.zennotor.vcc.android.events.ApplicationErrorEvent;
import com.zennotor.vcc.android.events.DisplaySurveyEvent;
import com.zennotor.vcc.android.events.ParticipantInfoUpdatedEvent;
import com.zennotor.vcc.android.events.RemoteLoggerErrorActivityEvent;
import com.zennotor.vcc.android.events.av.FrameResolutionChangedEvent;
import com.zennotor.vcc.android.events.av.OnScreenDebugEvent;
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent;
import com.zennotor.vcc.android.events.av.SecondPartyConfigurationChangedEvent;
import com.zennotor.vcc.android.events.av.ServiceStateChangedEvent;
import com.zennotor.vcc.android.events.bzwbk.MobbeelVerificationEvent;
import com.zennotor.vcc.android.events.citi.sessionmanagement.ExtendKeepAliveEvent;
import com.zennotor.vcc.android.events.citi.sessionmanagement.ExtendSessionEvent;
import com.zennotor.vcc.android.events.device.AudioOutputChangedEvent;
import com.zennotor.vcc.android.events.device.CameraChangedEvent;
import com.zennotor.vcc.android.events.device.PhoneStateEvent;
import com.zennotor.vcc.android.events.files.CobrowsingMakeScreenShotEvent;
import com.zennotor.vcc.android.events.files.ConsultantFileEvent;
import com.zennotor.vcc.android.events.files.SendFileStartedDtoEvent;
import com.zennotor.vcc.android.events.initialization.ClientAppSettingsEvent;
import com.zennotor.vcc.android.events.initialization.SessionInitializationFailedEvent;
import com.zennotor.vcc.android.events.interaction.InteractionCreationFailedEvent;
import com.zennotor.vcc.android.events.interaction.NotifyRoutingResultEvent;
import com.zennotor.vcc.android.events.interaction.SessionExpiredEvent;
import com.zennotor.vcc.android.events.interaction.closing.ExternalSessionTerminatedEvent;
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent;
import com.zennotor.vcc.android.events.interaction.initialization.CancelInitializationEvent;
import com.zennotor.vcc.android.events.interaction.initialization.CustomerPartyInitializedEvent;
import com.zennotor.vcc.android.events.interaction.initialization.InitializationLogicEvent;
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent;
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypeEvent;
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypePermissionRequestedEvent;
import com.zennotor.vcc.android.events.interaction.type.InteractionTypeChangedEvent;
import com.zennotor.vcc.android.events.niochannel.ChannelErrorEvent;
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
import com.zennotor.vcc.android.feature.interactionView.UploadListenerProvider;
import com.zennotor.vcc.android.feature.interactionView.audio.presenter.AudioPresenter;
import com.zennotor.vcc.android.feature.interactionView.chat.presenter.ChatPresenter;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.interactionView.presentation.presenter.PresentationPresenter;
import com.zennotor.vcc.android.feature.interactionView.video.presenter.VideoPresenter;
import com.zennotor.vcc.android.helpers.CpuAndMemoryAndGcStatusAsyncTask;
import com.zennotor.vcc.android.helpers.KawasakiWebSocketDataReceiveTest;
import com.zennotor.vcc.android.helpers.LinkFinder;
import com.zennotor.vcc.android.helpers.NetworkConnectionTester;
import com.zennotor.vcc.android.helpers.PresentationArrowTranslator;
import com.zennotor.vcc.android.helpers.WebSocketConnectivityTest;
import com.zennotor.vcc.android.interaction.hold.HoldController;
import com.zennotor.vcc.android.interaction.mediacontrol.InteractionMediaInitializer;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.interaction.presentation.PresentationController;
import com.zennotor.vcc.android.interaction.transfer.TransferController;
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController;
import com.zennotor.vcc.android.receivers.ConnectivityAvailabilityBroadcastReceiver;
import com.zennotor.vcc.android.receivers.ConnectivityTypeChangedBroadcastReceiver;
import com.zennotor.vcc.android.receivers.TerminateBroadcastReceiver;
import com.zennotor.vcc.android.rest.UploadFilePrepareRequest;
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
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcCompatibilityTest;
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager;
import com.zennotor.vcc.business.authentication.AuthenticationManager;
import com.zennotor.vcc.business.authentication.AuthorizationManager;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.business.customerfile.CustomerFileManager;
import com.zennotor.vcc.business.mobbeelverification.MobbeelVerificationManager;
import com.zennotor.vcc.business.onlinelegitimation.contracts.OnlineLegitimationPresenter;
import com.zennotor.vcc.business.onscreendebug.ScreenDebugManager;
import com.zennotor.vcc.shared.business.IWaitForNotificationEventFactory;
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager;
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager;
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager;
import com.zennotor.vcc.shared.communication.ICallbackEventsProvider;
import com.zennotor.vcc.shared.communication.IChannelFactory;
import com.zennotor.vcc.shared.communication.IInteractionChannelsMonitoring;
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.proxies.RestProxyBase;
import com.zennotor.vcc.shared.communication.queueing.ITcpChannelModifierFactory;
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider;
import com.zennotor.vcc.shared.configuration.IMediaBufferingConfiguration;
import com.zennotor.vcc.shared.configuration.IMediaConfiguration;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.events.AuthenticationEventsProvider;
import com.zennotor.vcc.shared.events.AuthorizationEventsProvider;
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider;
import com.zennotor.vcc.shared.events.FileDownloadEventsProvider;
import com.zennotor.vcc.shared.events.FileTransmissionEventsProvider;
import com.zennotor.vcc.shared.events.FileUploadEventsProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.events.InteractionHoldEventsProvider;
import com.zennotor.vcc.shared.events.PlaybackRateEventsProvider;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.interaction.ClientInitializationLogic;
import com.zennotor.vcc.shared.interaction.ClientUpgradeService;
import com.zennotor.vcc.shared.interaction.IBannerAdProvider;
import com.zennotor.vcc.shared.interaction.IClientInitializationLogic;
import com.zennotor.vcc.shared.interaction.IClientInitializationLogicExtension;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.IMobbeelVerificationProvider;
import com.zennotor.vcc.shared.interaction.ISessionObject;
import com.zennotor.vcc.shared.interaction.IStaticAdProvider;
import com.zennotor.vcc.shared.interaction.IVideoAdProvider;
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController;
import com.zennotor.vcc.shared.logging.ILoggingManager;
import com.zennotor.vcc.shared.media.adaptation.IAdaptationStatisticsMonitor;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.IRapidAdaptationStatistics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.RapidAdaptationStatisticsProvider;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcReceiverMetrics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcSenderMetrics;
import com.zennotor.vcc.shared.media.audio.IAudioDecoderFactory;
import com.zennotor.vcc.shared.media.audio.IAudioEncodingSettingsFactory;
import com.zennotor.vcc.shared.media.audio.IAudioPlayer;
import com.zennotor.vcc.shared.media.audio.IAudioStreamControlFactory;
import com.zennotor.vcc.shared.media.audio.IAudioStreamer;
import com.zennotor.vcc.shared.media.screen.IScreenSharingPlayer;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationPresenterProvider;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationStreamHandler;
import com.zennotor.vcc.shared.media.video.ICameraProvider;
import com.zennotor.vcc.shared.media.video.IVideoPlayer;
import com.zennotor.vcc.shared.media.video.IVideoPreviewRenderer;
import com.zennotor.vcc.shared.media.video.IVideoStreamer;
import com.zennotor.vcc.shared.media.video.IVideoStreamingConfig;
import com.zennotor.vcc.shared.media.video.IVideoSynchronizationLogic;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;

import java.util.concurrent.ThreadFactory;

import org.webrtc.PeerConnectionFactory;

/**
 * Adds its provision and injection methods to those of ServicesComponent, so an implementation
 * must satisfy both, and a caller holding this type can reach every method of either interface.
 */
public interface BaseCoreComponent extends ServicesComponent {

    /**
     * Provision methods like this one take no arguments. Whether a call builds a new object or
     * returns a shared one is left to the implementation and is not fixed here, so callers should
     * assume neither.
     */
    UpgradeController upgradeController();

    /**
     * Member injection: the MediaStateProvider must already exist, and its injected members stay
     * unset until this call returns, so it must run before the object relies on them.
     * mediaStateProvider() further down returns the IMediaStateProvider type, while this method
     * takes the MediaStateProvider class.
     */
    void inject(MediaStateProvider mediaStateProvider);

    AvatarProvider avatarProvider();

    /**
     * NioClient objects are only filled here after being built elsewhere, while
     * nioClientProvider() below is handed out from the graph. A NioClient that never passes
     * through this method keeps its injected members unset.
     */
    void inject(NioClient nioClient);

    /**
     * ISafeThreadFactory and the plain java.util.concurrent ThreadFactory returned by
     * threadFactory() are different return types and so different bindings. Asking for one never
     * yields the other.
     */
    ISafeThreadFactory safeThreadFactory();

    /**
     * Hands out an Android Context, so code holding the component can reach resources and system
     * services without keeping a Context reference of its own.
     */
    Context context();

    /**
     * Two bindings share the IVideoPlayer type, so only this qualifier string tells them apart. It
     * must match the name on the binding exactly. A provision method without it would not say
     * which of the two players it wants.
     */
    @Named("video_agent_guest_player")
    IVideoPlayer videoAgentGuestPlayer();

    /**
     * The host counterpart of the guest player above, chosen by its own name. Exchanging the two
     * strings would hand each caller the other player.
     */
    @Named("video_agent_host_player")
    IVideoPlayer videoAgentHostPlayer();

    KawasakiWebSocketDataReceiveTest kawasakiWebSocketDataReceiveTest();

    IVp8ConfigurationProvider vp8ConfigurationProvider();

    /**
     * The cleanup manager is both handed out here and accepted by the inject method next. An
     * ICleanupManager built outside the graph needs that inject call before its injected members
     * can be used.
     */
    ICleanupManager cleanupManager();

    void inject(ICleanupManager cleanupManager);

    IVideoStreamingConfig videoStreamingConfig();

    ThreadFactory threadFactory();

    WebRtcWaitForVideoDelayProvider webRtcWaitForVideoDelayProvider();

    ClientUpgradeService clientUpgradeService();

    ClientWindowStateController clientWindowStateController();

    /**
     * Handed out as the WebRtcStreamReadinessHandler type, while the
     * LivebankWebRtcStreamReadinessHandler class gets its members through inject further down. The
     * same split, a provided WebRtc-named type against an injected Livebank class, runs through
     * the WebRTC methods of this interface.
     */
    WebRtcStreamReadinessHandler webRtcStreamReadinessHandler();

    /**
     * Callers get the WebRtcObject type here and cannot tell from this signature which class is
     * bound to it. LivebankWebRtcObject is filled separately by its own inject method.
     */
    WebRtcObject webRtcObject();

    ChannelsReconnectEventsProvider channelsReconnectEventsProvider();

    /**
     * Android instantiates broadcast receivers itself through their no-argument constructors, so
     * PhoneStateReceiver cannot take dependencies by constructor and gets them from this call.
     * Until it runs, the receiver's injected members are unset, so it must happen before onReceive
     * uses them.
     */
    void inject(PhoneStateReceiver phoneStateReceiver);

    HoldController holdController();

    /**
     * GlYuvRenderer is built outside the graph and filled here, so the injection has to happen
     * before the renderer touches any injected member.
     */
    void inject(GlYuvRenderer glYuvRenderer);

    NioClientProvider nioClientProvider();

    /**
     * Takes the IVccStatisticsAggregator interface, the same type that vccStatisticsAggregator()
     * returns near the end, so an aggregator can both come from the graph and be filled by it.
     */
    void inject(IVccStatisticsAggregator vccStatisticsAggregator);

    /**
     * RapidAdaptationStatisticsProvider is filled here, while rapidAdaptationStatistics() hands
     * out the IRapidAdaptationStatistics type. Nothing in these two signatures ties the types to
     * each other.
     */
    void inject(RapidAdaptationStatisticsProvider rapidAdaptationStatisticsProvider);

    /**
     * The ClientInitializationLogic class is filled here. clientInitializationLogic() hands out
     * the IClientInitializationLogic interface, and clientInitializationLogicExtension() returns a
     * separate IClientInitializationLogicExtension binding.
     */
    void inject(ClientInitializationLogic clientInitializationLogic);

    /**
     * Injects into the IClientSystemInfoProvider interface type, which clientSystemInfoProvider()
     * also returns.
     */
    void inject(IClientSystemInfoProvider clientSystemInfoProvider);

    /**
     * HeadphoneReceiver, like PhoneStateReceiver, gets its dependencies through this call rather
     * than through a constructor.
     */
    void inject(HeadphoneReceiver headphoneReceiver);

    IWaitForNotificationEventFactory waitForNotificationEventFactory();

    ITextResourcesProvider textResourcesProvider();

    ITcpChannelModifierFactory tcpChannelModifierFactory();

    WebRtcSenderMetrics webRtcSenderMetrics();

    WebRtcReceiverMetrics webRtcReceiverMetrics();

    /**
     * Each receiver class has its own inject overload. Java picks the overload at compile time
     * from the declared type of the argument, so passing an InjectingBroadcastReceiver reaches
     * this method and a TerminateBroadcastReceiver reaches the next.
     */
    void inject(InjectingBroadcastReceiver injectingBroadcastReceiver);

    void inject(TerminateBroadcastReceiver terminateBroadcastReceiver);

    /**
     * VccMediaProvider is only filled here; no provision method in this interface returns it.
     */
    void inject(VccMediaProvider mediaServicesProvider);

    /**
     * ChatHeadService is not returned by any method here. It gets its injected members only
     * through this call.
     */
    void inject(ChatHeadService chatHeadService);

    IVideoSynchronizationLogic videoSynchronizationLogic();

    IScreenSharingPlayer screenSharingPlayer();

    /**
     * Annotation handling comes as two separate bindings, IAnnotationStreamHandler here and
     * IAnnotationPresenterProvider below, so a caller can take either one without the other.
     */
    IAnnotationStreamHandler annotationStreamHandler();

    /**
     * WebSocketConnectivityTest, like NetworkConnectionTester further down, is filled rather than
     * provided. Every new instance needs its own inject call before it is used.
     */
    void inject(WebSocketConnectivityTest webSocketConnectivityTest);

    IAnnotationPresenterProvider annotationPresenterProvider();

    /**
     * Injects into the ILoggingManager interface type that loggingManager() also returns.
     */
    void inject(ILoggingManager loggingManager);

    IRapidAdaptationStatistics rapidAdaptationStatistics();

    /**
     * RestProxyBase is the parameter type. No more specific proxy overload is declared here, so an
     * argument declared as a subclass still resolves to this method.
     */
    void inject(RestProxyBase restProxyBase);

    void inject(CpuAndMemoryAndGcStatusAsyncTask cpuAndMemoryAndGcStatusAsyncTask);

    /**
     * Start of the run of inject methods for the Livebank WebRTC classes: initializer,
     * compatibility test, sender and receiver creators, readiness handler, sender, provider,
     * signalling, connection stats, presenter and object. Each class gets its members only through
     * its own overload. The provision methods near the end return the WebRtc-named types.
     */
    void inject(LivebankWebRtcInitializer livebankWebRtcInitializer);

    void inject(NetworkConnectionTester networkConnectionTester);

    void inject(LivebankWebRtcCompatibilityTest livebankWebRtcCompatibilityTest);

    /**
     * Exposes the org.webrtc PeerConnectionFactory itself, so any holder of the component can
     * create peer connections and media sources directly, not only through the WebRtc types
     * offered here.
     */
    PeerConnectionFactory peerConnectionFactory();

    void inject(LivebankWebRtcSenderCreator livebankWebRtcSenderCreator);

    void inject(LivebankWebRtcReceiverCreator livebankWebRtcReceiverCreator);

    void inject(LivebankWebRtcStreamReadinessHandler livebankWebRtcStreamReadinessHandler);

    void inject(LivebankWebRtcSender livebankWebRtcSender);

    void inject(LivebankWebRtcProvider livebankWebRtcProvider);

    void inject(LivebankWebRtcSignalling livebankWebRtcSignalling);

    void inject(LivebankWebRtcConnectionStatsProvider livebankWebRtcConnectionStatsProvider);

    void inject(LivebankWebRtcPresenter livebankWebRtcPresenter);

    void inject(LivebankWebRtcObject livebankWebRtcObject);

    IAdaptationStatisticsMonitor adaptationStatisticsMonitor();

    /**
     * First of the event streams. Each returns an Observable that code subscribes to. Whether a
     * late subscriber sees earlier events depends on how the stream is bound, which this interface
     * leaves open. A subscription keeps delivering until it is disposed or the stream ends.
     */
    Observable<ApplicationErrorEvent> applicationErrorEvent();

    /**
     * Same qualifier scheme as the video players: two IAudioPlayer bindings, told apart only by
     * these strings, which must match their bindings exactly.
     */
    @Named("audio_agent_guest_player")
    IAudioPlayer audioAgentGuestPlayer();

    @Named("audio_agent_host_player")
    IAudioPlayer audioAgentHostPlayer();

    AudioComponent audioComponent();

    IAudioDecoderFactory audioDecoderFactory();

    IAudioEncodingSettingsFactory audioEncodingSettingsFactory();

    AudioFocus audioFocus();

    /**
     * AudioManager and, further on, Vibrator are Android platform service types handed out from
     * the graph. Code holding the component can use them without calling getSystemService on a
     * Context itself.
     */
    AudioManager audioManager();

    /**
     * Audio output changes come as a stream rather than a single callback, so any number of
     * consumers can subscribe without knowing about one another.
     */
    Observable<AudioOutputChangedEvent> audioOutputChangedEventStream();

    AudioPresenter audioPresenter();

    AudioSink audioSink();

    IAudioStreamControlFactory audioStreamControlFactory();

    IAudioStreamer audioStreamer();

    AuthenticationEventsProvider authenticationEventsProvider();

    AuthenticationManager authenticationManager();

    AuthorizationEventsProvider authorizationEventsProvider();

    AuthorizationManager authorizationManager();

    IBannerAdProvider bannerAdProvider();

    /**
     * The method is named callbacksEventsProvider while its type is ICallbackEventsProvider.
     * Callers must use the name as declared.
     */
    ICallbackEventsProvider callbacksEventsProvider();

    CameraAppManager cameraAppManager();

    Observable<CameraChangedEvent> cameraChangedEventStream();

    ICameraProvider cameraProvider();

    /**
     * Changing the interaction type is spread over three streams with their own event types: this
     * one, the permission-request stream next, and interactionTypeChangedEventStream() further
     * down. A subscriber to one of them receives nothing from the other two.
     */
    Observable<CancelInitializationEvent> cancelInitializationEventStream();

    Observable<ChangeInteractionTypeEvent> changeInteractionTypeEventStream();

    Observable<ChangeInteractionTypePermissionRequestedEvent> changeInteractionTypePermissionRequestedEventStream();

    Observable<ChannelErrorEvent> channelErrorEventStream();

    IChannelFactory channelFactory();

    /**
     * Chat is exposed at several levels, from ChatComponent and ChatConfig through the message
     * list and model to ChatPresenter. Each is a separate binding, so code can take the presenter
     * without reaching for the lower parts.
     */
    ChatComponent chatComponent();

    ChatConfig chatConfig();

    ChatMessagesList chatMessagesList();

    IChatModel chatModel();

    ChatPresenter chatPresenter();

    ChatSurveyComponent chatSurveyComponent();

    Observable<ClientAppSettingsEvent> clientAppSettingsEventStream();

    IClientApplicationConfigurationProvider clientApplicationConfigurationProvider();

    IClientInitializationLogic clientInitializationLogic();

    IClientInitializationLogicExtension clientInitializationLogicExtension();

    IClientSystemInfoProvider clientSystemInfoProvider();

    Observable<CobrowsingMakeScreenShotEvent> cobrowsingMakeScreenShotEventStream();

    ConferenceComponent conferenceComponent();

    ConnectionInfo connectionInfo();

    /**
     * These two receivers are returned as objects from the graph, unlike the receivers passed to
     * the inject methods above. They come ready from the graph rather than being built elsewhere
     * and then filled.
     */
    ConnectivityAvailabilityBroadcastReceiver connectivityAvailabilityBroadcastReceiver();

    ConnectivityTypeChangedBroadcastReceiver connectivityTypeChangedBroadcastReceiver();

    Observable<ConsultantFileEvent> consultantFileEventStream();

    Observable<CustomerPartyInitializedEvent> customerPartyInitializedEventStream();

    DataContractSerializer dataContractSerializer();

    Observable<DisplayHintEvent> displayHintEventStream();

    Observable<DisplaySurveyEvent> displaySurveyEventStream();

    Observable<ExtendKeepAliveEvent> extendKeepAliveEventStream();

    Observable<ExtendSessionEvent> extendSessionEventStream();

    /**
     * Endings are reported on several separate streams: this one, interactionClosingEventStream(),
     * sessionExpiredEventStream() and sessionInitializationFailedEventStream(). Code that must
     * react to all of them subscribes to each.
     */
    Observable<ExternalSessionTerminatedEvent> externalSessionTerminatedEventStream();

    /**
     * File handling is split across event providers for download, transmission and upload, plus
     * FileDownloadManager and the receiving and sending components. Each has its own binding.
     */
    FileDownloadEventsProvider fileDownloadEventsProvider();

    FileDownloadManager fileDownloadManager();

    FileTransmissionEventsProvider fileTransmissionEventsProvider();

    FileUploadEventsProvider fileUploadEventsProvider();

    FilesReceivingComponent filesReceivingComponent();

    FilesSendingComponent filesSendingComponent();

    Observable<FrameResolutionChangedEvent> frameResolutionChangedEventStream();

    UserInactivityMonitor inactivityMonitor();

    Observable<InitializationLogicEvent> initializationLogicEventStream();

    InitializingComponent initializingComponent();

    Observable<InteractionBeginTransferEvent> interactionBeginTransferEventStream();

    InteractionCallsProvider interactionCallsProvider();

    IInteractionChannelsMonitoring interactionChannelsMonitoring();

    Observable<InteractionClosingEvent> interactionClosingEventStream();

    InteractionComponent interactionComponent();

    InteractionConfig interactionConfig();

    Observable<InteractionCreationFailedEvent> interactionCreationFailedEventStream();

    IInteractionEventAggregator interactionEventAggregator();

    InteractionHoldEventsProvider interactionHoldEventsProvider();

    Observable<InteractionInitializedEvent> interactionInitializedEventStream();

    InteractionMediaAvailabilityComponent interactionMediaAvailabilityComponent();

    InteractionMediaInitializer interactionMediaInitializer();

    InteractionNavigatorProvider interactionNavigatorProvider();

    IInteractionObject interactionObject();

    Observable<InteractionStateChangedEvent> interactionStateChangedEventStream();

    Observable<InteractionTransferRequestedEvent> interactionTransferRequestedEventStream();

    Observable<InteractionTypeChangedEvent> interactionTypeChangedEventStream();

    /**
     * Code holding the component can use this Ion instance directly instead of the IIonWrapper
     * returned next. Anything the wrapper adds applies only to calls made through the wrapper.
     */
    Ion ion();

    IIonWrapper ionWrapper();

    LifecycleAppStateComponent lifecycleAppStateComponent();

    LinkFinder linkFinder();

    LiveBankFilesManager liveBankFilesManager();

    CustomerFileManager livebankCustomerFileManager();

    /**
     * The androidx LocalBroadcastManager delivers intents only inside this app's process, so
     * broadcasts sent through it never reach other apps.
     */
    LocalBroadcastManager localBroadcastManager();

    ILoggingManager loggingManager();

    /**
     * Media settings come as separate types: buffering configuration here, general media
     * configuration below, and media state from mediaStateProvider(). A caller needing more than
     * one takes each of them.
     */
    IMediaBufferingConfiguration mediaBufferingConfiguration();

    MediaChannelsAggregator mediaChannelsAggregator();

    IMediaConfiguration mediaConfiguration();

    IMediaStateProvider mediaStateProvider();

    Observable<MobbeelVerificationEvent> mobbeelVerificationEventStream();

    MobbeelVerificationManager mobbeelVerificationManager();

    IMobbeelVerificationProvider mobbeelVerificationProvider();

    Observable<NotifyRoutingResultEvent> notifyRoutingResultEventStream();

    Observable<OnScreenDebugEvent> onScreenDebugEventStream();

    ScreenDebugManager onScreenDebugManager();

    Observable<OnlineLegitimationEvent> onlineLegitimationEventStream();

    OnlineLegitimationPresenter onlineLegitimationPresenter();

    Observable<OnlineLegitimationStartRequestEvent> onlineLegitimationStartRequestEventStream();

    Observable<ParticipantInfoUpdatedEvent> participantInfoUpdatedEventStream();

    Observable<PhoneStateEvent> phoneStateEventStream();

    PlaybackRateEventsProvider playbackRateEventsProvider();

    /**
     * Presentation is covered by an arrow translator, a controller, a presenter and two event
     * streams, one for presentation events and one for tool changes, each a separate binding.
     */
    PresentationArrowTranslator presentationArrowTranslator();

    PresentationController presentationController();

    Observable<PresentationEvent> presentationEventStream();

    PresentationPresenter presentationPresenter();

    Observable<PresentationToolChangedEvent> presentationToolChangedEventStream();

    PreviewCacheManager previewCacheManager();

    Observable<RemoteLoggerErrorActivityEvent> remoteLoggerErrorActivityEventStream();

    IRestMessageInspector restMessageInspector();

    Observable<RoomActivePartiesCollectionChangedEvent> roomActivePartiesCollectionChangedEventStream();

    Observable<ScreenOrientationChangedEvent> screenOrientationChangedEventStream();

    Observable<SecondPartyConfigurationChangedEvent> secondPartyConfigurationChangedEventStream();

    Observable<SendFileStartedDtoEvent> sendFileStartedDTOStream();

    /**
     * Code that emits signalling data and code that consumes it share only this stream, not
     * references to each other.
     */
    Observable<SendWebRtcSignallingDataEvent> sendWebRtcSignallingDataEventStream();

    Observable<ServiceStateChangedEvent> serviceStateChangedEventStream();

    Observable<SessionExpiredEvent> sessionExpiredEventStream();

    Observable<SessionInitializationFailedEvent> sessionInitializationFailedEventStream();

    ISessionObject sessionObject();

    IStaticAdProvider staticAdProvider();

    IStyleProvider styleProvider();

    Observable<TechnicalVerificationPassedEvent> technicalVerificationPassedEventStream();

    TransferController transferController();

    /**
     * Unlike its neighbours, this stream carries UploadFilePrepareRequest objects from the rest
     * package rather than an event type, so subscribers receive the request objects themselves.
     */
    Observable<UploadFilePrepareRequest> uploadFilePrepareRequestStream();

    UploadListenerProvider uploadListenerProvider();

    VccCobrowsingFileUploadManager vccCobrowsingFileUploadManager();

    VccMediaServicesController vccMediaServicesController();

    IVccStatisticsAggregator vccStatisticsAggregator();

    Vibrator vibrator();

    IVideoAdProvider videoAdProvider();

    VideoComponent videoComponent();

    VideoPresenter videoPresenter();

    /**
     * Two preview rendering interfaces are bound, IVideoPreviewRenderer here and
     * IVideoPreviewSurfaceRenderer next. videoSurfaceRenderer() instead returns the concrete
     * OpenGlSurfaceRenderer class, so its callers depend on that class directly.
     */
    IVideoPreviewRenderer videoPreviewRenderer();

    IVideoPreviewSurfaceRenderer videoPreviewSurfaceRenderer();

    IVideoStreamer videoStreamer();

    OpenGlSurfaceRenderer videoSurfaceRenderer();

    /**
     * Returned as WebRtcCompatibilityTest, while LivebankWebRtcCompatibilityTest is filled through
     * inject above. These signatures do not show which class backs this binding.
     */
    WebRtcCompatibilityTest webRtcCompatibilityTest();

    /**
     * WebRtc-named provision methods, the counterparts of the Livebank inject methods earlier:
     * controller, initializer, presenter, receiver and sender creators, and signalling. Callers
     * see only these types.
     */
    WebRtcController webRtcController();

    WebRtcInitializer webRtcInitializer();

    WebRtcPresenter webRtcPresenter();

    WebRtcReceiverCreator webRtcReceiverCreator();

    WebRtcSenderCreator webRtcSenderCreator();

    WebRtcSignalling webRtcSignalling();

    /**
     * TURN authentication and TURN URL management are separate bindings, so code needing both
     * takes each one from the graph.
     */
    WebRtcTurnAuthenticationProvider webRtcTurnAuthenticationProvider();

    WebRtcTurnUrlManager webRtcTurnUrlManager();

    WebRtcVideoStateHelper webRtcVideoStateHelper();

}
