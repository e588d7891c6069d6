/*
 * Declares which concrete class serves each interface in the core object graph. Each abstract
 * method marked Binds maps its single parameter type to its return type, so a request for the
 * return type is met by whatever the graph builds for the parameter. Some bindings chain through
 * another interface instead of naming a class. One class, InteractionEventAggregator, serves ten
 * different interfaces. Only the type pairs matter: the order of declaration and the method names
 * have no effect on resolution.
 */
package com.zennotor.util.di.module

import com.ailleron.dagger.Binds
import com.ailleron.dagger.Module
import com.zennotor.vcc.android.CleanupManager
import com.zennotor.vcc.android.ICleanupManager
import com.zennotor.vcc.android.IVideoPreviewSurfaceRenderer
import com.zennotor.vcc.android.OpenGlSurfaceRenderer
import com.zennotor.vcc.android.VccVideoRenderer
import com.zennotor.vcc.android.VideoPreviewRenderer
import com.zennotor.vcc.android.activities.fragments.chat.ChatModel
import com.zennotor.vcc.android.activities.fragments.chat.IChatModel
import com.zennotor.vcc.android.business.IMediaStateProvider
import com.zennotor.vcc.android.business.MediaStateProvider
import com.zennotor.vcc.android.components.audio.AudioComponent
import com.zennotor.vcc.android.components.audio.LiveBankAudioComponent
import com.zennotor.vcc.android.components.audio.stateobservers.AudioFocus
import com.zennotor.vcc.android.components.audio.stateobservers.AudioSink
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioFocus
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioSink
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.LivebankChatComponent
import com.zennotor.vcc.android.components.chat.history.ChatHistoryRepository
import com.zennotor.vcc.android.components.chat.history.LivebankChatHistory
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList
import com.zennotor.vcc.android.components.chat.list.LivebankChatMessagesList
import com.zennotor.vcc.android.components.chat.receiving.ChatPreviewFileRepository
import com.zennotor.vcc.android.components.chat.receiving.ChatReceivingComponent
import com.zennotor.vcc.android.components.chat.receiving.FilesReceivingComponent
import com.zennotor.vcc.android.components.chat.receiving.LiveBankFilesReceivingComponent
import com.zennotor.vcc.android.components.chat.receiving.LivebankChatPreviewFileRepository
import com.zennotor.vcc.android.components.chat.receiving.LivebankChatReceivingComponent
import com.zennotor.vcc.android.components.chat.sending.ChatSendingComponent
import com.zennotor.vcc.android.components.chat.sending.FilesSendingComponent
import com.zennotor.vcc.android.components.chat.sending.LiveBankFilesSendingComponent
import com.zennotor.vcc.android.components.chat.sending.LivebankChatSendingComponent
import com.zennotor.vcc.android.components.conference.ConferenceComponent
import com.zennotor.vcc.android.components.conference.LivebankConferenceComponent
import com.zennotor.vcc.android.components.initializing.InitializingComponent
import com.zennotor.vcc.android.components.initializing.LivebankInitializingComponent
import com.zennotor.vcc.android.components.initializing.error.InitializingErrorComponent
import com.zennotor.vcc.android.components.initializing.error.LivebankInitializingErrorComponent
import com.zennotor.vcc.android.components.initializing.flowcontrol.InitializingFlowController
import com.zennotor.vcc.android.components.initializing.flowcontrol.LivebankInitializingFlowController
import com.zennotor.vcc.android.components.initializing.flowcontrol.interaction.InteractionInitializer
import com.zennotor.vcc.android.components.initializing.flowcontrol.interaction.LivebankInteractionInitializer
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.LivebankSessionInitializer
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.SessionInitializer
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.InteractionMediaAvailabilityComponent
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.LivebankInteractionMediaAvailabilityComponent
import com.zennotor.vcc.android.components.initializing.networking.LivebankSessionInitializationNetworking
import com.zennotor.vcc.android.components.initializing.networking.SessionInitializationNetworking
import com.zennotor.vcc.android.components.initializing.outofworkinghours.LivebankOutOfWorkingHoursStateProvider
import com.zennotor.vcc.android.components.initializing.outofworkinghours.OutOfWorkingHoursStateProvider
import com.zennotor.vcc.android.components.initializing.technicalverification.LivebankTechnicalVerificationComponent
import com.zennotor.vcc.android.components.initializing.technicalverification.TechnicalVerificationComponent
import com.zennotor.vcc.android.components.interaction.InteractionComponent
import com.zennotor.vcc.android.components.interaction.LivebankInteractionComponent
import com.zennotor.vcc.android.components.interaction.closing.InteractionTerminator
import com.zennotor.vcc.android.components.interaction.closing.LivebankInteractionTerminator
import com.zennotor.vcc.android.components.interaction.networking.InteractionCallsProvider
import com.zennotor.vcc.android.components.interaction.networking.InteractionNetworking
import com.zennotor.vcc.android.components.interaction.networking.LivebankInteractionCallsProvider
import com.zennotor.vcc.android.components.interaction.networking.LivebankInteractionNetworking
import com.zennotor.vcc.android.components.interaction.notificationstate.LivebankNotificationDisplayingLogic
import com.zennotor.vcc.android.components.interaction.notificationstate.NotificationDisplayingLogic
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent
import com.zennotor.vcc.android.components.lifecycle.LivebankLifecycleAppStateComponent
import com.zennotor.vcc.android.components.navigation.LivebankUserInteractorProvider
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider
import com.zennotor.vcc.android.components.survey.ChatSurveyComponent
import com.zennotor.vcc.android.components.survey.LiveBankChatSurveyComponent
import com.zennotor.vcc.android.components.video.LivebankVideoComponent
import com.zennotor.vcc.android.components.video.VideoComponent
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider
import com.zennotor.vcc.android.encoding.video.encoder.Vp8ConfigurationProvider
import com.zennotor.vcc.android.feature.interactionView.LivebankUploadListenerProvider
import com.zennotor.vcc.android.feature.interactionView.UploadListenerProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.LivebankInteractionNavigatorProvider
import com.zennotor.vcc.android.interaction.hold.HoldController
import com.zennotor.vcc.android.interaction.hold.LivebankHoldController
import com.zennotor.vcc.android.interaction.mediacontrol.InteractionMediaInitializer
import com.zennotor.vcc.android.interaction.mediacontrol.InteractionMediaTerminator
import com.zennotor.vcc.android.interaction.mediacontrol.LivebankInteractionMediaInitializer
import com.zennotor.vcc.android.interaction.mediacontrol.LivebankInteractionMediaTerminator
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.LivebankInteractionStateProvider
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.LivebankInteractionTypeProvider
import com.zennotor.vcc.android.interaction.presentation.LivebankPresentationController
import com.zennotor.vcc.android.interaction.presentation.PresentationController
import com.zennotor.vcc.android.interaction.transfer.LivebankTransferController
import com.zennotor.vcc.android.interaction.transfer.TransferController
import com.zennotor.vcc.android.interaction.upgrade.LivebankUpgradeController
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController
import com.zennotor.vcc.android.webrtc.LivebankWebRtcController
import com.zennotor.vcc.android.webrtc.LivebankWebRtcInitializer
import com.zennotor.vcc.android.webrtc.LivebankWebRtcObject
import com.zennotor.vcc.android.webrtc.LivebankWebRtcPresenter
import com.zennotor.vcc.android.webrtc.LivebankWebRtcReceiverCreator
import com.zennotor.vcc.android.webrtc.LivebankWebRtcSenderCreator
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.android.webrtc.WebRtcInitializer
import com.zennotor.vcc.android.webrtc.WebRtcObject
import com.zennotor.vcc.android.webrtc.WebRtcPresenter
import com.zennotor.vcc.android.webrtc.WebRtcReceiverCreator
import com.zennotor.vcc.android.webrtc.WebRtcSenderCreator
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcSignalling
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcStreamReadinessHandler
import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling
import com.zennotor.vcc.android.webrtc.connection.WebRtcStreamReadinessHandler
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcCompatibilityTest
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcTurnUrlManager
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcCompatibilityTest
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager
import com.zennotor.vcc.business.communication.ClientChannelFactory
import com.zennotor.vcc.business.configuration.ClientApplicationConfigurationProvider
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.business.customerfile.CustomerFileManager
import com.zennotor.vcc.business.customerfile.LivebankCustomerFileManager
import com.zennotor.vcc.business.onlinelegitimation.GoldenSandOnlineLegitimationPresenter
import com.zennotor.vcc.business.onlinelegitimation.contracts.OnlineLegitimationPresenter
import com.zennotor.vcc.business.onscreendebug.LivebankScreenDebugManager
import com.zennotor.vcc.business.onscreendebug.ScreenDebugManager
import com.zennotor.vcc.shared.business.IWaitForNotificationEventFactory
import com.zennotor.vcc.shared.business.WaitForNotificationEventFactory
import com.zennotor.vcc.shared.business.file.VccFileDownloadManager
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager
import com.zennotor.vcc.shared.communication.ICallbackEventsProvider
import com.zennotor.vcc.shared.communication.IChannelFactory
import com.zennotor.vcc.shared.communication.IInteractionChannelsMonitoring
import com.zennotor.vcc.shared.communication.InteractionChannelsMonitoring
import com.zennotor.vcc.shared.communication.KawasakiWebSocketFactory
import com.zennotor.vcc.shared.communication.LivebankKawasakiWebSocketFactory
import com.zennotor.vcc.shared.communication.TcpChannelModifierFactory
import com.zennotor.vcc.shared.communication.cryptoKey.CryptoKeyProvider
import com.zennotor.vcc.shared.communication.cryptoKey.LivebankCryptoKeyProvider
import com.zennotor.vcc.shared.communication.mediaChannels.LivebankMediaChannelsAggregator
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator
import com.zennotor.vcc.shared.communication.proxies.CurrentSessionRestMessageInspector
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector
import com.zennotor.vcc.shared.communication.proxies.IonWrapper
import com.zennotor.vcc.shared.communication.queueing.ITcpChannelModifierFactory
import com.zennotor.vcc.shared.communication.timeSynchronization.LivebankTimeSynchronizer
import com.zennotor.vcc.shared.communication.timeSynchronization.TimeSynchronizer
import com.zennotor.vcc.shared.configuration.ClientSystemInfoProvider
import com.zennotor.vcc.shared.configuration.IAdaptationConfiguration
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider
import com.zennotor.vcc.shared.configuration.IMediaBufferingConfiguration
import com.zennotor.vcc.shared.configuration.IMediaConfiguration
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.StyleProvider
import com.zennotor.vcc.shared.events.AuthenticationEventsProvider
import com.zennotor.vcc.shared.events.AuthorizationEventsProvider
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider
import com.zennotor.vcc.shared.events.ChatMessagesEventProvider
import com.zennotor.vcc.shared.events.FileDownloadEventsProvider
import com.zennotor.vcc.shared.events.FileTransmissionEventsProvider
import com.zennotor.vcc.shared.events.FileUploadEventsProvider
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.events.InteractionEventAggregator
import com.zennotor.vcc.shared.events.InteractionHoldEventsProvider
import com.zennotor.vcc.shared.events.PlaybackRateEventsProvider
import com.zennotor.vcc.shared.interaction.BlankBannerAdProvider
import com.zennotor.vcc.shared.interaction.BzwbkVideoAdProvider
import com.zennotor.vcc.shared.interaction.ClientInitializationLogic
import com.zennotor.vcc.shared.interaction.ClientInitializationLogicExtension
import com.zennotor.vcc.shared.interaction.IBannerAdProvider
import com.zennotor.vcc.shared.interaction.IClientInitializationLogic
import com.zennotor.vcc.shared.interaction.IClientInitializationLogicExtension
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.IMobbeelVerificationProvider
import com.zennotor.vcc.shared.interaction.IStaticAdProvider
import com.zennotor.vcc.shared.interaction.ITimeProvider
import com.zennotor.vcc.shared.interaction.IVideoAdProvider
import com.zennotor.vcc.shared.interaction.InteractionCallbackEventsProvider
import com.zennotor.vcc.shared.interaction.InteractionObject
import com.zennotor.vcc.shared.interaction.MobbeelVerificationProvider
import com.zennotor.vcc.shared.interaction.StaticAdProvider
import com.zennotor.vcc.shared.interaction.TimeProvider
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider
import com.zennotor.vcc.shared.interaction.avatars.AvatarServiceProxy
import com.zennotor.vcc.shared.interaction.avatars.LivebankAvatarProvider
import com.zennotor.vcc.shared.interaction.avatars.LivebankAvatarServiceProxy
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankClientWindowStateController
import com.zennotor.vcc.shared.logging.ILoggingManager
import com.zennotor.vcc.shared.logging.LogbackLoggingManager
import com.zennotor.vcc.shared.media.IMediaStreamingAggregator
import com.zennotor.vcc.shared.media.MediaStreamingAggregator
import com.zennotor.vcc.shared.media.adaptation.IAdaptationStatisticsMonitor
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.IRapidAdaptationStatistics
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcReceiverMetrics
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcSenderMetrics
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.RapidAdaptationStatisticsProvider
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcReceiverMetrics
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcSenderMetrics
import com.zennotor.vcc.shared.media.audio.AudioDecoderFactory
import com.zennotor.vcc.shared.media.audio.AudioEncodingSettingsFactory
import com.zennotor.vcc.shared.media.audio.AudioStreamControlFactory
import com.zennotor.vcc.shared.media.audio.IAudioDecoderFactory
import com.zennotor.vcc.shared.media.audio.IAudioEncodingSettingsFactory
import com.zennotor.vcc.shared.media.audio.IAudioStreamControlFactory
import com.zennotor.vcc.shared.media.screen.IScreenSharingPlayer
import com.zennotor.vcc.shared.media.screen.ScreenSharingPlayer
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationPresenterProvider
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationStreamHandler
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationPresenterProvider
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationStreamHandler
import com.zennotor.vcc.shared.media.video.CameraProvider
import com.zennotor.vcc.shared.media.video.ICameraProvider
import com.zennotor.vcc.shared.media.video.IVideoPreviewRenderer
import com.zennotor.vcc.shared.media.video.IVideoStreamingConfig
import com.zennotor.vcc.shared.media.video.IVideoSynchronizationLogic
import com.zennotor.vcc.shared.media.video.VideoStreamingConfig
import com.zennotor.vcc.shared.media.video.VideoSynchronizationLogic
import com.zennotor.vcc.shared.media.video.incoming.FileAdaptationStatisticsMonitor
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator
import com.zennotor.vcc.shared.statistics.VccStatisticsAggregator

