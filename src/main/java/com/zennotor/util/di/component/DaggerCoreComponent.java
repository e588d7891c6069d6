package com.zennotor.util.di.component;

import android.content.ContentResolver;
import android.media.AudioManager;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.util.di.module.BaseCoreModule_ProvideChatConfig$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideChatServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideClientOperationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideConferenceServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideConfigurationServiceFactory;
import com.zennotor.util.di.module.CoreModule;
import com.zennotor.util.nio.NioClientProvider;
import com.zennotor.vcc.android.CleanupManager;
import com.zennotor.vcc.android.activities.fragments.chat.ChatModel;
import com.zennotor.vcc.android.business.MediaServicesNotifier;
import com.zennotor.vcc.android.business.MediaStateProvider;
import com.zennotor.vcc.android.components.audio.LiveBankAudioComponent;
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioFocus;
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioSink;
import com.zennotor.vcc.android.components.chat.ChatLinkPreviewRepository;
import com.zennotor.vcc.android.components.chat.LivebankChatComponent;
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager_Factory;
import com.zennotor.vcc.android.components.chat.history.LivebankChatHistory;
import com.zennotor.vcc.android.components.chat.list.LivebankChatMessagesList;
import com.zennotor.vcc.android.components.chat.receiving.LiveBankFilesReceivingComponent;
import com.zennotor.vcc.android.components.chat.receiving.LivebankChatPreviewFileRepository;
import com.zennotor.vcc.android.components.chat.receiving.LivebankChatReceivingComponent;
import com.zennotor.vcc.android.components.chat.sending.LiveBankFilesSendingComponent;
import com.zennotor.vcc.android.components.chat.sending.LivebankChatSendingComponent;
import com.zennotor.vcc.android.components.conference.LivebankConferenceComponent;
import com.zennotor.vcc.android.components.connectivity.ConnectionInfo_Factory;
import com.zennotor.vcc.android.components.inactivity.ChatInactivityMonitor;
import com.zennotor.vcc.android.components.initializing.LivebankInitializingComponent;
import com.zennotor.vcc.android.components.initializing.error.LivebankInitializingErrorComponent;
import com.zennotor.vcc.android.components.initializing.flowcontrol.LivebankInitializingFlowController;
import com.zennotor.vcc.android.components.initializing.flowcontrol.interaction.LivebankInteractionInitializer;
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.LivebankSessionInitializer;
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.LivebankInteractionMediaAvailabilityComponent;
import com.zennotor.vcc.android.components.initializing.networking.LivebankSessionInitializationNetworking;
import com.zennotor.vcc.android.components.initializing.outofworkinghours.LivebankOutOfWorkingHoursStateProvider;
import com.zennotor.vcc.android.components.initializing.technicalverification.LivebankTechnicalVerificationComponent;
import com.zennotor.vcc.android.components.interaction.LivebankInteractionComponent;
import com.zennotor.vcc.android.components.interaction.closing.LivebankInteractionTerminator;
import com.zennotor.vcc.android.components.interaction.networking.LivebankInteractionCallsProvider;
import com.zennotor.vcc.android.components.interaction.networking.LivebankInteractionNetworking;
import com.zennotor.vcc.android.components.interaction.notificationstate.LivebankNotificationDisplayingLogic;
import com.zennotor.vcc.android.components.lifecycle.LivebankLifecycleAppStateComponent;
import com.zennotor.vcc.android.components.navigation.LivebankUserInteractorProvider;
import com.zennotor.vcc.android.components.survey.LiveBankChatSurveyComponent;
import com.zennotor.vcc.android.components.video.LivebankVideoComponent;
import com.zennotor.vcc.android.events.ApplicationErrorEvent;
import com.zennotor.vcc.android.events.device.AudioOutputChangedEvent;
import com.zennotor.vcc.android.events.device.CameraChangedEvent;
import com.zennotor.vcc.android.events.files.CobrowsingMakeScreenShotEvent;
import com.zennotor.vcc.android.events.files.ConsultantFileEvent;
import com.zennotor.vcc.android.events.initialization.ClientAppSettingsEvent;
import com.zennotor.vcc.android.events.interaction.initialization.CancelInitializationEvent;
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypeEvent;
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypePermissionRequestedEvent;
import com.zennotor.vcc.android.events.niochannel.ChannelErrorEvent;
import com.zennotor.vcc.android.feature.interactionView.LivebankUploadListenerProvider;
import com.zennotor.vcc.android.feature.interactionView.audio.interactor.LivebankAudioInteractor;
import com.zennotor.vcc.android.feature.interactionView.chat.interactor.LivebankChatInteractor;
import com.zennotor.vcc.android.feature.interactionView.chat.interactor.LivebankChatMessagesInteractor;
import com.zennotor.vcc.android.feature.interactionView.navigation.LivebankInteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.interactionView.presentation.interactor.LivebankPresentationInteractor;
import com.zennotor.vcc.android.helpers.KawasakiWebSocketDataReceiveTest;
import com.zennotor.vcc.android.helpers.LinkFinder;
import com.zennotor.vcc.android.interaction.hold.LivebankHoldController;
import com.zennotor.vcc.android.interaction.mediacontrol.LivebankInteractionMediaInitializer;
import com.zennotor.vcc.android.interaction.mediacontrol.LivebankInteractionMediaTerminator;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.LivebankInteractionStateProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.LivebankInteractionTypeProvider;
import com.zennotor.vcc.android.interaction.presentation.LivebankPresentationController;
import com.zennotor.vcc.android.interaction.transfer.LivebankTransferController;
import com.zennotor.vcc.android.interaction.upgrade.LivebankUpgradeController;
import com.zennotor.vcc.android.receivers.ConnectivityAvailabilityBroadcastReceiver;
import com.zennotor.vcc.android.receivers.ConnectivityTypeChangedBroadcastReceiver;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcController;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcInitializer;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcObject;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcPresenter;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcReceiverCreator;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcSenderCreator;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcSignalling;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcStreamReadinessHandler;
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcCompatibilityTest;
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcTurnUrlManager;
import com.zennotor.vcc.business.authentication.AuthenticationManager;
import com.zennotor.vcc.business.authentication.AuthorizationManager;
import com.zennotor.vcc.business.communication.ClientChannelFactory;
import com.zennotor.vcc.business.configuration.ClientApplicationConfigurationProvider;
import com.zennotor.vcc.business.customerfile.LivebankCustomerFileManager;
import com.zennotor.vcc.business.onlinelegitimation.GoldenSandOnlineLegitimationPresenter;
import com.zennotor.vcc.business.onscreendebug.LivebankScreenDebugManager;
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager;
import com.zennotor.vcc.shared.communication.InteractionChannelsMonitoring;
import com.zennotor.vcc.shared.communication.LivebankKawasakiWebSocketFactory;
import com.zennotor.vcc.shared.communication.cryptoKey.LivebankCryptoKeyProvider;
import com.zennotor.vcc.shared.communication.mediaChannels.LivebankMediaChannelsAggregator;
import com.zennotor.vcc.shared.communication.proxies.CurrentSessionRestMessageInspector;
import com.zennotor.vcc.shared.communication.proxies.IonWrapper;
import com.zennotor.vcc.shared.communication.timeSynchronization.LivebankTimeSynchronizer;
import com.zennotor.vcc.shared.configuration.ClientSystemInfoProvider;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.BlankBannerAdProvider;
import com.zennotor.vcc.shared.interaction.BzwbkVideoAdProvider;
import com.zennotor.vcc.shared.interaction.ClientInitializationLogic;
import com.zennotor.vcc.shared.interaction.ClientInitializationLogicExtension;
import com.zennotor.vcc.shared.interaction.ClientUpgradeService;
import com.zennotor.vcc.shared.interaction.InteractionCallbackEventsProvider;
import com.zennotor.vcc.shared.interaction.InteractionObject;
import com.zennotor.vcc.shared.interaction.MobbeelVerificationProvider;
import com.zennotor.vcc.shared.interaction.avatars.LivebankAvatarProvider;
import com.zennotor.vcc.shared.interaction.avatars.LivebankAvatarServiceProxy;
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankClientWindowStateController;
import com.zennotor.vcc.shared.logging.LogbackLoggingManager;
import com.zennotor.vcc.shared.media.MediaStreamingAggregator;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcReceiverMetrics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcSenderMetrics;
import com.zennotor.vcc.shared.media.audio.AudioDecoderFactory;
import com.zennotor.vcc.shared.media.audio.AudioEncodingSettingsFactory;
import com.zennotor.vcc.shared.media.audio.AudioStreamControlFactory;
import com.zennotor.vcc.shared.media.audio.IAudioPlayer;
import com.zennotor.vcc.shared.media.audio.IAudioStreamer;
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationPresenterProvider;
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationStreamHandler;
import com.zennotor.vcc.shared.media.video.CameraProvider;
import com.zennotor.vcc.shared.media.video.incoming.FileAdaptationStatisticsMonitor;

