package com.zennotor.util.di.component;

import com.ailleron.dagger.internal.DoubleCheck;
import com.ailleron.javax.inject.Provider;
import com.zennotor.util.di.module.BaseCoreModule_ProvideChatConfig$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideChatLinkPreviewRepositoryFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideContentResolverFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideIncomingMediaAvailabilityAgentGuestStream$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideIncomingMediaAvailabilityAgentHostStream$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideInteractionStateStream$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideIsBzwbkFeaturesEnabled$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideLocalBroadcastManagerFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideModelId$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideResources$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideVibrator$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideConferenceServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCryptoKeysServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCustomerAvatarsServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCustomerChatServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCustomerFileDownloadServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideHyperLinkWithImageOperationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideInteractionOperationsServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideInteractionServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideSurveyOperationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideTermsServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideTimeSynchronizationServiceFactory;
import com.zennotor.util.di.module.CoreModule;
import com.zennotor.util.di.module.StreamsModule_ProvideCancelInitializationEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideChangeInteractionTypeEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideChangeInteractionTypePermissionRequestedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideChannelErrorEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideConsultantFileEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideCustomerPartyInitializedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideDisplaySurveyEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideExternalSessionTerminatedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInteractionBeginTransferEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInteractionTransferRequestedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideMobbeelVerificationEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideNotifyRoutingResultEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideOnScreenDebugEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideParticipantInfoUpdatedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvidePresentationEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideSendFileStartedDTOStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideTechnicalVerificationPassedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideUploadFilePrepareRequestStreamFactory;
import com.zennotor.vcc.android.CleanupManager;
import com.zennotor.vcc.android.CleanupManager_Factory;
import com.zennotor.vcc.android.VccVideoRenderer_Factory;
import com.zennotor.vcc.android.activities.fragments.chat.ChatModel;
import com.zennotor.vcc.android.activities.fragments.chat.ChatModel_Factory;
import com.zennotor.vcc.android.business.MediaStateProvider_Factory;
import com.zennotor.vcc.android.components.audio.LiveBankAudioComponent;
import com.zennotor.vcc.android.components.audio.LiveBankAudioComponent_Factory;
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioFocus;
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioFocus_Factory;
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioSink;
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioSink_Factory;
import com.zennotor.vcc.android.components.chat.LivebankChatComponent;
import com.zennotor.vcc.android.components.chat.LivebankChatComponent_Factory;
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager_Factory;
import com.zennotor.vcc.android.components.chat.history.LivebankChatHistory;
import com.zennotor.vcc.android.components.chat.history.LivebankChatHistory_Factory;
import com.zennotor.vcc.android.components.chat.list.LivebankChatMessagesList;
import com.zennotor.vcc.android.components.chat.receiving.LiveBankFilesReceivingComponent;
import com.zennotor.vcc.android.components.chat.receiving.LivebankChatPreviewFileRepository;
import com.zennotor.vcc.android.components.chat.receiving.LivebankChatPreviewFileRepository_Factory;
import com.zennotor.vcc.android.components.chat.receiving.LivebankChatReceivingComponent;
import com.zennotor.vcc.android.components.chat.receiving.LivebankChatReceivingComponent_Factory;
import com.zennotor.vcc.android.components.chat.sending.LiveBankFilesSendingComponent;
import com.zennotor.vcc.android.components.chat.sending.LivebankChatSendingComponent;
import com.zennotor.vcc.android.components.chat.sending.LivebankChatSendingComponent_Factory;
import com.zennotor.vcc.android.components.conference.LivebankConferenceComponent;
import com.zennotor.vcc.android.components.conference.LivebankConferenceComponent_Factory;
import com.zennotor.vcc.android.components.connectivity.ConnectionInfo_Factory;
import com.zennotor.vcc.android.components.inactivity.ChatInactivityMonitor;
import com.zennotor.vcc.android.components.inactivity.ChatInactivityMonitor_Factory;
import com.zennotor.vcc.android.components.initializing.LivebankInitializingComponent;
import com.zennotor.vcc.android.components.initializing.LivebankInitializingComponent_Factory;
import com.zennotor.vcc.android.components.initializing.error.LivebankInitializingErrorComponent;
import com.zennotor.vcc.android.components.initializing.error.LivebankInitializingErrorComponent_Factory;
import com.zennotor.vcc.android.components.initializing.flowcontrol.LivebankInitializingFlowController;
import com.zennotor.vcc.android.components.initializing.flowcontrol.LivebankInitializingFlowController_Factory;
import com.zennotor.vcc.android.components.initializing.flowcontrol.interaction.LivebankInteractionInitializer;
import com.zennotor.vcc.android.components.initializing.flowcontrol.interaction.LivebankInteractionInitializer_Factory;
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.LivebankSessionInitializer_Factory;
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.LivebankInteractionMediaAvailabilityComponent;
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.LivebankInteractionMediaAvailabilityComponent_Factory;
import com.zennotor.vcc.android.components.initializing.outofworkinghours.LivebankOutOfWorkingHoursStateProvider_Factory;
import com.zennotor.vcc.android.components.initializing.technicalverification.LivebankTechnicalVerificationComponent_Factory;
import com.zennotor.vcc.android.components.interaction.LivebankInteractionComponent;
import com.zennotor.vcc.android.components.interaction.LivebankInteractionComponent_Factory;
import com.zennotor.vcc.android.components.interaction.closing.LivebankInteractionTerminator;
import com.zennotor.vcc.android.components.interaction.closing.LivebankInteractionTerminator_Factory;
import com.zennotor.vcc.android.components.interaction.networking.LivebankInteractionCallsProvider;
import com.zennotor.vcc.android.components.interaction.networking.LivebankInteractionCallsProvider_Factory;
import com.zennotor.vcc.android.components.interaction.networking.LivebankInteractionNetworking;
import com.zennotor.vcc.android.components.interaction.networking.LivebankInteractionNetworking_Factory;
import com.zennotor.vcc.android.components.interaction.notificationstate.LivebankNotificationDisplayingLogic_Factory;
import com.zennotor.vcc.android.components.navigation.LivebankUserInteractorProvider_Factory;
import com.zennotor.vcc.android.components.survey.LiveBankChatSurveyComponent;
import com.zennotor.vcc.android.components.survey.LiveBankChatSurveyComponent_Factory;
import com.zennotor.vcc.android.components.video.LivebankVideoComponent_Factory;
import com.zennotor.vcc.android.helpers.LinkFinder;
import com.zennotor.vcc.android.helpers.LinkFinder_Factory;
import com.zennotor.vcc.android.interaction.hold.LivebankHoldController;
import com.zennotor.vcc.android.interaction.hold.LivebankHoldController_Factory;
import com.zennotor.vcc.android.interaction.mediacontrol.LivebankInteractionMediaInitializer;
import com.zennotor.vcc.android.interaction.mediacontrol.LivebankInteractionMediaInitializer_Factory;
import com.zennotor.vcc.android.interaction.mediacontrol.LivebankInteractionMediaTerminator;
import com.zennotor.vcc.android.interaction.mediacontrol.LivebankInteractionMediaTerminator_Factory;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.LivebankInteractionStateProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.LivebankInteractionTypeProvider;
import com.zennotor.vcc.android.interaction.presentation.LivebankPresentationController;
import com.zennotor.vcc.android.interaction.presentation.LivebankPresentationController_Factory;
import com.zennotor.vcc.android.interaction.transfer.LivebankTransferController_Factory;
import com.zennotor.vcc.android.interaction.upgrade.LivebankUpgradeController_Factory;
import com.zennotor.vcc.android.receivers.ConnectivityAvailabilityBroadcastReceiver;
import com.zennotor.vcc.android.receivers.ConnectivityAvailabilityBroadcastReceiver_Factory;
import com.zennotor.vcc.business.authentication.AuthenticationManager;
import com.zennotor.vcc.business.authentication.AuthenticationManager_Factory;
import com.zennotor.vcc.business.authentication.AuthorizationManager;
import com.zennotor.vcc.business.authentication.AuthorizationManager_Factory;
import com.zennotor.vcc.business.communication.ClientChannelFactory;
import com.zennotor.vcc.business.configuration.ClientApplicationConfigurationProvider;
import com.zennotor.vcc.business.customerfile.LivebankCustomerFileManager;
import com.zennotor.vcc.business.customerfile.LivebankCustomerFileManager_Factory;
import com.zennotor.vcc.business.onlinelegitimation.GoldenSandOnlineLegitimationPresenter;
import com.zennotor.vcc.business.onlinelegitimation.GoldenSandOnlineLegitimationPresenter_Factory;
import com.zennotor.vcc.business.onscreendebug.LivebankScreenDebugManager_Factory;
import com.zennotor.vcc.shared.business.WaitForNotificationEventFactory_Factory;
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager;
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager_Factory;
import com.zennotor.vcc.shared.business.file.VccFileDownloadManager_Factory;
import com.zennotor.vcc.shared.communication.InteractionChannelsMonitoring;
import com.zennotor.vcc.shared.communication.cryptoKey.LivebankCryptoKeyProvider;
import com.zennotor.vcc.shared.communication.cryptoKey.LivebankCryptoKeyProvider_Factory;
import com.zennotor.vcc.shared.communication.proxies.CurrentSessionRestMessageInspector;
import com.zennotor.vcc.shared.communication.proxies.IonWrapper;
import com.zennotor.vcc.shared.communication.timeSynchronization.LivebankTimeSynchronizer_Factory;
import com.zennotor.vcc.shared.configuration.ClientSystemInfoProvider;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.BlankBannerAdProvider;
import com.zennotor.vcc.shared.interaction.BlankBannerAdProvider_Factory;
import com.zennotor.vcc.shared.interaction.BzwbkVideoAdProvider;
import com.zennotor.vcc.shared.interaction.BzwbkVideoAdProvider_Factory;
import com.zennotor.vcc.shared.interaction.ClientInitializationLogic;
import com.zennotor.vcc.shared.interaction.ClientInitializationLogicExtension;
import com.zennotor.vcc.shared.interaction.ClientInitializationLogic_Factory;
import com.zennotor.vcc.shared.interaction.ClientUpgradeService;
import com.zennotor.vcc.shared.interaction.ClientUpgradeService_Factory;
import com.zennotor.vcc.shared.interaction.InteractionCallbackEventsProvider;
import com.zennotor.vcc.shared.interaction.InteractionCallbackEventsProvider_Factory;
import com.zennotor.vcc.shared.interaction.InteractionObject;
import com.zennotor.vcc.shared.interaction.MobbeelVerificationProvider_Factory;
import com.zennotor.vcc.shared.interaction.StaticAdProvider_Factory;
import com.zennotor.vcc.shared.interaction.avatars.LivebankAvatarProvider;
import com.zennotor.vcc.shared.interaction.avatars.LivebankAvatarProvider_Factory;
import com.zennotor.vcc.shared.interaction.avatars.LivebankAvatarServiceProxy;
import com.zennotor.vcc.shared.interaction.avatars.LivebankAvatarServiceProxy_Factory;
import com.zennotor.vcc.shared.logging.LogbackLoggingManager_Factory;
import com.zennotor.vcc.shared.media.MediaStreamingAggregator_Factory;
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationPresenterProvider;
import com.zennotor.vcc.shared.media.video.CameraProvider;