/**
 * Kept abstract because every member only declares a type mapping and has no body. A module made
 * only of such abstract binding methods needs no instance, so the framework reads its mappings
 * without ever constructing this class.
 */
@Module
abstract class BaseBindsCoreModule {


    /**
     * Resolution looks only at the parameter type and the return type. Renaming a method or its
     * parameter changes nothing, but changing either type changes what consumers of the return
     * type receive.
     */
    @Binds
    abstract fun bindInteractionNavigatorProvider(livebankInteractionNavigatorProvider: LivebankInteractionNavigatorProvider): InteractionNavigatorProvider

    /**
     * The parameter type must itself be buildable by the graph, through an injectable constructor
     * or another binding. If it is not, the component fails when it is generated at build time,
     * not later at runtime.
     */
    @Binds
    abstract fun bindUploadListenerProvider(livebankUploadListenerProvider: LivebankUploadListenerProvider): UploadListenerProvider

    /**
     * The target here is another interface, not a class, so IAdaptationConfiguration resolves in
     * two hops. It goes first to IClientApplicationConfigurationProvider, then through the binding
     * further down to ClientApplicationConfigurationProvider. This only compiles while
     * IClientApplicationConfigurationProvider is a subtype of IAdaptationConfiguration.
     */
    @Binds
    abstract fun bindsAdaptationConfiguration(configurationProvider: IClientApplicationConfigurationProvider): IAdaptationConfiguration