/**
 * Core dependency injection component. Holds the provider fields for the
 * factories and event streams the component resolves for the core services,
 * controllers and channels.
 */
public final class DaggerCoreComponent implements CoreComponent {
	/**
	 * The module object itself, not a Provider. Like every field in this class it is public and
	 * non-final, so it stays null until something assigns it, and any class can read or replace
	 * it.
	 */
	public CoreModule coreModule;
	/**
	 * Typed as the concrete factory class, not as Provider<T>. A replacement must be that class or
	 * a subclass of it; an arbitrary Provider of the same value type will not fit.
	 */
	public BaseCoreModule_ProvideChatConfig$libcore_demoDevReleaseFactory
			provideChatConfig$libcore_demoDevReleaseProvider;
	/**
	 * Calling get() on a Provider field yields the bound object. Whether each call returns the
	 * same instance or a new one depends on the Provider object stored here; the field type does
	 * not decide it. A reference already passed to another object stays with that object, so
	 * reassigning this field later does not change what that object uses.
	 */
	public Provider<NioClientProvider> nioClientProvider;
	/**
	 * This field provides an Observable of events, not the events themselves. Code that needs to
	 * see the same stream as another consumer should keep the Observable it received rather than
	 * call get() again, unless the stored provider is known to return one shared instance.
	 */
	public Provider<Observable<ChannelErrorEvent>>
			provideChannelErrorEventStreamProvider;
	public Provider<LivebankKawasakiWebSocketFactory>
			livebankKawasakiWebSocketFactoryProvider;
	/**
	 * An event-stream provider with the same shape as the channel error stream above.
	 */
	public Provider<Observable<ApplicationErrorEvent>>
			provideApplicationErrorEventStreamProvider;
	public Provider<LivebankInteractionNetworking>
			livebankInteractionNetworkingProvider;
	public Provider<IonWrapper> ionWrapperProvider;
	public Provider<Observable<ClientAppSettingsEvent>>
			provideClientAppSettingsEventStreamProvider;
	/**
	 * Like the chat config field, this holds a concrete factory class instead of the Provider
	 * interface. Any value assigned here must be of that exact factory type.
	 */
	public
			BaseServicesCoreModule_ProvideConfigurationServiceFactory
					provideConfigurationServiceProvider;
	/**
	 * A concrete factory type, held the same way as the configuration service factory above.
	 */
	public BaseServicesCoreModule_ProvideChatServiceFactory
			provideChatServiceProvider;
	public Provider<MediaStateProvider> mediaStateProvider;
	public Provider<InteractionEventAggregator> interactionEventAggregatorProvider;
	public Provider<ClientApplicationConfigurationProvider>
			clientApplicationConfigurationProvider;
	public Provider<ClientSystemInfoProvider> clientSystemInfoProvider;
	/**
	 * An event-stream provider for cancelled initialization. Each get() result is an Observable to
	 * subscribe to.
	 */
	public Provider<Observable<CancelInitializationEvent>>
			provideCancelInitializationEventStreamProvider;
	public Provider<Observable<ChangeInteractionTypeEvent>>
			provideChangeInteractionTypeEventStreamProvider;
	public Provider<LivebankInteractionInitializer>
			livebankInteractionInitializerProvider;
	/**
	 * A concrete factory type, so only that factory class or a subclass of it can be assigned
	 * here.
	 */
	public
			BaseServicesCoreModule_ProvideConferenceServiceFactory
					provideConferenceServiceProvider;
	/**
	 * A concrete factory type, held the same way as the conference service factory above.
	 */
	public
	BaseServicesCoreModule_ProvideClientOperationServiceFactory
			provideClientOperationServiceProvider;
	public Provider<LivebankChatInteractor> livebankChatInteractorProvider;
	public Provider<LivebankPresentationInteractor>
			livebankPresentationInteractorProvider;
	public Provider<InteractionCallbackEventsProvider>
			interactionCallbackEventsProvider;
	/**
	 * The generic type is the full event class, so this stream cannot be confused with the plain
	 * change-interaction-type stream declared earlier, even though both names are similar.
	 */
	public Provider<Observable<ChangeInteractionTypePermissionRequestedEvent>>
			provideChangeInteractionTypePermissionRequestedEventStreamProvider;
	public Provider<InteractionChannelsMonitoring>
			interactionChannelsMonitoringProvider;
	/**
	 * Provides the Android ContentResolver, which is the platform entry point for content URIs.
	 * The field is null until assigned, like the others.
	 */
	public Provider<ContentResolver> provideContentResolverProvider;
	public Provider<AuthenticationManager> authenticationManagerProvider;
	public Provider<AuthorizationManager> authorizationManagerProvider;
	public Provider<Observable<CameraChangedEvent>>
			provideCameraChangedEventStreamProvider;
	public Provider<LivebankSessionInitializer>
			livebankSessionInitializerProvider;
	/**
	 * Provides the Android AudioManager system service. The suffix in the name is part of the
	 * identifier and must be kept exactly when the field is referenced.
	 */
	public Provider<AudioManager> provideAudioManager$libcore_demoDevReleaseProvider;
	/**
	 * An audio output change stream. It is separate from the AudioManager provider above and
	 * carries its own event type.
	 */
	public Provider<Observable<AudioOutputChangedEvent>>
			provideAudioOutputChangedEventStreamProvider;
	public Provider<LiveBankFilesManager> liveBankFilesManagerProvider;
	public Provider<Observable<ConsultantFileEvent>>
			provideConsultantFileEventStreamProvider;
	/**
	 * An event-stream provider for screenshot requests. It has the same Observable shape as the
	 * other event streams.
	 */
	public Provider<Observable<CobrowsingMakeScreenShotEvent>>
			provideCobrowsingMakeScreenShotEventStreamProvider;
	public Provider<LivebankWebRtcStreamReadinessHandler>
			livebankWebRtcStreamReadinessHandlerProvider;
	public Provider<CleanupManager> cleanupManagerProvider;
	public Provider<LivebankUpgradeController> livebankUpgradeControllerProvider;
	public Provider<ClientUpgradeService> clientUpgradeServiceProvider;
	public Provider<LivebankInteractionMediaAvailabilityComponent>
			livebankInteractionMediaAvailabilityComponentProvider;
	public
	Provider<LiveBankChatSurveyComponent> liveBankChatSurveyComponentProvider;
	public Provider<LivebankTransferController> livebankTransferControllerProvider;
	public Provider<ClientInitializationLogic> clientInitializationLogicProvider;
	public Provider<GoldenSandOnlineLegitimationPresenter>
			goldenSandOnlineLegitimationPresenterProvider;
	public Provider<MobbeelVerificationProvider> mobbeelVerificationProvider;
	public Provider<LivebankAvatarProvider> livebankAvatarProvider;
	public Provider<BlankBannerAdProvider> blankBannerAdProvider;
	public Provider<BzwbkVideoAdProvider> bzwbkVideoAdProvider;