/**
 * Component behind CoreComponent. Each public field holds the Provider for one binding, and
 * whatever reads a field gets that Provider's caching rules. Fields are assigned in a fixed order,
 * and later create() calls read earlier fields, so the set of fields and the order they are
 * assigned in must change together.
 */
public final class DaggerCoreComponent implements CoreComponent {
  public Provider<AnnotationPresenterProvider> annotationPresenterProvider;

  public Provider<AuthenticationManager> authenticationManagerProvider;

  public Provider<AuthorizationManager> authorizationManagerProvider;

  public Provider<BlankBannerAdProvider> blankBannerAdProvider;

  public Provider<BzwbkVideoAdProvider> bzwbkVideoAdProvider;

  public Provider<CameraProvider> cameraProvider;

  public Provider<ChatInactivityMonitor> chatInactivityMonitorProvider;

  public Provider<ChatModel> chatModelProvider;

  public Provider<CleanupManager> cleanupManagerProvider;

  public Provider<ClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public Provider<ClientChannelFactory> clientChannelFactoryProvider;

  public Provider<ClientInitializationLogicExtension> clientInitializationLogicExtensionProvider;

  public Provider<ClientInitializationLogic> clientInitializationLogicProvider;

  public Provider<ClientSystemInfoProvider> clientSystemInfoProvider;