    /**
     * Consumers that ask for IAdaptationStatisticsMonitor get FileAdaptationStatisticsMonitor.
     * Pointing them at another monitor means editing only this parameter type.
     */
    @Binds
    abstract fun bindsAdaptationStatisticsMonitor(fileAdaptationStatisticsMonitor: FileAdaptationStatisticsMonitor): IAdaptationStatisticsMonitor

    /**
     * The annotation presenter provider and the annotation stream handler below are separate
     * bindings. Either class can be replaced without touching the other's consumers.
     */
    @Binds
    abstract fun bindsAnnotationPresenterProvider(annotationPresenterProvider: AnnotationPresenterProvider): IAnnotationPresenterProvider

    @Binds
    abstract fun bindsAnnotationStreamHandler(annotationStreamHandler: AnnotationStreamHandler): IAnnotationStreamHandler

    /**
     * Marking a binding method internal narrows only its Kotlin visibility. It does not remove the
     * binding from any component that includes this module.
     */
    @Binds
    internal abstract fun bindsAudioComponent(lbAudioComponent: LiveBankAudioComponent): AudioComponent

    /**
     * The decoder, encoding-settings and stream-control audio factories are each bound on their
     * own line. Each one can be swapped independently of the others.
     */
    @Binds
    abstract fun bindsAudioDecoderFactory(audioDecoderFactory: AudioDecoderFactory): IAudioDecoderFactory