	public Provider<LivebankOutOfWorkingHoursStateProvider>
			livebankOutOfWorkingHoursStateProvider;
	public Provider<ClientInitializationLogicExtension>
			clientInitializationLogicExtensionProvider;
	public Provider<CurrentSessionRestMessageInspector>
			currentSessionRestMessageInspectorProvider;
	public Provider<LivebankAvatarServiceProxy> livebankAvatarServiceProxyProvider;
	public Provider<LivebankUserInteractorProvider> livebankUserInteractorProvider;
	public Provider<LinkFinder> linkFinderProvider;
	public Provider<LivebankInteractionTypeProvider>
			livebankInteractionTypeProvider;
	public Provider<LivebankChatReceivingComponent>
			livebankChatReceivingComponentProvider;
	public Provider<LivebankChatComponent> livebankChatComponentProvider;
	public Provider<LivebankInteractionCallsProvider>
			livebankInteractionCallsProvider;
	public Provider<MediaStreamingAggregator> mediaStreamingAggregatorProvider;
	public Provider<LivebankAudioInteractor> livebankAudioInteractorProvider;
	public Provider<LivebankVideoComponent> livebankVideoComponentProvider;
	public Provider<LivebankClientWindowStateController>
			livebankClientWindowStateControllerProvider;
	public Provider<ChatInactivityMonitor> chatInactivityMonitorProvider;
	public Provider<LivebankTimeSynchronizer> livebankTimeSynchronizerProvider;
	public Provider<LivebankWebRtcController> livebankWebRtcControllerProvider;
	public Provider<LivebankMediaChannelsAggregator>
			livebankMediaChannelsAggregatorProvider;
	public Provider<LivebankScreenDebugManager> livebankScreenDebugManagerProvider;
	public
	Provider<LiveBankAudioComponent> liveBankAudioComponentProvider;
	public
	Provider<LiveBankAudioFocus> liveBankAudioFocusProvider;
	public
	Provider<LiveBankAudioSink> liveBankAudioSinkProvider;
	public Provider<KawasakiWebSocketDataReceiveTest>
			kawasakiWebSocketDataReceiveTestProvider;
	/**
	 * The suffix in the name is part of the identifier. References to this field must spell it
	 * exactly.
	 */
	public Provider<IAudioStreamer> provideAudioStreamer$libcore_demoDevReleaseProvider;
	/**
	 * This field and the next share the type Provider<IAudioPlayer>. Only the field names tell
	 * them apart, so swapping the two assignments compiles cleanly yet swaps which player each
	 * consumer receives.
	 */
	public Provider<IAudioPlayer> provideAudioAgentHostPlayer$libcore_demoDevReleaseProvider;
	/**
	 * Same type as the field above. Keep the pairing of name and value intact when assigning
	 * either one.
	 */
	public Provider<IAudioPlayer> provideAudioAgentGuestPlayer$libcore_demoDevReleaseProvider;
	public Provider<LivebankCryptoKeyProvider> livebankCryptoKeyProvider;
	public Provider<LivebankInteractionNavigatorProvider>
			livebankInteractionNavigatorProvider;
	public Provider<LivebankUploadListenerProvider>
			livebankUploadListenerProvider;
	public
	Provider<LivebankLifecycleAppStateComponent> livebankLifecycleAppStateComponentProvider;
	public Provider<LivebankWebRtcObject> livebankWebRtcObjectProvider;
	public Provider<LivebankWebRtcInitializer> livebankWebRtcInitializerProvider;
	public Provider<AudioStreamControlFactory> audioStreamControlFactoryProvider;
	public Provider<LivebankWebRtcSignalling> livebankWebRtcSignallingProvider;
	public Provider<LivebankWebRtcSenderCreator> livebankWebRtcSenderCreatorProvider;
	public
	Provider<AudioEncodingSettingsFactory> audioEncodingSettingsFactoryProvider;
	public Provider<LivebankWebRtcReceiverCreator> livebankWebRtcReceiverCreatorProvider;
	public Provider<AudioDecoderFactory> audioDecoderFactoryProvider;
	public
	Provider<LivebankChatHistory> livebankChatHistoryProvider;
	/**
	 * Held as the concrete factory class rather than the Provider interface. Only that factory
	 * class or a subclass of it can be stored here.
	 */
	public PreviewCacheManager_Factory previewCacheManagerProvider;
	public
	Provider<LivebankChatPreviewFileRepository> livebankChatPreviewFileRepositoryProvider;
	public Provider<ChatLinkPreviewRepository> provideChatLinkPreviewRepositoryProvider;
	public Provider<LivebankNotificationDisplayingLogic>
			livebankNotificationDisplayingLogicProvider;
	public Provider<CameraProvider> cameraProvider;
	public Provider<ChatModel> chatModelProvider;
	public Provider<ConnectivityTypeChangedBroadcastReceiver>
			connectivityTypeChangedBroadcastReceiverProvider;
	public Provider<ConnectivityAvailabilityBroadcastReceiver>
			connectivityAvailabilityBroadcastReceiverProvider;
	public Provider<MediaServicesNotifier> mediaServicesNotifierProvider;
	public Provider<AnnotationStreamHandler> annotationStreamHandlerProvider;
	public Provider<LivebankChatMessagesInteractor>
			livebankChatMessagesInteractorProvider;
	public
	Provider<LiveBankFilesReceivingComponent> liveBankFilesReceivingComponentProvider;
	public Provider<LiveBankFilesSendingComponent>
			liveBankFilesSendingComponentProvider;
	public Provider<LivebankHoldController> livebankHoldControllerProvider;
	public Provider<LivebankInteractionTerminator>
			livebankInteractionTerminatorProvider;
	public Provider<LivebankChatSendingComponent>
			livebankChatSendingComponentProvider;
	public Provider<LivebankConferenceComponent>
			livebankConferenceComponentProvider;
	public Provider<AnnotationPresenterProvider>
			annotationPresenterProvider;
	public Provider<LogbackLoggingManager> logbackLoggingManagerProvider;
	public Provider<LivebankInitializingFlowController>
			livebankInitializingFlowControllerProvider;
	public Provider<LivebankInteractionMediaTerminator>
			livebankInteractionMediaTerminatorProvider;
	public Provider<InteractionObject> interactionObjectProvider;
	public Provider<LivebankCustomerFileManager> livebankCustomerFileManagerProvider;
	public
	Provider<LivebankChatMessagesList> livebankChatMessagesListProvider;
	public
	Provider<LivebankInitializingComponent> livebankInitializingComponentProvider;
	public
	Provider<LivebankInitializingErrorComponent> livebankInitializingErrorComponentProvider;
	public
	Provider<LivebankTechnicalVerificationComponent>
			livebankTechnicalVerificationComponentProvider;
	public
	Provider<LivebankSessionInitializationNetworking>
			livebankSessionInitializationNetworkingProvider;
	public Provider<LivebankWebRtcPresenter> livebankWebRtcPresenterProvider;
	public Provider<LivebankWebRtcCompatibilityTest> livebankWebRtcCompatibilityTestProvider;
	public Provider<LivebankWebRtcTurnUrlManager> livebankWebRtcTurnUrlManagerProvider;
	public Provider<LivebankInteractionStateProvider> livebankInteractionStateProvider;
	public Provider<ClientChannelFactory> clientChannelFactoryProvider;
	/**
	 * A concrete factory type, held the same way as the preview cache factory above.
	 */
	public ConnectionInfo_Factory connectionInfoProvider;
	public Provider<FileAdaptationStatisticsMonitor>
			fileAdaptationStatisticsMonitorProvider;
	public Provider<LivebankInteractionComponent> livebankInteractionComponentProvider;
	public Provider<LivebankInteractionMediaInitializer>
			livebankInteractionMediaInitializerProvider;
	public Provider<LivebankPresentationController> livebankPresentationControllerProvider;
	/**
	 * The receiver metrics and sender metrics fields have distinct types, so the compiler catches
	 * it if they are swapped, unlike the two IAudioPlayer fields.
	 */
	public Provider<LivebankWebRtcReceiverMetrics> livebankWebRtcReceiverMetricsProvider;
	public Provider<LivebankWebRtcSenderMetrics> livebankWebRtcSenderMetricsProvider;
}
