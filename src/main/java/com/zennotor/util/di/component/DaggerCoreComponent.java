/*
 * Builds and holds the object graph for the core client. The Builder requires a CoreModule and
 * supplies a default StreamsModule. The private constructor then runs initialize, initialize2 and
 * initialize3 in that order, and each pass assigns provider fields that wrap module methods or
 * class factories. Most fields are wrapped in DoubleCheck: the first get() builds the object, and
 * every later get() on that field returns the same instance. The remaining factories go back to
 * the module on each request. The StreamsModule event streams all derive from the one interaction
 * event aggregator, and several accessors return that same aggregator under different
 * event-provider interfaces.
 */
package com.zennotor.util.di.component;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Vibrator;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.ailleron.dagger.internal.DoubleCheck;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.gson.Gson;
import com.ailleron.ion.Ion;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.ailleron.reactivex.Scheduler;
import com.zennotor.util.di.module.BaseCoreModule_ProvideAudioAgentGuestPlayer$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideAudioAgentHostPlayer$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideAudioManager$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideAudioStreamer$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideChatConfig$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideChatLinkPreviewRepositoryFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideContentResolverFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideContext$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideCoreFactory$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideDataContractSerializerFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideFilesDirFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideGsonFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideGsonPrettyFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideIncomingMediaAvailabilityAgentGuestStream$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideIncomingMediaAvailabilityAgentHostStream$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideInitializationState$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideInteractionConfigFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideInteractionStateStream$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideIonFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideIsBzwbkFeaturesEnabled$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideIsDateSeparatorEnabled$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideLocalBroadcastManagerFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideModelId$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvidePeerConnectionFactory$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvidePresentationArrowTranslator$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideResources$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideSafeThreadFactoryFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideSchedulerIO$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideSessionObjectFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideTextResourcesProviderFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideThreadFactoryFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideVccMediaProviderFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideVibrator$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideVideoAgentGuestPlayerFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideVideoAgentHostPlayerFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideVideoStreamer$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideWebRtcProvider$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideWebRtcVideoStateHelper$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideWebSocketFactory$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideChatServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideClientBanServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideClientOperationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideConferenceServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideConfigurationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCryptoKeysServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCustomerAvatarsServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCustomerChatServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCustomerFileDownloadServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideFileStreamUploadServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideFileUploadServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideHashServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideHyperLinkWithImageOperationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideInteractionOperationsServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideInteractionServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideInteractionSummaryServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideLogServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideMediaServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideMessengerServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideOnlineLegitimationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideParticipantsInfoServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvidePingServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideQueueInformationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideSurveyOperationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideTermsServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideTimeSynchronizationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideVccClientSessionServiceFactory;
import com.zennotor.util.di.module.CoreModule;
import com.zennotor.util.di.module.StreamsModule;
import com.zennotor.util.di.module.StreamsModule_ProvideApplicationErrorEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideAudioOutputChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideCameraChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideCancelInitializationEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideChangeInteractionTypeEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideChangeInteractionTypePermissionRequestedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideChannelErrorEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideClientAppSettingsEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideCobrowsingMakeScreenShotEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideConsultantFileEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideCustomerPartyInitializedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideDisplayHintEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideDisplaySurveyEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideExtendKeepAliveEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideExtendSessionEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideExternalSessionTerminatedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideFrameResolutionChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInitializationLogicEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInteractionBeginTransferEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInteractionClosingEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInteractionCreationFailedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInteractionInitializedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInteractionStateChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInteractionTransferRequestedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInteractionTypeChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideMobbeelVerificationEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideNotifyRoutingResultEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideOnScreenDebugEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideOnlineLegitimationEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideOnlineLegitimationStartRequestEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideParticipantInfoUpdatedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvidePhoneStateEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvidePresentationEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvidePresentationToolChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideRemoteLoggerErrorActivityEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideRoomActivePartiesCollectionChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideScreenOrientationChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideSecondPartyConfigurationChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideSendFileStartedDTOStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideSendWebRtcSignallingDataEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideServiceStateChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideSessionExpiredEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideSessionInitializationFailedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideTechnicalVerificationPassedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideUploadFilePrepareRequestStreamFactory;
import com.zennotor.util.nio.NioClient;
import com.zennotor.util.nio.NioClientProvider;
import com.zennotor.util.nio.NioClientProvider_Factory;
import com.zennotor.util.nio.NioClient_MembersInjector;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.ChatHeadService;
import com.zennotor.vcc.android.ChatHeadService_MembersInjector;
import com.zennotor.vcc.android.CleanupManager;
import com.zennotor.vcc.android.CleanupManager_Factory;
import com.zennotor.vcc.android.HeadphoneReceiver;
import com.zennotor.vcc.android.ICleanupManager;
import com.zennotor.vcc.android.IVideoPreviewSurfaceRenderer;
import com.zennotor.vcc.android.InjectingBroadcastReceiver;
import com.zennotor.vcc.android.OpenGlSurfaceRenderer;
import com.zennotor.vcc.android.PhoneStateReceiver;
import com.zennotor.vcc.android.VccVideoRenderer;
import com.zennotor.vcc.android.VccVideoRenderer_Factory;
import com.zennotor.vcc.android.VideoPreviewRenderer;
import com.zennotor.vcc.android.VideoPreviewRenderer_Factory;
import com.zennotor.vcc.android.activities.fragments.chat.ChatConfig;
import com.zennotor.vcc.android.activities.fragments.chat.ChatModel;
import com.zennotor.vcc.android.activities.fragments.chat.ChatModel_Factory;
import com.zennotor.vcc.android.activities.fragments.chat.IChatModel;
import com.zennotor.vcc.android.activities.opengl.CameraAppManager;
import com.zennotor.vcc.android.activities.opengl.GlYuvRenderer;
import com.zennotor.vcc.android.activities.opengl.GlYuvRenderer_MembersInjector;
import com.zennotor.vcc.android.business.IMediaStateProvider;
import com.zennotor.vcc.android.business.IVccMediaProvider;
import com.zennotor.vcc.android.business.MediaServicesNotifier;
import com.zennotor.vcc.android.business.MediaServicesNotifier_Factory;
import com.zennotor.vcc.android.business.MediaStateProvider;
import com.zennotor.vcc.android.business.MediaStateProvider_Factory;
import com.zennotor.vcc.android.business.VccMediaProvider;
import com.zennotor.vcc.android.business.VccMediaProvider_MembersInjector;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.business.VccMediaServicesController_Factory;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.android.components.audio.LiveBankAudioComponent;
import com.zennotor.vcc.android.components.audio.LiveBankAudioComponent_Factory;
import com.zennotor.vcc.android.components.audio.stateobservers.AudioFocus;
import com.zennotor.vcc.android.components.audio.stateobservers.AudioSink;
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioFocus;
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioFocus_Factory;
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioSink;
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioSink_Factory;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.chat.ChatLinkPreviewRepository;
import com.zennotor.vcc.android.components.chat.LivebankChatComponent;
import com.zennotor.vcc.android.components.chat.LivebankChatComponent_Factory;
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager;
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager_Factory;
import com.zennotor.vcc.android.components.chat.history.LivebankChatHistory;
import com.zennotor.vcc.android.components.chat.history.LivebankChatHistory_Factory;
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList;
import com.zennotor.vcc.android.components.chat.list.LivebankChatMessagesList;
import com.zennotor.vcc.android.components.chat.list.LivebankChatMessagesList_Factory;
import com.zennotor.vcc.android.components.chat.receiving.FilesReceivingComponent;
import com.zennotor.vcc.android.components.chat.receiving.LiveBankFilesReceivingComponent;
import com.zennotor.vcc.android.components.chat.receiving.LiveBankFilesReceivingComponent_Factory;
import com.zennotor.vcc.android.components.chat.receiving.LivebankChatPreviewFileRepository;
import com.zennotor.vcc.android.components.chat.receiving.LivebankChatPreviewFileRepository_Factory;
import com.zennotor.vcc.android.components.chat.receiving.LivebankChatReceivingComponent;
import com.zennotor.vcc.android.components.chat.receiving.LivebankChatReceivingComponent_Factory;
import com.zennotor.vcc.android.components.chat.sending.FilesSendingComponent;
import com.zennotor.vcc.android.components.chat.sending.LiveBankFilesSendingComponent;
import com.zennotor.vcc.android.components.chat.sending.LiveBankFilesSendingComponent_Factory;
import com.zennotor.vcc.android.components.chat.sending.LivebankChatSendingComponent;
import com.zennotor.vcc.android.components.chat.sending.LivebankChatSendingComponent_Factory;
import com.zennotor.vcc.android.components.conference.ConferenceComponent;
import com.zennotor.vcc.android.components.conference.LivebankConferenceComponent;
import com.zennotor.vcc.android.components.conference.LivebankConferenceComponent_Factory;
import com.zennotor.vcc.android.components.connectivity.ConnectionInfo;
import com.zennotor.vcc.android.components.connectivity.ConnectionInfo_Factory;
import com.zennotor.vcc.android.components.inactivity.ChatInactivityMonitor;
import com.zennotor.vcc.android.components.inactivity.ChatInactivityMonitor_Factory;
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor;
import com.zennotor.vcc.android.components.initializing.InitializingComponent;
import com.zennotor.vcc.android.components.initializing.LivebankInitializingComponent;
import com.zennotor.vcc.android.components.initializing.LivebankInitializingComponent_Factory;
import com.zennotor.vcc.android.components.initializing.error.LivebankInitializingErrorComponent;
import com.zennotor.vcc.android.components.initializing.error.LivebankInitializingErrorComponent_Factory;
import com.zennotor.vcc.android.components.initializing.flowcontrol.LivebankInitializingFlowController;
import com.zennotor.vcc.android.components.initializing.flowcontrol.LivebankInitializingFlowController_Factory;
import com.zennotor.vcc.android.components.initializing.flowcontrol.interaction.LivebankInteractionInitializer;
import com.zennotor.vcc.android.components.initializing.flowcontrol.interaction.LivebankInteractionInitializer_Factory;
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.LivebankSessionInitializer;
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.LivebankSessionInitializer_Factory;
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.InteractionMediaAvailabilityComponent;
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.LivebankInteractionMediaAvailabilityComponent;
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.LivebankInteractionMediaAvailabilityComponent_Factory;
import com.zennotor.vcc.android.components.initializing.networking.LivebankSessionInitializationNetworking;
import com.zennotor.vcc.android.components.initializing.networking.LivebankSessionInitializationNetworking_Factory;
import com.zennotor.vcc.android.components.initializing.outofworkinghours.LivebankOutOfWorkingHoursStateProvider;
import com.zennotor.vcc.android.components.initializing.outofworkinghours.LivebankOutOfWorkingHoursStateProvider_Factory;
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider;
import com.zennotor.vcc.android.components.initializing.technicalverification.LivebankTechnicalVerificationComponent;
import com.zennotor.vcc.android.components.initializing.technicalverification.LivebankTechnicalVerificationComponent_Factory;
import com.zennotor.vcc.android.components.interaction.InteractionComponent;
import com.zennotor.vcc.android.components.interaction.LivebankInteractionComponent;
import com.zennotor.vcc.android.components.interaction.LivebankInteractionComponent_Factory;
import com.zennotor.vcc.android.components.interaction.closing.LivebankInteractionTerminator;
import com.zennotor.vcc.android.components.interaction.closing.LivebankInteractionTerminator_Factory;
import com.zennotor.vcc.android.components.interaction.networking.InteractionCallsProvider;
import com.zennotor.vcc.android.components.interaction.networking.LivebankInteractionCallsProvider;
import com.zennotor.vcc.android.components.interaction.networking.LivebankInteractionCallsProvider_Factory;
import com.zennotor.vcc.android.components.interaction.networking.LivebankInteractionNetworking;
import com.zennotor.vcc.android.components.interaction.networking.LivebankInteractionNetworking_Factory;
import com.zennotor.vcc.android.components.interaction.notificationstate.LivebankNotificationDisplayingLogic;
import com.zennotor.vcc.android.components.interaction.notificationstate.LivebankNotificationDisplayingLogic_Factory;
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent;
import com.zennotor.vcc.android.components.lifecycle.LivebankLifecycleAppStateComponent;
import com.zennotor.vcc.android.components.lifecycle.LivebankLifecycleAppStateComponent_Factory;
import com.zennotor.vcc.android.components.navigation.LivebankUserInteractorProvider;
import com.zennotor.vcc.android.components.navigation.LivebankUserInteractorProvider_Factory;
import com.zennotor.vcc.android.components.survey.ChatSurveyComponent;
import com.zennotor.vcc.android.components.survey.LiveBankChatSurveyComponent;
import com.zennotor.vcc.android.components.survey.LiveBankChatSurveyComponent_Factory;
import com.zennotor.vcc.android.components.video.LivebankVideoComponent;
import com.zennotor.vcc.android.components.video.LivebankVideoComponent_Factory;
import com.zennotor.vcc.android.components.video.VideoComponent;
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider;
import com.zennotor.vcc.android.encoding.video.encoder.Vp8ConfigurationProvider;
import com.zennotor.vcc.android.encoding.video.encoder.Vp8ConfigurationProvider_Factory;
import com.zennotor.vcc.android.events.ApplicationErrorEvent;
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
import com.zennotor.vcc.android.feature.interactionView.LivebankUploadListenerProvider;
import com.zennotor.vcc.android.feature.interactionView.LivebankUploadListenerProvider_Factory;
import com.zennotor.vcc.android.feature.interactionView.UploadListenerProvider;
import com.zennotor.vcc.android.feature.interactionView.audio.interactor.LivebankAudioInteractor;
import com.zennotor.vcc.android.feature.interactionView.audio.interactor.LivebankAudioInteractor_Factory;
import com.zennotor.vcc.android.feature.interactionView.audio.presenter.AudioPresenter;
import com.zennotor.vcc.android.feature.interactionView.audio.presenter.LivebankAudioPresenter;
import com.zennotor.vcc.android.feature.interactionView.chat.interactor.LivebankChatInteractor;
import com.zennotor.vcc.android.feature.interactionView.chat.interactor.LivebankChatInteractor_Factory;
import com.zennotor.vcc.android.feature.interactionView.chat.interactor.LivebankChatMessagesInteractor;
import com.zennotor.vcc.android.feature.interactionView.chat.interactor.LivebankChatMessagesInteractor_Factory;
import com.zennotor.vcc.android.feature.interactionView.chat.presenter.ChatPresenter;
import com.zennotor.vcc.android.feature.interactionView.chat.presenter.LivebankChatPresenter;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.LivebankInteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.LivebankInteractionNavigatorProvider_Factory;
import com.zennotor.vcc.android.feature.interactionView.presentation.interactor.LivebankPresentationInteractor;
import com.zennotor.vcc.android.feature.interactionView.presentation.interactor.LivebankPresentationInteractor_Factory;
import com.zennotor.vcc.android.feature.interactionView.presentation.presenter.LivebankPresentationPresenter;
import com.zennotor.vcc.android.feature.interactionView.presentation.presenter.PresentationPresenter;
import com.zennotor.vcc.android.feature.interactionView.video.interactor.LivebankVideoInteractor;
import com.zennotor.vcc.android.feature.interactionView.video.presenter.LivebankVideoPresenter;
import com.zennotor.vcc.android.feature.interactionView.video.presenter.VideoPresenter;
import com.zennotor.vcc.android.helpers.CpuAndMemoryAndGcStatusAsyncTask;
import com.zennotor.vcc.android.helpers.CpuAndMemoryAndGcStatusAsyncTask_MembersInjector;
import com.zennotor.vcc.android.helpers.KawasakiWebSocketDataReceiveTest;
import com.zennotor.vcc.android.helpers.KawasakiWebSocketDataReceiveTest_Factory;
import com.zennotor.vcc.android.helpers.LinkFinder;
import com.zennotor.vcc.android.helpers.LinkFinder_Factory;
import com.zennotor.vcc.android.helpers.NetworkConnectionTester;
import com.zennotor.vcc.android.helpers.NetworkConnectionTester_MembersInjector;
import com.zennotor.vcc.android.helpers.PresentationArrowTranslator;
import com.zennotor.vcc.android.helpers.WebSocketConnectivityTest;
import com.zennotor.vcc.android.helpers.WebSocketConnectivityTest_Factory;
import com.zennotor.vcc.android.interaction.hold.HoldController;
import com.zennotor.vcc.android.interaction.hold.LivebankHoldController;
import com.zennotor.vcc.android.interaction.hold.LivebankHoldController_Factory;
import com.zennotor.vcc.android.interaction.mediacontrol.InteractionMediaInitializer;
import com.zennotor.vcc.android.interaction.mediacontrol.LivebankInteractionMediaInitializer;
import com.zennotor.vcc.android.interaction.mediacontrol.LivebankInteractionMediaInitializer_Factory;
import com.zennotor.vcc.android.interaction.mediacontrol.LivebankInteractionMediaTerminator;
import com.zennotor.vcc.android.interaction.mediacontrol.LivebankInteractionMediaTerminator_Factory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.LivebankInteractionStateProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.LivebankInteractionStateProvider_Factory;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.LivebankInteractionTypeProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.LivebankInteractionTypeProvider_Factory;
import com.zennotor.vcc.android.interaction.presentation.LivebankPresentationController;
import com.zennotor.vcc.android.interaction.presentation.LivebankPresentationController_Factory;
import com.zennotor.vcc.android.interaction.presentation.PresentationController;
import com.zennotor.vcc.android.interaction.transfer.LivebankTransferController;
import com.zennotor.vcc.android.interaction.transfer.LivebankTransferController_Factory;
import com.zennotor.vcc.android.interaction.transfer.TransferController;
import com.zennotor.vcc.android.interaction.upgrade.LivebankUpgradeController;
import com.zennotor.vcc.android.interaction.upgrade.LivebankUpgradeController_Factory;
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController;
import com.zennotor.vcc.android.receivers.ConnectivityAvailabilityBroadcastReceiver;
import com.zennotor.vcc.android.receivers.ConnectivityAvailabilityBroadcastReceiver_Factory;
import com.zennotor.vcc.android.receivers.ConnectivityTypeChangedBroadcastReceiver;
import com.zennotor.vcc.android.receivers.ConnectivityTypeChangedBroadcastReceiver_Factory;
import com.zennotor.vcc.android.receivers.TerminateBroadcastReceiver;
import com.zennotor.vcc.android.receivers.TerminateBroadcastReceiver_MembersInjector;
import com.zennotor.vcc.android.rest.UploadFilePrepareRequest;
import com.zennotor.vcc.android.webrtc.IWebRtcProvider;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcController;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcController_Factory;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcInitializer;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcInitializer_Factory;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcObject;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcObject_Factory;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcPresenter;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcPresenter_Factory;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcProvider;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcProvider_MembersInjector;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcReceiverCreator;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcReceiverCreator_Factory;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcSenderCreator;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcSenderCreator_Factory;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.android.webrtc.WebRtcInitializer;
import com.zennotor.vcc.android.webrtc.WebRtcObject;
import com.zennotor.vcc.android.webrtc.WebRtcPresenter;
import com.zennotor.vcc.android.webrtc.WebRtcReceiverCreator;
import com.zennotor.vcc.android.webrtc.WebRtcSenderCreator;
import com.zennotor.vcc.android.webrtc.WebRtcVideoStateHelper;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcConnectionStatsProvider;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcConnectionStatsProvider_MembersInjector;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcSender;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcSender_MembersInjector;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcSignalling;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcSignalling_Factory;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcStreamReadinessHandler;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcStreamReadinessHandler_Factory;
import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling;
import com.zennotor.vcc.android.webrtc.connection.WebRtcStreamReadinessHandler;
import com.zennotor.vcc.android.webrtc.providers.WebRtcTurnAuthenticationProvider;
import com.zennotor.vcc.android.webrtc.providers.WebRtcTurnAuthenticationProvider_Factory;
import com.zennotor.vcc.android.webrtc.providers.WebRtcWaitForVideoDelayProvider;
import com.zennotor.vcc.android.webrtc.providers.WebRtcWaitForVideoDelayProvider_Factory;
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcCompatibilityTest;
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcCompatibilityTest_Factory;
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcTurnUrlManager;
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcTurnUrlManager_Factory;
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcCompatibilityTest;
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager;
import com.zennotor.vcc.business.authentication.AuthenticationManager;
import com.zennotor.vcc.business.authentication.AuthenticationManager_Factory;
import com.zennotor.vcc.business.authentication.AuthorizationManager;
import com.zennotor.vcc.business.authentication.AuthorizationManager_Factory;
import com.zennotor.vcc.business.communication.ClientChannelFactory;
import com.zennotor.vcc.business.communication.ClientChannelFactory_Factory;
import com.zennotor.vcc.business.configuration.ClientApplicationConfigurationProvider;
import com.zennotor.vcc.business.configuration.ClientApplicationConfigurationProvider_Factory;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.business.customerfile.CustomerFileManager;
import com.zennotor.vcc.business.customerfile.LivebankCustomerFileManager;
import com.zennotor.vcc.business.customerfile.LivebankCustomerFileManager_Factory;
import com.zennotor.vcc.business.mobbeelverification.MobbeelVerificationManager;
import com.zennotor.vcc.business.onlinelegitimation.GoldenSandOnlineLegitimationPresenter;
import com.zennotor.vcc.business.onlinelegitimation.GoldenSandOnlineLegitimationPresenter_Factory;
import com.zennotor.vcc.business.onlinelegitimation.contracts.OnlineLegitimationPresenter;
import com.zennotor.vcc.business.onscreendebug.LivebankScreenDebugManager;
import com.zennotor.vcc.business.onscreendebug.LivebankScreenDebugManager_Factory;
import com.zennotor.vcc.business.onscreendebug.ScreenDebugManager;
import com.zennotor.vcc.shared.business.IWaitForNotificationEventFactory;
import com.zennotor.vcc.shared.business.WaitForNotificationEventFactory;
import com.zennotor.vcc.shared.business.WaitForNotificationEventFactory_Factory;
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager;
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager_Factory;
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager;
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager_Factory;
import com.zennotor.vcc.shared.business.file.VccFileDownloadManager;
import com.zennotor.vcc.shared.business.file.VccFileDownloadManager_Factory;
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager;
import com.zennotor.vcc.shared.communication.ICallbackEventsProvider;
import com.zennotor.vcc.shared.communication.IChannelFactory;
import com.zennotor.vcc.shared.communication.IInteractionChannelsMonitoring;
import com.zennotor.vcc.shared.communication.InteractionChannelsMonitoring;
import com.zennotor.vcc.shared.communication.InteractionChannelsMonitoring_Factory;
import com.zennotor.vcc.shared.communication.LivebankKawasakiWebSocketFactory;
import com.zennotor.vcc.shared.communication.LivebankKawasakiWebSocketFactory_Factory;
import com.zennotor.vcc.shared.communication.TcpChannelModifierFactory;
import com.zennotor.vcc.shared.communication.TcpChannelModifierFactory_Factory;
import com.zennotor.vcc.shared.communication.cryptoKey.LivebankCryptoKeyProvider;
import com.zennotor.vcc.shared.communication.cryptoKey.LivebankCryptoKeyProvider_Factory;
import com.zennotor.vcc.shared.communication.mediaChannels.LivebankMediaChannelsAggregator;
import com.zennotor.vcc.shared.communication.mediaChannels.LivebankMediaChannelsAggregator_Factory;
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator;
import com.zennotor.vcc.shared.communication.proxies.CurrentSessionRestMessageInspector;
import com.zennotor.vcc.shared.communication.proxies.CurrentSessionRestMessageInspector_Factory;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.proxies.IonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IonWrapper_Factory;
import com.zennotor.vcc.shared.communication.proxies.RestProxyBase;
import com.zennotor.vcc.shared.communication.proxies.RestProxyBase_MembersInjector;
import com.zennotor.vcc.shared.communication.queueing.ITcpChannelModifierFactory;
import com.zennotor.vcc.shared.communication.service.IChatService;
import com.zennotor.vcc.shared.communication.service.IClientBanService;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.communication.service.IConferenceService;
import com.zennotor.vcc.shared.communication.service.IConfigurationService;
import com.zennotor.vcc.shared.communication.service.ICryptoKeysService;
import com.zennotor.vcc.shared.communication.service.ICustomerAvatarsService;
import com.zennotor.vcc.shared.communication.service.ICustomerChatService;
import com.zennotor.vcc.shared.communication.service.ICustomerFileDownloadService;
import com.zennotor.vcc.shared.communication.service.IFileStreamUploadService;
import com.zennotor.vcc.shared.communication.service.IFileUploadService;
import com.zennotor.vcc.shared.communication.service.IHashService;
import com.zennotor.vcc.shared.communication.service.IHyperLinkWithImageOperationService;
import com.zennotor.vcc.shared.communication.service.IInteractionOperationsService;
import com.zennotor.vcc.shared.communication.service.IInteractionService;
import com.zennotor.vcc.shared.communication.service.IInteractionSummaryService;
import com.zennotor.vcc.shared.communication.service.ILogService;
import com.zennotor.vcc.shared.communication.service.IMediaService;
import com.zennotor.vcc.shared.communication.service.IMessengerService;
import com.zennotor.vcc.shared.communication.service.IOnlineLegitimationService;
import com.zennotor.vcc.shared.communication.service.IParticipantsInfoService;
import com.zennotor.vcc.shared.communication.service.IPingService;
import com.zennotor.vcc.shared.communication.service.IQueueInformationService;
import com.zennotor.vcc.shared.communication.service.ISurveyOperationService;
import com.zennotor.vcc.shared.communication.service.ITermsService;
import com.zennotor.vcc.shared.communication.service.ITimeSynchronizationService;
import com.zennotor.vcc.shared.communication.service.IVccClientSessionService;
import com.zennotor.vcc.shared.communication.timeSynchronization.LivebankTimeSynchronizer;
import com.zennotor.vcc.shared.communication.timeSynchronization.LivebankTimeSynchronizer_Factory;
import com.zennotor.vcc.shared.configuration.ClientSystemInfoProvider;
import com.zennotor.vcc.shared.configuration.ClientSystemInfoProvider_Factory;
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider;
import com.zennotor.vcc.shared.configuration.IMediaBufferingConfiguration;
import com.zennotor.vcc.shared.configuration.IMediaConfiguration;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.configuration.StyleProvider;
import com.zennotor.vcc.shared.configuration.StyleProvider_Factory;
import com.zennotor.vcc.shared.events.AuthenticationEventsProvider;
import com.zennotor.vcc.shared.events.AuthorizationEventsProvider;
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider;
import com.zennotor.vcc.shared.events.FileDownloadEventsProvider;
import com.zennotor.vcc.shared.events.FileTransmissionEventsProvider;
import com.zennotor.vcc.shared.events.FileUploadEventsProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;
import com.zennotor.vcc.shared.events.InteractionEventAggregator_Factory;
import com.zennotor.vcc.shared.events.InteractionHoldEventsProvider;
import com.zennotor.vcc.shared.events.PlaybackRateEventsProvider;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.interaction.BlankBannerAdProvider;
import com.zennotor.vcc.shared.interaction.BlankBannerAdProvider_Factory;
import com.zennotor.vcc.shared.interaction.BzwbkVideoAdProvider;
import com.zennotor.vcc.shared.interaction.BzwbkVideoAdProvider_Factory;
import com.zennotor.vcc.shared.interaction.ClientInitializationLogic;
import com.zennotor.vcc.shared.interaction.ClientInitializationLogicExtension;
import com.zennotor.vcc.shared.interaction.ClientInitializationLogicExtension_Factory;
import com.zennotor.vcc.shared.interaction.ClientInitializationLogic_Factory;
import com.zennotor.vcc.shared.interaction.ClientInitializationLogic_MembersInjector;
import com.zennotor.vcc.shared.interaction.ClientUpgradeService;
import com.zennotor.vcc.shared.interaction.ClientUpgradeService_Factory;
import com.zennotor.vcc.shared.interaction.IBannerAdProvider;
import com.zennotor.vcc.shared.interaction.IClientInitializationLogic;
import com.zennotor.vcc.shared.interaction.IClientInitializationLogicExtension;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.IMobbeelVerificationProvider;
import com.zennotor.vcc.shared.interaction.ISessionObject;
import com.zennotor.vcc.shared.interaction.IStaticAdProvider;
import com.zennotor.vcc.shared.interaction.IVideoAdProvider;
import com.zennotor.vcc.shared.interaction.InteractionCallbackEventsProvider;
import com.zennotor.vcc.shared.interaction.InteractionCallbackEventsProvider_Factory;
import com.zennotor.vcc.shared.interaction.InteractionObject;
import com.zennotor.vcc.shared.interaction.InteractionObject_Factory;
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent;
import com.zennotor.vcc.shared.interaction.MobbeelVerificationProvider;
import com.zennotor.vcc.shared.interaction.MobbeelVerificationProvider_Factory;
import com.zennotor.vcc.shared.interaction.StaticAdProvider;
import com.zennotor.vcc.shared.interaction.StaticAdProvider_Factory;
import com.zennotor.vcc.shared.interaction.TimeProvider;
import com.zennotor.vcc.shared.interaction.TimeProvider_Factory;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;
import com.zennotor.vcc.shared.interaction.avatars.LivebankAvatarProvider;
import com.zennotor.vcc.shared.interaction.avatars.LivebankAvatarProvider_Factory;
import com.zennotor.vcc.shared.interaction.avatars.LivebankAvatarServiceProxy;
import com.zennotor.vcc.shared.interaction.avatars.LivebankAvatarServiceProxy_Factory;
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController;
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankClientWindowStateController;
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankClientWindowStateController_Factory;
import com.zennotor.vcc.shared.logging.ILoggingManager;
import com.zennotor.vcc.shared.logging.LogbackLoggingManager;
import com.zennotor.vcc.shared.logging.LogbackLoggingManager_Factory;
import com.zennotor.vcc.shared.media.MediaStreamingAggregator;
import com.zennotor.vcc.shared.media.MediaStreamingAggregator_Factory;
import com.zennotor.vcc.shared.media.adaptation.IAdaptationStatisticsMonitor;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.IRapidAdaptationStatistics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcReceiverMetrics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcReceiverMetrics_Factory;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcSenderMetrics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcSenderMetrics_Factory;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.RapidAdaptationStatisticsProvider;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.RapidAdaptationStatisticsProvider_Factory;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcReceiverMetrics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcSenderMetrics;
import com.zennotor.vcc.shared.media.audio.AudioDecoderFactory;
import com.zennotor.vcc.shared.media.audio.AudioDecoderFactory_Factory;
import com.zennotor.vcc.shared.media.audio.AudioEncodingSettingsFactory;
import com.zennotor.vcc.shared.media.audio.AudioEncodingSettingsFactory_Factory;
import com.zennotor.vcc.shared.media.audio.AudioStreamControlFactory;
import com.zennotor.vcc.shared.media.audio.AudioStreamControlFactory_Factory;
import com.zennotor.vcc.shared.media.audio.IAudioDecoderFactory;
import com.zennotor.vcc.shared.media.audio.IAudioEncodingSettingsFactory;
import com.zennotor.vcc.shared.media.audio.IAudioPlayer;
import com.zennotor.vcc.shared.media.audio.IAudioStreamControlFactory;
import com.zennotor.vcc.shared.media.audio.IAudioStreamer;
import com.zennotor.vcc.shared.media.screen.IScreenSharingPlayer;
import com.zennotor.vcc.shared.media.screen.ScreenSharingPlayer;
import com.zennotor.vcc.shared.media.screen.ScreenSharingPlayer_Factory;
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationPresenterProvider;
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationPresenterProvider_Factory;
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationStreamHandler;
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationStreamHandler_Factory;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationPresenterProvider;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationStreamHandler;
import com.zennotor.vcc.shared.media.video.CameraProvider;
import com.zennotor.vcc.shared.media.video.CameraProvider_Factory;
import com.zennotor.vcc.shared.media.video.ICameraProvider;
import com.zennotor.vcc.shared.media.video.IVideoPlayer;
import com.zennotor.vcc.shared.media.video.IVideoPreviewRenderer;
import com.zennotor.vcc.shared.media.video.IVideoStreamer;
import com.zennotor.vcc.shared.media.video.IVideoStreamingConfig;
import com.zennotor.vcc.shared.media.video.IVideoSynchronizationLogic;
import com.zennotor.vcc.shared.media.video.VideoStreamingConfig;
import com.zennotor.vcc.shared.media.video.VideoStreamingConfig_Factory;
import com.zennotor.vcc.shared.media.video.VideoSynchronizationLogic;
import com.zennotor.vcc.shared.media.video.VideoSynchronizationLogic_Factory;
import com.zennotor.vcc.shared.media.video.incoming.FileAdaptationStatisticsMonitor;
import com.zennotor.vcc.shared.media.video.incoming.FileAdaptationStatisticsMonitor_Factory;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;
import com.zennotor.vcc.shared.statistics.VccStatisticsAggregator;
import com.zennotor.vcc.shared.statistics.VccStatisticsAggregator_Factory;
import java.util.concurrent.ThreadFactory;
import org.webrtc.PeerConnectionFactory;
import strings.StringDecoder;