    @Binds
    abstract fun bindsAudioEncodingSettingsFactory(audioEncodingSettingsFactory: AudioEncodingSettingsFactory): IAudioEncodingSettingsFactory

    /**
     * Audio focus and audio sink are separate roles with separate implementations. Consumers of
     * one do not receive the other, even though both sit in the same state-observer package.
     */
    @Binds
    internal abstract fun bindsAudioFocus(liveBankAudioFocus: LiveBankAudioFocus): AudioFocus

    @Binds
    internal abstract fun bindsAudioSink(liveBankAudioSink: LiveBankAudioSink): AudioSink

    @Binds
    abstract fun bindsAudioStreamControlFactory(audioStreamControlFactory: AudioStreamControlFactory): IAudioStreamControlFactory

    /**
     * This is the first of ten interfaces served by InteractionEventAggregator. No scope
     * annotation appears on these methods. So whether two consumers share one aggregator depends
     * on how InteractionEventAggregator itself is scoped. Without a scope, each request builds a
     * fresh instance.
     */
    @Binds
    internal abstract fun bindsAuthenticationEventsProvider(interactionEventAggregator: InteractionEventAggregator): AuthenticationEventsProvider

    /**
     * Authorization events resolve to the same aggregator class as the authentication events
     * above. For both bindings to compile, InteractionEventAggregator must implement both
     * interfaces.
     */
    @Binds
    internal abstract fun bindsAuthorizationEventsProvider(interactionEventAggregator: InteractionEventAggregator): AuthorizationEventsProvider

    @Binds
    abstract fun bindsAvatarProvider(livebankAvatarProvider: LivebankAvatarProvider): AvatarProvider

    @Binds
    internal abstract fun bindsAvatarServiceProxy(livebankAvatarServiceProxy: LivebankAvatarServiceProxy): AvatarServiceProxy

    /**
     * The banner ad role is served by BlankBannerAdProvider. The static and video ad roles are
     * bound further down to their own classes, so the three ad kinds are configured independently.
     */
    @Binds
    abstract fun bindsBannerAdProvider(blankBannerAdProvider: BlankBannerAdProvider): IBannerAdProvider

    /**
     * Callback events are served by InteractionCallbackEventsProvider, a different class from the
     * aggregator that backs the other event providers.
     */
    @Binds
    internal abstract fun bindsCallbackEventsProvider(interactionCallbackEventsProvider: InteractionCallbackEventsProvider): ICallbackEventsProvider

    @Binds
    abstract fun bindsCameraProvider(cameraProvider: CameraProvider): ICameraProvider

    /**
     * Reconnect events for channels are another view onto InteractionEventAggregator. A consumer
     * injected with this interface holds an object that also implements the other event-provider
     * interfaces.
     */
    @Binds
    internal abstract fun bindsChannelsReconnectEventsProvider(interactionEventAggregator: InteractionEventAggregator): ChannelsReconnectEventsProvider

    @Binds
    internal abstract fun bindsChatComponent(lcc: LivebankChatComponent): ChatComponent

    /**
     * Chat is split into separately bound roles: component, history repository, message list,
     * model, preview file repository, receiving component and sending component. A consumer
     * depending on one role can have it replaced without affecting the rest.
     */
    @Binds
    internal abstract fun bindsChatHistoryRepository(chatHistoryRepository: LivebankChatHistory): ChatHistoryRepository

    @Binds
    internal abstract fun bindsChatMessagesEventProvider(interactionEventAggregator: InteractionEventAggregator): ChatMessagesEventProvider

