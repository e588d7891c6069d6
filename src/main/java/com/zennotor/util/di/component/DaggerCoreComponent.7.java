package com.zennotor.util.di.component;

import android.content.Context;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.util.di.module.BaseCoreModule_ProvideContext$libcore_demoDevReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideInteractionConfigFactory;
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
import com.zennotor.util.di.module.CoreModule;
import com.zennotor.util.nio.NioClient;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.components.chat.receiving.FilesReceivingComponent;
import com.zennotor.vcc.android.components.chat.receiving.LiveBankFilesReceivingComponent;
import com.zennotor.vcc.android.components.chat.sending.FilesSendingComponent;
import com.zennotor.vcc.android.components.chat.sending.LiveBankFilesSendingComponent;
import com.zennotor.vcc.android.components.conference.ConferenceComponent;
import com.zennotor.vcc.android.components.conference.LivebankConferenceComponent;
import com.zennotor.vcc.android.components.connectivity.ConnectionInfo;
import com.zennotor.vcc.android.components.inactivity.ChatInactivityMonitor;
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor;
import com.zennotor.vcc.android.components.initializing.InitializingComponent;
import com.zennotor.vcc.android.components.initializing.LivebankInitializingComponent;
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.InteractionMediaAvailabilityComponent;
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.LivebankInteractionMediaAvailabilityComponent;
import com.zennotor.vcc.android.components.interaction.InteractionComponent;
import com.zennotor.vcc.android.components.interaction.LivebankInteractionComponent;
import com.zennotor.vcc.android.components.interaction.networking.InteractionCallsProvider;
import com.zennotor.vcc.android.components.interaction.networking.LivebankInteractionCallsProvider;
import com.zennotor.vcc.android.events.DisplaySurveyEvent;
import com.zennotor.vcc.android.events.av.FrameResolutionChangedEvent;
import com.zennotor.vcc.android.events.citi.sessionmanagement.ExtendKeepAliveEvent;
import com.zennotor.vcc.android.events.citi.sessionmanagement.ExtendSessionEvent;
import com.zennotor.vcc.android.events.files.ConsultantFileEvent;
import com.zennotor.vcc.android.events.interaction.InteractionCreationFailedEvent;
import com.zennotor.vcc.android.events.interaction.closing.ExternalSessionTerminatedEvent;
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent;
import com.zennotor.vcc.android.events.interaction.initialization.CustomerPartyInitializedEvent;
import com.zennotor.vcc.android.events.interaction.initialization.InitializationLogicEvent;
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent;
import com.zennotor.vcc.android.events.onlinelegitimation.DisplayHintEvent;
import com.zennotor.vcc.android.events.transfer.InteractionBeginTransferEvent;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.LivebankInteractionNavigatorProvider;
import com.zennotor.vcc.android.interaction.hold.HoldController;
import com.zennotor.vcc.android.interaction.hold.LivebankHoldController;
import com.zennotor.vcc.android.interaction.mediacontrol.InteractionMediaInitializer;
import com.zennotor.vcc.android.interaction.mediacontrol.LivebankInteractionMediaInitializer;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.receivers.ConnectivityAvailabilityBroadcastReceiver;
import com.zennotor.vcc.android.receivers.ConnectivityTypeChangedBroadcastReceiver;
import com.zennotor.vcc.shared.business.file.VccFileDownloadManager;
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager;
import com.zennotor.vcc.shared.communication.IInteractionChannelsMonitoring;
import com.zennotor.vcc.shared.communication.InteractionChannelsMonitoring;
import com.zennotor.vcc.shared.communication.proxies.CurrentSessionRestMessageInspector;
import com.zennotor.vcc.shared.communication.proxies.IonWrapper;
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
import com.zennotor.vcc.shared.events.FileDownloadEventsProvider;
import com.zennotor.vcc.shared.events.FileTransmissionEventsProvider;
import com.zennotor.vcc.shared.events.FileUploadEventsProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;
import com.zennotor.vcc.shared.events.InteractionHoldEventsProvider;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.InteractionObject;
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent;