/**
 * Core dependency injection component. Holds the provider fields for the
 * factories and event streams the component resolves for the core services,
 * controllers and channels.
 */
public final class DaggerCoreComponent implements CoreComponent {
	/**
	 * Kept after construction because chatConfig, context, interactionConfig, connectionInfo,
	 * previewCacheManager and every service accessor call the module's proxy methods on it
	 * directly instead of going through a provider field.
	 */
	public CoreModule coreModule;
	/**
	 * Typed as the concrete factory and not wrapped in DoubleCheck, so each get() asks the module
	 * again. The chat model provider in initialize2 is its consumer. The chatConfig() accessor
	 * bypasses this field and calls the module's proxy method itself.
	 */
	public BaseCoreModule_ProvideChatConfig$libcore_demoDevReleaseFactory
			provideChatConfig$libcore_demoDevReleaseProvider;
	/**
	 * Cached provider built only from the thread factory provider. The client channel factory and
	 * the cleanup manager receive it, and nioClientProvider() returns the same instance.
	 */
	public Provider<NioClientProvider> nioClientProvider;
	/**
	 * Assigned in initialize2 from the stream module and the aggregator. The interaction
	 * terminator is the provider in this class that consumes it, alongside the
	 * external-session-terminated and closing streams.
	 */
	public Provider<Observable<ChannelErrorEvent>>
			provideChannelErrorEventStreamProvider;
	/**
	 * Cached socket factory built on the module's web-socket factory. The client channel factory,
	 * the connectivity test and the data-receive test all receive this one provider, so they share
	 * one factory object.
	 */
	public Provider<LivebankKawasakiWebSocketFactory>
			livebankKawasakiWebSocketFactoryProvider;
	/**
	 * Assigned in initialize3. No provider in this class depends on it; it is exposed only through
	 * applicationErrorEvent().
	 */
	public Provider<Observable<ApplicationErrorEvent>>
			provideApplicationErrorEventStreamProvider;
	/**
	 * Cached networking object built from the interaction service, the interaction operations
	 * service and the client system info provider. It is the sole input of the interaction calls
	 * provider, which the initializer, flow controller, terminator and client initialization logic
	 * all use.
	 */
	public Provider<LivebankInteractionNetworking>
			livebankInteractionNetworkingProvider;
	/**
	 * Cached wrapper built from context, the plain Gson and Ion. Every service factory and every
	 * service accessor in this class takes it, so all the service objects built here share one
	 * wrapper.
	 */
	public Provider<IonWrapper> ionWrapperProvider;
	public Provider<Observable<ClientAppSettingsEvent>>
			provideClientAppSettingsEventStreamProvider;
	/**
	 * Not cached, so each get() calls the module again with the five inputs that every service
	 * factory here uses: module, wrapper, interaction config, REST message inspector and safe
	 * thread factory. Session-initialization networking, the out-of-working-hours provider, media
	 * state and client initialization logic receive it.
	 */
	public
			BaseServicesCoreModule_ProvideConfigurationServiceFactory
					provideConfigurationServiceProvider;
	/**
	 * Uncached service factory fed the same five inputs. The chat history, chat model and chat
	 * sending component take it. chatService() does not use this field: it calls the module
	 * directly.
	 */
	public BaseServicesCoreModule_ProvideChatServiceFactory
			provideChatServiceProvider;
	/**
	 * Cached media state built in initialize2 from the interaction object, configuration service,
	 * media services controller, aggregator and connection info factory. The callback events
	 * provider and the media initializer both receive it, so they observe one media state object.
	 */
	public Provider<MediaStateProvider> mediaStateProvider;
	/**
	 * Central hub of the graph. It is assigned inside the interaction state provider's creation,
	 * the first statements of initialize, so every later wiring step can read it. It is then
	 * handed to every StreamsModule stream and to most components. The authentication,
	 * authorization, reconnect, file, hold and playback-rate event accessors return this same
	 * instance.
	 */
	public Provider<InteractionEventAggregator> interactionEventAggregatorProvider;
	/**
	 * Cached configuration provider, assigned inline while the TURN URL manager is created.
	 * clientApplicationConfigurationProvider(), mediaConfiguration() and
	 * mediaBufferingConfiguration() all return this one object under different interfaces. Several
	 * factories, such as the TCP modifier factory and the media services controller, receive it
	 * twice for separate parameters.
	 */
	public Provider<ClientApplicationConfigurationProvider>
			clientApplicationConfigurationProvider;
	/**
	 * Depends on the WebRTC controller provider, so it can only be assigned after that controller.
	 * Session-initialization networking, interaction networking and client initialization logic
	 * receive it, and the CPU/memory status task gets it through member injection.
	 */
	public Provider<ClientSystemInfoProvider> clientSystemInfoProvider;
	public Provider<Observable<CancelInitializationEvent>>
			provideCancelInitializationEventStreamProvider;
	public Provider<Observable<ChangeInteractionTypeEvent>>
			provideChangeInteractionTypeEventStreamProvider;
	/**
	 * Cached initializer assigned in initialize2 after every controller it takes: hold, upgrade,
	 * transfer, presentation and conference. It receives the initialization state, the state and
	 * type providers, technical verification, media availability and the media initializer.
	 */
	public Provider<LivebankInteractionInitializer>
			livebankInteractionInitializerProvider;
	public
			BaseServicesCoreModule_ProvideConferenceServiceFactory
					provideConferenceServiceProvider;
	public
	BaseServicesCoreModule_ProvideClientOperationServiceFactory
			provideClientOperationServiceProvider;
	/**
	 * Assigned in initialize3 after the chat component and the file managers exist.
	 * chatPresenter() wraps this single cached interactor in a new presenter on each call.
	 */
	public Provider<LivebankChatInteractor> livebankChatInteractorProvider;
	public Provider<LivebankPresentationInteractor>
			livebankPresentationInteractorProvider;
	/**
	 * Cached provider built from context, serializer, channel factory, aggregator, media state and
	 * channel monitoring. It is returned by callbacksEventsProvider() and is shared with the media
	 * initializer, the media terminator and the cleanup manager.
	 */
	public Provider<InteractionCallbackEventsProvider>
			interactionCallbackEventsProvider;
	public Provider<Observable<ChangeInteractionTypePermissionRequestedEvent>>
			provideChangeInteractionTypePermissionRequestedEventStreamProvider;
	/**
	 * Cached monitor built from the aggregator, interaction object, media service and WebRTC
	 * controller. The media channels aggregator, callback events provider and media terminator all
	 * hold this one instance.
	 */
	public Provider<InteractionChannelsMonitoring>
			interactionChannelsMonitoringProvider;
	public Provider<ContentResolver> provideContentResolverProvider;
	/**
	 * Cached. Its factory receives the aggregator for three separate parameters, so one aggregator
	 * object serves as all three of its event sources.
	 */
	public Provider<AuthenticationManager> authenticationManagerProvider;
	/**
	 * Cached. Like the authentication manager, it takes the client operation service, and the
	 * aggregator fills two separate parameters.
	 */
	public Provider<AuthorizationManager> authorizationManagerProvider;
	public Provider<Observable<CameraChangedEvent>>
			provideCameraChangedEventStreamProvider;
	public Provider<LivebankSessionInitializer>
			livebankSessionInitializerProvider;
	/**
	 * Cached audio manager from the module. Host and guest audio players, audio focus and audio
	 * sink all receive this provider, so they share one instance.
	 */
	public Provider<AudioManager> provideAudioManager$libcore_demoDevReleaseProvider;
	public Provider<Observable<AudioOutputChangedEvent>>
			provideAudioOutputChangedEventStreamProvider;
	/**
	 * First assignment in initialize2. It reads the receiving and sending components and the
	 * closing stream set in initialize, so it must not move ahead of that pass.
	 */
	public Provider<LiveBankFilesManager> liveBankFilesManagerProvider;
	public Provider<Observable<ConsultantFileEvent>>
			provideConsultantFileEventStreamProvider;
	public Provider<Observable<CobrowsingMakeScreenShotEvent>>
			provideCobrowsingMakeScreenShotEventStreamProvider;
	public Provider<LivebankWebRtcStreamReadinessHandler>
			livebankWebRtcStreamReadinessHandlerProvider;
	/**
	 * Cached cleanup manager built from the NIO client provider, aggregator, statistics
	 * aggregator, media services controller and callback events provider. cleanupManager() returns
	 * it.
	 */
	public Provider<CleanupManager> cleanupManagerProvider;
	public Provider<LivebankUpgradeController> livebankUpgradeControllerProvider;
	public Provider<ClientUpgradeService> clientUpgradeServiceProvider;
	public Provider<LivebankInteractionMediaAvailabilityComponent>
			livebankInteractionMediaAvailabilityComponentProvider;
	public
	Provider<LiveBankChatSurveyComponent> liveBankChatSurveyComponentProvider;
	public Provider<LivebankTransferController> livebankTransferControllerProvider;
	/**
	 * Built by its factory with the WebRTC controller and many other constructor arguments.
	 * Separately, inject(ClientInitializationLogic) sets the controller on instances handed in
	 * from outside.
	 */
	public Provider<ClientInitializationLogic> clientInitializationLogicProvider;
	public Provider<GoldenSandOnlineLegitimationPresenter>
			goldenSandOnlineLegitimationPresenterProvider;
	public Provider<MobbeelVerificationProvider> mobbeelVerificationProvider;
	public Provider<LivebankAvatarProvider> livebankAvatarProvider;
	/**
	 * Cached banner provider with the same four inputs as the static ad provider.
	 * bannerAdProvider() returns this one.
	 */
	public Provider<BlankBannerAdProvider> blankBannerAdProvider;
	/**
	 * Cached video ad provider that takes the routing-result stream where the other ad providers
	 * take the client operation service. videoAdProvider() returns it, and client initialization
	 * logic receives it.
	 */
	public Provider<BzwbkVideoAdProvider> bzwbkVideoAdProvider;