    @Binds
    internal abstract fun bindsChatMessagesList(chatMessagesList: LivebankChatMessagesList): ChatMessagesList

    /**
     * This is one of the few chat bindings that is not internal. Its Kotlin visibility differs
     * from the neighbouring chat bindings, but its place in the graph does not.
     */
    @Binds
    abstract fun bindsChatModel(chatModel: ChatModel): IChatModel

    @Binds
    abstract fun bindsChatPreviewFileRepository(chatPreviewFileRepository: LivebankChatPreviewFileRepository): ChatPreviewFileRepository

    @Binds
    internal abstract fun bindsChatReceivingComponent(chatReceivingComponent: LivebankChatReceivingComponent): ChatReceivingComponent

    @Binds
    internal abstract fun bindsChatSendingComponent(chatSendingComponent: LivebankChatSendingComponent): ChatSendingComponent

    @Binds
    internal abstract fun bindsChatSurveyComponent(chatSurveyComponent: LiveBankChatSurveyComponent): ChatSurveyComponent

    @Binds
    internal abstract fun bindsCleanupManager(cleanupManager: CleanupManager): ICleanupManager

    /**
     * This is the end of the configuration chain. The adaptation, media-buffering and
     * media-configuration interfaces are all bound to IClientApplicationConfigurationProvider,
     * which lands here. Replacing ClientApplicationConfigurationProvider therefore changes what
     * all four interfaces return.
     */
    @Binds
    abstract fun bindsClientApplicationConfigurationProvider(clientApplicationConfigurationProvider: ClientApplicationConfigurationProvider): IClientApplicationConfigurationProvider

    /**
     * Channel creation goes through IChannelFactory, served by ClientChannelFactory. Channel
     * monitoring and TCP channel modification are bound separately further down.
     */
    @Binds
    abstract fun bindsClientChannelFactory(clientChannelFactory: ClientChannelFactory): IChannelFactory

    /**
     * The initialization logic and its extension are two independent bindings. The logic class is
     * not wired to the extension here; any link between them comes through their own constructors.
     */
    @Binds
    internal abstract fun bindsClientInitializationLogic(clientInitializationLogic: ClientInitializationLogic): IClientInitializationLogic

    @Binds
    abstract fun bindsClientInitializationLogicExtension(clientInitializationLogicExtension: ClientInitializationLogicExtension): IClientInitializationLogicExtension

    @Binds
    abstract fun bindsClientSystemInfoProvider(clientSystemInfoProvider: ClientSystemInfoProvider): IClientSystemInfoProvider

    @Binds
    internal abstract fun bindsClientWindowStateController(clientWindowStateController: LivebankClientWindowStateController): ClientWindowStateController

    @Binds
    internal abstract fun bindsConferenceComponent(livebankConferenceComponent: LivebankConferenceComponent): ConferenceComponent

    /**
     * The crypto key provider is bound like the others. Nothing in this module configures keys;
     * the module only selects which class answers for CryptoKeyProvider.
     */
    @Binds
    internal abstract fun bindsCryptoKeyProvider(cryptoKeyProvider: LivebankCryptoKeyProvider): CryptoKeyProvider

    @Binds
    internal abstract fun bindsCustomerFileManager(customerFileManager: LivebankCustomerFileManager): CustomerFileManager

    /**
     * File download events come from the aggregator class. The file download manager on the next
     * binding is a separate class, so events and the act of downloading are injected
     * independently.
     */
    @Binds
    internal abstract fun bindsFileDownloadEventsProvider(interactionEventAggregator: InteractionEventAggregator): FileDownloadEventsProvider

    @Binds
    internal abstract fun bindsFileDownloadManager(fileDownloadManager: VccFileDownloadManager): FileDownloadManager

    /**
     * The download, transmission and upload event interfaces all resolve to
     * InteractionEventAggregator. A listener asking for any one of them therefore receives an
     * object of the same class.
     */
    @Binds
    internal abstract fun bindsFileTransmissionEventsProvider(interactionEventAggregator: InteractionEventAggregator): FileTransmissionEventsProvider

    @Binds
    internal abstract fun bindsFileUploadEventsProvider(interactionEventAggregator: InteractionEventAggregator): FileUploadEventsProvider

    /**
     * Receiving and sending of files are bound as separate components, mirroring the separate chat
     * receiving and sending bindings above.
     */
    @Binds
    internal abstract fun bindsFilesReceivingComponent(filesReceivingComponent: LiveBankFilesReceivingComponent): FilesReceivingComponent

    @Binds
    internal abstract fun bindsFilesSendingComponent(filesSendingComponent: LiveBankFilesSendingComponent): FilesSendingComponent

    /**
     * The hold controller and the hold events provider lower down are distinct. The controller has
     * its own class, while the hold events come from the shared aggregator.
     */
    @Binds
    internal abstract fun bindsHoldController(holdController: LivebankHoldController): HoldController

    /**
     * The initializing flow is bound in parts: this component, the error component, the flow
     * controller, the interaction initializer, media availability, session initializer, session
     * networking, out-of-working-hours state and technical verification. Each part can be replaced
     * separately.
     */
    @Binds
    internal abstract fun bindsInitializingComponent(initializingComponent: LivebankInitializingComponent): InitializingComponent