  public Provider<ClientUpgradeService> clientUpgradeServiceProvider;

  /**
   * Typed as the concrete ConnectionInfo_Factory rather than Provider, and passed into create()
   * calls without a cast. It has no DoubleCheck wrapper here, so no single instance is kept for it
   * by this component.
   */
  public ConnectionInfo_Factory connectionInfoProvider;

  public Provider<ConnectivityAvailabilityBroadcastReceiver>
      connectivityAvailabilityBroadcastReceiverProvider;

  /**
   * initialize2 reads the module from builder.coreModule, not from this field, so the builder's
   * module is the one every BaseCoreModule and BaseServicesCoreModule factory below runs its
   * provide methods on.
   */
  public CoreModule coreModule;

  public Provider<CurrentSessionRestMessageInspector> currentSessionRestMessageInspectorProvider;

  public Provider<GoldenSandOnlineLegitimationPresenter>
      goldenSandOnlineLegitimationPresenterProvider;

  public Provider<InteractionCallbackEventsProvider> interactionCallbackEventsProvider;

  public Provider<InteractionChannelsMonitoring> interactionChannelsMonitoringProvider;

  public Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public Provider<InteractionObject> interactionObjectProvider;

  public Provider<IonWrapper> ionWrapperProvider;

  public Provider<LinkFinder> linkFinderProvider;

  public Provider<LiveBankAudioComponent> liveBankAudioComponentProvider;

  public Provider<LiveBankAudioFocus> liveBankAudioFocusProvider;

  public Provider<LiveBankAudioSink> liveBankAudioSinkProvider;

  public Provider<LiveBankChatSurveyComponent> liveBankChatSurveyComponentProvider;

  public Provider<LiveBankFilesManager> liveBankFilesManagerProvider;

  public Provider<LiveBankFilesReceivingComponent> liveBankFilesReceivingComponentProvider;

  public Provider<LiveBankFilesSendingComponent> liveBankFilesSendingComponentProvider;

  public Provider<LivebankAvatarProvider> livebankAvatarProvider;

  public Provider<LivebankAvatarServiceProxy> livebankAvatarServiceProxyProvider;

  public Provider<LivebankChatComponent> livebankChatComponentProvider;

  public Provider<LivebankChatHistory> livebankChatHistoryProvider;

  public Provider<LivebankChatMessagesList> livebankChatMessagesListProvider;

  public Provider<LivebankChatPreviewFileRepository> livebankChatPreviewFileRepositoryProvider;

  public Provider<LivebankChatReceivingComponent> livebankChatReceivingComponentProvider;

  public Provider<LivebankChatSendingComponent> livebankChatSendingComponentProvider;