	public Provider<LivebankOutOfWorkingHoursStateProvider>
			livebankOutOfWorkingHoursStateProvider;
	/**
	 * Has no inputs. The interaction object and client initialization logic receive it, and
	 * clientInitializationLogicExtension() returns the same instance.
	 */
	public Provider<ClientInitializationLogicExtension>
			clientInitializationLogicExtensionProvider;
	/**
	 * Cached inspector built from the session object, interaction object and interaction config.
	 * Every service factory and service accessor takes it, so it must be assigned before the first
	 * service factory in initialize.
	 */
	public Provider<CurrentSessionRestMessageInspector>
			currentSessionRestMessageInspectorProvider;
	public Provider<LivebankAvatarServiceProxy> livebankAvatarServiceProxyProvider;
	public Provider<LivebankUserInteractorProvider> livebankUserInteractorProvider;
	public Provider<LinkFinder> linkFinderProvider;
	public Provider<LivebankInteractionTypeProvider>
			livebankInteractionTypeProvider;
	public Provider<LivebankChatReceivingComponent>
			livebankChatReceivingComponentProvider;
	/**
	 * Cached chat component assigned in initialize2 after the messages list, history, receiving
	 * and sending components it takes. The download manager, the inactivity monitor and all four
	 * interactors depend on it.
	 */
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
	/**
	 * Cached WebRTC controller assigned last among the WebRTC pieces in initialize. System info,
	 * channel factory, channel monitoring, media services controller, players, streamers,
	 * technical verification, session initializer, media terminator and client initialization
	 * logic all depend on it.
	 */
	public Provider<LivebankWebRtcController> livebankWebRtcControllerProvider;
	/**
	 * Cached aggregator built from the client channel factory and channel monitoring. The media
	 * services controller, both streamers, the media initializer and the media terminator share
	 * it.
	 */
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
	public Provider<IAudioStreamer> provideAudioStreamer$libcore_demoDevReleaseProvider;
	public Provider<IAudioPlayer> provideAudioAgentHostPlayer$libcore_demoDevReleaseProvider;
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
	 * Concrete factory type, not wrapped in DoubleCheck, so nothing here caches what it returns.
	 * The preview file repository, the chat link repository and the interaction terminator receive
	 * it. previewCacheManager() builds its own instance instead.
	 */
	public PreviewCacheManager_Factory previewCacheManagerProvider;
	public
	Provider<LivebankChatPreviewFileRepository> livebankChatPreviewFileRepositoryProvider;
	/**
	 * Cached repository built from the hyperlink-with-image service and the preview cache factory.
	 * Chat history and the chat receiving component take it.
	 */
	public Provider<ChatLinkPreviewRepository> provideChatLinkPreviewRepositoryProvider;
	public Provider<LivebankNotificationDisplayingLogic>
			livebankNotificationDisplayingLogicProvider;
	/**
	 * Cached camera provider with no inputs. The video streamer, client initialization logic and
	 * cameraProvider() share it, and every CameraAppManager made by cameraAppManager() wraps this
	 * same instance.
	 */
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
	/**
	 * Cached interaction object built from the time provider, text resources, initialization
	 * extension, interaction state provider and interaction type provider. It is passed to most
	 * components; interactionObject() returns it.
	 */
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
	/**
	 * Cached factory that needs the WebRTC controller, the NIO client provider and the socket
	 * factory provider, so it is assigned after all three. The media channels aggregator and the
	 * callback events provider use it; channelFactory() returns it.
	 */
	public Provider<ClientChannelFactory> clientChannelFactoryProvider;
	/**
	 * Concrete uncached factory, fed only the context provider. System info, technical
	 * verification, media state and client initialization logic receive it. connectionInfo()
	 * instead constructs a ConnectionInfo directly from the module's context.
	 */
	public ConnectionInfo_Factory connectionInfoProvider;
	public Provider<FileAdaptationStatisticsMonitor>
			fileAdaptationStatisticsMonitorProvider;
	public Provider<LivebankInteractionComponent> livebankInteractionComponentProvider;
	public Provider<LivebankInteractionMediaInitializer>
			livebankInteractionMediaInitializerProvider;
	public Provider<LivebankPresentationController> livebankPresentationControllerProvider;
	public Provider<LivebankWebRtcReceiverMetrics> livebankWebRtcReceiverMetricsProvider;
	/**
	 * Cached metrics object with no inputs. It is injected into both the WebRTC provider and the
	 * WebRTC sender, and webRtcSenderMetrics() returns the same instance.
	 */
	public Provider<LivebankWebRtcSenderMetrics> livebankWebRtcSenderMetricsProvider;

  /**
   * Cached text resources from the module. The interaction object, session initializer, error
   * component, chat model, chat components, messages interactor and client initialization logic
   * share it.
   */
  public Provider<ITextResourcesProvider> provideTextResourcesProvider;

  public Provider<StyleProvider> styleProvider;

  public Provider<TimeProvider> timeProvider;

  public Provider<StaticAdProvider> staticAdProvider;

  /**
   * Assigned in initialize3 with only the module as input. It is reachable only through
   * presentationArrowTranslator().
   */
  public Provider<PresentationArrowTranslator> providePresentationArrowTranslator$libcore_demoDevReleaseProvider;

  public BaseServicesCoreModule_ProvideHyperLinkWithImageOperationServiceFactory provideHyperLinkWithImageOperationServiceProvider;

  public BaseServicesCoreModule_ProvideCustomerAvatarsServiceFactory provideCustomerAvatarsServiceProvider;

  public BaseServicesCoreModule_ProvideCustomerChatServiceFactory provideCustomerChatServiceProvider;

  public BaseServicesCoreModule_ProvideCustomerFileDownloadServiceFactory provideCustomerFileDownloadServiceProvider;

  /**
   * Uncached factory that asks the module for the files directory on each get(). Rapid adaptation
   * statistics and the cobrowsing upload manager receive it.
   */
  public BaseCoreModule_ProvideFilesDirFactory provideFilesDirProvider;

  public BaseServicesCoreModule_ProvideTermsServiceFactory provideTermsServiceProvider;

  public Provider<LocalBroadcastManager> provideLocalBroadcastManagerProvider;

  /**
   * Cached thread factory and the last of the five inputs that every service factory takes. The
   * interaction terminator also uses it directly.
   */
  public Provider<ISafeThreadFactory> provideSafeThreadFactoryProvider;

  public Provider<VccCobrowsingFileUploadManager> vccCobrowsingFileUploadManagerProvider;

  public Provider<VccFileDownloadManager> vccFileDownloadManagerProvider;

  public BaseServicesCoreModule_ProvideFileUploadServiceFactory provideFileUploadServiceProvider;

  /**
   * Cached second Gson instance. Rapid adaptation statistics is the one consumer here.
   */
  public Provider<Gson> provideGsonPrettyProvider;

  /**
   * Cached plain Gson. Ion, the wrapper, the statistics aggregator, VP8 configuration, the
   * serializer and the chat model all take it.
   */
  public Provider<Gson> provideGsonProvider;

  /**
   * Cached serializer built from the plain Gson. The media services controller, audio codec
   * factories, audio streamer, video streamer and callback events provider use it.
   */
  public Provider<DataContractSerializer> provideDataContractSerializerProvider;

  /**
   * Cached session object from the module. The REST inspector, client channel factory, session
   * initializer, terminator, ad providers and client initialization logic share it.
   */
  public Provider<ISessionObject> provideSessionObjectProvider;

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

  /**
   * Uncached factory; each get() asks the module for the interaction config. The accessors call
   * the module proxy directly instead of this field.
   */
  public BaseCoreModule_ProvideInteractionConfigFactory provideInteractionConfigProvider;

  /**
   * Built from the module with the media services controller, not from the stream module and
   * aggregator like the other streams. The media availability component takes both the guest and
   * host variants.
   */
  public Provider<com.ailleron.reactivex.Observable<MediaAvailabilityEvent>> provideIncomingMediaAvailabilityAgentGuestStream$libcore_demoDevReleaseProvider;

  /**
   * Host counterpart of the guest availability stream. It is cached in its own DoubleCheck, so the
   * two variants are separate cached objects.
   */
  public Provider<com.ailleron.reactivex.Observable<MediaAvailabilityEvent>> provideIncomingMediaAvailabilityAgentHostStream$libcore_demoDevReleaseProvider;

  public Provider<com.ailleron.reactivex.Observable<ServiceStateChangedEvent>> provideServiceStateChangedEventStreamProvider;

  public Provider<com.ailleron.reactivex.Observable<InteractionStateChangedEvent>> provideInteractionStateChangedEventStreamProvider;

  /**
   * Uncached module factory fed the interaction state provider. The chat inactivity monitor is its
   * consumer here.
   */
  public BaseCoreModule_ProvideInteractionStateStream$libcore_demoDevReleaseFactory provideInteractionStateStream$libcore_demoDevReleaseProvider;

  public Provider<com.ailleron.reactivex.Observable<ExternalSessionTerminatedEvent>> provideExternalSessionTerminatedEventStreamProvider;

  public Provider<Vibrator> provideVibrator$libcore_demoDevReleaseProvider;

  public Provider<com.ailleron.reactivex.Observable<InteractionTransferRequestedEvent>> provideInteractionTransferRequestedEventStreamProvider;

  public Provider<com.ailleron.reactivex.Observable<InteractionClosingEvent>> provideInteractionClosingEventStreamProvider;

  public Provider<com.ailleron.reactivex.Observable<InteractionBeginTransferEvent>> provideInteractionBeginTransferEventStreamProvider;

  public Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider;

  /**
   * Cached provider from the module. The receiver creator, the initializer and the WebRTC
   * controller all receive this one instance.
   */
  public Provider<IWebRtcProvider> provideWebRtcProvider$libcore_demoDevReleaseProvider;

  public Provider<WebSocketConnectivityTest> webSocketConnectivityTestProvider;

  public Provider<VccVideoRenderer> vccVideoRendererProvider;

  public Provider<VideoPreviewRenderer> videoPreviewRendererProvider;

  public Provider<Observable<PresentationEvent>> providePresentationEventStreamProvider;

  public Provider<Vp8ConfigurationProvider> vp8ConfigurationProvider;

  public Provider<VideoStreamingConfig> videoStreamingConfigProvider;

  /**
   * Cached factory from the module, built from the configuration provider. It is injected into the
   * WebRTC provider, the sender and the network connection tester, and peerConnectionFactory()
   * returns it.
   */
  public Provider<PeerConnectionFactory> providePeerConnectionFactory$libcore_demoDevReleaseProvider;

  public Provider<IVideoStreamer> provideVideoStreamer$libcore_demoDevReleaseProvider;

  public Provider<WebRtcVideoStateHelper> provideWebRtcVideoStateHelper$libcore_demoDevReleaseProvider;

  public Provider<WebRtcWaitForVideoDelayProvider> webRtcWaitForVideoDelayProvider;

  public Provider<IVideoPlayer> provideVideoAgentGuestPlayerProvider;

  public Provider<IVideoPlayer> provideVideoAgentHostPlayerProvider;

  /**
   * Cached player built from the aggregator and the annotation stream handler. The media services
   * controller and screenSharingPlayer() share it.
   */
  public Provider<ScreenSharingPlayer> screenSharingPlayerProvider;

  public Provider<VideoSynchronizationLogic> videoSynchronizationLogicProvider;

  public Provider<TcpChannelModifierFactory> tcpChannelModifierFactoryProvider;

  /**
   * Cached controller with the longest argument list in initialize. The aggregator and the
   * configuration provider each fill two parameters. The module's media provider is assigned
   * inline as the last argument. Dozens of later components depend on this controller.
   */
  public Provider<VccMediaServicesController> vccMediaServicesControllerProvider;

  /**
   * Cached media provider from the module, assigned inline as the media services controller's last
   * argument. That controller is its only consumer in the wiring.
   */
  public Provider<IVccMediaProvider> provideVccMediaProvider;

  public BaseServicesCoreModule_ProvideLogServiceFactory provideLogServiceProvider;

  public Provider<com.ailleron.reactivex.Observable<SendFileStartedDtoEvent>> provideSendFileStartedDTOStreamProvider;

  public Provider<com.ailleron.reactivex.Observable<UploadFilePrepareRequest>> provideUploadFilePrepareRequestStreamProvider;

  public BaseServicesCoreModule_ProvideMediaServiceFactory provideMediaServiceProvider;

  public BaseCoreModule_ProvideContext$libcore_demoDevReleaseFactory provideContext$libcore_demoDevReleaseProvider;

  public BaseCoreModule_ProvideCoreFactory$libcore_demoDevReleaseFactory provideCoreFactory$libcore_demoDevReleaseProvider;

  public Provider<Resources> provideResources$libcore_demoDevReleaseProvider;

  /**
   * Cached initialization state from the module. The interaction initializer, flow controller,
   * initializing component, terminator and client initialization logic share it.
   */
  public Provider<InitializationStateProvider> provideInitializationState$libcore_demoDevReleaseProvider;

  /**
   * Uncached flag factory fed the module and the core factory provider. The messages list, chat
   * history and chat component read it.
   */
  public BaseCoreModule_ProvideIsDateSeparatorEnabled$libcore_demoDevReleaseFactory provideIsDateSeparatorEnabled$libcore_demoDevReleaseProvider;

  public BaseServicesCoreModule_ProvideSurveyOperationServiceFactory provideSurveyOperationServiceProvider;

  public Provider<com.ailleron.reactivex.Observable<DisplaySurveyEvent>> provideDisplaySurveyEventStreamProvider;

  public Provider<RapidAdaptationStatisticsProvider> rapidAdaptationStatisticsProvider;

  public Provider<VccStatisticsAggregator> vccStatisticsAggregatorProvider;

  public Provider<Observable<InteractionTypeChangedEvent>> provideInteractionTypeChangedEventStreamProvider;

  /**
   * Cached IO scheduler from the module. The client window state controller is its only consumer.
   */
  public Provider<Scheduler> provideSchedulerIO$libcore_demoDevReleaseProvider;

  /**
   * Assigned inline while the socket factory provider is created in initialize. It is not cached,
   * so each get() asks the module again.
   */
  public BaseCoreModule_ProvideWebSocketFactory$libcore_demoDevReleaseFactory provideWebSocketFactory$libcore_demoDevReleaseProvider;

  public BaseServicesCoreModule_ProvideTimeSynchronizationServiceFactory provideTimeSynchronizationServiceProvider;

  /**
   * Uncached module factory. Technical verification is its one consumer.
   */
  public BaseCoreModule_ProvideModelId$libcore_demoDevReleaseFactory provideModelId$libcore_demoDevReleaseProvider;

  public BaseServicesCoreModule_ProvideCryptoKeysServiceFactory provideCryptoKeysServiceProvider;

  /**
   * Uncached flag factory fed the core factory provider, like the date-separator flag. The chat
   * component is its consumer.
   */
  public BaseCoreModule_ProvideIsBzwbkFeaturesEnabled$libcore_demoDevReleaseFactory provideIsBzwbkFeaturesEnabled$libcore_demoDevReleaseProvider;

  /**
   * Cached factory built from the aggregator. Client initialization logic takes it, and
   * waitForNotificationEventFactory() returns it.
   */
  public Provider<WaitForNotificationEventFactory> waitForNotificationEventFactoryProvider;

  /**
   * Cached Ion built from the plain Gson and the interaction config. The wrapper is its direct
   * consumer; ion() exposes the same instance.
   */
  public Provider<Ion> provideIonProvider;

  public BaseServicesCoreModule_ProvideInteractionOperationsServiceFactory provideInteractionOperationsServiceProvider;

  public Provider<com.ailleron.reactivex.Observable<PhoneStateEvent>> providePhoneStateEventStreamProvider;

  /**
   * Cached thread factory from the module. The compatibility test, NIO client provider, media
   * services controller, both video players and both streamers use it.
   */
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









  /**
   * Only entry point to a Builder, because the Builder constructor is private. coreModule(...)
   * must be called before build(), otherwise build() throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new presenter on every call. The interactor it wraps comes from a DoubleCheck field,
   * so every presenter from audioPresenter() shares one interactor.
   */
  private LivebankAudioPresenter getLivebankAudioPresenter() {
    return new LivebankAudioPresenter(livebankAudioInteractorProvider.get());
  }

  /**
   * New presenter per call around the one cached chat interactor. Two presenters therefore see the
   * same interactor state.
   */
  private LivebankChatPresenter getLivebankChatPresenter() {
    return new LivebankChatPresenter(livebankChatInteractorProvider.get());
  }

  /**
   * New presenter per call around the one cached presentation interactor.
   */
  private LivebankPresentationPresenter getLivebankPresentationPresenter() {
    return new LivebankPresentationPresenter(livebankPresentationInteractorProvider.get());
  }

  /**
   * Not cached: each call builds a new interactor from five cached objects. These are the
   * navigator, chat, audio and video components and the user interactor.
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
   * Unlike the audio and chat presenters, each video presenter also gets a new interactor of its
   * own, because getLivebankVideoInteractor constructs one per call.
   */
  private LivebankVideoPresenter getLivebankVideoPresenter() {
    return new LivebankVideoPresenter(getLivebankVideoInteractor());
  }























