    @Binds
    internal abstract fun bindsInitializingErrorComponent(initializingErrorComponent: LivebankInitializingErrorComponent): InitializingErrorComponent

    @Binds
    internal abstract fun bindsInitializingFlowController(initializingFlowController: LivebankInitializingFlowController): InitializingFlowController

    /**
     * Interaction calls and interaction networking are two bindings in the same networking
     * package. A consumer of one does not get the other injected through this module.
     */
    @Binds
    internal abstract fun bindsInteractionCallsProvider(interactionCallsProvider: LivebankInteractionCallsProvider): InteractionCallsProvider

    @Binds
    abstract fun bindsInteractionChannelsMonitoring(interactionChannelsMonitoring: InteractionChannelsMonitoring): IInteractionChannelsMonitoring

    @Binds
    internal abstract fun bindsInteractionComponent(interactionComponent: LivebankInteractionComponent): InteractionComponent

    /**
     * This binds the aggregator to its own interface. Together with the nine event-provider
     * bindings, it makes IInteractionEventAggregator the tenth type served by
     * InteractionEventAggregator.
     */
    @Binds
    abstract fun bindsInteractionEventAggregator(interactionEventAgregator: InteractionEventAggregator): IInteractionEventAggregator

    /**
     * Hold events are yet another interface over InteractionEventAggregator. Adding a new event
     * kind in this style needs InteractionEventAggregator to implement the new interface and one
     * more line like this.
     */
    @Binds
    internal abstract fun bindsInteractionHoldEventsProvider(interactionEventAggregator: InteractionEventAggregator): InteractionHoldEventsProvider

    @Binds
    internal abstract fun bindsInteractionInitializer(interactionInitializer: LivebankInteractionInitializer): InteractionInitializer

    @Binds
    internal abstract fun bindsInteractionMediaAvailabilityComponent(interactionMediaAvailabilityComponent: LivebankInteractionMediaAvailabilityComponent): InteractionMediaAvailabilityComponent

    /**
     * Media initialization and media termination for an interaction are bound as a pair of
     * separate classes. Replacing one leaves the other in place.
     */
    @Binds
    internal abstract fun bindsInteractionMediaInitializer(interactionMediaInitializer: LivebankInteractionMediaInitializer): InteractionMediaInitializer

    @Binds
    internal abstract fun bindsInteractionMediaTerminator(interactionMediaTerminator: LivebankInteractionMediaTerminator): InteractionMediaTerminator

    @Binds
    internal abstract fun bindsInteractionNetworking(interactionNetworking: LivebankInteractionNetworking): InteractionNetworking

    /**
     * IInteractionObject is served by InteractionObject. It is unscoped here, so instance sharing
     * depends on the class's own annotations.
     */
    @Binds
    abstract fun bindsInteractionObject(interactionObject: InteractionObject): IInteractionObject

    /**
     * State and type of the interaction come from two separate providers, bound here and at the
     * type-provider line below.
     */
    @Binds
    internal abstract fun bindsInteractionStateProvider(interactionStateProvider: LivebankInteractionStateProvider): InteractionStateProvider

    /**
     * The terminator that closes an interaction is bound apart from the media terminator above.
     * Closing the interaction and stopping media are injected as different roles.
     */
    @Binds
    internal abstract fun bindsInteractionTerminator(interactionTerminator: LivebankInteractionTerminator): InteractionTerminator

    @Binds
    internal abstract fun bindsInteractionTypeProvider(interactionTypeProvider: LivebankInteractionTypeProvider): InteractionTypeProvider

    @Binds
    abstract fun bindsIonWrapper(ionWrapper: IonWrapper): IIonWrapper

    /**
     * The web socket factory interface is served by a subclass-style implementation from the same
     * package. The parameter type must be assignable to KawasakiWebSocketFactory for this line to
     * compile.
     */
    @Binds
    internal abstract fun bindsKawasakiWebSocketFactory(kawasakiWebSocketFactory: LivebankKawasakiWebSocketFactory): KawasakiWebSocketFactory

    @Binds
    internal abstract fun bindsLifecycleAppStateComponent(lifecycleAppStateComponent: LivebankLifecycleAppStateComponent): LifecycleAppStateComponent

    /**
     * Logging goes through ILoggingManager. Replacing LogbackLoggingManager here switches the
     * implementation for every consumer that asks for the interface.
     */
    @Binds
    internal abstract fun bindsLoggingManager(loggingManager: LogbackLoggingManager): ILoggingManager

    /**
     * Resolution ignores the method name. What this line provides is UserInteractorProvider,
     * served by the navigation package's implementation.
     */
    @Binds
    internal abstract fun bindsMainViewProvider(mainViewProvider: LivebankUserInteractorProvider): UserInteractorProvider

    /**
     * This is the second configuration interface routed through
     * IClientApplicationConfigurationProvider. Its request ends at
     * ClientApplicationConfigurationProvider, like the adaptation and media configuration
     * requests.
     */
    @Binds
    abstract fun bindsMediaBufferingConfiguration(clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider): IMediaBufferingConfiguration

    /**
     * Media channel aggregation is served by its implementation class. The separate streaming
     * aggregator is bound a few lines below.
     */
    @Binds
    internal abstract fun bindsMediaChannelsAggregator(liveBankMediaAgregator: LivebankMediaChannelsAggregator): MediaChannelsAggregator