/**
 * Generated dependency-injection component. Its accessor methods return
 * services, streams and components from the providers and the core module it keeps.
 */
public final class DaggerCoreComponent implements CoreComponent {
    /**
     * Every provider field and coreModule must be assigned before any accessor runs. An accessor
     * that reads a field still null throws NullPointerException. The fields are public and not
     * final, so replacing one changes what every later call returns.
     */
    public Provider<ChatInactivityMonitor> chatInactivityMonitorProvider;

    public Provider<ConnectivityAvailabilityBroadcastReceiver> connectivityAvailabilityBroadcastReceiverProvider;

    public Provider<ConnectivityTypeChangedBroadcastReceiver> connectivityTypeChangedBroadcastReceiverProvider;

    /**
     * Every accessor backed by the module receives this instance: context(), connectionInfo(),
     * interactionConfig() and all the service accessors. Swapping it changes the context and
     * config those calls see.
     */
    public CoreModule coreModule;

    public Provider<CurrentSessionRestMessageInspector> currentSessionRestMessageInspectorProvider;

    public Provider<InteractionChannelsMonitoring> interactionChannelsMonitoringProvider;

    public Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

    public Provider<InteractionObject> interactionObjectProvider;

    public Provider<IonWrapper> ionWrapperProvider;

    public Provider<LiveBankFilesReceivingComponent> liveBankFilesReceivingComponentProvider;

    public Provider<LiveBankFilesSendingComponent> liveBankFilesSendingComponentProvider;

    public Provider<LivebankConferenceComponent> livebankConferenceComponentProvider;

    public Provider<LivebankHoldController> livebankHoldControllerProvider;

    public Provider<LivebankInitializingComponent> livebankInitializingComponentProvider;

    public Provider<LivebankInteractionCallsProvider> livebankInteractionCallsProvider;

    public Provider<LivebankInteractionComponent> livebankInteractionComponentProvider;

    public Provider<LivebankInteractionMediaAvailabilityComponent> livebankInteractionMediaAvailabilityComponentProvider;

    public Provider<LivebankInteractionMediaInitializer> livebankInteractionMediaInitializerProvider;

    public Provider<LivebankInteractionNavigatorProvider> livebankInteractionNavigatorProvider;

    /**
     * Each event stream comes straight from its provider. Whether two callers get the same
     * Observable or separate ones is decided by that provider, not by this class.
     */
    public Provider<Observable<ConsultantFileEvent>> provideConsultantFileEventStreamProvider;

    public Provider<Observable<CustomerPartyInitializedEvent>> provideCustomerPartyInitializedEventStreamProvider;

    public Provider<DataContractSerializer> provideDataContractSerializerProvider;

    public Provider<Observable<DisplayHintEvent>> provideDisplayHintEventStreamProvider;

    public Provider<Observable<DisplaySurveyEvent>> provideDisplaySurveyEventStreamProvider;

    public Provider<Observable<ExtendKeepAliveEvent>> provideExtendKeepAliveEventStreamProvider;

    public Provider<Observable<ExtendSessionEvent>> provideExtendSessionEventStreamProvider;

    public Provider<Observable<ExternalSessionTerminatedEvent>> provideExternalSessionTerminatedEventStreamProvider;

    public Provider<Observable<FrameResolutionChangedEvent>> provideFrameResolutionChangedEventStreamProvider;

    public Provider<Observable<InitializationLogicEvent>> provideInitializationLogicEventStreamProvider;

    public Provider<Observable<InteractionBeginTransferEvent>> provideInteractionBeginTransferEventStreamProvider;

    public Provider<Observable<InteractionClosingEvent>> provideInteractionClosingEventStreamProvider;

    public Provider<Observable<InteractionCreationFailedEvent>> provideInteractionCreationFailedEventStreamProvider;

