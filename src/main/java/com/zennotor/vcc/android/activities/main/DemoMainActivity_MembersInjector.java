/*
 * Fills the fields of an existing DemoMainActivity, which suits an Android activity because the
 * framework creates the instance. Fifty-six providers are captured once, through the constructor
 * or the static create factory, and kept in public final fields. Each injectMembers call asks the
 * providers for values in a fixed order. It passes each value, together with the activity, to
 * static inject methods on three other injector classes, so those methods decide how each value is
 * stored. One configuration provider is read twice per call, which gives fifty-seven hand-offs per
 * injected activity.
 */
package com.zennotor.vcc.android.activities.main;

import android.hardware.SensorManager;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.ICleanupManager;
import com.zennotor.vcc.android.IDisclaimerExtension;
import com.zennotor.vcc.android.IInitializingExtension;
import com.zennotor.vcc.android.activities.BaseInteractionVccActivity_MembersInjector;
import com.zennotor.vcc.android.activities.LiveBankMainActivity_MembersInjector;
import com.zennotor.vcc.android.activities.VccBaseActivity_MembersInjector;
import com.zennotor.vcc.android.business.IMediaStateProvider;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.inactivity.UserGlobalInactivityMonitor;
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor;
import com.zennotor.vcc.android.components.interaction.InteractionComponent;
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent;
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent;
import com.zennotor.vcc.android.components.video.VideoComponent;
import com.zennotor.vcc.android.dialogs.DialogsManager;
import com.zennotor.vcc.android.events.ApplicationErrorEvent;
import com.zennotor.vcc.android.events.ParticipantInfoUpdatedEvent;
import com.zennotor.vcc.android.events.RemoteLoggerErrorActivityEvent;
import com.zennotor.vcc.android.events.device.AudioOutputChangedEvent;
import com.zennotor.vcc.android.events.device.PhoneStateEvent;
import com.zennotor.vcc.android.events.initialization.SessionInitializationFailedEvent;
import com.zennotor.vcc.android.events.interaction.SessionExpiredEvent;
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationStartRequestEvent;
import com.zennotor.vcc.android.feature.interactionView.UploadListenerProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.helpers.IHelperExtension;
import com.zennotor.vcc.android.helpers.PdfHelper;
import com.zennotor.vcc.android.helpers.ProximityWakelockHelper;
import com.zennotor.vcc.android.helpers.photo.PhotoTaker;
import com.zennotor.vcc.android.interaction.hold.HoldController;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.interaction.presentation.PresentationController;
import com.zennotor.vcc.android.interaction.transfer.TransferController;
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController;
import com.zennotor.vcc.android.receivers.ConnectivityAvailabilityBroadcastReceiver;
import com.zennotor.vcc.android.receivers.ConnectivityTypeChangedBroadcastReceiver;
import com.zennotor.vcc.business.authentication.AuthenticationManager;
import com.zennotor.vcc.business.authentication.AuthorizationManager;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.business.customerfile.CustomerFileManager;
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager;
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager;
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.interaction.IClientInitializationLogicExtension;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.IRapidAdaptationStatistics;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;

/**
 * Implements the MembersInjector contract for DemoMainActivity and holds no state besides the
 * providers. One injector can therefore serve any number of activity instances, since
 * injectMembers reads only these final fields and its argument.
 */