  public Provider<LivebankConferenceComponent> livebankConferenceComponentProvider;

  public Provider<LivebankCryptoKeyProvider> livebankCryptoKeyProvider;

  public Provider<LivebankCustomerFileManager> livebankCustomerFileManagerProvider;

  public Provider<LivebankHoldController> livebankHoldControllerProvider;

  public Provider<LivebankInitializingComponent> livebankInitializingComponentProvider;

  public Provider<LivebankInitializingErrorComponent> livebankInitializingErrorComponentProvider;

  public Provider<LivebankInitializingFlowController> livebankInitializingFlowControllerProvider;

  public Provider<LivebankInteractionCallsProvider> livebankInteractionCallsProvider;

  public Provider<LivebankInteractionComponent> livebankInteractionComponentProvider;

  public Provider<LivebankInteractionInitializer> livebankInteractionInitializerProvider;

  public Provider<LivebankInteractionMediaAvailabilityComponent>
      livebankInteractionMediaAvailabilityComponentProvider;

  public Provider<LivebankInteractionMediaInitializer> livebankInteractionMediaInitializerProvider;

  public Provider<LivebankInteractionMediaTerminator> livebankInteractionMediaTerminatorProvider;

  public Provider<LivebankInteractionNetworking> livebankInteractionNetworkingProvider;

  public Provider<LivebankInteractionStateProvider> livebankInteractionStateProvider;

  public Provider<LivebankInteractionTerminator> livebankInteractionTerminatorProvider;

  public Provider<LivebankInteractionTypeProvider> livebankInteractionTypeProvider;

  public Provider<LivebankPresentationController> livebankPresentationControllerProvider;

  /**
   * Assigns the second batch of provider fields. Every field this method reads but does not assign
   * must already be set when it runs. create() takes each Provider reference as it is at that
   * moment, so a field that is still null would be captured as null and would only fail on the
   * first get() of a dependent. Within the method, each assignment comes before its first use as
   * an argument. Nothing is constructed here: DoubleCheck and the factories defer all construction
   * to the first get().
   */
  private void initialize2(final Builder builder) {
    // DoubleCheck keeps the first instance built and returns it on every later get(). Chat
    // history, chat receiving and the file download manager therefore share one
    // LiveBankFilesManager. The raw (Provider) casts skip generic type checks, so a provider of
    // the wrong type would only surface as a ClassCastException when get() runs.
    this.liveBankFilesManagerProvider =
        DoubleCheck.provider(
            LiveBankFilesManager_Factory.create(
                (Provider) liveBankFilesReceivingComponentProvider,
                (Provider) liveBankFilesSendingComponentProvider,
                provideInteractionClosingEventStreamProvider));

    // Not wrapped in DoubleCheck, so this component keeps no single PreviewCacheManager. The
    // preview file repository, the link preview repository and the interaction terminator each get
    // whatever the factory returns on their own get(). It must be assigned before those three
    // create() calls.
    this.previewCacheManagerProvider =
        PreviewCacheManager_Factory.create(provideContext$libcore_demoDevReleaseProvider);

    // All BaseServicesCoreModule services below take the same four inputs: ion wrapper,
    // interaction config, session message inspector and safe thread factory. None are wrapped in
    // DoubleCheck, so each dependent that calls get() asks the module again instead of sharing a
    // cached service. This one is read by the preview file repository and by the file download
    // manager.
    this.provideCustomerFileDownloadServiceProvider =
        BaseServicesCoreModule_ProvideCustomerFileDownloadServiceFactory.create(
            builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);

    // Cached so chat history and chat receiving share one preview file repository. This must
    // follow the previewCacheManagerProvider and file download service assignments above it.
    this.livebankChatPreviewFileRepositoryProvider =
        DoubleCheck.provider(
            LivebankChatPreviewFileRepository_Factory.create(
                previewCacheManagerProvider,
                provideCustomerFileDownloadServiceProvider,
                provideClientOperationServiceProvider));

    // Unscoped like the other services. Its only reader here is the link preview repository just
    // below.
    this.provideHyperLinkWithImageOperationServiceProvider =
        BaseServicesCoreModule_ProvideHyperLinkWithImageOperationServiceFactory.create(
            builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);

    // Cached. Both chat history and chat receiving take this provider, so they share one link
    // preview repository.
    this.provideChatLinkPreviewRepositoryProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideChatLinkPreviewRepositoryFactory.create(
                builder.coreModule,
                provideHyperLinkWithImageOperationServiceProvider,
                previewCacheManagerProvider));

    // No dependencies. DoubleCheck makes chat history and chat receiving share one LinkFinder.
    this.linkFinderProvider = DoubleCheck.provider(LinkFinder_Factory.create());

    // Unscoped. Chat history, chat receiving, the chat component and chat sending each call get()
    // on this same factory.
    this.provideCustomerChatServiceProvider =
        BaseServicesCoreModule_ProvideCustomerChatServiceFactory.create(
            builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);