    public Provider<Observable<InteractionInitializedEvent>> provideInteractionInitializedEventStreamProvider;

    public Provider<Observable<InteractionStateChangedEvent>> provideInteractionStateChangedEventStreamProvider;

    public Provider<ISafeThreadFactory> provideSafeThreadFactoryProvider;

    public Provider<VccFileDownloadManager> vccFileDownloadManagerProvider;

    /**
     * Each interface accessor returns the Livebank implementation from its provider, so callers
     * typed on ConferenceComponent get a LivebankConferenceComponent. The other Livebank-backed
     * accessors follow the same mapping, and rebinding one provider changes every caller of that
     * interface.
     */
    @Override
    public ConferenceComponent conferenceComponent() {
        return livebankConferenceComponentProvider.get();
    }

    /**
     * Builds the service through the module on every call, and this class keeps no reference to
     * it. Java evaluates arguments left to right, so ionWrapperProvider, the interaction config,
     * the message inspector and the thread factory are resolved in that order each time. A failure
     * in any of them stops the service from being built.
     */
    @Override
    public IConferenceService conferenceService() {
        return BaseServicesCoreModule_ProvideConferenceServiceFactory.proxyProvideConferenceService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    /**
     * Same five-argument pattern as conferenceService(): module, ion wrapper, interaction config,
     * message inspector and thread factory, all resolved again on each call.
     */
    @Override
    public IConfigurationService configurationService() {
        return BaseServicesCoreModule_ProvideConfigurationServiceFactory.proxyProvideConfigurationService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    @Override
    public ConnectionInfo connectionInfo() {
        // A new ConnectionInfo is constructed on every call around the module's context. Two
        // callers therefore never receive the same object from here.
        return new ConnectionInfo(BaseCoreModule_ProvideContext$libcore_demoDevReleaseFactory.proxyProvideContext$libcore_demoDevRelease(coreModule));
    }

    @Override
    public ConnectivityAvailabilityBroadcastReceiver connectivityAvailabilityBroadcastReceiver() {
        return connectivityAvailabilityBroadcastReceiverProvider.get();
    }

    @Override
    public ConnectivityTypeChangedBroadcastReceiver connectivityTypeChangedBroadcastReceiver() {
        return connectivityTypeChangedBroadcastReceiverProvider.get();
    }

    @Override
    public Observable<ConsultantFileEvent> consultantFileEventStream() {
        return provideConsultantFileEventStreamProvider.get();
    }

    /**
     * Reads the context from the module each time instead of caching it. This is the same source
     * connectionInfo() wraps.
     */
    @Override
    public Context context() {
        return BaseCoreModule_ProvideContext$libcore_demoDevReleaseFactory.proxyProvideContext$libcore_demoDevRelease(coreModule);
    }

    /**
     * Like the other service accessors, this goes back to the module on every call with freshly
     * resolved providers.
     */
    @Override
    public ICryptoKeysService cryptoKeysService() {
        return BaseServicesCoreModule_ProvideCryptoKeysServiceFactory.proxyProvideCryptoKeysService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    @Override
    public ICustomerAvatarsService customerAvatarsService() {
        return BaseServicesCoreModule_ProvideCustomerAvatarsServiceFactory.proxyProvideCustomerAvatarsService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    @Override
    public ICustomerChatService customerChatService() {
        return BaseServicesCoreModule_ProvideCustomerChatServiceFactory.proxyProvideCustomerChatService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    @Override
    public ICustomerFileDownloadService customerFileDownloadService() {
        return BaseServicesCoreModule_ProvideCustomerFileDownloadServiceFactory.proxyProvideCustomerFileDownloadService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    @Override
    public Observable<CustomerPartyInitializedEvent> customerPartyInitializedEventStream() {
        return provideCustomerPartyInitializedEventStreamProvider.get();
    }

    @Override
    public DataContractSerializer dataContractSerializer() {
        return provideDataContractSerializerProvider.get();
    }

    @Override
    public Observable<DisplayHintEvent> displayHintEventStream() {
        return provideDisplayHintEventStreamProvider.get();
    }

    @Override
    public Observable<DisplaySurveyEvent> displaySurveyEventStream() {
        return provideDisplaySurveyEventStreamProvider.get();
    }

    @Override
    public Observable<ExtendKeepAliveEvent> extendKeepAliveEventStream() {
        return provideExtendKeepAliveEventStreamProvider.get();
    }

    @Override
    public Observable<ExtendSessionEvent> extendSessionEventStream() {
        return provideExtendSessionEventStreamProvider.get();
    }

    @Override
    public Observable<ExternalSessionTerminatedEvent> externalSessionTerminatedEventStream() {
        return provideExternalSessionTerminatedEventStreamProvider.get();
    }

    /**
     * The aggregator provider backs five interfaces: this one, fileTransmissionEventsProvider(),
     * fileUploadEventsProvider(), interactionEventAggregator() and
     * interactionHoldEventsProvider(). All five share whatever instance that provider hands out.
     * Events published through one are only visible through another if the provider returns the
     * same object.
     */
    @Override
    public FileDownloadEventsProvider fileDownloadEventsProvider() {
        return interactionEventAggregatorProvider.get();
    }

    /**
     * Callers typed on FileDownloadManager receive the VccFileDownloadManager from its provider.
     */
    @Override
    public FileDownloadManager fileDownloadManager() {
        return vccFileDownloadManagerProvider.get();
    }

    /**
     * Stream upload and plain upload (fileUploadService()) are built as separate services from the
     * same four inputs.
     */
    @Override
    public IFileStreamUploadService fileStreamUploadService() {
        return BaseServicesCoreModule_ProvideFileStreamUploadServiceFactory.proxyProvideFileStreamUploadService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    /**
     * Shares interactionEventAggregatorProvider with the other event-provider accessors, so
     * rebinding the aggregator affects all of them together.
     */
    @Override
    public FileTransmissionEventsProvider fileTransmissionEventsProvider() {
        return interactionEventAggregatorProvider.get();
    }

    /**
     * Same aggregator provider as fileDownloadEventsProvider(). Upload and download events come
     * from one source.
     */
    @Override
    public FileUploadEventsProvider fileUploadEventsProvider() {
        return interactionEventAggregatorProvider.get();
    }

    @Override
    public IFileUploadService fileUploadService() {
        return BaseServicesCoreModule_ProvideFileUploadServiceFactory.proxyProvideFileUploadService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    @Override
    public FilesReceivingComponent filesReceivingComponent() {
        return liveBankFilesReceivingComponentProvider.get();
    }

    @Override
    public FilesSendingComponent filesSendingComponent() {
        return liveBankFilesSendingComponentProvider.get();
    }

    @Override
    public Observable<FrameResolutionChangedEvent> frameResolutionChangedEventStream() {
        return provideFrameResolutionChangedEventStreamProvider.get();
    }

    @Override
    public IHashService hashService() {
        return BaseServicesCoreModule_ProvideHashServiceFactory.proxyProvideHashService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    @Override
    public HoldController holdController() {
        return livebankHoldControllerProvider.get();
    }

    @Override
    public IHyperLinkWithImageOperationService hyperLinkWithImageOperationService() {
        return BaseServicesCoreModule_ProvideHyperLinkWithImageOperationServiceFactory.proxyProvideHyperLinkWithImageOperationService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    /**
     * The UserInactivityMonitor interface is served by the ChatInactivityMonitor provider. Any
     * caller of inactivityMonitor() gets the chat monitor.
     */
    @Override
    public UserInactivityMonitor inactivityMonitor() {
        return chatInactivityMonitorProvider.get();
    }

    @Override
    public Observable<InitializationLogicEvent> initializationLogicEventStream() {
        return provideInitializationLogicEventStreamProvider.get();
    }

    @Override
    public InitializingComponent initializingComponent() {
        return livebankInitializingComponentProvider.get();
    }

    /**
     * Member injection for a NioClient that already exists. The client is handed to
     * injectNioClient rather than created here, so it must not be null.
     */
    @Override
    public void inject(NioClient nioClient) {
        injectNioClient(nioClient);
    }

    @Override
    public Observable<InteractionBeginTransferEvent> interactionBeginTransferEventStream() {
        return provideInteractionBeginTransferEventStreamProvider.get();
    }

    @Override
    public InteractionCallsProvider interactionCallsProvider() {
        return livebankInteractionCallsProvider.get();
    }

    @Override
    public IInteractionChannelsMonitoring interactionChannelsMonitoring() {
        return interactionChannelsMonitoringProvider.get();
    }

    @Override
    public Observable<InteractionClosingEvent> interactionClosingEventStream() {
        return provideInteractionClosingEventStreamProvider.get();
    }

    @Override
    public InteractionComponent interactionComponent() {
        return livebankInteractionComponentProvider.get();
    }

    /**
     * Taken from the module on every call. Each service accessor passes its config from this same
     * module method, so services and callers of this accessor read config from one source.
     */
    @Override
    public InteractionConfig interactionConfig() {
        return BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule);
    }

    @Override
    public Observable<InteractionCreationFailedEvent> interactionCreationFailedEventStream() {
        return provideInteractionCreationFailedEventStreamProvider.get();
    }

    /**
     * Returns the aggregator under its main interface. The narrower event-provider accessors
     * return the same provider's output.
     */
    @Override
    public IInteractionEventAggregator interactionEventAggregator() {
        return interactionEventAggregatorProvider.get();
    }

    /**
     * Hold events also come from the shared aggregator provider, not from
     * livebankHoldControllerProvider.
     */
    @Override
    public InteractionHoldEventsProvider interactionHoldEventsProvider() {
        return interactionEventAggregatorProvider.get();
    }

    @Override
    public Observable<InteractionInitializedEvent> interactionInitializedEventStream() {
        return provideInteractionInitializedEventStreamProvider.get();
    }

    @Override
    public InteractionMediaAvailabilityComponent interactionMediaAvailabilityComponent() {
        return livebankInteractionMediaAvailabilityComponentProvider.get();
    }

    @Override
    public InteractionMediaInitializer interactionMediaInitializer() {
        return livebankInteractionMediaInitializerProvider.get();
    }

    @Override
    public InteractionNavigatorProvider interactionNavigatorProvider() {
        return livebankInteractionNavigatorProvider.get();
    }

    /**
     * Callers typed on IInteractionObject receive the InteractionObject from its provider. Sharing
     * depends on that provider.
     */
    @Override
    public IInteractionObject interactionObject() {
        return interactionObjectProvider.get();
    }

    /**
     * The service is rebuilt through the module on every call. Holding the returned object is the
     * only way to keep using one instance.
     */
    @Override
    public IInteractionOperationsService interactionOperationsService() {
        return BaseServicesCoreModule_ProvideInteractionOperationsServiceFactory.proxyProvideInteractionOperationsService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    /**
     * Same pattern as the other services. Each call resolves the ion wrapper, config, message
     * inspector and thread factory again.
     */
    @Override
    public IInteractionService interactionService() {
        return BaseServicesCoreModule_ProvideInteractionServiceFactory.proxyProvideInteractionService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    @Override
    public Observable<InteractionStateChangedEvent> interactionStateChangedEventStream() {
        return provideInteractionStateChangedEventStreamProvider.get();
    }

    @Override
    public IInteractionSummaryService interactionSummaryService() {
        // The last of the service accessors. Every one of them depends on the same four inputs, so
        // a change to any of those providers reaches all services.
        return BaseServicesCoreModule_ProvideInteractionSummaryServiceFactory.proxyProvideInteractionSummaryService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }
}