public final class DemoMainActivity_MembersInjector
		implements MembersInjector<DemoMainActivity>{
	/**
	 * First of twenty-four providers, up to externalAppCommunicationApiProvider, that feed the
	 * VccBaseActivity_MembersInjector calls. They are consumed in exactly the order they are
	 * declared.
	 */
	public final Provider<IInteractionObject> interactionObjectProvider;

	public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

	/**
	 * Supplies an Observable of ApplicationErrorEvent rather than a single event. The stream
	 * object itself is what gets handed on, so nothing in this class subscribes to it.
	 */
	public final Provider<Observable<ApplicationErrorEvent>> applicationErrorEventStreamProvider;

	public final Provider<Observable<RemoteLoggerErrorActivityEvent>> remoteLoggerErrorActivityEventStreamProvider;

	public final Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider;

	/**
	 * Feeds two injection targets. injectMembers calls get() on it once for
	 * injectApplicationConfigurationProvider and again for injectClientAppConfig. An unscoped
	 * binding may therefore give the two slots different IClientApplicationConfigurationProvider
	 * objects, while a provider returning one shared object gives both the same one.
	 */
	public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProviderAndClientAppConfigProvider;

	public final Provider<ITextResourcesProvider> textResourcesProvider;

	public final Provider<DataContractSerializer> dataContractSerializerProvider;

	public final Provider<AvatarProvider> avatarProvider;

	public final Provider<IInitializingExtension> initializingExtensionProvider;

	public final Provider<IClientInitializationLogicExtension> clientInitializationLogicExtensionProvider;

	public final Provider<IRapidAdaptationStatistics> rapidAdaptationStatisticsProvider;

	/**
	 * Typed as the concrete VccMediaServicesController rather than an interface, so whatever
	 * binding backs this provider must yield that class or a subclass of it.
	 */
	public final Provider<VccMediaServicesController> mediaServicesControllerProvider;

	public final Provider<IHelperExtension> helperExtensionProvider;

	public final Provider<IDisclaimerExtension> disclaimerExtensionProvider;

	/**
	 * Named mediaStateProvider without the Provider suffix its neighbours carry, yet it is still a
	 * Provider wrapper. Its get() result goes to injectMediaStateProvider.
	 */
	public final Provider<IMediaStateProvider> mediaStateProvider;

	public final Provider<FileDownloadManager> fileDownloadManagerProvider;

	public final Provider<UserInactivityMonitor> userInactivityMonitorProvider;

	/**
	 * Holds a provider of UserGlobalInactivityMonitor under the name
	 * littleBitSimplerInactivityMonitorProvider. The name matches its target,
	 * injectLittleBitSimplerInactivityMonitor, rather than its type, and it is a separate provider
	 * from userInactivityMonitorProvider above.
	 */
	public final Provider<UserGlobalInactivityMonitor> littleBitSimplerInactivityMonitorProvider;

	public final Provider<IStyleProvider> styleProvider;

	public final Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider;

	public final Provider<ClientWindowStateController> clientWindowStateControllerProvider;

	/**
	 * Supplies the Android SensorManager system service. Only the object returned by get() is
	 * passed on, and no sensor listener is registered anywhere in this class.
	 */
	public final Provider<SensorManager> sensorManagerProvider;

	public final Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider;

	/**
	 * Starts the five calls routed through BaseInteractionVccActivity_MembersInjector. They use
	 * this field, interactionConfigProvider, popupRenderingComponentProvider,
	 * dialogsManagerProvider and the reused configuration provider, since the client app config
	 * slot has no dedicated provider.
	 */
	public final Provider<InteractionComponent> interactionComponentProvider;

	public final Provider<InteractionConfig> interactionConfigProvider;

	public final Provider<PopupRenderingComponent> popupRenderingComponentProvider;

	public final Provider<DialogsManager> dialogsManagerProvider;

	/**
	 * Starts the largest group: twenty-eight providers, ending with
	 * sessionExpiredEventStreamProvider, each consumed once by a
	 * LiveBankMainActivity_MembersInjector call at the end of injectMembers.
	 */
	public final Provider<ChatComponent> chatComponentProvider;

	public final Provider<LiveBankFilesManager> filesManagerProvider;

	public final Provider<VccCobrowsingFileUploadManager> cobrowsingFileUploadManagerProvider;

	public final Provider<CustomerFileManager> customerfileManagerProvider;

	public final Provider<PhotoTaker> photoTakerProvider;

	public final Provider<PdfHelper> pdfHelperProvider;

	public final Provider<AudioComponent> audioComponentProvider;

	public final Provider<VideoComponent> videoComponentProvider;

	public final Provider<PresentationController> presentationControllerProvider;

	public final Provider<HoldController> holdControllerProvider;

	public final Provider<UpgradeController> upgradeControllerProvider;

	public final Provider<TransferController> transferControllerProvider;

	public final Provider<ICleanupManager> cleanupManagerProvider;

	public final Provider<AuthorizationManager> authorizationManagerProvider;

	public final Provider<AuthenticationManager> authenticationManagerProvider;

	public final Provider<IClientOperationService> clientOperationServiceProvider;

	public final Provider<ProximityWakelockHelper> proximityWakelockHelperProvider;

	/**
	 * Despite the Provider suffix in their type names, these two supply
	 * InteractionNavigatorProvider and UploadListenerProvider objects, which are passed on as they
	 * are. Calling get() here does not resolve whatever those objects in turn provide.
	 */
	public final Provider<InteractionNavigatorProvider> navigatorProvider;

	public final Provider<UploadListenerProvider> uploadProvider;

	/**
	 * Provides a broadcast receiver object that is only handed over. Nothing in this class
	 * registers it with a Context or unregisters it.
	 */
	public final Provider<ConnectivityTypeChangedBroadcastReceiver> connectivityBroadcastReceiverProvider;

	public final Provider<ConnectivityAvailabilityBroadcastReceiver> connectivityAvailabilityBroadcastReceiverProvider;

	/**
	 * This provider and those for participant info, phone state, session initialization failure,
	 * online legitimation start and session expiry all yield Observable streams, fetched once per
	 * injectMembers call.
	 */
	public final Provider<Observable<AudioOutputChangedEvent>> audioOutputChangedEventStreamProvider;

	public final Provider<Observable<ParticipantInfoUpdatedEvent>> participantInfoUpdatedEventStreamProvider;

	public final Provider<Observable<PhoneStateEvent>> phoneStateEventStreamProvider;

	/**
	 * Unlike the surrounding stream providers, this one is typed as
	 * ChannelsReconnectEventsProvider rather than as an Observable. Its get() result goes to
	 * injectChannelsReconnectEventsProvider.
	 */
	public final Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider;

	public final Provider<Observable<SessionInitializationFailedEvent>> sessionInitializationFailedEventStreamProvider;

	public final Provider<Observable<OnlineLegitimationStartRequestEvent>> onlineLegitimationStartRequestEventStreamProvider;

	public final Provider<Observable<SessionExpiredEvent>> sessionExpiredEventStreamProvider;

	/**
	 * Stores each argument in the field of the same name, with no null checks and no get() calls,
	 * so no dependency is built at construction time. A null provider is noticed only when
	 * injectMembers reaches its get() and throws NullPointerException. Every parameter has a
	 * distinct Provider type, so passing arguments in the wrong order fails to compile rather than
	 * wiring the wrong object.
	 */
	public DemoMainActivity_MembersInjector(Provider<IInteractionObject> interactionObjectProvider, Provider<IInteractionEventAggregator> interactionEventAggregatorProvider, Provider<Observable<ApplicationErrorEvent>> applicationErrorEventStreamProvider, Provider<Observable<RemoteLoggerErrorActivityEvent>> remoteLoggerErrorActivityEventStreamProvider, Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider, Provider<IClientApplicationConfigurationProvider> applicationConfigurationProviderAndClientAppConfigProvider, Provider<ITextResourcesProvider> textResourcesProvider, Provider<DataContractSerializer> dataContractSerializerProvider, Provider<AvatarProvider> avatarProvider, Provider<IInitializingExtension> initializingExtensionProvider, Provider<IClientInitializationLogicExtension> clientInitializationLogicExtensionProvider, Provider<IRapidAdaptationStatistics> rapidAdaptationStatisticsProvider, Provider<VccMediaServicesController> mediaServicesControllerProvider, Provider<IHelperExtension> helperExtensionProvider, Provider<IDisclaimerExtension> disclaimerExtensionProvider, Provider<IMediaStateProvider> mediaStateProvider, Provider<FileDownloadManager> fileDownloadManagerProvider, Provider<UserInactivityMonitor> userInactivityMonitorProvider, Provider<UserGlobalInactivityMonitor> littleBitSimplerInactivityMonitorProvider, Provider<IStyleProvider> styleProvider, Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider, Provider<ClientWindowStateController> clientWindowStateControllerProvider, Provider<SensorManager> sensorManagerProvider, Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider, Provider<InteractionComponent> interactionComponentProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<PopupRenderingComponent> popupRenderingComponentProvider, Provider<DialogsManager> dialogsManagerProvider, Provider<ChatComponent> chatComponentProvider, Provider<LiveBankFilesManager> filesManagerProvider, Provider<VccCobrowsingFileUploadManager> cobrowsingFileUploadManagerProvider, Provider<CustomerFileManager> customerfileManagerProvider, Provider<PhotoTaker> photoTakerProvider, Provider<PdfHelper> pdfHelperProvider, Provider<AudioComponent> audioComponentProvider, Provider<VideoComponent> videoComponentProvider, Provider<PresentationController> presentationControllerProvider, Provider<HoldController> holdControllerProvider, Provider<UpgradeController> upgradeControllerProvider, Provider<TransferController> transferControllerProvider, Provider<ICleanupManager> cleanupManagerProvider, Provider<AuthorizationManager> authorizationManagerProvider, Provider<AuthenticationManager> authenticationManagerProvider, Provider<IClientOperationService> clientOperationServiceProvider, Provider<ProximityWakelockHelper> proximityWakelockHelperProvider, Provider<InteractionNavigatorProvider> navigatorProvider, Provider<UploadListenerProvider> uploadProvider, Provider<ConnectivityTypeChangedBroadcastReceiver> connectivityBroadcastReceiverProvider, Provider<ConnectivityAvailabilityBroadcastReceiver> connectivityAvailabilityBroadcastReceiverProvider, Provider<Observable<AudioOutputChangedEvent>> audioOutputChangedEventStreamProvider, Provider<Observable<ParticipantInfoUpdatedEvent>> participantInfoUpdatedEventStreamProvider, Provider<Observable<PhoneStateEvent>> phoneStateEventStreamProvider, Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider, Provider<Observable<SessionInitializationFailedEvent>> sessionInitializationFailedEventStreamProvider, Provider<Observable<OnlineLegitimationStartRequestEvent>> onlineLegitimationStartRequestEventStreamProvider, Provider<Observable<SessionExpiredEvent>> sessionExpiredEventStreamProvider){
		// Assignments follow parameter order. Because every field is final, each must be assigned
		// exactly once here, so adding a dependency means adding a parameter, a field and an
		// assignment together, and also extending create.
		this.interactionObjectProvider = interactionObjectProvider;
		this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
		this.applicationErrorEventStreamProvider = applicationErrorEventStreamProvider;
		this.remoteLoggerErrorActivityEventStreamProvider = remoteLoggerErrorActivityEventStreamProvider;
		this.vccStatisticsAggregatorProvider = vccStatisticsAggregatorProvider;
		this.applicationConfigurationProviderAndClientAppConfigProvider = applicationConfigurationProviderAndClientAppConfigProvider;
		this.textResourcesProvider = textResourcesProvider;
		this.dataContractSerializerProvider = dataContractSerializerProvider;
		this.avatarProvider = avatarProvider;
		this.initializingExtensionProvider = initializingExtensionProvider;
		this.clientInitializationLogicExtensionProvider = clientInitializationLogicExtensionProvider;
		this.rapidAdaptationStatisticsProvider = rapidAdaptationStatisticsProvider;
		this.mediaServicesControllerProvider = mediaServicesControllerProvider;
		this.helperExtensionProvider = helperExtensionProvider;
		this.disclaimerExtensionProvider = disclaimerExtensionProvider;
		this.mediaStateProvider = mediaStateProvider;
		this.fileDownloadManagerProvider = fileDownloadManagerProvider;
		this.userInactivityMonitorProvider = userInactivityMonitorProvider;
		this.littleBitSimplerInactivityMonitorProvider = littleBitSimplerInactivityMonitorProvider;
		this.styleProvider = styleProvider;
		this.lifecycleAppStateComponentProvider = lifecycleAppStateComponentProvider;
		this.clientWindowStateControllerProvider = clientWindowStateControllerProvider;
		this.sensorManagerProvider = sensorManagerProvider;
		this.externalAppCommunicationApiProvider = externalAppCommunicationApiProvider;
		this.interactionComponentProvider = interactionComponentProvider;
		this.interactionConfigProvider = interactionConfigProvider;
		this.popupRenderingComponentProvider = popupRenderingComponentProvider;
		this.dialogsManagerProvider = dialogsManagerProvider;
		this.chatComponentProvider = chatComponentProvider;
		this.filesManagerProvider = filesManagerProvider;
		this.cobrowsingFileUploadManagerProvider = cobrowsingFileUploadManagerProvider;
		this.customerfileManagerProvider = customerfileManagerProvider;
		this.photoTakerProvider = photoTakerProvider;
		this.pdfHelperProvider = pdfHelperProvider;
		this.audioComponentProvider = audioComponentProvider;
		this.videoComponentProvider = videoComponentProvider;
		this.presentationControllerProvider = presentationControllerProvider;
		this.holdControllerProvider = holdControllerProvider;
		this.upgradeControllerProvider = upgradeControllerProvider;
		this.transferControllerProvider = transferControllerProvider;
		this.cleanupManagerProvider = cleanupManagerProvider;
		this.authorizationManagerProvider = authorizationManagerProvider;
		this.authenticationManagerProvider = authenticationManagerProvider;
		this.clientOperationServiceProvider = clientOperationServiceProvider;
		this.proximityWakelockHelperProvider = proximityWakelockHelperProvider;
		this.navigatorProvider = navigatorProvider;
		this.uploadProvider = uploadProvider;
		this.connectivityBroadcastReceiverProvider = connectivityBroadcastReceiverProvider;
		this.connectivityAvailabilityBroadcastReceiverProvider = connectivityAvailabilityBroadcastReceiverProvider;
		this.audioOutputChangedEventStreamProvider = audioOutputChangedEventStreamProvider;
		this.participantInfoUpdatedEventStreamProvider = participantInfoUpdatedEventStreamProvider;
		this.phoneStateEventStreamProvider = phoneStateEventStreamProvider;
		this.channelsReconnectEventsProvider = channelsReconnectEventsProvider;
		this.sessionInitializationFailedEventStreamProvider = sessionInitializationFailedEventStreamProvider;
		this.onlineLegitimationStartRequestEventStreamProvider = onlineLegitimationStartRequestEventStreamProvider;
		this.sessionExpiredEventStreamProvider = sessionExpiredEventStreamProvider;
	}

	/**
	 * Static factory that forwards its fifty-six arguments unchanged, in the same order, to the
	 * constructor. It returns the result typed as MembersInjector<DemoMainActivity>, so callers
	 * depend only on the interface, and its parameter list must stay in step with the
	 * constructor's.
	 */
	public static MembersInjector<DemoMainActivity> create(Provider<IInteractionObject> interactionObjectProvider, Provider<IInteractionEventAggregator> interactionEventAggregatorProvider, Provider<Observable<ApplicationErrorEvent>> applicationErrorEventStreamProvider, Provider<Observable<RemoteLoggerErrorActivityEvent>> remoteLoggerErrorActivityEventStreamProvider, Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider, Provider<IClientApplicationConfigurationProvider> applicationConfigurationProviderAndClientAppConfigProvider, Provider<ITextResourcesProvider> textResourcesProvider, Provider<DataContractSerializer> dataContractSerializerProvider, Provider<AvatarProvider> avatarProvider, Provider<IInitializingExtension> initializingExtensionProvider, Provider<IClientInitializationLogicExtension> clientInitializationLogicExtensionProvider, Provider<IRapidAdaptationStatistics> rapidAdaptationStatisticsProvider, Provider<VccMediaServicesController> mediaServicesControllerProvider, Provider<IHelperExtension> helperExtensionProvider, Provider<IDisclaimerExtension> disclaimerExtensionProvider, Provider<IMediaStateProvider> mediaStateProvider, Provider<FileDownloadManager> fileDownloadManagerProvider, Provider<UserInactivityMonitor> userInactivityMonitorProvider, Provider<UserGlobalInactivityMonitor> littleBitSimplerInactivityMonitorProvider, Provider<IStyleProvider> styleProvider, Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider, Provider<ClientWindowStateController> clientWindowStateControllerProvider, Provider<SensorManager> sensorManagerProvider, Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider, Provider<InteractionComponent> interactionComponentProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<PopupRenderingComponent> popupRenderingComponentProvider, Provider<DialogsManager> dialogsManagerProvider, Provider<ChatComponent> chatComponentProvider, Provider<LiveBankFilesManager> filesManagerProvider, Provider<VccCobrowsingFileUploadManager> cobrowsingFileUploadManagerProvider, Provider<CustomerFileManager> customerfileManagerProvider, Provider<PhotoTaker> photoTakerProvider, Provider<PdfHelper> pdfHelperProvider, Provider<AudioComponent> audioComponentProvider, Provider<VideoComponent> videoComponentProvider, Provider<PresentationController> presentationControllerProvider, Provider<HoldController> holdControllerProvider, Provider<UpgradeController> upgradeControllerProvider, Provider<TransferController> transferControllerProvider, Provider<ICleanupManager> cleanupManagerProvider, Provider<AuthorizationManager> authorizationManagerProvider, Provider<AuthenticationManager> authenticationManagerProvider, Provider<IClientOperationService> clientOperationServiceProvider, Provider<ProximityWakelockHelper> proximityWakelockHelperProvider, Provider<InteractionNavigatorProvider> navigatorProvider, Provider<UploadListenerProvider> uploadProvider, Provider<ConnectivityTypeChangedBroadcastReceiver> connectivityBroadcastReceiverProvider, Provider<ConnectivityAvailabilityBroadcastReceiver> connectivityAvailabilityBroadcastReceiverProvider, Provider<Observable<AudioOutputChangedEvent>> audioOutputChangedEventStreamProvider, Provider<Observable<ParticipantInfoUpdatedEvent>> participantInfoUpdatedEventStreamProvider, Provider<Observable<PhoneStateEvent>> phoneStateEventStreamProvider, Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider, Provider<Observable<SessionInitializationFailedEvent>> sessionInitializationFailedEventStreamProvider, Provider<Observable<OnlineLegitimationStartRequestEvent>> onlineLegitimationStartRequestEventStreamProvider, Provider<Observable<SessionExpiredEvent>> sessionExpiredEventStreamProvider){
		// Builds a new injector on every call and caches nothing. Two create calls with the same
		// providers yield two distinct injectors that behave identically.
		return new DemoMainActivity_MembersInjector(interactionObjectProvider, interactionEventAggregatorProvider, applicationErrorEventStreamProvider, remoteLoggerErrorActivityEventStreamProvider, vccStatisticsAggregatorProvider, applicationConfigurationProviderAndClientAppConfigProvider, textResourcesProvider, dataContractSerializerProvider, avatarProvider, initializingExtensionProvider, clientInitializationLogicExtensionProvider, rapidAdaptationStatisticsProvider, mediaServicesControllerProvider, helperExtensionProvider, disclaimerExtensionProvider, mediaStateProvider, fileDownloadManagerProvider, userInactivityMonitorProvider, littleBitSimplerInactivityMonitorProvider, styleProvider, lifecycleAppStateComponentProvider, clientWindowStateControllerProvider, sensorManagerProvider, externalAppCommunicationApiProvider, interactionComponentProvider, interactionConfigProvider, popupRenderingComponentProvider, dialogsManagerProvider, chatComponentProvider, filesManagerProvider, cobrowsingFileUploadManagerProvider, customerfileManagerProvider, photoTakerProvider, pdfHelperProvider, audioComponentProvider, videoComponentProvider, presentationControllerProvider, holdControllerProvider, upgradeControllerProvider, transferControllerProvider, cleanupManagerProvider, authorizationManagerProvider, authenticationManagerProvider, clientOperationServiceProvider, proximityWakelockHelperProvider, navigatorProvider, uploadProvider, connectivityBroadcastReceiverProvider, connectivityAvailabilityBroadcastReceiverProvider, audioOutputChangedEventStreamProvider, participantInfoUpdatedEventStreamProvider, phoneStateEventStreamProvider, channelsReconnectEventsProvider, sessionInitializationFailedEventStreamProvider, onlineLegitimationStartRequestEventStreamProvider, sessionExpiredEventStreamProvider);
	}

	/**
	 * Resolves every provider at call time, not at construction, so each injection receives
	 * whatever the providers return at that moment; injecting the same activity twice calls get()
	 * again and passes the new results. Steps run strictly in source order and nothing is caught.
	 * For example, if the PhotoTaker get() throws, the thirty-three hand-offs above it have
	 * already happened and the twenty-three below it never run.
	 */
	@java.lang.Override
	public void injectMembers(DemoMainActivity instance) {
		// Base group: twenty-four values, each from its own provider, go to
		// VccBaseActivity_MembersInjector. Every call passes the activity first and the freshly
		// obtained value second.
		VccBaseActivity_MembersInjector.injectInteractionObject(instance, interactionObjectProvider.get());
		VccBaseActivity_MembersInjector.injectInteractionEventAggregator(instance, interactionEventAggregatorProvider.get());
		VccBaseActivity_MembersInjector.injectApplicationErrorEventStream(instance, applicationErrorEventStreamProvider.get());
		VccBaseActivity_MembersInjector.injectRemoteLoggerErrorActivityEventStream(instance, remoteLoggerErrorActivityEventStreamProvider.get());
		VccBaseActivity_MembersInjector.injectVccStatisticsAggregator(instance, vccStatisticsAggregatorProvider.get());
		// First of the two reads of the shared configuration provider. This value fills the base
		// slot named ApplicationConfigurationProvider.
		VccBaseActivity_MembersInjector.injectApplicationConfigurationProvider(instance, applicationConfigurationProviderAndClientAppConfigProvider.get());
		VccBaseActivity_MembersInjector.injectTextResourcesProvider(instance, textResourcesProvider.get());
		VccBaseActivity_MembersInjector.injectDataContractSerializer(instance, dataContractSerializerProvider.get());
		VccBaseActivity_MembersInjector.injectAvatarProvider(instance, avatarProvider.get());
		VccBaseActivity_MembersInjector.injectInitializingExtension(instance, initializingExtensionProvider.get());
		VccBaseActivity_MembersInjector.injectClientInitializationLogicExtension(instance, clientInitializationLogicExtensionProvider.get());
		VccBaseActivity_MembersInjector.injectRapidAdaptationStatistics(instance, rapidAdaptationStatisticsProvider.get());
		VccBaseActivity_MembersInjector.injectMediaServicesController(instance, mediaServicesControllerProvider.get());
		VccBaseActivity_MembersInjector.injectHelperExtension(instance, helperExtensionProvider.get());
		VccBaseActivity_MembersInjector.injectDisclaimerExtension(instance, disclaimerExtensionProvider.get());
		VccBaseActivity_MembersInjector.injectMediaStateProvider(instance, mediaStateProvider.get());
		VccBaseActivity_MembersInjector.injectFileDownloadManager(instance, fileDownloadManagerProvider.get());
		VccBaseActivity_MembersInjector.injectUserInactivityMonitor(instance, userInactivityMonitorProvider.get());
		// The UserGlobalInactivityMonitor from littleBitSimplerInactivityMonitorProvider lands in
		// the LittleBitSimplerInactivityMonitor slot. That slot is separate from the
		// UserInactivityMonitor slot filled on the line just above.
		VccBaseActivity_MembersInjector.injectLittleBitSimplerInactivityMonitor(instance, littleBitSimplerInactivityMonitorProvider.get());
		VccBaseActivity_MembersInjector.injectStyleProvider(instance, styleProvider.get());
		VccBaseActivity_MembersInjector.injectLifecycleAppStateComponent(instance, lifecycleAppStateComponentProvider.get());
		VccBaseActivity_MembersInjector.injectClientWindowStateController(instance, clientWindowStateControllerProvider.get());
		VccBaseActivity_MembersInjector.injectSensorManager(instance, sensorManagerProvider.get());
		VccBaseActivity_MembersInjector.injectExternalAppCommunicationApi(instance, externalAppCommunicationApiProvider.get());
		// Second group: five calls to BaseInteractionVccActivity_MembersInjector. They start only
		// after all twenty-four base values have been handed over.
		BaseInteractionVccActivity_MembersInjector.injectInteractionComponent(instance, interactionComponentProvider.get());
		// Calls get() again on the same provider used for the base configuration step rather than
		// reusing that earlier result. Whether the two slots share one object therefore depends
		// entirely on what the provider returns.
		BaseInteractionVccActivity_MembersInjector.injectClientAppConfig(instance, applicationConfigurationProviderAndClientAppConfigProvider.get());
		BaseInteractionVccActivity_MembersInjector.injectInteractionConfig(instance, interactionConfigProvider.get());
		BaseInteractionVccActivity_MembersInjector.injectPopupRenderingComponent(instance, popupRenderingComponentProvider.get());
		BaseInteractionVccActivity_MembersInjector.injectDialogsManager(instance, dialogsManagerProvider.get());
		// Third group: the last twenty-eight calls go to LiveBankMainActivity_MembersInjector, one
		// per remaining provider, in field declaration order.
		LiveBankMainActivity_MembersInjector.injectChatComponent(instance, chatComponentProvider.get());
		LiveBankMainActivity_MembersInjector.injectFilesManager(instance, filesManagerProvider.get());
		LiveBankMainActivity_MembersInjector.injectCobrowsingFileUploadManager(instance, cobrowsingFileUploadManagerProvider.get());
		LiveBankMainActivity_MembersInjector.injectCustomerfileManager(instance, customerfileManagerProvider.get());
		LiveBankMainActivity_MembersInjector.injectPhotoTaker(instance, photoTakerProvider.get());
		LiveBankMainActivity_MembersInjector.injectPdfHelper(instance, pdfHelperProvider.get());
		LiveBankMainActivity_MembersInjector.injectAudioComponent(instance, audioComponentProvider.get());
		LiveBankMainActivity_MembersInjector.injectVideoComponent(instance, videoComponentProvider.get());
		LiveBankMainActivity_MembersInjector.injectPresentationController(instance, presentationControllerProvider.get());
		LiveBankMainActivity_MembersInjector.injectHoldController(instance, holdControllerProvider.get());
		LiveBankMainActivity_MembersInjector.injectUpgradeController(instance, upgradeControllerProvider.get());
		LiveBankMainActivity_MembersInjector.injectTransferController(instance, transferControllerProvider.get());
		LiveBankMainActivity_MembersInjector.injectCleanupManager(instance, cleanupManagerProvider.get());
		LiveBankMainActivity_MembersInjector.injectAuthorizationManager(instance, authorizationManagerProvider.get());
		LiveBankMainActivity_MembersInjector.injectAuthenticationManager(instance, authenticationManagerProvider.get());
		LiveBankMainActivity_MembersInjector.injectClientOperationService(instance, clientOperationServiceProvider.get());
		LiveBankMainActivity_MembersInjector.injectProximityWakelockHelper(instance, proximityWakelockHelperProvider.get());
		LiveBankMainActivity_MembersInjector.injectNavigatorProvider(instance, navigatorProvider.get());
		LiveBankMainActivity_MembersInjector.injectUploadProvider(instance, uploadProvider.get());
		// Both connectivity receivers are fetched here and handed on as plain objects. This method
		// neither registers nor unregisters them.
		LiveBankMainActivity_MembersInjector.injectConnectivityBroadcastReceiver(instance, connectivityBroadcastReceiverProvider.get());
		LiveBankMainActivity_MembersInjector.injectConnectivityAvailabilityBroadcastReceiver(instance, connectivityAvailabilityBroadcastReceiverProvider.get());
		// From here to the end, all but the ChannelsReconnectEventsProvider value are Observable
		// streams. injectMembers passes only the stream references and subscribes to none of them.
		LiveBankMainActivity_MembersInjector.injectAudioOutputChangedEventStream(instance, audioOutputChangedEventStreamProvider.get());
		LiveBankMainActivity_MembersInjector.injectParticipantInfoUpdatedEventStream(instance, participantInfoUpdatedEventStreamProvider.get());
		LiveBankMainActivity_MembersInjector.injectPhoneStateEventStream(instance, phoneStateEventStreamProvider.get());
		LiveBankMainActivity_MembersInjector.injectChannelsReconnectEventsProvider(instance, channelsReconnectEventsProvider.get());
		LiveBankMainActivity_MembersInjector.injectSessionInitializationFailedEventStream(instance, sessionInitializationFailedEventStreamProvider.get());
		LiveBankMainActivity_MembersInjector.injectOnlineLegitimationStartRequestEventStream(instance, onlineLegitimationStartRequestEventStreamProvider.get());
		// Final hand-off. Once this call returns without throwing, all fifty-seven injection calls
		// have completed for this activity instance.
		LiveBankMainActivity_MembersInjector.injectSessionExpiredEventStream(instance, sessionExpiredEventStreamProvider.get());
	}
}