  /**
   * First of three wiring passes. Fields are assigned in dependency order, because each create
   * call receives the current value of the fields it needs, and a field that is still null at that
   * moment is captured as null. DoubleCheck defers construction, so the wrapped objects are built
   * only on a first get().
   */
  private void initialize(final Builder builder) {
    // Copied from the builder so the accessors can call module proxy methods after construction.
    this.coreModule = builder.coreModule;
    // Uncached: every get() asks the module for the context again. Style, config, file-dir,
    // resources, vibrator, content resolver and several other providers are fed from it.
    this.provideContext$libcore_demoDevReleaseProvider =
        BaseCoreModule_ProvideContext$libcore_demoDevReleaseFactory.create(builder.coreModule);
    // Cached plain Gson. It must be set before the Ion, wrapper and serializer wiring below.
    this.provideGsonProvider = DoubleCheck.provider(BaseCoreModule_ProvideGsonFactory.create(builder.coreModule));
    // Uncached interaction config factory. It is an input of Ion and of every service factory, so
    // it must be assigned here at the top.
    this.provideInteractionConfigProvider =
        BaseCoreModule_ProvideInteractionConfigFactory.create(builder.coreModule);
    // Ion needs the Gson and config providers assigned just above; reversing the order would hand
    // it nulls.
    this.provideIonProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideIonFactory.create(
                builder.coreModule, provideGsonProvider, provideInteractionConfigProvider));
    // Raw (Provider) casts, used throughout, bypass compile-time generic checks. Provider<T> is
    // invariant, so a provider of a concrete class can otherwise not be passed where a provider of
    // an interface is expected. A mismatch would show up only as a ClassCastException where the
    // value is used.
    this.ionWrapperProvider =
        DoubleCheck.provider(
            IonWrapper_Factory.create(
                provideContext$libcore_demoDevReleaseProvider, provideGsonProvider, (Provider) provideIonProvider));
    // Cached session object that has to exist before the REST inspector below.
    this.provideSessionObjectProvider =
        DoubleCheck.provider(BaseCoreModule_ProvideSessionObjectFactory.create(builder.coreModule));
    // Time provider with no inputs, shared by the interaction object, TURN authentication, client
    // channel factory, chat history, chat sending and inactivity monitor.
    this.timeProvider = DoubleCheck.provider(TimeProvider_Factory.create());
    this.provideTextResourcesProvider =
        DoubleCheck.provider(BaseCoreModule_ProvideTextResourcesProviderFactory.create(builder.coreModule));
    this.clientInitializationLogicExtensionProvider =
        DoubleCheck.provider(ClientInitializationLogicExtension_Factory.create());
    // Java evaluates this argument before calling create, so the aggregator field is assigned
    // here, ahead of the state provider. Every later reference to
    // interactionEventAggregatorProvider relies on this being its first assignment.
    this.livebankInteractionStateProvider =
        DoubleCheck.provider(
            LivebankInteractionStateProvider_Factory.create(
                (Provider) (interactionEventAggregatorProvider =
                    DoubleCheck.provider(InteractionEventAggregator_Factory.create()))));
    // Type provider with no inputs. The interaction object, controllers, terminator and
    // notification logic share it.
    this.livebankInteractionTypeProvider =
        DoubleCheck.provider(LivebankInteractionTypeProvider_Factory.create());
    // Needs the five providers assigned just above, so it must follow them.
    this.interactionObjectProvider =
        DoubleCheck.provider(
            InteractionObject_Factory.create(
                (Provider) timeProvider,
                provideTextResourcesProvider,
                (Provider) clientInitializationLogicExtensionProvider,
                (Provider) livebankInteractionStateProvider,
                (Provider) livebankInteractionTypeProvider));
    // Requires the session object, the interaction object and the config. Every service factory
    // below takes it, so it must precede the first of them.
    this.currentSessionRestMessageInspectorProvider =
        DoubleCheck.provider(
            CurrentSessionRestMessageInspector_Factory.create(
                provideSessionObjectProvider,
                (Provider) interactionObjectProvider,
                provideInteractionConfigProvider));
    // Last of the five service inputs. No service factory can be created before this line.
    this.provideSafeThreadFactoryProvider =
        DoubleCheck.provider(BaseCoreModule_ProvideSafeThreadFactoryFactory.create(builder.coreModule));
    // First service factory, not cached. The statistics aggregator, rapid adaptation statistics
    // and the logging manager receive it.
    this.provideLogServiceProvider =
        BaseServicesCoreModule_ProvideLogServiceFactory.create(
            builder.coreModule,
            (Provider) ionWrapperProvider,
            provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider,
            provideSafeThreadFactoryProvider);
    // Cached aggregator that needs the interaction object, Gson and the log service. The channel
    // factory, video players, video streamer, media initializer and cleanup manager share it.
    this.vccStatisticsAggregatorProvider =
        DoubleCheck.provider(
            VccStatisticsAggregator_Factory.create(
                (Provider) interactionObjectProvider, provideGsonProvider, provideLogServiceProvider));
    // These three streams are created early because the WebRTC controller, later in this pass,
    // takes them. Signalling also needs the first one.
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
    // Uncached media service. Signalling, channel monitoring, the media services controller, the
    // notifier and both video players receive it.
    this.provideMediaServiceProvider =
        BaseServicesCoreModule_ProvideMediaServiceFactory.create(
            builder.coreModule,
            (Provider) ionWrapperProvider,
            provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider,
            provideSafeThreadFactoryProvider);
    // Cached style provider built from the context. The configuration provider is its consumer,
    // and styleProvider() returns it.
    this.styleProvider =
        DoubleCheck.provider(StyleProvider_Factory.create(provideContext$libcore_demoDevReleaseProvider));
    // The configuration provider is assigned inside this expression before the TURN URL manager
    // factory runs. It is built from interaction config, context and style, so the style provider
    // above must come first.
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
    // Cached TURN authentication provider built from the interaction object, the TURN URL manager
    // and the time provider. Signalling, the sender and receiver creators and the compatibility
    // test need it.
    this.webRtcTurnAuthenticationProvider =
        DoubleCheck.provider(
            WebRtcTurnAuthenticationProvider_Factory.create(
                (Provider) interactionObjectProvider,
                (Provider) livebankWebRtcTurnUrlManagerProvider,
                (Provider) timeProvider));
    // The signalling provider is assigned inline as the readiness handler's first argument. It
    // needs the signalling stream, interaction object, media service and TURN authentication, all
    // set above.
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
    // Cached thread factory. The compatibility test, NIO client provider, players, streamers and
    // media services controller need it.
    this.provideThreadFactoryProvider =
        DoubleCheck.provider(BaseCoreModule_ProvideThreadFactoryFactory.create(builder.coreModule));
    // Cached compatibility test built from the TURN URL manager, thread factory and TURN
    // authentication. The WebRTC controller takes it.
    this.livebankWebRtcCompatibilityTestProvider =
        DoubleCheck.provider(
            LivebankWebRtcCompatibilityTest_Factory.create(
                (Provider) livebankWebRtcTurnUrlManagerProvider,
                provideThreadFactoryProvider,
                (Provider) webRtcTurnAuthenticationProvider));
    // Uncached files-dir factory fed the context provider.
    this.provideFilesDirProvider =
        BaseCoreModule_ProvideFilesDirFactory.create(
            builder.coreModule, (Provider) provideContext$libcore_demoDevReleaseProvider);
    // Cached second Gson. The rapid adaptation statistics below is its only consumer.
    this.provideGsonPrettyProvider =
        DoubleCheck.provider(BaseCoreModule_ProvideGsonPrettyFactory.create(builder.coreModule));
    // Cached statistics provider that needs the files directory, log service, second Gson and
    // configuration provider. It is used by the WebRTC controller and the media services
    // controller, and rapidAdaptationStatistics() returns it.
    this.rapidAdaptationStatisticsProvider =
        DoubleCheck.provider(
            RapidAdaptationStatisticsProvider_Factory.create(
                provideFilesDirProvider,
                provideLogServiceProvider,
                (Provider) provideGsonPrettyProvider,
                (Provider) clientApplicationConfigurationProvider));
    // Cached WebRTC provider from the module. The receiver creator, the initializer and the
    // controller take it.
    this.provideWebRtcProvider$libcore_demoDevReleaseProvider =
        DoubleCheck.provider(BaseCoreModule_ProvideWebRtcProvider$libcore_demoDevReleaseFactory.create(builder.coreModule));
    // Cached video state helper from the module. The receiver creator and the initializer take it.
    this.provideWebRtcVideoStateHelper$libcore_demoDevReleaseProvider =
        DoubleCheck.provider(BaseCoreModule_ProvideWebRtcVideoStateHelper$libcore_demoDevReleaseFactory.create(builder.coreModule));
    // Cached object with no inputs. The sender creator, presenter, receiver creator, initializer,
    // controller and video component share it.
    this.livebankWebRtcObjectProvider =
        DoubleCheck.provider(LivebankWebRtcObject_Factory.create());
    // Cached VP8 configuration built from the configuration provider and Gson. The streaming
    // config, video streamer, session initializer and client initialization logic need it.
    this.vp8ConfigurationProvider =
        DoubleCheck.provider(
            Vp8ConfigurationProvider_Factory.create(
                (Provider) clientApplicationConfigurationProvider, (Provider) provideGsonProvider));
    // Cached streaming config whose only input is the VP8 configuration. The initializer and the
    // video streamer take it.
    this.videoStreamingConfigProvider =
        DoubleCheck.provider(VideoStreamingConfig_Factory.create((Provider) vp8ConfigurationProvider));
    // Cached sender creator with seven inputs. Signalling and the configuration provider, both
    // assigned inline above, must already be set.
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
    // Cached presenter built from the aggregator and the WebRTC object. The receiver creator, the
    // controller and the video component share it.
    this.livebankWebRtcPresenterProvider =
        DoubleCheck.provider(
            LivebankWebRtcPresenter_Factory.create(
                (Provider) interactionEventAggregatorProvider,
                (Provider) livebankWebRtcObjectProvider));
    // Cached delay provider with no inputs. The receiver creator takes it.
    this.webRtcWaitForVideoDelayProvider =
        DoubleCheck.provider(WebRtcWaitForVideoDelayProvider_Factory.create());
    // Cached receiver creator fed most of the WebRTC pieces, including the presenter and delay
    // provider just above.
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
    // Created here rather than with the later streams because the WebRTC initializer below needs
    // it. The conference and media-availability components also use it.
    this.provideRoomActivePartiesCollectionChangedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideRoomActivePartiesCollectionChangedEventStreamFactory.create(
                builder.streamsModule, (Provider) interactionEventAggregatorProvider));
    // Cached initializer. It needs both creators, the readiness handler, the streaming config and
    // the room-parties stream, so it comes after all of them.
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
    // Cached controller that depends on every WebRTC piece above. Many later providers take it, so
    // it has to be assigned before the system info provider and the channel factory.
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
    // Uncached connection info factory. System info, technical verification, media state and
    // client initialization logic take it.
    this.connectionInfoProvider =
        ConnectionInfo_Factory.create(provideContext$libcore_demoDevReleaseProvider);
    // Must come after the WebRTC controller, which is one of its three inputs.
    this.clientSystemInfoProvider =
        DoubleCheck.provider(
            ClientSystemInfoProvider_Factory.create(
                provideContext$libcore_demoDevReleaseProvider,
                (Provider) livebankWebRtcControllerProvider,
                connectionInfoProvider));
    // Cached sender metrics with no inputs. It is used only by member injection and by
    // webRtcSenderMetrics().
    this.livebankWebRtcSenderMetricsProvider =
        DoubleCheck.provider(LivebankWebRtcSenderMetrics_Factory.create());
    // Cached factory whose input is the configuration provider.
    this.providePeerConnectionFactory$libcore_demoDevReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvidePeerConnectionFactory$libcore_demoDevReleaseFactory.create(
                builder.coreModule, (Provider) clientApplicationConfigurationProvider));
    // Created early because the media services controller below takes it. The avatar provider and
    // the initializers also take it.
    this.provideInteractionStateChangedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideInteractionStateChangedEventStreamFactory.create(
                builder.streamsModule, (Provider) interactionEventAggregatorProvider));
    // Cached NIO client provider with the thread factory as its only input.
    this.nioClientProvider =
        DoubleCheck.provider(NioClientProvider_Factory.create(provideThreadFactoryProvider));
    // The configuration provider fills two parameters of this factory, so both refer to the same
    // object.
    this.tcpChannelModifierFactoryProvider =
        DoubleCheck.provider(
            TcpChannelModifierFactory_Factory.create(
                (Provider) clientApplicationConfigurationProvider,
                (Provider) interactionEventAggregatorProvider,
                (Provider) clientApplicationConfigurationProvider));
    // The socket factory field is assigned inline, uncached, and wrapped by the cached socket
    // factory.
    this.livebankKawasakiWebSocketFactoryProvider =
        DoubleCheck.provider(
            LivebankKawasakiWebSocketFactory_Factory.create(
                provideWebSocketFactory$libcore_demoDevReleaseProvider =
                    BaseCoreModule_ProvideWebSocketFactory$libcore_demoDevReleaseFactory
                .create(builder.coreModule)));
    // Cached channel factory. It needs the interaction object, the WebRTC controller, the NIO
    // client provider, the TCP modifier factory and the socket factory, so it follows all of them.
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
    // Cached channel monitoring. The media channels aggregator below takes it, so it must come
    // first.
    this.interactionChannelsMonitoringProvider =
        DoubleCheck.provider(
            InteractionChannelsMonitoring_Factory.create(
                (Provider) interactionEventAggregatorProvider,
                (Provider) interactionObjectProvider,
                provideMediaServiceProvider,
                (Provider) livebankWebRtcControllerProvider));
    // Cached aggregator that combines the channel factory and channel monitoring.
    this.livebankMediaChannelsAggregatorProvider =
        DoubleCheck.provider(
            LivebankMediaChannelsAggregator_Factory.create(
                (Provider) clientChannelFactoryProvider,
                (Provider) interactionChannelsMonitoringProvider));
    // Cached serializer built from Gson. The audio and video media factories below need it.
    this.provideDataContractSerializerProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideDataContractSerializerFactory.create(
                builder.coreModule, (Provider) provideGsonProvider));
    // The annotation presenter provider is assigned inline and stays cached. The presentation
    // controller in initialize2 reuses it, and annotationPresenterProvider() returns it.
    this.annotationStreamHandlerProvider =
        DoubleCheck.provider(
            AnnotationStreamHandler_Factory.create(
                (Provider) (
                    annotationPresenterProvider =
                        DoubleCheck.provider(AnnotationPresenterProvider_Factory.create()))));
    // Cached screen sharing player built from the aggregator and the annotation stream handler.
    this.screenSharingPlayerProvider =
        DoubleCheck.provider(
            ScreenSharingPlayer_Factory.create(
                (Provider) interactionEventAggregatorProvider, (Provider) annotationStreamHandlerProvider));
    // Cached adaptation monitor built from the interaction object, configuration provider and
    // context.
    this.fileAdaptationStatisticsMonitorProvider =
        DoubleCheck.provider(
            FileAdaptationStatisticsMonitor_Factory.create(
                (Provider) interactionObjectProvider,
                (Provider) clientApplicationConfigurationProvider,
                provideContext$libcore_demoDevReleaseProvider));
    // Uncached client operation service. Window state, media services, preview repository, avatar
    // proxy, authentication and authorization managers, ad providers and others take it.
    this.provideClientOperationServiceProvider =
        BaseServicesCoreModule_ProvideClientOperationServiceFactory.create(
            builder.coreModule,
            (Provider) ionWrapperProvider,
            provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider,
            provideSafeThreadFactoryProvider);
    // Cached notifier whose only input is the media service.
    this.mediaServicesNotifierProvider =
        DoubleCheck.provider(
            MediaServicesNotifier_Factory.create(provideMediaServiceProvider));
    // Cached IO scheduler from the module.
    this.provideSchedulerIO$libcore_demoDevReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideSchedulerIO$libcore_demoDevReleaseFactory.create(builder.coreModule));
    // Cached window state controller that needs the client operation service and the scheduler set
    // just above.
    this.livebankClientWindowStateControllerProvider =
        DoubleCheck.provider(
            LivebankClientWindowStateController_Factory.create(
                provideClientOperationServiceProvider,
                (Provider) interactionObjectProvider,
                (Provider) provideSchedulerIO$libcore_demoDevReleaseProvider));
    // Cached lifecycle component whose only input is the window state controller.
    this.livebankLifecycleAppStateComponentProvider =
        DoubleCheck.provider(
            LivebankLifecycleAppStateComponent_Factory.create(
                (Provider) livebankClientWindowStateControllerProvider));
    // The media provider field is assigned inline as the last argument. The aggregator and the
    // configuration provider each fill two parameters.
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
    // Cached receiver metrics with no inputs, used only for member injection and by
    // webRtcReceiverMetrics().
    this.livebankWebRtcReceiverMetricsProvider =
        DoubleCheck.provider(LivebankWebRtcReceiverMetrics_Factory.create());
    // Cached connectivity test built from the socket factory. The network connection tester gets
    // it through injection.
    this.webSocketConnectivityTestProvider =
        DoubleCheck.provider(
            WebSocketConnectivityTest_Factory.create(
                (Provider) livebankKawasakiWebSocketFactoryProvider));
    // Cached audio manager. The audio players, audio focus and audio sink take it.
    this.provideAudioManager$libcore_demoDevReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideAudioManager$libcore_demoDevReleaseFactory.create(builder.coreModule));
    // Cached decoder factory built from the serializer. Both audio players take it.
    this.audioDecoderFactoryProvider =
        DoubleCheck.provider(
            AudioDecoderFactory_Factory.create(provideDataContractSerializerProvider));
    // Cached synchronization logic with no inputs, shared by both audio and both video players.
    this.videoSynchronizationLogicProvider =
        DoubleCheck.provider(VideoSynchronizationLogic_Factory.create());
    // Host and guest players are built with identical inputs but sit behind separate DoubleCheck
    // wrappers and module methods, so each keeps its own cache.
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
    // Guest player with the same seven inputs as the host player above.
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
    // Needed by both video players and the video streamer below, so it is created before them.
    this.provideScreenOrientationChangedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideScreenOrientationChangedEventStreamFactory.create(
                builder.streamsModule, (Provider) interactionEventAggregatorProvider));
    // Cached host video player that needs statistics, synchronization, thread factory, orientation
    // stream, media service, interaction object and the WebRTC controller.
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
    // Guest player wired exactly as the host one, with its own cache.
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
    // Cached audio encoding settings built from the interaction object and the serializer. The
    // stream control factory below needs it.
    this.audioEncodingSettingsFactoryProvider =
        DoubleCheck.provider(
            AudioEncodingSettingsFactory_Factory.create(
                (Provider) interactionObjectProvider, provideDataContractSerializerProvider));
    // Cached stream control factory built from the encoding settings and the serializer.
    this.audioStreamControlFactoryProvider =
        DoubleCheck.provider(
            AudioStreamControlFactory_Factory.create(
                (Provider) audioEncodingSettingsFactoryProvider, provideDataContractSerializerProvider));
    // Cached audio streamer. Its nine inputs include the media channels aggregator and both audio
    // factories above.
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
    // Cached camera provider with no inputs.
    this.cameraProvider = DoubleCheck.provider(CameraProvider_Factory.create());
    // Cached preview renderer. videoPreviewRenderer() and videoPreviewSurfaceRenderer() both
    // return this one object.
    this.videoPreviewRendererProvider =
        DoubleCheck.provider(VideoPreviewRenderer_Factory.create());
    // Created before the video streamer, which is the consumer of this stream here.
    this.provideCameraChangedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideCameraChangedEventStreamFactory.create(
                builder.streamsModule, (Provider) interactionEventAggregatorProvider));
    // Cached video streamer that needs camera, preview renderer, camera and orientation streams,
    // VP8 config and the WebRTC controller.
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
    // Cached initialization state from the module.
    this.provideInitializationState$libcore_demoDevReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideInitializationState$libcore_demoDevReleaseFactory.create(
                builder.coreModule));
    // Uncached session service. Session-initialization networking and client initialization logic
    // take it.
    this.provideVccClientSessionServiceProvider =
        BaseServicesCoreModule_ProvideVccClientSessionServiceFactory.create(
            builder.coreModule,
            (Provider) ionWrapperProvider,
            provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider,
            provideSafeThreadFactoryProvider);
    // Uncached configuration service. Session-initialization networking below needs it, so it is
    // created first.
    this.provideConfigurationServiceProvider =
        BaseServicesCoreModule_ProvideConfigurationServiceFactory.create(
            builder.coreModule,
            (Provider) ionWrapperProvider,
            provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider,
            provideSafeThreadFactoryProvider);
    // Cached networking object that needs the session and configuration services and system info.
    // The session initializer in initialize2 takes it.
    this.livebankSessionInitializationNetworkingProvider =
        DoubleCheck.provider(
            LivebankSessionInitializationNetworking_Factory.create(
                provideVccClientSessionServiceProvider,
                provideInteractionConfigProvider,
                (Provider) clientSystemInfoProvider,
                (Provider) clientApplicationConfigurationProvider,
                provideConfigurationServiceProvider));
    // Uncached chat service. Chat history, chat model and chat sending take it.
    this.provideChatServiceProvider =
        BaseServicesCoreModule_ProvideChatServiceFactory.create(
            builder.coreModule,
            (Provider) ionWrapperProvider,
            provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider,
            provideSafeThreadFactoryProvider);
    // Uncached core factory from the module. Both feature flags take it.
    this.provideCoreFactory$libcore_demoDevReleaseProvider =
        BaseCoreModule_ProvideCoreFactory$libcore_demoDevReleaseFactory.create(builder.coreModule);
    // Uncached date-separator flag that needs the core factory set just above.
    this.provideIsDateSeparatorEnabled$libcore_demoDevReleaseProvider =
        BaseCoreModule_ProvideIsDateSeparatorEnabled$libcore_demoDevReleaseFactory.create(
            builder.coreModule, provideCoreFactory$libcore_demoDevReleaseProvider);
    // Cached messages list whose only input is the date-separator flag.
    this.livebankChatMessagesListProvider =
        DoubleCheck.provider(
            LivebankChatMessagesList_Factory.create(
                provideIsDateSeparatorEnabled$libcore_demoDevReleaseProvider));
    // Cached receiving component built from the aggregator. The files manager at the start of
    // initialize2 needs it.
    this.liveBankFilesReceivingComponentProvider =
        DoubleCheck.provider(
            LiveBankFilesReceivingComponent_Factory.create(
                (Provider) interactionEventAggregatorProvider));
    // Created here because the cobrowsing upload manager below and the files manager in
    // initialize2 take it.
    this.provideInteractionClosingEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideInteractionClosingEventStreamFactory.create(
                builder.streamsModule, (Provider) interactionEventAggregatorProvider));
    // Uncached upload service. The cobrowsing upload manager is its consumer.
    this.provideFileUploadServiceProvider =
        BaseServicesCoreModule_ProvideFileUploadServiceFactory.create(
            builder.coreModule,
            (Provider) ionWrapperProvider,
            provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider,
            provideSafeThreadFactoryProvider);
    // Uncached online legitimation service. The cobrowsing upload manager and the online
    // legitimation presenter take it.
    this.provideOnlineLegitimationServiceProvider =
        BaseServicesCoreModule_ProvideOnlineLegitimationServiceFactory.create(
            builder.coreModule,
            (Provider) ionWrapperProvider,
            provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider,
            provideSafeThreadFactoryProvider);
    // The aggregator fills two parameters of this factory.
    this.vccCobrowsingFileUploadManagerProvider =
        DoubleCheck.provider(
            VccCobrowsingFileUploadManager_Factory.create(
                (Provider) provideFilesDirProvider,
                (Provider) interactionEventAggregatorProvider,
                (Provider) interactionEventAggregatorProvider,
                provideInteractionClosingEventStreamProvider,
                provideFileUploadServiceProvider,
                provideOnlineLegitimationServiceProvider));
    // Cached sending component built from the aggregator and the upload manager. The files manager
    // in initialize2 needs it.
    this.liveBankFilesSendingComponentProvider =
        DoubleCheck.provider(
            LiveBankFilesSendingComponent_Factory.create(
                (Provider) interactionEventAggregatorProvider,
                (Provider) vccCobrowsingFileUploadManagerProvider));
  }





























































  /**
   * Second wiring pass. It reads many fields set by initialize: the aggregator, interaction
   * object, configuration provider, media services controller and the five service inputs. The
   * constructor must therefore call it after initialize.
   */
  private void initialize2(final Builder builder) {
    // Combines the receiving and sending components built in initialize with the closing stream.
    this.liveBankFilesManagerProvider =
        DoubleCheck.provider(
            LiveBankFilesManager_Factory.create(
                (Provider) liveBankFilesReceivingComponentProvider,
                (Provider) liveBankFilesSendingComponentProvider,
                provideInteractionClosingEventStreamProvider));

    // Uncached preview cache factory fed the context. Three consumers receive it here and none of
    // them share a cached result.
    this.previewCacheManagerProvider =
        PreviewCacheManager_Factory.create(provideContext$libcore_demoDevReleaseProvider);

    // Uncached download service. The preview file repository and the file download manager take
    // it.
    this.provideCustomerFileDownloadServiceProvider =
        BaseServicesCoreModule_ProvideCustomerFileDownloadServiceFactory.create(
            builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);

    // Cached repository that needs the preview cache factory and the download service set just
    // above.
    this.livebankChatPreviewFileRepositoryProvider =
        DoubleCheck.provider(
            LivebankChatPreviewFileRepository_Factory.create(
                previewCacheManagerProvider,
                provideCustomerFileDownloadServiceProvider,
                provideClientOperationServiceProvider));

    // Uncached hyperlink service. The chat link repository below is its consumer.
    this.provideHyperLinkWithImageOperationServiceProvider =
        BaseServicesCoreModule_ProvideHyperLinkWithImageOperationServiceFactory.create(
            builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);

    // Cached repository that needs the hyperlink service and the preview cache factory.
    this.provideChatLinkPreviewRepositoryProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideChatLinkPreviewRepositoryFactory.create(
                builder.coreModule,
                provideHyperLinkWithImageOperationServiceProvider,
                previewCacheManagerProvider));

    // Cached link finder with no inputs. Chat history and the receiving component share it.
    this.linkFinderProvider = DoubleCheck.provider(LinkFinder_Factory.create());

    // Uncached customer chat service. Chat history, chat receiving and the chat component take it.
    this.provideCustomerChatServiceProvider =
        BaseServicesCoreModule_ProvideCustomerChatServiceFactory.create(
            builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);

    // The avatar provider, initializing component and video ad provider take this stream.
    this.provideNotifyRoutingResultEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideNotifyRoutingResultEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));

    // The avatar provider and the interaction component take this stream.
    this.provideChangeInteractionTypeEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideChangeInteractionTypeEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));

    // Uncached conference service. The conference component below needs it.
    this.provideConferenceServiceProvider =
        BaseServicesCoreModule_ProvideConferenceServiceFactory.create(
            builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);

    // Cached conference component that needs the initialized and room-parties streams from
    // initialize. The avatar provider, initializer, terminator, chat receiving and two interactors
    // take it.
    this.livebankConferenceComponentProvider =
        DoubleCheck.provider(
            LivebankConferenceComponent_Factory.create(
                provideInteractionInitializedEventStreamProvider,
                provideRoomActivePartiesCollectionChangedEventStreamProvider,
                provideConferenceServiceProvider,
                (Provider) clientApplicationConfigurationProvider));

    // The avatar provider is the consumer of this stream.
    this.provideParticipantInfoUpdatedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideParticipantInfoUpdatedEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));

    // Uncached avatars service. The avatar service proxy below takes it.
    this.provideCustomerAvatarsServiceProvider =
        BaseServicesCoreModule_ProvideCustomerAvatarsServiceFactory.create(
            builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);

    // Cached proxy built from the client operation and avatars services.
    this.livebankAvatarServiceProxyProvider =
        DoubleCheck.provider(
            LivebankAvatarServiceProxy_Factory.create(
                provideClientOperationServiceProvider, provideCustomerAvatarsServiceProvider));

    // Cached avatar provider. It needs the conference component and three streams created just
    // above, so it cannot move before them.
    this.livebankAvatarProvider =
        DoubleCheck.provider(
            LivebankAvatarProvider_Factory.create(
                provideNotifyRoutingResultEventStreamProvider,
                provideInteractionStateChangedEventStreamProvider,
                provideChangeInteractionTypeEventStreamProvider,
                (Provider) interactionObjectProvider,
                provideInteractionConfigProvider,
                livebankConferenceComponentProvider,
                provideParticipantInfoUpdatedEventStreamProvider,
                (Provider) livebankAvatarServiceProxyProvider));

    // Cached chat history with eleven inputs, including the files manager, both repositories, the
    // link finder and the avatar provider.
    this.livebankChatHistoryProvider =
        DoubleCheck.provider(
            LivebankChatHistory_Factory.create(
                provideChatServiceProvider,
                (Provider) livebankChatMessagesListProvider,
                liveBankFilesManagerProvider,
                (Provider) livebankChatPreviewFileRepositoryProvider,
                provideChatLinkPreviewRepositoryProvider,
                linkFinderProvider,
                (Provider) clientApplicationConfigurationProvider,
                provideCustomerChatServiceProvider,
                provideIsDateSeparatorEnabled$libcore_demoDevReleaseProvider,
                (Provider) timeProvider,
                (Provider) livebankAvatarProvider));

    // Cached provider whose only input is the configuration service.
    this.livebankOutOfWorkingHoursStateProvider =
        DoubleCheck.provider(
            LivebankOutOfWorkingHoursStateProvider_Factory.create(
                provideConfigurationServiceProvider));

    // The survey component below is the consumer of this stream.
    this.provideDisplaySurveyEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideDisplaySurveyEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));

    // Uncached survey service. The survey component takes it, and surveyOperationService() calls
    // the module directly.
    this.provideSurveyOperationServiceProvider =
        BaseServicesCoreModule_ProvideSurveyOperationServiceFactory.create(
            builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);

    // Cached survey component. The session initializer, chat receiving, chat sending and the
    // messages interactor share it.
    this.liveBankChatSurveyComponentProvider =
        DoubleCheck.provider(
            LiveBankChatSurveyComponent_Factory.create(
                provideDisplaySurveyEventStreamProvider,
                (Provider) clientApplicationConfigurationProvider,
                provideSurveyOperationServiceProvider,
                (Provider) livebankChatMessagesListProvider));

    // The screen debug manager below is the consumer of this stream.
    this.provideOnScreenDebugEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideOnScreenDebugEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));

    // Cached debug manager built from the debug stream, aggregator and configuration.
    this.livebankScreenDebugManagerProvider =
        DoubleCheck.provider(
            LivebankScreenDebugManager_Factory.create(
                provideOnScreenDebugEventStreamProvider,
                (Provider) interactionEventAggregatorProvider,
                (Provider) clientApplicationConfigurationProvider));

    // Cached session initializer. It needs chat history, the survey component and the debug
    // manager, so it comes after them.
    this.livebankSessionInitializerProvider =
        DoubleCheck.provider(
            LivebankSessionInitializer_Factory.create(
                provideSessionObjectProvider,
                (Provider) livebankSessionInitializationNetworkingProvider,
                (Provider) clientApplicationConfigurationProvider,
                provideTextResourcesProvider,
                (Provider) livebankChatHistoryProvider,
                (Provider) livebankOutOfWorkingHoursStateProvider,
                (Provider) livebankWebRtcControllerProvider,
                (Provider) vp8ConfigurationProvider,
                (Provider) liveBankChatSurveyComponentProvider,
                (Provider) livebankScreenDebugManagerProvider));

    // Uncached model-id factory. Technical verification is its consumer.
    this.provideModelId$libcore_demoDevReleaseProvider =
        BaseCoreModule_ProvideModelId$libcore_demoDevReleaseFactory.create(builder.coreModule);

    // Cached resources from the module, fed the context.
    this.provideResources$libcore_demoDevReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideResources$libcore_demoDevReleaseFactory.create(
                builder.coreModule, provideContext$libcore_demoDevReleaseProvider));

    // Cached verification component that needs model id, connection info, the WebRTC controller,
    // configuration, interaction config and resources.
    this.livebankTechnicalVerificationComponentProvider =
        DoubleCheck.provider(
            LivebankTechnicalVerificationComponent_Factory.create(
                provideModelId$libcore_demoDevReleaseProvider,
                connectionInfoProvider,
                (Provider) livebankWebRtcControllerProvider,
                (Provider) clientApplicationConfigurationProvider,
                provideInteractionConfigProvider,
                (Provider) provideResources$libcore_demoDevReleaseProvider));

    // Built from the media services controller. The media availability component takes it.
    this.provideIncomingMediaAvailabilityAgentHostStream$libcore_demoDevReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideIncomingMediaAvailabilityAgentHostStream$libcore_demoDevReleaseFactory
                .create(builder.coreModule, vccMediaServicesControllerProvider));

    // Guest variant, built from the same controller with its own cache.
    this.provideIncomingMediaAvailabilityAgentGuestStream$libcore_demoDevReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideIncomingMediaAvailabilityAgentGuestStream$libcore_demoDevReleaseFactory
                .create(builder.coreModule, vccMediaServicesControllerProvider));

    // The media availability component and the presentation controller take this stream.
    this.providePresentationEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvidePresentationEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));

    // Cached availability component that takes both incoming streams, the room-parties stream and
    // the presentation stream.
    this.livebankInteractionMediaAvailabilityComponentProvider =
        DoubleCheck.provider(
            LivebankInteractionMediaAvailabilityComponent_Factory.create(
                provideIncomingMediaAvailabilityAgentHostStream$libcore_demoDevReleaseProvider,
                provideIncomingMediaAvailabilityAgentGuestStream$libcore_demoDevReleaseProvider,
                provideRoomActivePartiesCollectionChangedEventStreamProvider,
                (Provider) providePresentationEventStreamProvider));

    // Uncached time synchronization service. The synchronizer below takes it.
    this.provideTimeSynchronizationServiceProvider =
        BaseServicesCoreModule_ProvideTimeSynchronizationServiceFactory.create(
            builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);

    // Cached synchronizer built from the time service and the interaction object.
    this.livebankTimeSynchronizerProvider =
        DoubleCheck.provider(
            LivebankTimeSynchronizer_Factory.create(
                provideTimeSynchronizationServiceProvider, (Provider) interactionObjectProvider));

    // Uncached crypto keys service. The key provider below takes it.
    this.provideCryptoKeysServiceProvider =
        BaseServicesCoreModule_ProvideCryptoKeysServiceFactory.create(
            builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);

    // Cached key provider built from the crypto service and the interaction object.
    this.livebankCryptoKeyProvider =
        DoubleCheck.provider(
            LivebankCryptoKeyProvider_Factory.create(
                provideCryptoKeysServiceProvider, (Provider) interactionObjectProvider));

    // Cached media state. The callback events provider and the media initializer below share it.
    this.mediaStateProvider =
        DoubleCheck.provider(
            MediaStateProvider_Factory.create(
                (Provider) interactionObjectProvider,
                provideConfigurationServiceProvider,
                vccMediaServicesControllerProvider,
                (Provider) interactionEventAggregatorProvider,
                connectionInfoProvider));

    // Cached callback events provider that needs the channel factory, media state and channel
    // monitoring.
    this.interactionCallbackEventsProvider =
        DoubleCheck.provider(
            InteractionCallbackEventsProvider_Factory.create(
                provideContext$libcore_demoDevReleaseProvider,
                provideDataContractSerializerProvider,
                (Provider) clientChannelFactoryProvider,
                (Provider) interactionEventAggregatorProvider,
                (Provider) mediaStateProvider,
                (Provider) interactionChannelsMonitoringProvider));

    // Uncached chat config factory. The chat model below takes it.
    this.provideChatConfig$libcore_demoDevReleaseProvider =
        BaseCoreModule_ProvideChatConfig$libcore_demoDevReleaseFactory.create(builder.coreModule);

    // Cached chat model. Its inputs include the chat service, text resources, Gson, interaction
    // config and the chat config factory.
    this.chatModelProvider =
        DoubleCheck.provider(
            ChatModel_Factory.create(
                (Provider) interactionObjectProvider,
                (Provider) interactionEventAggregatorProvider,
                provideChatServiceProvider,
                provideTextResourcesProvider,
                provideGsonProvider,
                provideInteractionConfigProvider,
                provideChatConfig$libcore_demoDevReleaseProvider));

    // Cached media initializer that needs the synchronizer, key provider, callback events, channel
    // aggregator, media state and chat model, all set above.
    this.livebankInteractionMediaInitializerProvider =
        DoubleCheck.provider(
            LivebankInteractionMediaInitializer_Factory.create(
                (Provider) livebankTimeSynchronizerProvider,
                (Provider) livebankCryptoKeyProvider,
                (Provider) interactionCallbackEventsProvider,
                (Provider) livebankMediaChannelsAggregatorProvider,
                provideInteractionInitializedEventStreamProvider,
                vccMediaServicesControllerProvider,
                (Provider) livebankAvatarProvider,
                (Provider) mediaStateProvider,
                (Provider) chatModelProvider,
                (Provider) vccStatisticsAggregatorProvider));

    // Uncached interaction service. Interaction networking below takes it.
    this.provideInteractionServiceProvider =
        BaseServicesCoreModule_ProvideInteractionServiceFactory.create(
            builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);

    // Uncached operations service. Networking, the hold controller, the upgrade service and the
    // transfer controller take it.
    this.provideInteractionOperationsServiceProvider =
        BaseServicesCoreModule_ProvideInteractionOperationsServiceFactory.create(
            builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);

    // Cached networking object built from both interaction services and system info.
    this.livebankInteractionNetworkingProvider =
        DoubleCheck.provider(
            LivebankInteractionNetworking_Factory.create(
                provideInteractionServiceProvider,
                provideInteractionOperationsServiceProvider,
                (Provider) clientSystemInfoProvider));

    // Cached calls provider that wraps the networking object.
    this.livebankInteractionCallsProvider =
        DoubleCheck.provider(
            LivebankInteractionCallsProvider_Factory.create((Provider) livebankInteractionNetworkingProvider));

    // Cached user interactor with no inputs. The controllers, initializers, terminator,
    // interaction component and video interactor share it.
    this.livebankUserInteractorProvider =
        DoubleCheck.provider(LivebankUserInteractorProvider_Factory.create());

    // Cached hold controller. The interaction initializer and the terminator take it.
    this.livebankHoldControllerProvider =
        DoubleCheck.provider(
            LivebankHoldController_Factory.create(
                provideInteractionInitializedEventStreamProvider,
                (Provider) interactionEventAggregatorProvider,
                vccMediaServicesControllerProvider,
                provideInteractionOperationsServiceProvider,
                (Provider) livebankLifecycleAppStateComponentProvider,
                (Provider) livebankInteractionStateProvider,
                (Provider) livebankUserInteractorProvider,
                (Provider) livebankInteractionTypeProvider));

    // The upgrade controller below is the consumer of this stream.
    this.provideChangeInteractionTypePermissionRequestedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideChangeInteractionTypePermissionRequestedEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));

    // Cached upgrade service whose only input is the operations service.
    this.clientUpgradeServiceProvider =
        DoubleCheck.provider(
            ClientUpgradeService_Factory.create(provideInteractionOperationsServiceProvider));

    // Cached upgrade controller. The interaction initializer and the terminator take it.
    this.livebankUpgradeControllerProvider =
        DoubleCheck.provider(
            LivebankUpgradeController_Factory.create(
                provideChangeInteractionTypePermissionRequestedEventStreamProvider,
                provideInteractionTypeChangedEventStreamProvider,
                (Provider) livebankUserInteractorProvider,
                (Provider) interactionObjectProvider,
                (Provider) clientUpgradeServiceProvider));

    // The transfer controller below takes this stream.
    this.provideInteractionTransferRequestedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideInteractionTransferRequestedEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));

    // The transfer controller below takes this stream as well.
    this.provideInteractionBeginTransferEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideInteractionBeginTransferEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));

    // Cached transfer controller. It needs the media availability component, so it follows that
    // component.
    this.livebankTransferControllerProvider =
        DoubleCheck.provider(
            LivebankTransferController_Factory.create(
                provideInteractionOperationsServiceProvider,
                vccMediaServicesControllerProvider,
                provideInteractionTransferRequestedEventStreamProvider,
                (Provider) provideInteractionBeginTransferEventStreamProvider,
                provideInteractionInitializedEventStreamProvider,
                (Provider) interactionObjectProvider,
                (Provider) livebankInteractionStateProvider,
                (Provider) livebankInteractionTypeProvider,
                (Provider) livebankUserInteractorProvider,
                (Provider) livebankInteractionMediaAvailabilityComponentProvider));

    // Cached presentation controller. It reuses the annotation presenter provider assigned inline
    // in initialize.
    this.livebankPresentationControllerProvider =
        DoubleCheck.provider(
            LivebankPresentationController_Factory.create(
                providePresentationEventStreamProvider,
                (Provider) annotationPresenterProvider,
                (Provider) livebankInteractionMediaAvailabilityComponentProvider,
                vccMediaServicesControllerProvider));

    // Cached interaction initializer that needs the hold, upgrade, transfer and presentation
    // controllers and the conference component, so it follows all of them.
    this.livebankInteractionInitializerProvider =
        DoubleCheck.provider(
            LivebankInteractionInitializer_Factory.create(
                provideInitializationState$libcore_demoDevReleaseProvider,
                (Provider) livebankInteractionStateProvider,
                (Provider) livebankInteractionTypeProvider,
                (Provider) livebankTechnicalVerificationComponentProvider,
                (Provider) livebankInteractionMediaAvailabilityComponentProvider,
                (Provider) livebankInteractionMediaInitializerProvider,
                (Provider) clientApplicationConfigurationProvider,
                (Provider) livebankInteractionCallsProvider,
                provideInteractionStateChangedEventStreamProvider,
                (Provider) livebankUserInteractorProvider,
                (Provider) interactionObjectProvider,
                provideClientOperationServiceProvider,
                (Provider) livebankHoldControllerProvider,
                (Provider) livebankUpgradeControllerProvider,
                (Provider) livebankTransferControllerProvider,
                (Provider) livebankPresentationControllerProvider,
                (Provider) livebankConferenceComponentProvider));

    // Cached error component built from text resources, resources and context.
    this.livebankInitializingErrorComponentProvider =
        DoubleCheck.provider(
            LivebankInitializingErrorComponent_Factory.create(
                provideTextResourcesProvider,
                provideResources$libcore_demoDevReleaseProvider,
                provideContext$libcore_demoDevReleaseProvider));

    // Cached flow controller that combines the session and interaction initializers with the error
    // component and chat history.
    this.livebankInitializingFlowControllerProvider =
        DoubleCheck.provider(
            LivebankInitializingFlowController_Factory.create(
                provideInitializationState$libcore_demoDevReleaseProvider,
                (Provider) livebankSessionInitializerProvider,
                (Provider) livebankInteractionInitializerProvider,
                (Provider) clientApplicationConfigurationProvider,
                (Provider) livebankInteractionCallsProvider,
                (Provider) interactionObjectProvider,
                (Provider) livebankInitializingErrorComponentProvider,
                (Provider) livebankInteractionTypeProvider,
                (Provider) livebankUserInteractorProvider,
                (Provider) livebankChatHistoryProvider));

    // The initializing component below is the consumer of this stream.
    this.provideCustomerPartyInitializedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideCustomerPartyInitializedEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));

    // Cached initializing component. The terminator, interaction component and chat sending
    // component take it.
    this.livebankInitializingComponentProvider =
        DoubleCheck.provider(
            LivebankInitializingComponent_Factory.create(
                (Provider) livebankInitializingFlowControllerProvider,
                provideInitializationState$libcore_demoDevReleaseProvider,
                (Provider) livebankInteractionStateProvider,
                provideInteractionClosingEventStreamProvider,
                (Provider) provideCustomerPartyInitializedEventStreamProvider,
                (Provider) interactionEventAggregatorProvider,
                provideNotifyRoutingResultEventStreamProvider,
                provideInteractionInitializedEventStreamProvider,
                (Provider) livebankInteractionMediaAvailabilityComponentProvider,
                (Provider) livebankInitializingErrorComponentProvider,
                (Provider) interactionObjectProvider));

    // The terminator below takes this stream.
    this.provideExternalSessionTerminatedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideExternalSessionTerminatedEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));

    // The terminator below takes this stream too.
    this.provideChannelErrorEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideChannelErrorEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));

    // Cached streaming aggregator with no inputs. The media terminator is its consumer.
    this.mediaStreamingAggregatorProvider =
        DoubleCheck.provider(MediaStreamingAggregator_Factory.create());

    // Cached media terminator built from callback events, media services, streaming and channel
    // aggregators, channel monitoring and the WebRTC controller.
    this.livebankInteractionMediaTerminatorProvider =
        DoubleCheck.provider(
            LivebankInteractionMediaTerminator_Factory.create(
                (Provider) interactionCallbackEventsProvider,
                vccMediaServicesControllerProvider,
                (Provider) mediaStreamingAggregatorProvider,
                (Provider) livebankMediaChannelsAggregatorProvider,
                (Provider) interactionChannelsMonitoringProvider,
                (Provider) livebankWebRtcControllerProvider));

    // Cached terminator with the longest argument list of this pass. It needs every controller,
    // the flow controller, the initializing component and the media terminator, so it is among the
    // last interaction pieces assigned.
    this.livebankInteractionTerminatorProvider =
        DoubleCheck.provider(
            LivebankInteractionTerminator_Factory.create(
                (Provider) livebankInteractionCallsProvider,
                (Provider) interactionObjectProvider,
                provideSafeThreadFactoryProvider,
                (Provider) interactionEventAggregatorProvider,
                provideExternalSessionTerminatedEventStreamProvider,
                provideInteractionClosingEventStreamProvider,
                provideChannelErrorEventStreamProvider,
                provideInitializationState$libcore_demoDevReleaseProvider,
                (Provider) livebankInteractionStateProvider,
                (Provider) livebankInteractionTypeProvider,
                (Provider) livebankInitializingFlowControllerProvider,
                (Provider) livebankInteractionMediaTerminatorProvider,
                provideSessionObjectProvider,
                (Provider) livebankUserInteractorProvider,
                (Provider) clientApplicationConfigurationProvider,
                (Provider) livebankHoldControllerProvider,
                (Provider) livebankUpgradeControllerProvider,
                (Provider) livebankTransferControllerProvider,
                (Provider) livebankPresentationControllerProvider,
                (Provider) livebankConferenceComponentProvider,
                (Provider) livebankInitializingComponentProvider,
                previewCacheManagerProvider));

    // Cached notification logic built from configuration, the state provider and the type
    // provider.
    this.livebankNotificationDisplayingLogicProvider =
        DoubleCheck.provider(
            LivebankNotificationDisplayingLogic_Factory.create(
                (Provider) clientApplicationConfigurationProvider,
                (Provider) livebankInteractionStateProvider,
                (Provider) livebankInteractionTypeProvider));

    // Cached interaction component that needs the initializing component, terminator and
    // notification logic. The terminate broadcast receiver gets it by injection.
    this.livebankInteractionComponentProvider =
        DoubleCheck.provider(
            LivebankInteractionComponent_Factory.create(
                (Provider) livebankInitializingComponentProvider,
                (Provider) livebankInteractionTerminatorProvider,
                (Provider) interactionEventAggregatorProvider,
                provideChangeInteractionTypeEventStreamProvider,
                (Provider) livebankInteractionTypeProvider,
                (Provider) livebankUserInteractorProvider,
                (Provider) livebankNotificationDisplayingLogicProvider));

    // Cached vibrator from the module, fed the context.
    this.provideVibrator$libcore_demoDevReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideVibrator$libcore_demoDevReleaseFactory.create(
                builder.coreModule, provideContext$libcore_demoDevReleaseProvider));

    // Cached receiver with no inputs. The logging manager and the chat sending component share it.
    this.connectivityAvailabilityBroadcastReceiverProvider =
        DoubleCheck.provider(
            ConnectivityAvailabilityBroadcastReceiver_Factory.create());

    // Cached logging manager. loggingManager() returns it.
    this.logbackLoggingManagerProvider =
        DoubleCheck.provider(
            LogbackLoggingManager_Factory.create(
                provideContext$libcore_demoDevReleaseProvider,
                (Provider) clientApplicationConfigurationProvider,
                provideLogServiceProvider,
                (Provider) connectivityAvailabilityBroadcastReceiverProvider,
                provideInteractionConfigProvider,
                interactionEventAggregatorProvider));

    // Cached cleanup manager that needs the media services controller and callback events from
    // earlier in this pass.
    this.cleanupManagerProvider =
        DoubleCheck.provider(
            CleanupManager_Factory.create(
                nioClientProvider,
                (Provider) interactionEventAggregatorProvider,
                (Provider) vccStatisticsAggregatorProvider,
                vccMediaServicesControllerProvider,
                (Provider) interactionCallbackEventsProvider));

    // Cached broadcast manager from the module, fed the context.
    this.provideLocalBroadcastManagerProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideLocalBroadcastManagerFactory.create(
                builder.coreModule, provideContext$libcore_demoDevReleaseProvider));

    // The aggregator fills three separate parameters here.
    this.authenticationManagerProvider =
        DoubleCheck.provider(
            AuthenticationManager_Factory.create(
                provideClientOperationServiceProvider,
                (Provider) interactionEventAggregatorProvider,
                (Provider) interactionEventAggregatorProvider,
                (Provider) interactionEventAggregatorProvider,
                (Provider) interactionObjectProvider));

    // The aggregator fills two separate parameters here.
    this.authorizationManagerProvider =
        DoubleCheck.provider(
            AuthorizationManager_Factory.create(
                provideClientOperationServiceProvider,
                (Provider) interactionEventAggregatorProvider,
                (Provider) interactionEventAggregatorProvider));

    // Uncached flag factory fed the core factory. The chat component below is its consumer.
    this.provideIsBzwbkFeaturesEnabled$libcore_demoDevReleaseProvider =
        BaseCoreModule_ProvideIsBzwbkFeaturesEnabled$libcore_demoDevReleaseFactory.create(
            builder.coreModule, provideCoreFactory$libcore_demoDevReleaseProvider);

    // Cached receiving component. It needs chat history, the survey component, the conference
    // component and the files manager, so it comes after them.
    this.livebankChatReceivingComponentProvider =
        DoubleCheck.provider(
            LivebankChatReceivingComponent_Factory.create(
                (Provider) livebankChatMessagesListProvider,
                (Provider) liveBankFilesReceivingComponentProvider,
                (Provider) livebankChatPreviewFileRepositoryProvider,
                (Provider) liveBankChatSurveyComponentProvider,
                (Provider) interactionEventAggregatorProvider,
                provideTextResourcesProvider,
                (Provider) interactionObjectProvider,
                provideCustomerChatServiceProvider,
                provideChatLinkPreviewRepositoryProvider,
                linkFinderProvider,
                (Provider) clientApplicationConfigurationProvider,
                (Provider) livebankConferenceComponentProvider,
                liveBankFilesManagerProvider,
                (Provider) livebankChatHistoryProvider));

    // Cached content resolver from the module, fed the context.
    this.provideContentResolverProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideContentResolverFactory.create(
                builder.coreModule, provideContext$libcore_demoDevReleaseProvider));

    // The customer file manager below takes this stream.
    this.provideConsultantFileEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideConsultantFileEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));

    // Cached customer file manager. The aggregator fills two parameters.
    this.livebankCustomerFileManagerProvider =
        DoubleCheck.provider(
            LivebankCustomerFileManager_Factory.create(
                provideContentResolverProvider,
                (Provider) provideConsultantFileEventStreamProvider,
                (Provider) interactionEventAggregatorProvider,
                (Provider) interactionEventAggregatorProvider,
                (Provider) interactionObjectProvider,
                vccCobrowsingFileUploadManagerProvider,
                (Provider) clientApplicationConfigurationProvider,
                vccMediaServicesControllerProvider));

    // Cached sending component. It needs the customer file manager and the initializing component,
    // both set just above.
    this.livebankChatSendingComponentProvider =
        DoubleCheck.provider(
            LivebankChatSendingComponent_Factory.create(
                (Provider) livebankChatMessagesListProvider,
                (Provider) liveBankFilesSendingComponentProvider,
                provideChatServiceProvider,
                provideTextResourcesProvider,
                (Provider) livebankCustomerFileManagerProvider,
                (Provider) interactionObjectProvider,
                (Provider) livebankInitializingComponentProvider,
                (Provider) liveBankChatSurveyComponentProvider,
                timeProvider,
                connectivityAvailabilityBroadcastReceiverProvider));

    // Cached chat component. It must follow both the receiving and the sending component.
    this.livebankChatComponentProvider =
        DoubleCheck.provider(
            LivebankChatComponent_Factory.create(
                (Provider) livebankChatMessagesListProvider,
                (Provider) livebankChatHistoryProvider,
                (Provider) interactionObjectProvider,
                (Provider) livebankOutOfWorkingHoursStateProvider,
                provideIsDateSeparatorEnabled$libcore_demoDevReleaseProvider,
                provideIsBzwbkFeaturesEnabled$libcore_demoDevReleaseProvider,
                provideCustomerChatServiceProvider,
                (Provider) livebankChatReceivingComponentProvider,
                (Provider) livebankChatSendingComponentProvider));

    // The file download manager below takes this stream.
    this.provideSendFileStartedDTOStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideSendFileStartedDTOStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));

    // The file download manager below takes this stream too.
    this.provideUploadFilePrepareRequestStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideUploadFilePrepareRequestStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));

    // Cached download manager. It needs the chat component, so it follows it. The aggregator fills
    // two parameters.
    this.vccFileDownloadManagerProvider =
        DoubleCheck.provider(
            VccFileDownloadManager_Factory.create(
                provideContext$libcore_demoDevReleaseProvider,
                (Provider) interactionEventAggregatorProvider,
                (Provider) clientApplicationConfigurationProvider,
                provideClientOperationServiceProvider,
                (Provider) livebankChatComponentProvider,
                provideInteractionConfigProvider,
                provideSendFileStartedDTOStreamProvider,
                (Provider) provideUploadFilePrepareRequestStreamProvider,
                (Provider) interactionEventAggregatorProvider,
                liveBankFilesManagerProvider,
                provideCustomerFileDownloadServiceProvider));

    // Cached factory built from the aggregator. Client initialization logic below takes it.
    this.waitForNotificationEventFactoryProvider =
        DoubleCheck.provider(
            WaitForNotificationEventFactory_Factory.create(
                (Provider) interactionEventAggregatorProvider));

    // Client initialization logic takes this stream.
    this.provideCancelInitializationEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideCancelInitializationEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));

    // Client initialization logic takes this stream as well.
    this.provideTechnicalVerificationPassedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideTechnicalVerificationPassedEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));

    // Cached static ad provider. staticAdProvider() returns it, and client initialization logic
    // takes it.
    this.staticAdProvider =
        DoubleCheck.provider(
            StaticAdProvider_Factory.create(
                (Provider) interactionEventAggregatorProvider,
                provideClientOperationServiceProvider,
                (Provider) clientApplicationConfigurationProvider,
                provideSessionObjectProvider));

    // Cached video ad provider. Client initialization logic takes it, and videoAdProvider()
    // returns it.
    this.bzwbkVideoAdProvider =
        DoubleCheck.provider(
            BzwbkVideoAdProvider_Factory.create(
                provideNotifyRoutingResultEventStreamProvider,
                (Provider) interactionEventAggregatorProvider,
                (Provider) clientApplicationConfigurationProvider,
                provideSessionObjectProvider));

    // Cached client initialization logic with the most inputs of this pass. It depends on the ad
    // providers, wait factory and streams set just above.
    this.clientInitializationLogicProvider =
        DoubleCheck.provider(
            ClientInitializationLogic_Factory.create(
                provideContext$libcore_demoDevReleaseProvider,
                provideInteractionConfigProvider,
                (Provider) livebankInteractionCallsProvider,
                provideSessionObjectProvider,
                provideVccClientSessionServiceProvider,
                (Provider) clientApplicationConfigurationProvider,
                provideConfigurationServiceProvider,
                provideTextResourcesProvider,
                (Provider) waitForNotificationEventFactoryProvider,
                (Provider) interactionEventAggregatorProvider,
                provideCancelInitializationEventStreamProvider,
                provideTechnicalVerificationPassedEventStreamProvider,
                (Provider) cameraProvider,
                (Provider) clientSystemInfoProvider,
                (Provider) staticAdProvider,
                (Provider) bzwbkVideoAdProvider,
                (Provider) vp8ConfigurationProvider,
                (Provider) clientInitializationLogicExtensionProvider,
                (Provider) livebankInteractionStateProvider,
                provideInitializationState$libcore_demoDevReleaseProvider,
                connectionInfoProvider,
                (Provider) livebankInteractionTypeProvider,
                (Provider) livebankWebRtcControllerProvider));

    // Cached blank banner provider with the same inputs as the static ad provider.
    this.blankBannerAdProvider =
        DoubleCheck.provider(
            BlankBannerAdProvider_Factory.create(
                (Provider) interactionEventAggregatorProvider,
                provideClientOperationServiceProvider,
                (Provider) clientApplicationConfigurationProvider,
                provideSessionObjectProvider));

    // Cached audio focus. The audio component and the video component share it.
    this.liveBankAudioFocusProvider =
        DoubleCheck.provider(
            LiveBankAudioFocus_Factory.create(
                provideAudioManager$libcore_demoDevReleaseProvider,
                (Provider) interactionObjectProvider));

    // Cached audio sink whose only input is the audio manager.
    this.liveBankAudioSinkProvider =
        DoubleCheck.provider(
            LiveBankAudioSink_Factory.create(
                provideAudioManager$libcore_demoDevReleaseProvider));

    // Cached audio component that needs the focus and sink set just above.
    this.liveBankAudioComponentProvider =
        DoubleCheck.provider(
            LiveBankAudioComponent_Factory.create(
                vccMediaServicesControllerProvider,
                (Provider) liveBankAudioFocusProvider,
                (Provider) liveBankAudioSinkProvider));

    // Uncached terms service. The online legitimation presenter below takes it.
    this.provideTermsServiceProvider =
        BaseServicesCoreModule_ProvideTermsServiceFactory.create(
            builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);

    // Cached presenter that needs the terms, legitimation and client operation services and the
    // upload manager.
    this.goldenSandOnlineLegitimationPresenterProvider =
        DoubleCheck.provider(
            GoldenSandOnlineLegitimationPresenter_Factory.create(
                provideOnlineLegitimationServiceProvider,
                provideClientOperationServiceProvider,
                provideTermsServiceProvider,
                (Provider) interactionEventAggregatorProvider,
                (Provider) interactionObjectProvider,
                vccCobrowsingFileUploadManagerProvider,
                (Provider) clientApplicationConfigurationProvider,
                vccMediaServicesControllerProvider));

    // Cached verification provider with no inputs.
    this.mobbeelVerificationProvider =
        DoubleCheck.provider(MobbeelVerificationProvider_Factory.create());

    // Stream that the verification manager accessor reads.
    this.provideMobbeelVerificationEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideMobbeelVerificationEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));

    // Uncached state stream fed the interaction state provider. The inactivity monitor below takes
    // it.
    this.provideInteractionStateStream$libcore_demoDevReleaseProvider =
        BaseCoreModule_ProvideInteractionStateStream$libcore_demoDevReleaseFactory.create(
            builder.coreModule, (Provider) livebankInteractionStateProvider);

    // Cached inactivity monitor that needs the chat component and the state stream.
    this.chatInactivityMonitorProvider =
        DoubleCheck.provider(
            ChatInactivityMonitor_Factory.create(
                (Provider) interactionObjectProvider,
                (Provider) clientApplicationConfigurationProvider,
                (Provider) livebankChatComponentProvider,
                provideClientOperationServiceProvider,
                provideInteractionStateStream$libcore_demoDevReleaseProvider,
                (Provider) timeProvider));

    // Cached video renderer with no inputs. The video component takes it, and
    // videoSurfaceRenderer() returns it.
    this.vccVideoRendererProvider =
        DoubleCheck.provider(VccVideoRenderer_Factory.create());

    // Cached video component built from WebRTC pieces, both renderers, media services and audio
    // focus.
    this.livebankVideoComponentProvider =
        DoubleCheck.provider(
            LivebankVideoComponent_Factory.create(
                (Provider) livebankWebRtcControllerProvider,
                (Provider) vccVideoRendererProvider,
                (Provider) videoPreviewRendererProvider,
                vccMediaServicesControllerProvider,
                (Provider) liveBankAudioFocusProvider,
                (Provider) livebankWebRtcPresenterProvider,
                (Provider) livebankWebRtcObjectProvider));
  }

















































  /**
   * Third pass, run last. It reads fields from initialize and initialize2, such as the chat,
   * audio, video and conference components, the files and download managers and the avatar
   * provider.
   */
  private void initialize3(final Builder builder) {
    // Cached translator from the module, reachable only through its accessor.
    this.providePresentationArrowTranslator$libcore_demoDevReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvidePresentationArrowTranslator$libcore_demoDevReleaseFactory.create(
                builder.coreModule));
    // Cached data-receive test built from the socket factory.
    this.kawasakiWebSocketDataReceiveTestProvider =
        DoubleCheck.provider(
            KawasakiWebSocketDataReceiveTest_Factory.create(
                (Provider) livebankKawasakiWebSocketFactoryProvider));
    // Cached navigator with no inputs. All four interactors take it.
    this.livebankInteractionNavigatorProvider =
        DoubleCheck.provider(
            LivebankInteractionNavigatorProvider_Factory.create());
    // Cached upload listener provider with no inputs. The chat interactor takes it.
    this.livebankUploadListenerProvider =
        DoubleCheck.provider(LivebankUploadListenerProvider_Factory.create());
    // Cached messages interactor that needs the chat, survey and conference components.
    this.livebankChatMessagesInteractorProvider =
        DoubleCheck.provider(
            LivebankChatMessagesInteractor_Factory.create(
                provideTextResourcesProvider,
                (Provider) livebankChatComponentProvider,
                (Provider) liveBankChatSurveyComponentProvider,
                (Provider) livebankConferenceComponentProvider));
    // Cached chat interactor that needs the navigator, download and files managers, upload
    // listener and messages interactor.
    this.livebankChatInteractorProvider =
        DoubleCheck.provider(
            LivebankChatInteractor_Factory.create(
                (Provider) livebankInteractionNavigatorProvider,
                (Provider) vccFileDownloadManagerProvider,
                liveBankFilesManagerProvider,
                (Provider) livebankUploadListenerProvider,
                (Provider) livebankChatMessagesInteractorProvider,
                (Provider) livebankConferenceComponentProvider));
    // Cached audio interactor. audioPresenter() wraps it.
    this.livebankAudioInteractorProvider =
        DoubleCheck.provider(
            LivebankAudioInteractor_Factory.create(
                (Provider) livebankInteractionNavigatorProvider,
                (Provider) liveBankAudioComponentProvider,
                (Provider) interactionEventAggregatorProvider,
                (Provider) livebankAvatarProvider,
                (Provider) livebankChatComponentProvider));
    // Cached presentation interactor. presentationPresenter() wraps it.
    this.livebankPresentationInteractorProvider =
        DoubleCheck.provider(
            LivebankPresentationInteractor_Factory.create(
                (Provider) livebankInteractionNavigatorProvider,
                (Provider) livebankChatComponentProvider,
                (Provider) liveBankAudioComponentProvider,
                (Provider) livebankVideoComponentProvider,
                (Provider) interactionObjectProvider));
    // Cached receiver with no inputs, exposed only through its accessor.
    this.connectivityTypeChangedBroadcastReceiverProvider =
        DoubleCheck.provider(
            ConnectivityTypeChangedBroadcastReceiver_Factory.create());
    // The streams from here to the end of this pass have no consumer inside the wiring; only their
    // accessors return them.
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
   * Sets the aggregator on the instance that inject(ChatHeadService) passes in and returns that
   * same instance.
   */
  private ChatHeadService injectChatHeadService(ChatHeadService instance) {
    ChatHeadService_MembersInjector.injectInteractionEventAggregator(instance,
        interactionEventAggregatorProvider.get());
    return instance;
  }

  /**
   * Sets the cached WebRTC controller on an externally created instance. The component's own
   * instance already received the controller through its constructor.
   */
  private ClientInitializationLogic injectClientInitializationLogic(
      ClientInitializationLogic instance) {
    ClientInitializationLogic_MembersInjector.injectWebRtcController(instance,
        livebankWebRtcControllerProvider.get());
    return instance;
  }

  /**
   * Injects the cached system info provider. The first such call builds the WebRTC controller
   * chain, because that provider depends on it.
   */
  private CpuAndMemoryAndGcStatusAsyncTask injectCpuAndMemoryAndGcStatusAsyncTask(
      CpuAndMemoryAndGcStatusAsyncTask instance) {
    CpuAndMemoryAndGcStatusAsyncTask_MembersInjector.injectSystemInfoProvider(instance,
        clientSystemInfoProvider.get());
    return instance;
  }

  /**
   * Injects the shared statistics aggregator into the renderer.
   */
  private GlYuvRenderer injectGlYuvRenderer(GlYuvRenderer instance) {
    GlYuvRenderer_MembersInjector.injectVccStatisticsAggregator(instance,
        vccStatisticsAggregatorProvider.get());
    return instance;
  }

  /**
   * Uses logService(), which calls the module directly, so each injection gets a service from a
   * fresh module call rather than a cached provider.
   */
  private LivebankWebRtcConnectionStatsProvider injectLivebankWebRtcConnectionStatsProvider(
      LivebankWebRtcConnectionStatsProvider instance) {
    LivebankWebRtcConnectionStatsProvider_MembersInjector.injectLogService(instance, logService());
    return instance;
  }

  /**
   * Sets four members. Every member is cached, so all injected WebRTC providers share the same
   * controller, factory and metrics.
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
   * Shares the sender metrics and peer connection factory with the WebRTC provider injection.
   */
  private LivebankWebRtcSender injectLivebankWebRtcSender(LivebankWebRtcSender instance) {
    LivebankWebRtcSender_MembersInjector.injectWebRtcSenderMetrics(instance,
        livebankWebRtcSenderMetricsProvider.get());
    LivebankWebRtcSender_MembersInjector.injectPeerConnectionFactory(instance,
        providePeerConnectionFactory$libcore_demoDevReleaseProvider.get());
    return instance;
  }



    /**
     * Returns the cached audio component, which the audio and presentation interactors also hold.
     */
    @Override
    public AudioComponent audioComponent() {
        return liveBankAudioComponentProvider.get();
    }

    @Override
    public ChatConfig chatConfig() {
        // Bypasses the provider field and calls the module proxy directly on each call.
        return BaseCoreModule_ProvideChatConfig$libcore_demoDevReleaseFactory
                .proxyProvideChatConfig$libcore_demoDevRelease(coreModule);
    }

    /**
     * Returns the decoder factory that both audio players share.
     */
    @Override
    public IAudioDecoderFactory audioDecoderFactory() {
        return audioDecoderFactoryProvider.get();
    }

    /**
     * The same instance is used by the media initializer, media terminator and cleanup manager.
     */
    @Override
    public ICallbackEventsProvider callbacksEventsProvider() {
        return interactionCallbackEventsProvider.get();
    }

    /**
     * Returns the annotation presenter provider, which the stream handler and the presentation
     * controller also hold.
     */
    @Override
    public IAnnotationPresenterProvider annotationPresenterProvider() {
        return annotationPresenterProvider.get();
    }

    /**
     * Returns the handler that the screen sharing player holds.
     */
    @Override
    public IAnnotationStreamHandler annotationStreamHandler() {
        return annotationStreamHandlerProvider.get();
    }

    /**
     * Returns the shared aggregator, the same object as the other event-provider accessors.
     */
    @Override
    public AuthorizationEventsProvider authorizationEventsProvider() {
        return interactionEventAggregatorProvider.get();
    }

    /**
     * Also the aggregator, the same object returned by authorizationEventsProvider().
     */
    @Override
    public AuthenticationEventsProvider authenticationEventsProvider() {
        return interactionEventAggregatorProvider.get();
    }

    /**
     * Also the aggregator.
     */
    @Override
    public ChannelsReconnectEventsProvider channelsReconnectEventsProvider() {
        return interactionEventAggregatorProvider.get();
    }

    /**
     * The first call builds the WebRTC controller chain, because this provider depends on it.
     */
    @Override
    public IClientSystemInfoProvider clientSystemInfoProvider() {
        return clientSystemInfoProvider.get();
    }

    /**
     * Returns the stream control factory that the audio streamer shares.
     */
    @Override
    public IAudioStreamControlFactory audioStreamControlFactory() {
        return audioStreamControlFactoryProvider.get();
    }

    /**
     * Returns the cached manager, built on first use.
     */
    @Override
    public AuthorizationManager authorizationManager() {
        return authorizationManagerProvider.get();
    }

    /**
     * Returns the camera provider shared with the video streamer and client initialization logic.
     */
    @Override
    public ICameraProvider cameraProvider() {
        return cameraProvider.get();
    }

    /**
     * Returns the survey component shared with the chat components.
     */
    @Override
    public ChatSurveyComponent chatSurveyComponent() {
        return liveBankChatSurveyComponentProvider.get();
    }

    /**
     * Returns the avatar provider shared with chat history and the audio interactor.
     */
    @Override
    public AvatarProvider avatarProvider() {
        return livebankAvatarProvider.get();
    }

    /**
     * Returns the encoding settings factory shared with the audio streamer.
     */
    @Override
    public IAudioEncodingSettingsFactory audioEncodingSettingsFactory() {
        return audioEncodingSettingsFactoryProvider.get();
    }

    /**
     * New manager on every call, each wrapping the one cached camera provider.
     */
    @Override
    public CameraAppManager cameraAppManager() {
        return new CameraAppManager(cameraProvider.get());
    }

    /**
     * Returns the cached channel factory.
     */
    @Override
    public IChannelFactory channelFactory() {
        return clientChannelFactoryProvider.get();
    }

    /**
     * Returns the blank banner provider, not the static ad provider.
     */
    @Override
    public IBannerAdProvider bannerAdProvider() {
        return blankBannerAdProvider.get();
    }

    /**
     * Returns the cached manager, built on first use.
     */
    @Override
    public AuthenticationManager authenticationManager() {
        return authenticationManagerProvider.get();
    }

    /**
     * Returns the sink the audio component holds.
     */
    @Override
    public AudioSink audioSink() {
        return liveBankAudioSinkProvider.get();
    }

    /**
     * Returns the focus object shared by the audio and video components.
     */
    @Override
    public AudioFocus audioFocus() {
        return liveBankAudioFocusProvider.get();
    }

    /**
     * Returns the file adaptation monitor shared with the media services controller.
     */
    @Override
    public IAdaptationStatisticsMonitor adaptationStatisticsMonitor() {
        return fileAdaptationStatisticsMonitorProvider.get();
    }

    /**
     * Sets four members from cached providers. Calling it builds the WebRTC controller and the
     * socket test on their first use.
     */
    private NetworkConnectionTester injectNetworkConnectionTester(NetworkConnectionTester instance) {
        NetworkConnectionTester_MembersInjector.injectWebRtcTurnUrlManager(instance, livebankWebRtcTurnUrlManagerProvider.get());
        NetworkConnectionTester_MembersInjector.injectWebRtcController(instance, livebankWebRtcControllerProvider.get());
        NetworkConnectionTester_MembersInjector.injectPeerConnectionFactory(instance, providePeerConnectionFactory$libcore_demoDevReleaseProvider.get());
        NetworkConnectionTester_MembersInjector.injectWebSocketConnectivityTest(instance, webSocketConnectivityTestProvider.get());
        return instance;
    }

    /**
     * Sets the shared aggregator on the passed NIO client.
     */
    private NioClient injectNioClient(NioClient instance) {
        NioClient_MembersInjector.injectInteractionEventAggregator(instance, interactionEventAggregatorProvider.get());
        return instance;
    }

    /**
     * Sets the shared aggregator on any REST proxy passed in.
     */
    private RestProxyBase injectRestProxyBase(RestProxyBase instance) {
        RestProxyBase_MembersInjector.injectInteractionEventAggregator(instance, interactionEventAggregatorProvider.get());
        return instance;
    }

    /**
     * The first call builds the whole interaction component graph, including the initializing
     * component and the terminator.
     */
    private TerminateBroadcastReceiver injectTerminateBroadcastReceiver(TerminateBroadcastReceiver instance) {
        TerminateBroadcastReceiver_MembersInjector.injectInteractionComponent(instance, livebankInteractionComponentProvider.get());
        return instance;
    }

    /**
     * Sets six members: host and guest audio players, host and guest video players, and the audio
     * and video streamers. All are cached, so repeated injections share them.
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

    /**
     * Returns the controller that the lifecycle component also holds.
     */
    @Override
    public ClientWindowStateController clientWindowStateController() {
        return livebankClientWindowStateControllerProvider.get();
    }

    /**
     * Returns a stream assigned in initialize3.
     */
    @Override
    public Observable<ApplicationErrorEvent> applicationErrorEvent() {
        return provideApplicationErrorEventStreamProvider.get();
    }

    /**
     * Guest player, distinct from the host player.
     */
    @Override
    public IAudioPlayer audioAgentGuestPlayer() {
        return provideAudioAgentGuestPlayer$libcore_demoDevReleaseProvider.get();
    }

    /**
     * Host player, distinct from the guest player.
     */
    @Override
    public IAudioPlayer audioAgentHostPlayer() {
        return provideAudioAgentHostPlayer$libcore_demoDevReleaseProvider.get();
    }

    /**
     * Returns the manager shared by the players, focus and sink.
     */
    @Override
    public AudioManager audioManager() {
        return provideAudioManager$libcore_demoDevReleaseProvider.get();
    }

    /**
     * Returns a stream assigned in initialize3.
     */
    @Override
    public Observable<AudioOutputChangedEvent> audioOutputChangedEventStream() {
        return provideAudioOutputChangedEventStreamProvider.get();
    }

    /**
     * Returns a new presenter that wraps the shared interactor.
     */
    @Override
    public AudioPresenter audioPresenter() {
        return getLivebankAudioPresenter();
    }

    /**
     * Returns the cached streamer, also injected into the media provider.
     */
    @Override
    public IAudioStreamer audioStreamer() {
        return provideAudioStreamer$libcore_demoDevReleaseProvider.get();
    }

    /**
     * Returns the stream the video streamer also takes.
     */
    @Override
    public Observable<CameraChangedEvent> cameraChangedEventStream() {
        return provideCameraChangedEventStreamProvider.get();
    }

    /**
     * Returns the stream client initialization logic takes.
     */
    @Override
    public Observable<CancelInitializationEvent> cancelInitializationEventStream() {
        return provideCancelInitializationEventStreamProvider.get();
    }

    /**
     * Returns the stream the avatar provider and the interaction component take.
     */
    @Override
    public Observable<ChangeInteractionTypeEvent> changeInteractionTypeEventStream() {
        return provideChangeInteractionTypeEventStreamProvider.get();
    }

    /**
     * Returns the stream the upgrade controller takes.
     */
    @Override
    public Observable<ChangeInteractionTypePermissionRequestedEvent> changeInteractionTypePermissionRequestedEventStream() {
        return provideChangeInteractionTypePermissionRequestedEventStreamProvider.get();
    }

    /**
     * Returns the stream the terminator takes.
     */
    @Override
    public Observable<ChannelErrorEvent> channelErrorEventStream() {
        return provideChannelErrorEventStreamProvider.get();
    }

    /**
     * Returns the cached chat component.
     */
    @Override
    public ChatComponent chatComponent() {
        return livebankChatComponentProvider.get();
    }

    /**
     * Returns the list shared by history, survey and the chat components.
     */
    @Override
    public ChatMessagesList chatMessagesList() {
        return livebankChatMessagesListProvider.get();
    }

    /**
     * Returns the cached chat model.
     */
    @Override
    public IChatModel chatModel() {
        return chatModelProvider.get();
    }

    /**
     * Returns a new presenter that wraps the shared chat interactor.
     */
    @Override
    public ChatPresenter chatPresenter() {
        return getLivebankChatPresenter();
    }

    @Override
    public IChatService chatService() {
        // Calls the module directly with freshly read inputs; nothing here caches the result,
        // unlike the provider-based accessors.
        return BaseServicesCoreModule_ProvideChatServiceFactory.proxyProvideChatService(coreModule,
                ionWrapperProvider.get(),
                BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
                currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    @Override
    public ICleanupManager cleanupManager() {
        // Returns the cached cleanup manager.
        return cleanupManagerProvider.get();
    }

    @Override
    public Observable<ClientAppSettingsEvent> clientAppSettingsEventStream() {
        // Returns a stream assigned in initialize3.
        return provideClientAppSettingsEventStreamProvider.get();
    }

    @Override
    public IClientApplicationConfigurationProvider clientApplicationConfigurationProvider() {
        // Returns the same instance as mediaConfiguration().
        return clientApplicationConfigurationProvider.get();
    }

    @Override
    public IClientBanService clientBanService() {
        // Goes directly to the module on each call; no provider field exists for this service.
        return BaseServicesCoreModule_ProvideClientBanServiceFactory.proxyProvideClientBanService(coreModule,
                ionWrapperProvider.get(),
                BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
                currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    @Override
    public IClientInitializationLogic clientInitializationLogic() {
        // Returns the cached instance built by its factory, not one passed through inject.
        return clientInitializationLogicProvider.get();
    }

    @Override
    public IClientInitializationLogicExtension clientInitializationLogicExtension() {
        // Returns the extension the interaction object also holds.
        return clientInitializationLogicExtensionProvider.get();
    }

    @Override
    public IClientOperationService clientOperationService() {
        // Module call on each use, separate from the cached consumers' copies.
        return BaseServicesCoreModule_ProvideClientOperationServiceFactory.proxyProvideClientOperationService(coreModule,
                ionWrapperProvider.get(),
                BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
                currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    @Override
    public ClientUpgradeService clientUpgradeService() {
        // Returns the cached upgrade service.
        return clientUpgradeServiceProvider.get();
    }

    @Override
    public Observable<CobrowsingMakeScreenShotEvent> cobrowsingMakeScreenShotEventStream() {
        // Returns a stream assigned in initialize3.
        return provideCobrowsingMakeScreenShotEventStreamProvider.get();
    }


  /**
   * Generated dependency-injection component. Its accessor methods return
   * services, streams and components from the providers and the core module it keeps.
   */




































    @Override
    public ConferenceComponent conferenceComponent() {
        // Returns the cached conference component.
        return livebankConferenceComponentProvider.get();
    }

    @Override
    public IConferenceService conferenceService() {
        // Module call each time, with the five shared inputs.
        return BaseServicesCoreModule_ProvideConferenceServiceFactory.proxyProvideConferenceService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    @Override
    public IConfigurationService configurationService() {
        // Module call each time.
        return BaseServicesCoreModule_ProvideConfigurationServiceFactory.proxyProvideConfigurationService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    @Override
    public ConnectionInfo connectionInfo() {
        // Builds a new ConnectionInfo from the module's context on every call.
        return new ConnectionInfo(BaseCoreModule_ProvideContext$libcore_demoDevReleaseFactory.proxyProvideContext$libcore_demoDevRelease(coreModule));
    }

    @Override
    public ConnectivityAvailabilityBroadcastReceiver connectivityAvailabilityBroadcastReceiver() {
        // Returns the receiver shared with logging and chat sending.
        return connectivityAvailabilityBroadcastReceiverProvider.get();
    }

    @Override
    public ConnectivityTypeChangedBroadcastReceiver connectivityTypeChangedBroadcastReceiver() {
        // Returns the cached receiver.
        return connectivityTypeChangedBroadcastReceiverProvider.get();
    }

    @Override
    public Observable<ConsultantFileEvent> consultantFileEventStream() {
        // Returns the stream the customer file manager takes.
        return provideConsultantFileEventStreamProvider.get();
    }

    @Override
    public Context context() {
        // Calls the module directly, without the provider field.
        return BaseCoreModule_ProvideContext$libcore_demoDevReleaseFactory.proxyProvideContext$libcore_demoDevRelease(coreModule);
    }

    @Override
    public ICryptoKeysService cryptoKeysService() {
        // Module call each time.
        return BaseServicesCoreModule_ProvideCryptoKeysServiceFactory.proxyProvideCryptoKeysService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    @Override
    public ICustomerAvatarsService customerAvatarsService() {
        // Module call each time.
        return BaseServicesCoreModule_ProvideCustomerAvatarsServiceFactory.proxyProvideCustomerAvatarsService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    @Override
    public ICustomerChatService customerChatService() {
        // Module call each time.
        return BaseServicesCoreModule_ProvideCustomerChatServiceFactory.proxyProvideCustomerChatService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    @Override
    public ICustomerFileDownloadService customerFileDownloadService() {
        // Module call each time.
        return BaseServicesCoreModule_ProvideCustomerFileDownloadServiceFactory.proxyProvideCustomerFileDownloadService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    @Override
    public Observable<CustomerPartyInitializedEvent> customerPartyInitializedEventStream() {
        // Returns the stream the initializing component takes.
        return provideCustomerPartyInitializedEventStreamProvider.get();
    }

    @Override
    public DataContractSerializer dataContractSerializer() {
        // Returns the cached serializer.
        return provideDataContractSerializerProvider.get();
    }

    @Override
    public Observable<DisplayHintEvent> displayHintEventStream() {
        // Returns a stream assigned in initialize3.
        return provideDisplayHintEventStreamProvider.get();
    }

    @Override
    public Observable<DisplaySurveyEvent> displaySurveyEventStream() {
        // Returns the stream the survey component takes.
        return provideDisplaySurveyEventStreamProvider.get();
    }

    @Override
    public Observable<ExtendKeepAliveEvent> extendKeepAliveEventStream() {
        // Returns a stream assigned in initialize3.
        return provideExtendKeepAliveEventStreamProvider.get();
    }

    @Override
    public Observable<ExtendSessionEvent> extendSessionEventStream() {
        // Returns a stream assigned in initialize3.
        return provideExtendSessionEventStreamProvider.get();
    }

    @Override
    public Observable<ExternalSessionTerminatedEvent> externalSessionTerminatedEventStream() {
        // Returns the stream the terminator takes.
        return provideExternalSessionTerminatedEventStreamProvider.get();
    }

    @Override
    public FileDownloadEventsProvider fileDownloadEventsProvider() {
        // Returns the aggregator.
        return interactionEventAggregatorProvider.get();
    }

    @Override
    public FileDownloadManager fileDownloadManager() {
        // Returns the cached download manager.
        return vccFileDownloadManagerProvider.get();
    }

    @Override
    public IFileStreamUploadService fileStreamUploadService() {
        // Module call each time; no provider field exists for this service.
        return BaseServicesCoreModule_ProvideFileStreamUploadServiceFactory.proxyProvideFileStreamUploadService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    @Override
    public FileTransmissionEventsProvider fileTransmissionEventsProvider() {
        // Returns the aggregator.
        return interactionEventAggregatorProvider.get();
    }

    @Override
    public FileUploadEventsProvider fileUploadEventsProvider() {
        // Returns the aggregator.
        return interactionEventAggregatorProvider.get();
    }

    @Override
    public IFileUploadService fileUploadService() {
        // Module call each time.
        return BaseServicesCoreModule_ProvideFileUploadServiceFactory.proxyProvideFileUploadService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    @Override
    public FilesReceivingComponent filesReceivingComponent() {
        // Returns the cached receiving component.
        return liveBankFilesReceivingComponentProvider.get();
    }

    @Override
    public FilesSendingComponent filesSendingComponent() {
        // Returns the cached sending component.
        return liveBankFilesSendingComponentProvider.get();
    }

    @Override
    public Observable<FrameResolutionChangedEvent> frameResolutionChangedEventStream() {
        // Returns a stream assigned in initialize3.
        return provideFrameResolutionChangedEventStreamProvider.get();
    }

    @Override
    public IHashService hashService() {
        // Module call each time; no provider field exists for this service.
        return BaseServicesCoreModule_ProvideHashServiceFactory.proxyProvideHashService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    @Override
    public HoldController holdController() {
        // Returns the cached hold controller.
        return livebankHoldControllerProvider.get();
    }

    @Override
    public IHyperLinkWithImageOperationService hyperLinkWithImageOperationService() {
        // Module call each time.
        return BaseServicesCoreModule_ProvideHyperLinkWithImageOperationServiceFactory.proxyProvideHyperLinkWithImageOperationService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    @Override
    public UserInactivityMonitor inactivityMonitor() {
        // Returns the chat inactivity monitor as the general monitor interface.
        return chatInactivityMonitorProvider.get();
    }

    @Override
    public Observable<InitializationLogicEvent> initializationLogicEventStream() {
        // Returns a stream assigned in initialize3.
        return provideInitializationLogicEventStreamProvider.get();
    }

    @Override
    public InitializingComponent initializingComponent() {
        // Returns the cached initializing component.
        return livebankInitializingComponentProvider.get();
    }

    @Override
    public void inject(NioClient nioClient) {
        // Sets the aggregator on the passed client.
        injectNioClient(nioClient);
    }

    @Override
    public Observable<InteractionBeginTransferEvent> interactionBeginTransferEventStream() {
        // Returns the stream the transfer controller takes.
        return provideInteractionBeginTransferEventStreamProvider.get();
    }

    @Override
    public InteractionCallsProvider interactionCallsProvider() {
        // Returns the cached calls provider.
        return livebankInteractionCallsProvider.get();
    }

    @Override
    public IInteractionChannelsMonitoring interactionChannelsMonitoring() {
        // Returns the cached monitor.
        return interactionChannelsMonitoringProvider.get();
    }

    @Override
    public Observable<InteractionClosingEvent> interactionClosingEventStream() {
        // Returns the closing stream shared by several managers.
        return provideInteractionClosingEventStreamProvider.get();
    }

    @Override
    public InteractionComponent interactionComponent() {
        // Returns the component that the terminate receiver also gets.
        return livebankInteractionComponentProvider.get();
    }

    @Override
    public InteractionConfig interactionConfig() {
        // Module call each time.
        return BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule);
    }

    @Override
    public Observable<InteractionCreationFailedEvent> interactionCreationFailedEventStream() {
        // Returns a stream assigned in initialize3.
        return provideInteractionCreationFailedEventStreamProvider.get();
    }

    @Override
    public IInteractionEventAggregator interactionEventAggregator() {
        // Returns the central aggregator.
        return interactionEventAggregatorProvider.get();
    }

    @Override
    public InteractionHoldEventsProvider interactionHoldEventsProvider() {
        // Returns the aggregator.
        return interactionEventAggregatorProvider.get();
    }

    @Override
    public Observable<InteractionInitializedEvent> interactionInitializedEventStream() {
        // Returns the initialized stream shared by several controllers.
        return provideInteractionInitializedEventStreamProvider.get();
    }

    @Override
    public InteractionMediaAvailabilityComponent interactionMediaAvailabilityComponent() {
        // Returns the cached availability component.
        return livebankInteractionMediaAvailabilityComponentProvider.get();
    }

    @Override
    public InteractionMediaInitializer interactionMediaInitializer() {
        // Returns the cached media initializer.
        return livebankInteractionMediaInitializerProvider.get();
    }

    @Override
    public InteractionNavigatorProvider interactionNavigatorProvider() {
        // Returns the navigator shared by all four interactors.
        return livebankInteractionNavigatorProvider.get();
    }

    @Override
    public IInteractionObject interactionObject() {
        // Returns the cached interaction object.
        return interactionObjectProvider.get();
    }

    @Override
    public IInteractionOperationsService interactionOperationsService() {
        // Module call each time.
        return BaseServicesCoreModule_ProvideInteractionOperationsServiceFactory.proxyProvideInteractionOperationsService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    @Override
    public IInteractionService interactionService() {
        // Module call each time.
        return BaseServicesCoreModule_ProvideInteractionServiceFactory.proxyProvideInteractionService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    @Override
    public Observable<InteractionStateChangedEvent> interactionStateChangedEventStream() {
        // Returns the state stream shared by the media controller and the avatars.
        return provideInteractionStateChangedEventStreamProvider.get();
    }

    @Override
    public IInteractionSummaryService interactionSummaryService() {
        // Module call each time; no provider field exists for this service.
        return BaseServicesCoreModule_ProvideInteractionSummaryServiceFactory.proxyProvideInteractionSummaryService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }
















































    @Override
    public PresentationController presentationController() {
        // Returns the cached presentation controller.
        return livebankPresentationControllerProvider.get();
    }

    @Override
    public Observable<OnlineLegitimationEvent> onlineLegitimationEventStream() {
        // Returns a stream assigned in initialize3.
        return provideOnlineLegitimationEventStreamProvider.get();
    }

    @Override
    public Observable<ParticipantInfoUpdatedEvent> participantInfoUpdatedEventStream() {
        // Returns the stream the avatar provider takes.
        return provideParticipantInfoUpdatedEventStreamProvider.get();
    }

    @Override
    public Observable<SendFileStartedDtoEvent> sendFileStartedDTOStream() {
        // Returns the stream the download manager takes.
        return provideSendFileStartedDTOStreamProvider.get();
    }

    @Override
    public Observable<PresentationEvent> presentationEventStream() {
        // Returns the stream the availability component takes.
        return providePresentationEventStreamProvider.get();
    }

    @Override
    public Observable<SendWebRtcSignallingDataEvent> sendWebRtcSignallingDataEventStream() {
        // Returns the signalling stream the controller takes.
        return provideSendWebRtcSignallingDataEventStreamProvider.get();
    }

    @Override
    public Observable<PresentationToolChangedEvent> presentationToolChangedEventStream() {
        // Returns a stream assigned in initialize3.
        return providePresentationToolChangedEventStreamProvider.get();
    }

    @Override
    public Observable<RemoteLoggerErrorActivityEvent> remoteLoggerErrorActivityEventStream() {
        // Returns a stream assigned in initialize3.
        return provideRemoteLoggerErrorActivityEventStreamProvider.get();
    }

    @Override
    public ISafeThreadFactory safeThreadFactory() {
        // Returns the thread factory used by every service.
        return provideSafeThreadFactoryProvider.get();
    }

    @Override
    public IOnlineLegitimationService onlineLegitimationService() {
        // Module call each time.
        return BaseServicesCoreModule_ProvideOnlineLegitimationServiceFactory.proxyProvideOnlineLegitimationService(coreModule, this.ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),this.currentSessionRestMessageInspectorProvider.get(),this.provideSafeThreadFactoryProvider.get());
    }

    @Override
    public IQueueInformationService queueInformationService() {
        // Module call each time; no provider field exists for this service.
        return BaseServicesCoreModule_ProvideQueueInformationServiceFactory.proxyProvideQueueInformationService(coreModule, this.ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),this.currentSessionRestMessageInspectorProvider.get(),this.provideSafeThreadFactoryProvider.get());
    }

    @Override
    public ILogService logService() {
        // Module call each time; the connection stats injection also uses this method.
        return BaseServicesCoreModule_ProvideLogServiceFactory.proxyProvideLogService(coreModule, this.ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),this.currentSessionRestMessageInspectorProvider.get(),this.provideSafeThreadFactoryProvider.get());
    }

    @Override
    public Observable<OnlineLegitimationStartRequestEvent> onlineLegitimationStartRequestEventStream() {
        // Returns a stream assigned in initialize3.
        return provideOnlineLegitimationStartRequestEventStreamProvider.get();
    }

    @Override
    public IMessengerService messengerService() {
        // Module call each time.
        return BaseServicesCoreModule_ProvideMessengerServiceFactory.proxyProvideMessengerService(coreModule, this.ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),this.currentSessionRestMessageInspectorProvider.get(),this.provideSafeThreadFactoryProvider.get());
    }

    @Override
    public IParticipantsInfoService participantsInfoService() {
        // Module call each time.
        return BaseServicesCoreModule_ProvideParticipantsInfoServiceFactory.proxyProvideParticipantsInfoService(coreModule, this.ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),this.currentSessionRestMessageInspectorProvider.get(),this.provideSafeThreadFactoryProvider.get());
    }

    @Override
    public IMediaService mediaService() {
        // Module call each time.
        return BaseServicesCoreModule_ProvideMediaServiceFactory.proxyProvideMediaService(coreModule, this.ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),this.currentSessionRestMessageInspectorProvider.get(),this.provideSafeThreadFactoryProvider.get());
    }

    @Override
    public IPingService pingService() {
        // Module call each time.
        return BaseServicesCoreModule_ProvidePingServiceFactory.proxyProvidePingService(coreModule, this.ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),this.currentSessionRestMessageInspectorProvider.get(),this.provideSafeThreadFactoryProvider.get());
    }

    @Override
    public NioClientProvider nioClientProvider() {
        // Returns the cached NIO client provider.
        return nioClientProvider.get();
    }

    @Override
    public IStyleProvider styleProvider() {
        // Returns the cached style provider.
        return styleProvider.get();
    }

    @Override
    public IRestMessageInspector restMessageInspector() {
        // Returns the inspector passed to every service.
        return currentSessionRestMessageInspectorProvider.get();
    }

    @Override
    public IIonWrapper ionWrapper() {
        // Returns the wrapper passed to every service.
        return ionWrapperProvider.get();
    }

    @Override
    public LinkFinder linkFinder() {
        // Returns the shared link finder.
        return linkFinderProvider.get();
    }

    @Override
    public LiveBankFilesManager liveBankFilesManager() {
        // Returns the cached files manager.
        return liveBankFilesManagerProvider.get();
    }

    @Override
    public PresentationArrowTranslator presentationArrowTranslator() {
        // Returns the translator assigned in initialize3.
        return providePresentationArrowTranslator$libcore_demoDevReleaseProvider.get();
    }

    @Override
    public IMediaConfiguration mediaConfiguration() {
        // Returns the configuration provider under this interface.
        return clientApplicationConfigurationProvider.get();
    }

    @Override
    public IMediaBufferingConfiguration mediaBufferingConfiguration() {
        // Returns the same configuration instance as mediaConfiguration().
        return clientApplicationConfigurationProvider.get();
    }

    @Override
    public ILoggingManager loggingManager() {
        // Returns the cached logging manager.
        return logbackLoggingManagerProvider.get();
    }

    @Override
    public Ion ion() {
        // Returns the cached Ion.
        return provideIonProvider.get();
    }

    @Override
    public ISessionObject sessionObject() {
        // Returns the cached session object.
        return provideSessionObjectProvider.get();
    }

    @Override
    public LifecycleAppStateComponent lifecycleAppStateComponent() {
        // Returns the cached lifecycle component.
        return livebankLifecycleAppStateComponentProvider.get();
    }

    @Override
    public IMediaStateProvider mediaStateProvider() {
        // Returns the cached media state.
        return mediaStateProvider.get();
    }

    @Override
    public Observable<MobbeelVerificationEvent> mobbeelVerificationEventStream() {
        // Returns the stream the verification manager accessor also reads.
        return provideMobbeelVerificationEventStreamProvider.get();
    }

    @Override
    public PreviewCacheManager previewCacheManager() {
        // Builds a new cache manager from the module's context on every call.
        return new PreviewCacheManager(BaseCoreModule_ProvideContext$libcore_demoDevReleaseFactory.proxyProvideContext$libcore_demoDevRelease(coreModule));
    }

    @Override
    public IMobbeelVerificationProvider mobbeelVerificationProvider() {
        // Returns the cached verification provider.
        return mobbeelVerificationProvider.get();
    }

    @Override
    public Observable<InteractionTransferRequestedEvent> interactionTransferRequestedEventStream() {
        // Returns the stream the transfer controller takes.
        return provideInteractionTransferRequestedEventStreamProvider.get();
    }

    @Override
    public MobbeelVerificationManager mobbeelVerificationManager() {
        // New manager on every call, each built from the shared aggregator and the cached
        // verification stream.
        return new MobbeelVerificationManager(interactionEventAggregatorProvider.get(),provideMobbeelVerificationEventStreamProvider.get());
    }

    @Override
    public IScreenSharingPlayer screenSharingPlayer() {
        // Returns the cached screen sharing player.
        return screenSharingPlayerProvider.get();
    }

    @Override
    public CustomerFileManager livebankCustomerFileManager() {
        // Returns the cached customer file manager.
        return livebankCustomerFileManagerProvider.get();
    }

    @Override
    public IRapidAdaptationStatistics rapidAdaptationStatistics() {
        // Returns the cached statistics provider.
        return rapidAdaptationStatisticsProvider.get();
    }

    @Override
    public KawasakiWebSocketDataReceiveTest kawasakiWebSocketDataReceiveTest() {
        // Returns the data-receive test assigned in initialize3.
        return kawasakiWebSocketDataReceiveTestProvider.get();
    }

    @Override
    public Observable<SessionExpiredEvent> sessionExpiredEventStream() {
        // Returns a stream assigned in initialize3.
        return provideSessionExpiredEventStreamProvider.get();
    }

    @Override
    public LocalBroadcastManager localBroadcastManager() {
        // Returns the cached broadcast manager.
        return provideLocalBroadcastManagerProvider.get();
    }

    @Override
    public MediaChannelsAggregator mediaChannelsAggregator() {
        // Returns the cached channel aggregator.
        return livebankMediaChannelsAggregatorProvider.get();
    }

    @Override
    public IStaticAdProvider staticAdProvider() {
        // Returns the cached static ad provider.
        return staticAdProvider.get();
    }

    @Override
    public Observable<ServiceStateChangedEvent> serviceStateChangedEventStream() {
        // Returns a stream assigned in initialize3.
        return provideServiceStateChangedEventStreamProvider.get();
    }

    @Override
    public ScreenDebugManager onScreenDebugManager() {
        // Returns the cached debug manager.
        return livebankScreenDebugManagerProvider.get();
    }

    @Override
    public Observable<NotifyRoutingResultEvent> notifyRoutingResultEventStream() {
        // Returns the routing-result stream.
        return provideNotifyRoutingResultEventStreamProvider.get();
    }

    @Override
    public OnlineLegitimationPresenter onlineLegitimationPresenter() {
        // Returns the cached online legitimation presenter.
        return goldenSandOnlineLegitimationPresenterProvider.get();
    }

    @Override
    public PresentationPresenter presentationPresenter() {
        // Returns a new presenter that wraps the shared presentation interactor.
        return getLivebankPresentationPresenter();
    }

    @Override
    public Observable<InteractionTypeChangedEvent> interactionTypeChangedEventStream() {
        // Returns the type-changed stream the controllers take.
        return provideInteractionTypeChangedEventStreamProvider.get();
    }

    @Override
    public PlaybackRateEventsProvider playbackRateEventsProvider() {
        // Returns the aggregator.
        return interactionEventAggregatorProvider.get();
    }

    @Override
    public Observable<RoomActivePartiesCollectionChangedEvent> roomActivePartiesCollectionChangedEventStream() {
        // Returns the room-parties stream.
        return provideRoomActivePartiesCollectionChangedEventStreamProvider.get();
    }

    @Override
    public PeerConnectionFactory peerConnectionFactory() {
        // Returns the cached peer connection factory.
        return providePeerConnectionFactory$libcore_demoDevReleaseProvider.get();
    }

    @Override
    public Observable<SessionInitializationFailedEvent> sessionInitializationFailedEventStream() {
        // Returns a stream assigned in initialize3.
        return provideSessionInitializationFailedEventStreamProvider.get();
    }

    @Override
    public Observable<PhoneStateEvent> phoneStateEventStream() {
        // Returns a stream assigned in initialize3.
        return providePhoneStateEventStreamProvider.get();
    }

    @Override
    public Observable<OnScreenDebugEvent> onScreenDebugEventStream() {
        // Returns the stream the debug manager takes.
        return provideOnScreenDebugEventStreamProvider.get();
    }

    @Override
    public Observable<SecondPartyConfigurationChangedEvent> secondPartyConfigurationChangedEventStream() {
        // Returns a stream assigned in initialize3.
        return provideSecondPartyConfigurationChangedEventStreamProvider.get();
    }

    @Override
    public Observable<ScreenOrientationChangedEvent> screenOrientationChangedEventStream() {
        // Returns the orientation stream the players take.
        return provideScreenOrientationChangedEventStreamProvider.get();
    }












































  @Override
  public ISurveyOperationService surveyOperationService() {
    // Module call each time.
    return BaseServicesCoreModule_ProvideSurveyOperationServiceFactory.proxyProvideSurveyOperationService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
  }

  @Override
  public ITcpChannelModifierFactory tcpChannelModifierFactory() {
    // Returns the cached TCP modifier factory.
    return tcpChannelModifierFactoryProvider.get();
  }

  @Override
  public Observable<TechnicalVerificationPassedEvent> technicalVerificationPassedEventStream() {
    // Returns the stream client initialization logic takes.
    return provideTechnicalVerificationPassedEventStreamProvider.get();
  }

  @Override
  public ITermsService termsService() {
    // Module call each time.
    return BaseServicesCoreModule_ProvideTermsServiceFactory.proxyProvideTermsService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
  }

  @Override
  public ITextResourcesProvider textResourcesProvider() {
    // Returns the cached text resources.
    return provideTextResourcesProvider.get();
  }

  @Override
  public ThreadFactory threadFactory() {
    // Returns the cached thread factory.
    return provideThreadFactoryProvider.get();
  }

  @Override
  public ITimeSynchronizationService timeSynchronizationService() {
    // Module call each time.
    return BaseServicesCoreModule_ProvideTimeSynchronizationServiceFactory.proxyProvideTimeSynchronizationService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
  }

  @Override
  public TransferController transferController() {
    // Returns the cached transfer controller.
    return livebankTransferControllerProvider.get();
  }

  @Override
  public UpgradeController upgradeController() {
    // Returns the cached upgrade controller.
    return livebankUpgradeControllerProvider.get();
  }

  @Override
  public Observable<UploadFilePrepareRequest> uploadFilePrepareRequestStream() {
    // Returns the stream the download manager takes.
    return provideUploadFilePrepareRequestStreamProvider.get();
  }

  @Override
  public UploadListenerProvider uploadListenerProvider() {
    // Returns the cached upload listener provider.
    return livebankUploadListenerProvider.get();
  }

  @Override
  public IVccClientSessionService vccClientSessionService() {
    // Module call each time.
    return BaseServicesCoreModule_ProvideVccClientSessionServiceFactory.proxyProvideVccClientSessionService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
  }

  @Override
  public VccCobrowsingFileUploadManager vccCobrowsingFileUploadManager() {
    // Returns the cached upload manager.
    return vccCobrowsingFileUploadManagerProvider.get();
  }

  @Override
  public VccMediaServicesController vccMediaServicesController() {
    // Returns the cached media services controller.
    return vccMediaServicesControllerProvider.get();
  }

  @Override
  public IVccStatisticsAggregator vccStatisticsAggregator() {
    // Returns the cached statistics aggregator.
    return vccStatisticsAggregatorProvider.get();
  }

  @Override
  public Vibrator vibrator() {
    // Returns the cached vibrator.
    return provideVibrator$libcore_demoDevReleaseProvider.get();
  }

  @Override
  public IVideoAdProvider videoAdProvider() {
    // Returns the video ad provider client initialization logic also holds.
    return bzwbkVideoAdProvider.get();
  }

  @Override
  public IVideoPlayer videoAgentGuestPlayer() {
    // Returns the guest video player.
    return provideVideoAgentGuestPlayerProvider.get();
  }

  @Override
  public IVideoPlayer videoAgentHostPlayer() {
    // Returns the host video player.
    return provideVideoAgentHostPlayerProvider.get();
  }

  @Override
  public VideoComponent videoComponent() {
    // Returns the cached video component.
    return livebankVideoComponentProvider.get();
  }

  @Override
  public VideoPresenter videoPresenter() {
    // A new presenter and a new interactor on every call.
    return getLivebankVideoPresenter();
  }

  @Override
  public IVideoPreviewRenderer videoPreviewRenderer() {
    // Same object as videoPreviewSurfaceRenderer().
    return videoPreviewRendererProvider.get();
  }

  @Override
  public IVideoPreviewSurfaceRenderer videoPreviewSurfaceRenderer() {
    // Same renderer as videoPreviewRenderer().
    return videoPreviewRendererProvider.get();
  }

  @Override
  public IVideoStreamer videoStreamer() {
    // Returns the cached video streamer.
    return provideVideoStreamer$libcore_demoDevReleaseProvider.get();
  }

  @Override
  public IVideoStreamingConfig videoStreamingConfig() {
    // Returns the cached streaming config.
    return videoStreamingConfigProvider.get();
  }

  @Override
  public OpenGlSurfaceRenderer videoSurfaceRenderer() {
    // Returns the cached video renderer.
    return vccVideoRendererProvider.get();
  }

  @Override
  public IVideoSynchronizationLogic videoSynchronizationLogic() {
    // Returns the shared synchronization logic.
    return videoSynchronizationLogicProvider.get();
  }

  @Override
  public IVp8ConfigurationProvider vp8ConfigurationProvider() {
    // Returns the cached VP8 configuration.
    return vp8ConfigurationProvider.get();
  }

  @Override
  public IWaitForNotificationEventFactory waitForNotificationEventFactory() {
    // Returns the cached wait factory.
    return waitForNotificationEventFactoryProvider.get();
  }

  @Override
  public WebRtcCompatibilityTest webRtcCompatibilityTest() {
    // Returns the cached compatibility test.
    return livebankWebRtcCompatibilityTestProvider.get();
  }

  @Override
  public WebRtcController webRtcController() {
    // Returns the cached WebRTC controller.
    return livebankWebRtcControllerProvider.get();
  }

  @Override
  public WebRtcInitializer webRtcInitializer() {
    // Returns the cached initializer.
    return livebankWebRtcInitializerProvider.get();
  }

  @Override
  public WebRtcObject webRtcObject() {
    // Returns the cached WebRTC object.
    return livebankWebRtcObjectProvider.get();
  }

  @Override
  public WebRtcPresenter webRtcPresenter() {
    // Returns the cached presenter.
    return livebankWebRtcPresenterProvider.get();
  }

  @Override
  public WebRtcReceiverCreator webRtcReceiverCreator() {
    // Returns the cached receiver creator.
    return livebankWebRtcReceiverCreatorProvider.get();
  }

  @Override
  public WebRtcReceiverMetrics webRtcReceiverMetrics() {
    // Returns the cached receiver metrics.
    return livebankWebRtcReceiverMetricsProvider.get();
  }

  @Override
  public WebRtcSenderCreator webRtcSenderCreator() {
    // Returns the cached sender creator.
    return livebankWebRtcSenderCreatorProvider.get();
  }

  @Override
  public WebRtcSenderMetrics webRtcSenderMetrics() {
    // Returns the cached sender metrics.
    return livebankWebRtcSenderMetricsProvider.get();
  }

  @Override
  public WebRtcSignalling webRtcSignalling() {
    // Returns the cached signalling.
    return livebankWebRtcSignallingProvider.get();
  }

  @Override
  public WebRtcStreamReadinessHandler webRtcStreamReadinessHandler() {
    // Returns the cached readiness handler.
    return livebankWebRtcStreamReadinessHandlerProvider.get();
  }

  @Override
  public WebRtcTurnAuthenticationProvider webRtcTurnAuthenticationProvider() {
    // Returns the cached TURN authentication provider.
    return webRtcTurnAuthenticationProvider.get();
  }

  @Override
  public WebRtcTurnUrlManager webRtcTurnUrlManager() {
    // Returns the cached TURN URL manager.
    return livebankWebRtcTurnUrlManagerProvider.get();
  }

  @Override
  public WebRtcVideoStateHelper webRtcVideoStateHelper() {
    // Returns the cached video state helper.
    return provideWebRtcVideoStateHelper$libcore_demoDevReleaseProvider.get();
  }

  @Override
  public WebRtcWaitForVideoDelayProvider webRtcWaitForVideoDelayProvider() {
    // Returns the cached delay provider.
    return webRtcWaitForVideoDelayProvider.get();
  }

  /**
   * Private, so components come only from Builder.build(). The three passes must run in this order
   * because each reads fields the earlier ones assign.
   */
  private DaggerCoreComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
    initialize3(builder);
  }

  @Override
  public void inject(CpuAndMemoryAndGcStatusAsyncTask object) {
    // Delegates to the member injector helper.
    injectCpuAndMemoryAndGcStatusAsyncTask(object);
  }

  /**
   * Empty body: calling it leaves the receiver unchanged.
   */
  @Override
  public void inject(HeadphoneReceiver object) {
  }

  @Override
  public void inject(ClientInitializationLogic object) {
    // Sets the WebRTC controller on the passed instance.
    injectClientInitializationLogic(object);
  }

  /**
   * Empty body. Presenters built here receive their inputs through the factory in initialize.
   */
  @Override
  public void inject(LivebankWebRtcPresenter object) {
  }

  /**
   * Empty body. The cached handler is built by its factory with constructor inputs.
   */
  @Override
  public void inject(LivebankWebRtcStreamReadinessHandler object) {
  }

  /**
   * Empty body; the WebRTC object has no inputs.
   */
  @Override
  public void inject(LivebankWebRtcObject object) {
  }

  /**
   * Empty body. The cached signalling gets its inputs through its factory.
   */
  @Override
  public void inject(LivebankWebRtcSignalling object) {
  }

  /**
   * Empty body. The cached test gets its inputs through its factory.
   */
  @Override
  public void inject(LivebankWebRtcCompatibilityTest object) {
  }

  /**
   * Empty body. The cached creator gets its inputs through its factory.
   */
  @Override
  public void inject(LivebankWebRtcReceiverCreator object) {
  }

  /**
   * Empty body. The cached creator gets its inputs through its factory.
   */
  @Override
  public void inject(LivebankWebRtcSenderCreator object) {
  }

  @Override
  public void inject(LivebankWebRtcSender object) {
    // Sets the metrics and peer connection factory on the passed sender.
    injectLivebankWebRtcSender(object);
  }

  @Override
  public void inject(NetworkConnectionTester object) {
    // Sets four members on the passed tester.
    injectNetworkConnectionTester(object);
  }

  /**
   * Empty body. The cached test is built with the socket factory as its input.
   */
  @Override
  public void inject(WebSocketConnectivityTest object) {
  }

  /**
   * Empty body; the receiver is left unchanged.
   */
  @Override
  public void inject(InjectingBroadcastReceiver object) {
  }

  /**
   * Empty body. The cached initializer gets its inputs through its factory.
   */
  @Override
  public void inject(LivebankWebRtcInitializer object) {
  }

  /**
   * Empty body; the cleanup manager is left unchanged.
   */
  @Override
  public void inject(ICleanupManager object) {
  }

  /**
   * Empty body; the receiver is left unchanged.
   */
  @Override
  public void inject(PhoneStateReceiver object) {
  }

  @Override
  public void inject(TerminateBroadcastReceiver object) {
    // Sets the interaction component on the passed receiver.
    injectTerminateBroadcastReceiver(object);
  }

  @Override
  public void inject(RestProxyBase object) {
    // Sets the aggregator on the passed proxy.
    injectRestProxyBase(object);
  }

  /**
   * Empty body; the provider is left unchanged.
   */
  @Override
  public void inject(IClientSystemInfoProvider object) {
  }

  /**
   * Empty body; the logging manager is left unchanged.
   */
  @Override
  public void inject(ILoggingManager object) {
  }

  @Override
  public void inject(GlYuvRenderer object) {
    // Sets the statistics aggregator on the renderer.
    injectGlYuvRenderer(object);
  }

  @Override
  public void inject(ChatHeadService object) {
    // Sets the aggregator on the service.
    injectChatHeadService(object);
  }

  /**
   * Empty body. The cached statistics provider gets its inputs through its factory.
   */
  @Override
  public void inject(RapidAdaptationStatisticsProvider object) {
  }

  @Override
  public void inject(VccMediaProvider object) {
    // Sets six media members on the passed provider.
    injectVccMediaProvider(object);
  }

  @Override
  public void inject(LivebankWebRtcProvider object) {
    // Sets four members on the passed WebRTC provider.
    injectLivebankWebRtcProvider(object);
  }

  /**
   * Empty body; the aggregator is left unchanged.
   */
  @Override
  public void inject(IVccStatisticsAggregator object) {
  }

  /**
   * Empty body. The cached media state gets its inputs through its factory.
   */
  @Override
  public void inject(MediaStateProvider object) {
  }

  @Override
  public void inject(LivebankWebRtcConnectionStatsProvider object) {
    // Sets the log service from a fresh module call.
    injectLivebankWebRtcConnectionStatsProvider(object);
  }

  /**
   * Collects the two modules before build(). Its constructor is private, so it is obtained only
   * through builder().
   */
  public static final class Builder {

    /**
     * Required: build() fails when this is still null.
     */
    public CoreModule coreModule;

    /**
     * Optional: build() creates a default StreamsModule when this is unset.
     */
    public StreamsModule streamsModule;

    private Builder() {
    }

    /**
     * Checks the modules, then constructs a new component. Each call returns a separate component
     * with its own caches.
     */
    public CoreComponent build() {
      if (coreModule == null) {
        // Fails fast because every provide method and accessor needs the module. The message joins
        // the module's class name and a decoded string.
        throw new IllegalStateException(CoreModule.class.getCanonicalName() + StringDecoder.decode(13101));
      }
      if (streamsModule == null) {
        // Stored on the builder, so a later build() from the same builder reuses this module.
        this.streamsModule = new StreamsModule();
      }
      // Components built from the same builder share the CoreModule but not their DoubleCheck
      // caches.
      return new DaggerCoreComponent(this);
    }

    public Builder coreModule(CoreModule coreModule) {
      // checkNotNull throws NullPointerException on null, so a null module is rejected here rather
      // than in build().
      this.coreModule = Preconditions.checkNotNull(coreModule);
      return this;
    }

    public Builder streamsModule(StreamsModule streamsModule) {
      // Rejects null the same way, so an explicit null cannot replace the default module that
      // build() would create.
      this.streamsModule = Preconditions.checkNotNull(streamsModule);
      return this;
    }
  }
}