    // Each StreamsModule stream is built from interactionEventAggregatorProvider and cached. Every
    // subscriber that takes this provider therefore gets the same stream object. Here that is the
    // avatar provider, the initializing component and the video ad provider.
    this.provideNotifyRoutingResultEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideNotifyRoutingResultEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));

    this.provideChangeInteractionTypeEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideChangeInteractionTypeEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));

    // Unscoped service. Its only consumer here is the conference component below.
    this.provideConferenceServiceProvider =
        BaseServicesCoreModule_ProvideConferenceServiceFactory.create(
            builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);

    // Cached conference component. Avatars, the interaction initializer, the terminator and chat
    // receiving all read this one instance. It must be assigned before the avatar provider at the
    // next steps.
    this.livebankConferenceComponentProvider =
        DoubleCheck.provider(
            LivebankConferenceComponent_Factory.create(
                provideInteractionInitializedEventStreamProvider,
                provideRoomActivePartiesCollectionChangedEventStreamProvider,
                provideConferenceServiceProvider,
                (Provider) clientApplicationConfigurationProvider));

    this.provideParticipantInfoUpdatedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideParticipantInfoUpdatedEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));

    this.provideCustomerAvatarsServiceProvider =
        BaseServicesCoreModule_ProvideCustomerAvatarsServiceFactory.create(
            builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);

    // Combines the client operation service and the avatar service just created. The avatar
    // provider reads it, so it must come first.
    this.livebankAvatarServiceProxyProvider =
        DoubleCheck.provider(
            LivebankAvatarServiceProxy_Factory.create(
                provideClientOperationServiceProvider, provideCustomerAvatarsServiceProvider));

    // Depends on the routing-result and interaction-type streams, the conference component and the
    // avatar proxy, all set above. Chat history and the media initializer read this field later,
    // so it must stay ahead of both.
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

    // Chat history depends on the files manager, preview file repository, link preview repository,
    // link finder, customer chat service and avatar provider assigned earlier in this method.
    // Moving it above any of those would capture a null. The session initializer, flow controller,
    // chat receiving and chat component all take this one cached instance.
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

    // Cached. It is shared by the session initializer and the chat component.
    this.livebankOutOfWorkingHoursStateProvider =
        DoubleCheck.provider(
            LivebankOutOfWorkingHoursStateProvider_Factory.create(
                provideConfigurationServiceProvider));

    this.provideDisplaySurveyEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideDisplaySurveyEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));

    // Unscoped. Only the survey component below reads it.
    this.provideSurveyOperationServiceProvider =
        BaseServicesCoreModule_ProvideSurveyOperationServiceFactory.create(
            builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);

    // Cached survey component. It is shared by the session initializer, chat receiving and chat
    // sending.
    this.liveBankChatSurveyComponentProvider =
        DoubleCheck.provider(
            LiveBankChatSurveyComponent_Factory.create(
                provideDisplaySurveyEventStreamProvider,
                (Provider) clientApplicationConfigurationProvider,
                provideSurveyOperationServiceProvider,
                (Provider) livebankChatMessagesListProvider));

    this.provideOnScreenDebugEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideOnScreenDebugEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));

    // Takes the on-screen debug stream assigned just above. The session initializer reads the
    // resulting cached manager.
    this.livebankScreenDebugManagerProvider =
        DoubleCheck.provider(
            LivebankScreenDebugManager_Factory.create(
                provideOnScreenDebugEventStreamProvider,
                (Provider) interactionEventAggregatorProvider,
                (Provider) clientApplicationConfigurationProvider));

    // Must come after chat history, out-of-working-hours state, survey component and screen debug
    // manager, all assigned above. The flow controller later takes this cached initializer.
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

    // Unscoped. The model id is requested from the module again on each get().
    this.provideModelId$libcore_demoDevReleaseProvider =
        BaseCoreModule_ProvideModelId$libcore_demoDevReleaseFactory.create(builder.coreModule);

    // Cached. Technical verification and the initializing error component share one resources
    // object.
    this.provideResources$libcore_demoDevReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideResources$libcore_demoDevReleaseFactory.create(
                builder.coreModule, provideContext$libcore_demoDevReleaseProvider));

    // Reads the model id and resources assigned just above, plus connectionInfoProvider. The
    // interaction initializer later takes the cached result.
    this.livebankTechnicalVerificationComponentProvider =
        DoubleCheck.provider(
            LivebankTechnicalVerificationComponent_Factory.create(
                provideModelId$libcore_demoDevReleaseProvider,
                connectionInfoProvider,
                (Provider) livebankWebRtcControllerProvider,
                (Provider) clientApplicationConfigurationProvider,
                provideInteractionConfigProvider,
                (Provider) provideResources$libcore_demoDevReleaseProvider));

    // Host and guest availability streams come from the same media services controller. Each is
    // cached separately, so they remain two distinct stream objects.
    this.provideIncomingMediaAvailabilityAgentHostStream$libcore_demoDevReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideIncomingMediaAvailabilityAgentHostStream$libcore_demoDevReleaseFactory
                .create(builder.coreModule, vccMediaServicesControllerProvider));

    this.provideIncomingMediaAvailabilityAgentGuestStream$libcore_demoDevReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideIncomingMediaAvailabilityAgentGuestStream$libcore_demoDevReleaseFactory
                .create(builder.coreModule, vccMediaServicesControllerProvider));

    this.providePresentationEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvidePresentationEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));

    // Takes both availability streams, the room parties stream and the presentation stream.
    // Transfer, presentation, the interaction initializer and the initializing component share
    // this one instance.
    this.livebankInteractionMediaAvailabilityComponentProvider =
        DoubleCheck.provider(
            LivebankInteractionMediaAvailabilityComponent_Factory.create(
                provideIncomingMediaAvailabilityAgentHostStream$libcore_demoDevReleaseProvider,
                provideIncomingMediaAvailabilityAgentGuestStream$libcore_demoDevReleaseProvider,
                provideRoomActivePartiesCollectionChangedEventStreamProvider,
                (Provider) providePresentationEventStreamProvider));

    this.provideTimeSynchronizationServiceProvider =
        BaseServicesCoreModule_ProvideTimeSynchronizationServiceFactory.create(
            builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);

    // The time synchronizer and the crypto key provider below both depend on the interaction
    // object. Both must be set before the media initializer reads them.
    this.livebankTimeSynchronizerProvider =
        DoubleCheck.provider(
            LivebankTimeSynchronizer_Factory.create(
                provideTimeSynchronizationServiceProvider, (Provider) interactionObjectProvider));

    this.provideCryptoKeysServiceProvider =
        BaseServicesCoreModule_ProvideCryptoKeysServiceFactory.create(
            builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);

    this.livebankCryptoKeyProvider =
        DoubleCheck.provider(
            LivebankCryptoKeyProvider_Factory.create(
                provideCryptoKeysServiceProvider, (Provider) interactionObjectProvider));

    // Cached. The callback events provider and the media initializer must share this instance, so
    // it has to be assigned before both.
    this.mediaStateProvider =
        DoubleCheck.provider(
            MediaStateProvider_Factory.create(
                (Provider) interactionObjectProvider,
                provideConfigurationServiceProvider,
                vccMediaServicesControllerProvider,
                (Provider) interactionEventAggregatorProvider,
                connectionInfoProvider));

    // Cached. The media initializer, the media terminator and the cleanup manager all take this
    // same callbacks provider.
    this.interactionCallbackEventsProvider =
        DoubleCheck.provider(
            InteractionCallbackEventsProvider_Factory.create(
                provideContext$libcore_demoDevReleaseProvider,
                provideDataContractSerializerProvider,
                (Provider) clientChannelFactoryProvider,
                (Provider) interactionEventAggregatorProvider,
                (Provider) mediaStateProvider,
                (Provider) interactionChannelsMonitoringProvider));

    // Unscoped chat config. It is re-read from the module on each get() by the chat model.
    this.provideChatConfig$libcore_demoDevReleaseProvider =
        BaseCoreModule_ProvideChatConfig$libcore_demoDevReleaseFactory.create(builder.coreModule);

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

    // Requires the time synchronizer, crypto key provider, callback events, chat model, avatar
    // provider and media state, all assigned above.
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

    // The interaction service and interaction operations service are both unscoped. The operations
    // service feeds networking, hold, upgrade and transfer, and each of those gets its own get()
    // result.
    this.provideInteractionServiceProvider =
        BaseServicesCoreModule_ProvideInteractionServiceFactory.create(
            builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);

    this.provideInteractionOperationsServiceProvider =
        BaseServicesCoreModule_ProvideInteractionOperationsServiceFactory.create(
            builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);

    // Cached networking wraps the two services above. The calls provider on the next step depends
    // on it.
    this.livebankInteractionNetworkingProvider =
        DoubleCheck.provider(
            LivebankInteractionNetworking_Factory.create(
                provideInteractionServiceProvider,
                provideInteractionOperationsServiceProvider,
                (Provider) clientSystemInfoProvider));

    // Cached. The interaction initializer, flow controller, terminator and client initialization
    // logic all share this calls provider.
    this.livebankInteractionCallsProvider =
        DoubleCheck.provider(
            LivebankInteractionCallsProvider_Factory.create(livebankInteractionNetworkingProvider));

    // No dependencies. Hold, upgrade, transfer, initializer, flow controller, terminator and
    // interaction component all share this one cached instance.
    this.livebankUserInteractorProvider =
        DoubleCheck.provider(LivebankUserInteractorProvider_Factory.create());

    // Must follow the user interactor and the operations service. The interaction initializer and
    // the terminator both take this cached hold controller.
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

    this.provideChangeInteractionTypePermissionRequestedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideChangeInteractionTypePermissionRequestedEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));

    this.clientUpgradeServiceProvider =
        DoubleCheck.provider(
            ClientUpgradeService_Factory.create(provideInteractionOperationsServiceProvider));

    // Reads the permission-requested stream and the client upgrade service assigned just above.
    this.livebankUpgradeControllerProvider =
        DoubleCheck.provider(
            LivebankUpgradeController_Factory.create(
                provideChangeInteractionTypePermissionRequestedEventStreamProvider,
                provideInteractionTypeChangedEventStreamProvider,
                (Provider) livebankUserInteractorProvider,
                (Provider) interactionObjectProvider,
                (Provider) clientUpgradeServiceProvider));

    this.provideInteractionTransferRequestedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideInteractionTransferRequestedEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));

    this.provideInteractionBeginTransferEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideInteractionBeginTransferEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));

    // Reads both transfer streams above and the media availability component. The initializer and
    // the terminator share this instance.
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

    this.livebankPresentationControllerProvider =
        DoubleCheck.provider(
            LivebankPresentationController_Factory.create(
                providePresentationEventStreamProvider,
                (Provider) annotationPresenterProvider,
                (Provider) livebankInteractionMediaAvailabilityComponentProvider,
                vccMediaServicesControllerProvider));

    // The interaction initializer takes the hold, upgrade, transfer and presentation controllers,
    // the media initializer and technical verification. Every one of these must be assigned
    // earlier in this method.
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

    // Cached error component. The flow controller and the initializing component share it.
    this.livebankInitializingErrorComponentProvider =
        DoubleCheck.provider(
            LivebankInitializingErrorComponent_Factory.create(
                provideTextResourcesProvider,
                provideResources$libcore_demoDevReleaseProvider,
                provideContext$libcore_demoDevReleaseProvider));

    // Combines the session initializer and the interaction initializer, so both must be set first.
    // The initializing component and the terminator read this one cached controller.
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

    this.provideCustomerPartyInitializedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideCustomerPartyInitializedEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));

    // Must come after the flow controller and the error component. The terminator, the interaction
    // component and chat sending all read this instance.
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

    this.provideExternalSessionTerminatedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideExternalSessionTerminatedEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));

    this.provideChannelErrorEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideChannelErrorEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));

    this.mediaStreamingAggregatorProvider =
        DoubleCheck.provider(MediaStreamingAggregator_Factory.create());

    // Takes the callbacks provider, media channels aggregator and channel monitoring, the same
    // objects the media initializer side uses. The terminator below reads it.
    this.livebankInteractionMediaTerminatorProvider =
        DoubleCheck.provider(
            LivebankInteractionMediaTerminator_Factory.create(
                (Provider) interactionCallbackEventsProvider,
                vccMediaServicesControllerProvider,
                (Provider) mediaStreamingAggregatorProvider,
                (Provider) livebankMediaChannelsAggregatorProvider,
                (Provider) interactionChannelsMonitoringProvider,
                (Provider) livebankWebRtcControllerProvider));

    // The terminator reads the flow controller, the media terminator, the initializing component
    // and every interaction controller. It has to come after all of them. It takes
    // previewCacheManagerProvider directly, so it calls the unscoped factory itself rather than
    // sharing a cached cache manager.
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

    // Cached. Only the interaction component, assigned next, reads it.
    this.livebankNotificationDisplayingLogicProvider =
        DoubleCheck.provider(
            LivebankNotificationDisplayingLogic_Factory.create(
                (Provider) clientApplicationConfigurationProvider,
                (Provider) livebankInteractionStateProvider,
                (Provider) livebankInteractionTypeProvider));

    // Must follow the initializing component, the terminator and the notification logic.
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

    this.provideVibrator$libcore_demoDevReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideVibrator$libcore_demoDevReleaseFactory.create(
                builder.coreModule, provideContext$libcore_demoDevReleaseProvider));

    // No dependencies. Cached so the logging manager and chat sending share one receiver.
    this.connectivityAvailabilityBroadcastReceiverProvider =
        DoubleCheck.provider(
            ConnectivityAvailabilityBroadcastReceiver_Factory.create());

    this.logbackLoggingManagerProvider =
        DoubleCheck.provider(
            LogbackLoggingManager_Factory.create(
                provideContext$libcore_demoDevReleaseProvider,
                (Provider) clientApplicationConfigurationProvider,
                provideLogServiceProvider,
                (Provider) connectivityAvailabilityBroadcastReceiverProvider,
                provideInteractionConfigProvider,
                interactionEventAggregatorProvider));

    // Shares the callbacks provider and media services controller with the media side. Any state
    // those hold is the same state this manager sees.
    this.cleanupManagerProvider =
        DoubleCheck.provider(
            CleanupManager_Factory.create(
                nioClientProvider,
                (Provider) interactionEventAggregatorProvider,
                (Provider) vccStatisticsAggregatorProvider,
                vccMediaServicesControllerProvider,
                (Provider) interactionCallbackEventsProvider));

    this.provideLocalBroadcastManagerProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideLocalBroadcastManagerFactory.create(
                builder.coreModule, provideContext$libcore_demoDevReleaseProvider));

    // The same aggregator provider fills three separate parameters. The raw casts mean the object
    // it returns must fit each of those parameter types, and a mismatch only fails at get().
    this.authenticationManagerProvider =
        DoubleCheck.provider(
            AuthenticationManager_Factory.create(
                provideClientOperationServiceProvider,
                (Provider) interactionEventAggregatorProvider,
                (Provider) interactionEventAggregatorProvider,
                (Provider) interactionEventAggregatorProvider,
                (Provider) interactionObjectProvider));

    // The aggregator fills two parameters here, under the same cast rule.
    this.authorizationManagerProvider =
        DoubleCheck.provider(
            AuthorizationManager_Factory.create(
                provideClientOperationServiceProvider,
                (Provider) interactionEventAggregatorProvider,
                (Provider) interactionEventAggregatorProvider));

    // Unscoped. The flag is asked of the module again each time the chat component calls get().
    this.provideIsBzwbkFeaturesEnabled$libcore_demoDevReleaseProvider =
        BaseCoreModule_ProvideIsBzwbkFeaturesEnabled$libcore_demoDevReleaseFactory.create(
            builder.coreModule, provideCoreFactory$libcore_demoDevReleaseProvider);

    // Chat receiving needs the preview file repository, survey component, link preview repository,
    // link finder, conference component, files manager and chat history, all assigned above.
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

    this.provideContentResolverProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideContentResolverFactory.create(
                builder.coreModule, provideContext$libcore_demoDevReleaseProvider));

    this.provideConsultantFileEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideConsultantFileEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));

    // The aggregator provider fills two parameters. The content resolver and consultant file
    // stream above must be set first.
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

    // timeProvider and connectivityAvailabilityBroadcastReceiverProvider are passed without the
    // raw cast here, so their declared generic types have to match this factory's parameters
    // exactly. This must follow the customer file manager and the initializing component.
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

    // Takes the receiving and sending components assigned just above. The file download manager
    // and the inactivity monitor read this cached instance.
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

    this.provideSendFileStartedDTOStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideSendFileStartedDTOStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));

    this.provideUploadFilePrepareRequestStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideUploadFilePrepareRequestStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));

    // Depends on the chat component above. The aggregator provider fills two of its parameters.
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

    this.waitForNotificationEventFactoryProvider =
        DoubleCheck.provider(
            WaitForNotificationEventFactory_Factory.create(
                (Provider) interactionEventAggregatorProvider));

    this.provideCancelInitializationEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideCancelInitializationEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));

    this.provideTechnicalVerificationPassedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideTechnicalVerificationPassedEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));

    // The static, video and blank banner ad providers all take the session object. Only the first
    // two are read by the initialization logic below.
    this.staticAdProvider =
        DoubleCheck.provider(
            StaticAdProvider_Factory.create(
                (Provider) interactionEventAggregatorProvider,
                provideClientOperationServiceProvider,
                (Provider) clientApplicationConfigurationProvider,
                provideSessionObjectProvider));

    this.bzwbkVideoAdProvider =
        DoubleCheck.provider(
            BzwbkVideoAdProvider_Factory.create(
                provideNotifyRoutingResultEventStreamProvider,
                (Provider) interactionEventAggregatorProvider,
                (Provider) clientApplicationConfigurationProvider,
                provideSessionObjectProvider));

    // Every provider passed here must already be assigned, including the ad providers and
    // wait-factory just above it.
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

    this.blankBannerAdProvider =
        DoubleCheck.provider(
            BlankBannerAdProvider_Factory.create(
                (Provider) interactionEventAggregatorProvider,
                provideClientOperationServiceProvider,
                (Provider) clientApplicationConfigurationProvider,
                provideSessionObjectProvider));

    this.liveBankAudioFocusProvider =
        DoubleCheck.provider(
            LiveBankAudioFocus_Factory.create(
                provideAudioManager$libcore_demoDevReleaseProvider,
                (Provider) interactionObjectProvider));

    this.liveBankAudioSinkProvider =
        DoubleCheck.provider(
            LiveBankAudioSink_Factory.create(
                provideAudioManager$libcore_demoDevReleaseProvider));

    this.liveBankAudioComponentProvider =
        DoubleCheck.provider(
            LiveBankAudioComponent_Factory.create(
                vccMediaServicesControllerProvider,
                (Provider) liveBankAudioFocusProvider,
                (Provider) liveBankAudioSinkProvider));

    // Unscoped. Only the online legitimation presenter reads it.
    this.provideTermsServiceProvider =
        BaseServicesCoreModule_ProvideTermsServiceFactory.create(
            builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);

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

    this.mobbeelVerificationProvider =
        DoubleCheck.provider(MobbeelVerificationProvider_Factory.create());

    this.provideMobbeelVerificationEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideMobbeelVerificationEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));

    // Unscoped stream built from livebankInteractionStateProvider. Each get() asks the module
    // again instead of reusing a stream.
    this.provideInteractionStateStream$libcore_demoDevReleaseProvider =
        BaseCoreModule_ProvideInteractionStateStream$libcore_demoDevReleaseFactory.create(
            builder.coreModule, (Provider) livebankInteractionStateProvider);

    // Reads the chat component and the interaction state stream assigned above.
    this.chatInactivityMonitorProvider =
        DoubleCheck.provider(
            ChatInactivityMonitor_Factory.create(
                (Provider) interactionObjectProvider,
                (Provider) clientApplicationConfigurationProvider,
                (Provider) livebankChatComponentProvider,
                provideClientOperationServiceProvider,
                provideInteractionStateStream$libcore_demoDevReleaseProvider,
                (Provider) timeProvider));

    this.vccVideoRendererProvider =
        DoubleCheck.provider(VccVideoRenderer_Factory.create());

    // Shares the cached audio focus with the audio component, so both act on one focus object.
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
}