    /**
     * This is the third configuration interface resolved through the provider interface. It
     * compiles only while IClientApplicationConfigurationProvider extends IMediaConfiguration.
     */
    @Binds
    abstract fun bindsMediaConfiguration(configurationProvider: IClientApplicationConfigurationProvider): IMediaConfiguration

    /**
     * The media state provider and the media streaming aggregator are independent bindings. Each
     * resolves straight to a class with the matching base name.
     */
    @Binds
    abstract fun bindsMediaStateProvider(mediaStateProvider: MediaStateProvider): IMediaStateProvider

    @Binds
    abstract fun bindsMediaStreamingAggregator(mediaStreamingAggregator: MediaStreamingAggregator): IMediaStreamingAggregator

    /**
     * Many shared-package bindings pair IName with Name, while many android-package bindings keep
     * the plain name on the interface and prefix the implementation. Both styles resolve the same
     * way.
     */
    @Binds
    abstract fun bindsMobbeelVerificationProvider(mobbeelVerificationProvider: MobbeelVerificationProvider): IMobbeelVerificationProvider

    @Binds
    internal abstract fun bindsNotificationDisplayingLogic(notificationDisplayingLogic: LivebankNotificationDisplayingLogic): NotificationDisplayingLogic

    @Binds
    internal abstract fun bindsOnScreenDebugManager(livebankOnScreenDebugManager: LivebankScreenDebugManager): ScreenDebugManager

    /**
     * The online legitimation presenter interface lives in a contracts package, and the
     * implementation is chosen only here. Other code depending on the contract is unaffected by
     * swapping it.
     */
    @Binds
    internal abstract fun bindsOnlineLegitimationPresenter(onlineLegitimationPresenter: GoldenSandOnlineLegitimationPresenter): OnlineLegitimationPresenter

    /**
     * OpenGlSurfaceRenderer requests are served by VccVideoRenderer. That is the class to read
     * when following what the injected surface renderer actually does.
     */
    @Binds
    abstract fun bindsOpenGlSurfaceRenderer(openGlSurfaceRenderer: VccVideoRenderer): OpenGlSurfaceRenderer

    @Binds
    internal abstract fun bindsOutOfWorkingHoursStateProvider(outOfWorkingHoursStateProvider: LivebankOutOfWorkingHoursStateProvider): OutOfWorkingHoursStateProvider

    /**
     * This is the last of the ten event-provider interfaces backed by InteractionEventAggregator.
     * Playback rate events reach listeners through the same class as chat, file and hold events.
     */
    @Binds
    internal abstract fun bindsPlaybackRateEventsProvider(interactionEventAggregator: InteractionEventAggregator): PlaybackRateEventsProvider

    /**
     * The presentation, transfer and upgrade controllers are each bound on their own line.
     * Together they make up the set of interaction controllers alongside the hold controller.
     */
    @Binds
    internal abstract fun bindsPresentationController(presentationController: LivebankPresentationController): PresentationController

    /**
     * Rapid adaptation statistics are a separate role from the adaptation statistics monitor bound
     * near the top. Each has its own implementation.
     */
    @Binds
    internal abstract fun bindsRapidAdaptationStatistics(rapidAdaptationStatistics: RapidAdaptationStatisticsProvider): IRapidAdaptationStatistics

    /**
     * REST message inspection is served by the current-session inspector. A request for
     * IRestMessageInspector receives CurrentSessionRestMessageInspector.
     */
    @Binds
    abstract fun bindsRestMessageInspector(restInspector: CurrentSessionRestMessageInspector): IRestMessageInspector

    @Binds
    abstract fun bindsScreenSharingPlayer(screenSharingPlayer: ScreenSharingPlayer): IScreenSharingPlayer

    /**
     * Session initialization networking is public, while its sibling session initializer below is
     * internal. This changes only Kotlin visibility, not how the graph resolves the type.
     */
    @Binds
    abstract fun bindsSessionInitializationNetworking(sessionInitializationNetworkProvider: LivebankSessionInitializationNetworking): SessionInitializationNetworking

    @Binds
    internal abstract fun bindsSessionInitializer(sessionInitializer: LivebankSessionInitializer): SessionInitializer

    @Binds
    abstract fun bindsStaticAdProvider(staticAdProvider: StaticAdProvider): IStaticAdProvider

    @Binds
    abstract fun bindsStyleProvider(styleProvider: StyleProvider): IStyleProvider

    /**
     * The parameter type TcpChannelModifierFactory must implement ITcpChannelModifierFactory, even
     * though they sit in different packages.
     */
    @Binds
    abstract fun bindsTcpChannelModifierFactory(tcpChannelModifier: TcpChannelModifierFactory): ITcpChannelModifierFactory

    @Binds
    internal abstract fun bindsTechnicalVerificationComponent(technicalVerificationComponent: LivebankTechnicalVerificationComponent): TechnicalVerificationComponent

    /**
     * The time synchronizer here and the time provider on the next binding are independent. One
     * can be replaced without affecting consumers of the other.
     */
    @Binds
    internal abstract fun bindsTimeSynchronizer(timeSynchronizer: LivebankTimeSynchronizer): TimeSynchronizer

    @Binds
    abstract fun bindsTimerProvider(timerProvider: TimeProvider): ITimeProvider

    @Binds
    internal abstract fun bindsTransferController(transferController: LivebankTransferController): TransferController

    @Binds
    internal abstract fun bindsUpgradeController(upgradeController: LivebankUpgradeController): UpgradeController

    /**
     * Statistics aggregation resolves to VccStatisticsAggregator, separate from the WebRTC sender
     * and receiver metrics bound at the end.
     */
    @Binds
    abstract fun bindsVccStatisticsAggregator(vccStatisticsAggregator: VccStatisticsAggregator): IVccStatisticsAggregator

    /**
     * The video ad role is served by its own class, independent of the banner and static ad
     * bindings above.
     */
    @Binds
    abstract fun bindsVideoAdProvider(videoAdProvider: BzwbkVideoAdProvider): IVideoAdProvider

    @Binds
    internal abstract fun bindsVideoComponent(videoComponent: LivebankVideoComponent): VideoComponent

    /**
     * This starts a two-step chain. IVideoPreviewRenderer is served through
     * IVideoPreviewSurfaceRenderer, which the next binding maps to VideoPreviewRenderer. Removing
     * the next binding leaves this one with nothing to resolve, and the graph fails to build.
     */
    @Binds
    abstract fun bindsVideoPreviewRenderer(videoPreviewRenderer: IVideoPreviewSurfaceRenderer): IVideoPreviewRenderer

    /**
     * This ends the preview chain. A consumer asking for either preview interface receives a
     * VideoPreviewRenderer, and a new one per request unless that class is scoped.
     */
    @Binds
    abstract fun bindsVideoPreviewSurfaceRenderer(videoPreviewSurfaceRenderer: VideoPreviewRenderer): IVideoPreviewSurfaceRenderer

    /**
     * The streaming config, synchronization logic and VP8 configuration are three independent
     * video bindings. Each resolves straight to the class with the matching base name.
     */
    @Binds
    abstract fun bindsVideoStreamingConfig(videoStreamingConfig: VideoStreamingConfig): IVideoStreamingConfig

    @Binds
    abstract fun bindsVideoSynchronizationLogic(videoSynchronizationLogic: VideoSynchronizationLogic): IVideoSynchronizationLogic

    @Binds
    abstract fun bindsVp8ConfigurationProvider(vp8ConfigurationProvider: Vp8ConfigurationProvider): IVp8ConfigurationProvider

    /**
     * The factory for wait-for-notification events resolves to its concrete class. Each caller
     * that needs it gets the factory, not a pre-built event.
     */
    @Binds
    abstract fun bindsWaitForNotificationEventFactory(waitForNotificationFactory: WaitForNotificationEventFactory): IWaitForNotificationEventFactory

    /**
     * The WebRTC bindings from here to the end each map a WebRTC role to its implementation:
     * compatibility test, controller, initializer, object, presenter, receiver and sender
     * creators, metrics, signalling, stream readiness and TURN URL manager.
     */
    @Binds
    internal abstract fun bindsWebRtcCompatibilityTest(webRtcCompatibilityTest: LivebankWebRtcCompatibilityTest): WebRtcCompatibilityTest

    @Binds
    internal abstract fun bindsWebRtcController(webRtcController: LivebankWebRtcController): WebRtcController

    @Binds
    internal abstract fun bindsWebRtcInitializer(webRtcInitializer: LivebankWebRtcInitializer): WebRtcInitializer

    @Binds
    internal abstract fun bindsWebRtcObject(webRtcObject: LivebankWebRtcObject): WebRtcObject

    @Binds
    internal abstract fun bindsWebRtcPresenter(webRtcPresenter: LivebankWebRtcPresenter): WebRtcPresenter

    @Binds
    internal abstract fun bindsWebRtcReceiverCreator(webRtcReceiverCreator: LivebankWebRtcReceiverCreator): WebRtcReceiverCreator

    /**
     * Receiver and sender metrics are separate roles with separate implementations, matching the
     * separate receiver and sender creators.
     */
    @Binds
    internal abstract fun bindsWebRtcReceiverMetrics(webRtcReceiverMetrics: LivebankWebRtcReceiverMetrics): WebRtcReceiverMetrics

    @Binds
    internal abstract fun bindsWebRtcSenderCreator(webRtcSenderCreator: LivebankWebRtcSenderCreator): WebRtcSenderCreator

    @Binds
    internal abstract fun bindsWebRtcSenderMetrics(webRtcSenderMetrics: LivebankWebRtcSenderMetrics): WebRtcSenderMetrics

    /**
     * A return type may be bound only once across the modules of a component. A second binding for
     * WebRtcSignalling anywhere would be a duplicate-binding error at build time.
     */
    @Binds
    internal abstract fun bindsWebRtcSignalling(webRtcSignalling: LivebankWebRtcSignalling): WebRtcSignalling

    @Binds
    internal abstract fun bindsWebRtcStreamReadinessHandler(webRtcStreamReadinessHandler: LivebankWebRtcStreamReadinessHandler): WebRtcStreamReadinessHandler

    /**
     * TURN URL handling is bound like the rest of the WebRTC roles. Replacing the manager means
     * changing only this parameter type.
     */
    @Binds
    internal abstract fun bindsWebRtcTurnUrlManager(webRtcTurnUrlManager: LivebankWebRtcTurnUrlManager): WebRtcTurnUrlManager

}
