/*
 * Fills the dependency fields of an existing LiveBankMainActivity, taking each value from its own
 * Provider. The 56 Providers come in through the constructor or the static create factory and are
 * kept in public final fields. No dependency is fetched until injectMembers runs. injectMembers
 * works in a fixed order: first through VccBaseActivity_MembersInjector's static methods, then
 * through BaseInteractionVccActivity_MembersInjector's, and last through this class's own static
 * setters, which write straight into LiveBankMainActivity fields. The client application
 * configuration Provider feeds two setters, so its get is called twice per injection. The static
 * setters can also be called one at a time to set a single field without building the injector.
 */
package com.zennotor.vcc.android.activities;

import android.hardware.SensorManager;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.ICleanupManager;
import com.zennotor.vcc.android.IDisclaimerExtension;
import com.zennotor.vcc.android.IInitializingExtension;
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
 * Built once with all Providers, it can then inject any number of activity instances, because it
 * keeps no per-instance state and injectMembers only reads its own final fields. The fields are
 * set from outside after the activity object exists, so code that reads them before injectMembers
 * runs sees whatever they held before.
 */
public final class LiveBankMainActivity_MembersInjector implements MembersInjector<LiveBankMainActivity> {
  /**
   * Each Provider field is set once in the constructor and never replaced, so one injector always
   * draws from the same sources. No null check is made. A null Provider fails only later, with a
   * NullPointerException when injectMembers calls get on it.
   */
  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  /**
   * Supplies an Observable stream rather than a single event. The stream object is stored on the
   * activity, and nothing here subscribes to it.
   */
  public final Provider<Observable<ApplicationErrorEvent>> applicationErrorEventStreamProvider;

  public final Provider<Observable<RemoteLoggerErrorActivityEvent>> remoteLoggerErrorActivityEventStreamProvider;

  public final Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider;

  /**
   * This is the one Provider read twice per injection: once for
   * injectApplicationConfigurationProvider and again for injectClientAppConfig. The two resulting
   * activity fields hold the same object only if this Provider returns the same instance on both
   * get calls.
   */
  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProviderAndClientAppConfigProvider;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<DataContractSerializer> dataContractSerializerProvider;

  public final Provider<AvatarProvider> avatarProvider;

  public final Provider<IInitializingExtension> initializingExtensionProvider;

  public final Provider<IClientInitializationLogicExtension> clientInitializationLogicExtensionProvider;

  public final Provider<IRapidAdaptationStatistics> rapidAdaptationStatisticsProvider;

  public final Provider<VccMediaServicesController> mediaServicesControllerProvider;

  public final Provider<IHelperExtension> helperExtensionProvider;

  public final Provider<IDisclaimerExtension> disclaimerExtensionProvider;

  public final Provider<IMediaStateProvider> mediaStateProvider;

  public final Provider<FileDownloadManager> fileDownloadManagerProvider;

  public final Provider<UserInactivityMonitor> userInactivityMonitorProvider;

  /**
   * Supplies UserGlobalInactivityMonitor values, which injectMembers hands to
   * injectLittleBitSimplerInactivityMonitor. The UserInactivityMonitor Provider above feeds a
   * different setter, so the two monitors arrive as separate values.
   */
  public final Provider<UserGlobalInactivityMonitor> littleBitSimplerInactivityMonitorProvider;

  public final Provider<IStyleProvider> styleProvider;

  public final Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider;

  public final Provider<ClientWindowStateController> clientWindowStateControllerProvider;

  /**
   * The injector does not look SensorManager up from the system itself. It stores whatever this
   * Provider returns.
   */
  public final Provider<SensorManager> sensorManagerProvider;

  public final Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider;

  /**
   * Together with the configuration Provider, this starts the second group: four Providers whose
   * values go through BaseInteractionVccActivity_MembersInjector after all base-level values are
   * in place.
   */
  public final Provider<InteractionComponent> interactionComponentProvider;

  public final Provider<InteractionConfig> interactionConfigProvider;

  public final Provider<PopupRenderingComponent> popupRenderingComponentProvider;

  public final Provider<DialogsManager> dialogsManagerProvider;

  /**
   * From here to the end of the field list, each Provider feeds exactly one of this class's own
   * static setters.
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

  public final Provider<InteractionNavigatorProvider> navigatorProvider;

  public final Provider<UploadListenerProvider> uploadProvider;

  /**
   * Two distinct receiver types are supplied. The injector only stores the receiver objects on the
   * activity and registers neither of them.
   */
  public final Provider<ConnectivityTypeChangedBroadcastReceiver> connectivityBroadcastReceiverProvider;

  public final Provider<ConnectivityAvailabilityBroadcastReceiver> connectivityAvailabilityBroadcastReceiverProvider;

  /**
   * This starts the event-stream Providers. Like the error streams above, the Observables are
   * stored without any subscription being made.
   */
  public final Provider<Observable<AudioOutputChangedEvent>> audioOutputChangedEventStreamProvider;

  public final Provider<Observable<ParticipantInfoUpdatedEvent>> participantInfoUpdatedEventStreamProvider;

  public final Provider<Observable<PhoneStateEvent>> phoneStateEventStreamProvider;

  public final Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider;

  public final Provider<Observable<SessionInitializationFailedEvent>> sessionInitializationFailedEventStreamProvider;

  public final Provider<Observable<OnlineLegitimationStartRequestEvent>> onlineLegitimationStartRequestEventStreamProvider;

  public final Provider<Observable<SessionExpiredEvent>> sessionExpiredEventStreamProvider;

  /**
   * Stores each argument in the field of the same name without calling get, so building the
   * injector creates no dependencies. To add a dependency, update the field list, this
   * constructor, create and injectMembers together, keeping the same position in each.
   */
  public LiveBankMainActivity_MembersInjector(
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<Observable<ApplicationErrorEvent>> applicationErrorEventStreamProvider,
      Provider<Observable<RemoteLoggerErrorActivityEvent>> remoteLoggerErrorActivityEventStreamProvider,
      Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProviderAndClientAppConfigProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<DataContractSerializer> dataContractSerializerProvider,
      Provider<AvatarProvider> avatarProvider,
      Provider<IInitializingExtension> initializingExtensionProvider,
      Provider<IClientInitializationLogicExtension> clientInitializationLogicExtensionProvider,
      Provider<IRapidAdaptationStatistics> rapidAdaptationStatisticsProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<IHelperExtension> helperExtensionProvider,
      Provider<IDisclaimerExtension> disclaimerExtensionProvider,
      Provider<IMediaStateProvider> mediaStateProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider,
      Provider<UserInactivityMonitor> userInactivityMonitorProvider,
      Provider<UserGlobalInactivityMonitor> littleBitSimplerInactivityMonitorProvider,
      Provider<IStyleProvider> styleProvider,
      Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider,
      Provider<ClientWindowStateController> clientWindowStateControllerProvider,
      Provider<SensorManager> sensorManagerProvider,
      Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider,
      Provider<InteractionComponent> interactionComponentProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<PopupRenderingComponent> popupRenderingComponentProvider,
      Provider<DialogsManager> dialogsManagerProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<LiveBankFilesManager> filesManagerProvider,
      Provider<VccCobrowsingFileUploadManager> cobrowsingFileUploadManagerProvider,
      Provider<CustomerFileManager> customerfileManagerProvider,
      Provider<PhotoTaker> photoTakerProvider,
      Provider<PdfHelper> pdfHelperProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<VideoComponent> videoComponentProvider,
      Provider<PresentationController> presentationControllerProvider,
      Provider<HoldController> holdControllerProvider,
      Provider<UpgradeController> upgradeControllerProvider,
      Provider<TransferController> transferControllerProvider,
      Provider<ICleanupManager> cleanupManagerProvider,
      Provider<AuthorizationManager> authorizationManagerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<ProximityWakelockHelper> proximityWakelockHelperProvider,
      Provider<InteractionNavigatorProvider> navigatorProvider,
      Provider<UploadListenerProvider> uploadProvider,
      Provider<ConnectivityTypeChangedBroadcastReceiver> connectivityBroadcastReceiverProvider,
      Provider<ConnectivityAvailabilityBroadcastReceiver> connectivityAvailabilityBroadcastReceiverProvider,
      Provider<Observable<AudioOutputChangedEvent>> audioOutputChangedEventStreamProvider,
      Provider<Observable<ParticipantInfoUpdatedEvent>> participantInfoUpdatedEventStreamProvider,
      Provider<Observable<PhoneStateEvent>> phoneStateEventStreamProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
      Provider<Observable<SessionInitializationFailedEvent>> sessionInitializationFailedEventStreamProvider,
      Provider<Observable<OnlineLegitimationStartRequestEvent>> onlineLegitimationStartRequestEventStreamProvider,
      Provider<Observable<SessionExpiredEvent>> sessionExpiredEventStreamProvider) {
    // These are plain assignments with no validation. Their order has no effect, because nothing
    // reads a field until injectMembers.
    this.interactionObjectProvider = interactionObjectProvider;this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;this.applicationErrorEventStreamProvider = applicationErrorEventStreamProvider;this.remoteLoggerErrorActivityEventStreamProvider = remoteLoggerErrorActivityEventStreamProvider;this.vccStatisticsAggregatorProvider = vccStatisticsAggregatorProvider;this.applicationConfigurationProviderAndClientAppConfigProvider = applicationConfigurationProviderAndClientAppConfigProvider;this.textResourcesProvider = textResourcesProvider;this.dataContractSerializerProvider = dataContractSerializerProvider;this.avatarProvider = avatarProvider;this.initializingExtensionProvider = initializingExtensionProvider;this.clientInitializationLogicExtensionProvider = clientInitializationLogicExtensionProvider;this.rapidAdaptationStatisticsProvider = rapidAdaptationStatisticsProvider;this.mediaServicesControllerProvider = mediaServicesControllerProvider;this.helperExtensionProvider = helperExtensionProvider;this.disclaimerExtensionProvider = disclaimerExtensionProvider;this.mediaStateProvider = mediaStateProvider;this.fileDownloadManagerProvider = fileDownloadManagerProvider;this.userInactivityMonitorProvider = userInactivityMonitorProvider;this.littleBitSimplerInactivityMonitorProvider = littleBitSimplerInactivityMonitorProvider;this.styleProvider = styleProvider;this.lifecycleAppStateComponentProvider = lifecycleAppStateComponentProvider;this.clientWindowStateControllerProvider = clientWindowStateControllerProvider;this.sensorManagerProvider = sensorManagerProvider;this.externalAppCommunicationApiProvider = externalAppCommunicationApiProvider;this.interactionComponentProvider = interactionComponentProvider;this.interactionConfigProvider = interactionConfigProvider;this.popupRenderingComponentProvider = popupRenderingComponentProvider;this.dialogsManagerProvider = dialogsManagerProvider;this.chatComponentProvider = chatComponentProvider;this.filesManagerProvider = filesManagerProvider;this.cobrowsingFileUploadManagerProvider = cobrowsingFileUploadManagerProvider;this.customerfileManagerProvider = customerfileManagerProvider;this.photoTakerProvider = photoTakerProvider;this.pdfHelperProvider = pdfHelperProvider;this.audioComponentProvider = audioComponentProvider;this.videoComponentProvider = videoComponentProvider;this.presentationControllerProvider = presentationControllerProvider;this.holdControllerProvider = holdControllerProvider;this.upgradeControllerProvider = upgradeControllerProvider;this.transferControllerProvider = transferControllerProvider;this.cleanupManagerProvider = cleanupManagerProvider;this.authorizationManagerProvider = authorizationManagerProvider;this.authenticationManagerProvider = authenticationManagerProvider;this.clientOperationServiceProvider = clientOperationServiceProvider;this.proximityWakelockHelperProvider = proximityWakelockHelperProvider;this.navigatorProvider = navigatorProvider;this.uploadProvider = uploadProvider;this.connectivityBroadcastReceiverProvider = connectivityBroadcastReceiverProvider;this.connectivityAvailabilityBroadcastReceiverProvider = connectivityAvailabilityBroadcastReceiverProvider;this.audioOutputChangedEventStreamProvider = audioOutputChangedEventStreamProvider;this.participantInfoUpdatedEventStreamProvider = participantInfoUpdatedEventStreamProvider;this.phoneStateEventStreamProvider = phoneStateEventStreamProvider;this.channelsReconnectEventsProvider = channelsReconnectEventsProvider;this.sessionInitializationFailedEventStreamProvider = sessionInitializationFailedEventStreamProvider;this.onlineLegitimationStartRequestEventStreamProvider = onlineLegitimationStartRequestEventStreamProvider;this.sessionExpiredEventStreamProvider = sessionExpiredEventStreamProvider;
  }

  /**
   * Passes its arguments to the constructor in the same order and returns the result typed as
   * MembersInjector, so callers see only injectMembers.
   */
  public static MembersInjector<LiveBankMainActivity> create(
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<Observable<ApplicationErrorEvent>> applicationErrorEventStreamProvider,
      Provider<Observable<RemoteLoggerErrorActivityEvent>> remoteLoggerErrorActivityEventStreamProvider,
      Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProviderAndClientAppConfigProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<DataContractSerializer> dataContractSerializerProvider,
      Provider<AvatarProvider> avatarProvider,
      Provider<IInitializingExtension> initializingExtensionProvider,
      Provider<IClientInitializationLogicExtension> clientInitializationLogicExtensionProvider,
      Provider<IRapidAdaptationStatistics> rapidAdaptationStatisticsProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<IHelperExtension> helperExtensionProvider,
      Provider<IDisclaimerExtension> disclaimerExtensionProvider,
      Provider<IMediaStateProvider> mediaStateProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider,
      Provider<UserInactivityMonitor> userInactivityMonitorProvider,
      Provider<UserGlobalInactivityMonitor> littleBitSimplerInactivityMonitorProvider,
      Provider<IStyleProvider> styleProvider,
      Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider,
      Provider<ClientWindowStateController> clientWindowStateControllerProvider,
      Provider<SensorManager> sensorManagerProvider,
      Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider,
      Provider<InteractionComponent> interactionComponentProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<PopupRenderingComponent> popupRenderingComponentProvider,
      Provider<DialogsManager> dialogsManagerProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<LiveBankFilesManager> filesManagerProvider,
      Provider<VccCobrowsingFileUploadManager> cobrowsingFileUploadManagerProvider,
      Provider<CustomerFileManager> customerfileManagerProvider,
      Provider<PhotoTaker> photoTakerProvider,
      Provider<PdfHelper> pdfHelperProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<VideoComponent> videoComponentProvider,
      Provider<PresentationController> presentationControllerProvider,
      Provider<HoldController> holdControllerProvider,
      Provider<UpgradeController> upgradeControllerProvider,
      Provider<TransferController> transferControllerProvider,
      Provider<ICleanupManager> cleanupManagerProvider,
      Provider<AuthorizationManager> authorizationManagerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<ProximityWakelockHelper> proximityWakelockHelperProvider,
      Provider<InteractionNavigatorProvider> navigatorProvider,
      Provider<UploadListenerProvider> uploadProvider,
      Provider<ConnectivityTypeChangedBroadcastReceiver> connectivityBroadcastReceiverProvider,
      Provider<ConnectivityAvailabilityBroadcastReceiver> connectivityAvailabilityBroadcastReceiverProvider,
      Provider<Observable<AudioOutputChangedEvent>> audioOutputChangedEventStreamProvider,
      Provider<Observable<ParticipantInfoUpdatedEvent>> participantInfoUpdatedEventStreamProvider,
      Provider<Observable<PhoneStateEvent>> phoneStateEventStreamProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
      Provider<Observable<SessionInitializationFailedEvent>> sessionInitializationFailedEventStreamProvider,
      Provider<Observable<OnlineLegitimationStartRequestEvent>> onlineLegitimationStartRequestEventStreamProvider,
      Provider<Observable<SessionExpiredEvent>> sessionExpiredEventStreamProvider) {
    // Every parameter has a different Provider type argument, so passing two of them in swapped
    // positions fails to compile instead of injecting the wrong object.
    return new LiveBankMainActivity_MembersInjector(interactionObjectProvider, interactionEventAggregatorProvider, applicationErrorEventStreamProvider, remoteLoggerErrorActivityEventStreamProvider, vccStatisticsAggregatorProvider, applicationConfigurationProviderAndClientAppConfigProvider, textResourcesProvider, dataContractSerializerProvider, avatarProvider, initializingExtensionProvider, clientInitializationLogicExtensionProvider, rapidAdaptationStatisticsProvider, mediaServicesControllerProvider, helperExtensionProvider, disclaimerExtensionProvider, mediaStateProvider, fileDownloadManagerProvider, userInactivityMonitorProvider, littleBitSimplerInactivityMonitorProvider, styleProvider, lifecycleAppStateComponentProvider, clientWindowStateControllerProvider, sensorManagerProvider, externalAppCommunicationApiProvider, interactionComponentProvider, interactionConfigProvider, popupRenderingComponentProvider, dialogsManagerProvider, chatComponentProvider, filesManagerProvider, cobrowsingFileUploadManagerProvider, customerfileManagerProvider, photoTakerProvider, pdfHelperProvider, audioComponentProvider, videoComponentProvider, presentationControllerProvider, holdControllerProvider, upgradeControllerProvider, transferControllerProvider, cleanupManagerProvider, authorizationManagerProvider, authenticationManagerProvider, clientOperationServiceProvider, proximityWakelockHelperProvider, navigatorProvider, uploadProvider, connectivityBroadcastReceiverProvider, connectivityAvailabilityBroadcastReceiverProvider, audioOutputChangedEventStreamProvider, participantInfoUpdatedEventStreamProvider, phoneStateEventStreamProvider, channelsReconnectEventsProvider, sessionInitializationFailedEventStreamProvider, onlineLegitimationStartRequestEventStreamProvider, sessionExpiredEventStreamProvider);
  }

  /**
   * Injects one activity with 57 calls, each fetching a value with get and handing it to a static
   * setter. get runs at injection time, so whether two activities share an object depends only on
   * what each Provider returns. Exceptions are not caught: if a get or setter throws, the calls
   * after it do not run and their fields keep their earlier values.
   */
  @Override
  public void injectMembers(LiveBankMainActivity instance) {
    // The first group is 24 calls through VccBaseActivity_MembersInjector. These run before any
    // interaction-level or LiveBankMainActivity-level value is set.
    VccBaseActivity_MembersInjector.injectInteractionObject(instance, interactionObjectProvider.get());
    VccBaseActivity_MembersInjector.injectInteractionEventAggregator(instance, interactionEventAggregatorProvider.get());
    VccBaseActivity_MembersInjector.injectApplicationErrorEventStream(instance, applicationErrorEventStreamProvider.get());
    VccBaseActivity_MembersInjector.injectRemoteLoggerErrorActivityEventStream(instance, remoteLoggerErrorActivityEventStreamProvider.get());
    VccBaseActivity_MembersInjector.injectVccStatisticsAggregator(instance, vccStatisticsAggregatorProvider.get());
    // This is the first of the two get calls on the shared configuration Provider. The second
    // comes in the BaseInteractionVccActivity group.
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
    VccBaseActivity_MembersInjector.injectLittleBitSimplerInactivityMonitor(instance, littleBitSimplerInactivityMonitorProvider.get());
    VccBaseActivity_MembersInjector.injectStyleProvider(instance, styleProvider.get());
    VccBaseActivity_MembersInjector.injectLifecycleAppStateComponent(instance, lifecycleAppStateComponentProvider.get());
    VccBaseActivity_MembersInjector.injectClientWindowStateController(instance, clientWindowStateControllerProvider.get());
    // The SensorManager is injected here with the other base-level values, before any
    // LiveBankMainActivity-level field is set.
    VccBaseActivity_MembersInjector.injectSensorManager(instance, sensorManagerProvider.get());
    VccBaseActivity_MembersInjector.injectExternalAppCommunicationApi(instance, externalAppCommunicationApiProvider.get());
    // The second group is five calls through BaseInteractionVccActivity_MembersInjector, run only
    // after every base-level call has returned.
    BaseInteractionVccActivity_MembersInjector.injectInteractionComponent(instance, interactionComponentProvider.get());
    // Calls get again on the Provider already used for injectApplicationConfigurationProvider. A
    // Provider that builds a new object per call would give these two fields two different
    // configuration objects.
    BaseInteractionVccActivity_MembersInjector.injectClientAppConfig(instance, applicationConfigurationProviderAndClientAppConfigProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectInteractionConfig(instance, interactionConfigProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectPopupRenderingComponent(instance, popupRenderingComponentProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectDialogsManager(instance, dialogsManagerProvider.get());
    // The last group is 28 calls to this class's own setters, one for each remaining Provider.
    injectChatComponent(instance, chatComponentProvider.get());
    injectFilesManager(instance, filesManagerProvider.get());
    injectCobrowsingFileUploadManager(instance, cobrowsingFileUploadManagerProvider.get());
    injectCustomerfileManager(instance, customerfileManagerProvider.get());
    injectPhotoTaker(instance, photoTakerProvider.get());
    injectPdfHelper(instance, pdfHelperProvider.get());
    injectAudioComponent(instance, audioComponentProvider.get());
    injectVideoComponent(instance, videoComponentProvider.get());
    injectPresentationController(instance, presentationControllerProvider.get());
    injectHoldController(instance, holdControllerProvider.get());
    injectUpgradeController(instance, upgradeControllerProvider.get());
    injectTransferController(instance, transferControllerProvider.get());
    injectCleanupManager(instance, cleanupManagerProvider.get());
    injectAuthorizationManager(instance, authorizationManagerProvider.get());
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectClientOperationService(instance, clientOperationServiceProvider.get());
    injectProximityWakelockHelper(instance, proximityWakelockHelperProvider.get());
    injectNavigatorProvider(instance, navigatorProvider.get());
    injectUploadProvider(instance, uploadProvider.get());
    injectConnectivityBroadcastReceiver(instance, connectivityBroadcastReceiverProvider.get());
    injectConnectivityAvailabilityBroadcastReceiver(instance, connectivityAvailabilityBroadcastReceiverProvider.get());
    injectAudioOutputChangedEventStream(instance, audioOutputChangedEventStreamProvider.get());
    injectParticipantInfoUpdatedEventStream(instance, participantInfoUpdatedEventStreamProvider.get());
    injectPhoneStateEventStream(instance, phoneStateEventStreamProvider.get());
    injectChannelsReconnectEventsProvider(instance, channelsReconnectEventsProvider.get());
    injectSessionInitializationFailedEventStream(instance, sessionInitializationFailedEventStreamProvider.get());
    injectOnlineLegitimationStartRequestEventStream(instance, onlineLegitimationStartRequestEventStreamProvider.get());
    // This is the final step. Calling injectMembers again with the same instance reruns every
    // step, overwriting each field with a fresh get result.
    injectSessionExpiredEventStream(instance, sessionExpiredEventStreamProvider.get());
  }

  /**
   * Static, so it can set just this one field on an instance without the injector. It assigns the
   * field directly, which works because the field is not private and this class is in
   * LiveBankMainActivity's package. A null instance throws NullPointerException, and a null
   * component is stored as is.
   */
  public static void injectAudioComponent(LiveBankMainActivity instance,
      AudioComponent audioComponent) {
    instance.audioComponent = audioComponent;
  }

  /**
   * Stores the stream object only. injectMembers calls this after the participant-info stream's
   * Provider has been created but before that stream is injected, since the setters run in the
   * injectMembers order, not this alphabetical order.
   */
  public static void injectAudioOutputChangedEventStream(LiveBankMainActivity instance,
      Observable<AudioOutputChangedEvent> audioOutputChangedEventStream) {
    instance.audioOutputChangedEventStream = audioOutputChangedEventStream;
  }

  /**
   * Overwrites any earlier value without a check. In injectMembers it runs right after
   * injectAuthorizationManager, so both managers are set before the client operation service.
   */
  public static void injectAuthenticationManager(LiveBankMainActivity instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  /**
   * Stores the AuthorizationManager supplied by its Provider. Calling it alone on an instance
   * changes only this field and leaves the authentication manager as it was.
   */
  public static void injectAuthorizationManager(LiveBankMainActivity instance,
      AuthorizationManager authorizationManager) {
    instance.authorizationManager = authorizationManager;
  }

  /**
   * Stores the events provider object itself, not an Observable. Any stream it offers is reached
   * through this object after injection.
   */
  public static void injectChannelsReconnectEventsProvider(LiveBankMainActivity instance,
      ChannelsReconnectEventsProvider channelsReconnectEventsProvider) {
    instance.channelsReconnectEventsProvider = channelsReconnectEventsProvider;
  }

  /**
   * This is the first LiveBankMainActivity-level setter that injectMembers runs, directly after
   * the BaseInteractionVccActivity group.
   */
  public static void injectChatComponent(LiveBankMainActivity instance,
      ChatComponent chatComponent) {
    instance.chatComponent = chatComponent;
  }

  /**
   * Stores the ICleanupManager as given. Its position in injectMembers, after the controllers,
   * does not affect the result, because each setter writes only its own field.
   */
  public static void injectCleanupManager(LiveBankMainActivity instance,
      ICleanupManager cleanupManager) {
    instance.cleanupManager = cleanupManager;
  }

  /**
   * Assigns the IClientOperationService field. Nothing checks that the authentication or
   * authorization managers were set first.
   */
  public static void injectClientOperationService(LiveBankMainActivity instance,
      IClientOperationService clientOperationService) {
    instance.clientOperationService = clientOperationService;
  }

  /**
   * Stores the cobrowsing upload manager separately from the LiveBankFilesManager set by
   * injectFilesManager. The two are independent fields fed by independent Providers.
   */
  public static void injectCobrowsingFileUploadManager(LiveBankMainActivity instance,
      VccCobrowsingFileUploadManager cobrowsingFileUploadManager) {
    instance.cobrowsingFileUploadManager = cobrowsingFileUploadManager;
  }

  /**
   * Stores the availability receiver, which is a different type from the one stored by
   * injectConnectivityBroadcastReceiver. In injectMembers it runs just after that setter.
   */
  public static void injectConnectivityAvailabilityBroadcastReceiver(
      LiveBankMainActivity instance,
      ConnectivityAvailabilityBroadcastReceiver connectivityAvailabilityBroadcastReceiver) {
    instance.connectivityAvailabilityBroadcastReceiver = connectivityAvailabilityBroadcastReceiver;
  }

  /**
   * Takes a ConnectivityTypeChangedBroadcastReceiver even though its name does not mention the
   * type change. Its Provider is connectivityBroadcastReceiverProvider.
   */
  public static void injectConnectivityBroadcastReceiver(LiveBankMainActivity instance,
      ConnectivityTypeChangedBroadcastReceiver connectivityBroadcastReceiver) {
    instance.connectivityBroadcastReceiver = connectivityBroadcastReceiver;
  }

  /**
   * Stores the CustomerFileManager under the field customerfileManager. Its Provider field and
   * setter use the same spelling, so all three must change together.
   */
  public static void injectCustomerfileManager(LiveBankMainActivity instance,
      CustomerFileManager customerfileManager) {
    instance.customerfileManager = customerfileManager;
  }

  /**
   * Stores the LiveBankFilesManager. In injectMembers it runs second among this class's own
   * setters, right after injectChatComponent.
   */
  public static void injectFilesManager(LiveBankMainActivity instance,
      LiveBankFilesManager filesManager) {
    instance.filesManager = filesManager;
  }

  /**
   * One of four controller setters that injectMembers calls back to back: presentation, hold,
   * upgrade, transfer. Each sets only its own field.
   */
  public static void injectHoldController(LiveBankMainActivity instance,
      HoldController holdController) {
    instance.holdController = holdController;
  }

  /**
   * Stores an InteractionNavigatorProvider object under navigatorProvider. The activity field,
   * setter and Provider field all share this name.
   */
  public static void injectNavigatorProvider(LiveBankMainActivity instance,
      InteractionNavigatorProvider navigatorProvider) {
    instance.navigatorProvider = navigatorProvider;
  }

  /**
   * Stores the start-request stream. This setter, like the other stream setters, does not
   * subscribe.
   */
  public static void injectOnlineLegitimationStartRequestEventStream(
      LiveBankMainActivity instance,
      Observable<OnlineLegitimationStartRequestEvent> onlineLegitimationStartRequestEventStream) {
    instance.onlineLegitimationStartRequestEventStream = onlineLegitimationStartRequestEventStream;
  }

  /**
   * Stores the participant-info stream object handed in. Passing a new Observable later replaces
   * the stored one without affecting the old stream.
   */
  public static void injectParticipantInfoUpdatedEventStream(LiveBankMainActivity instance,
      Observable<ParticipantInfoUpdatedEvent> participantInfoUpdatedEventStream) {
    instance.participantInfoUpdatedEventStream = participantInfoUpdatedEventStream;
  }

  /**
   * Assigns the PdfHelper directly. In injectMembers it follows injectPhotoTaker and precedes the
   * audio and video components.
   */
  public static void injectPdfHelper(LiveBankMainActivity instance, PdfHelper pdfHelper) {
    instance.pdfHelper = pdfHelper;
  }

  /**
   * Stores the phone-state stream. A null argument is stored as null; no check is made.
   */
  public static void injectPhoneStateEventStream(LiveBankMainActivity instance,
      Observable<PhoneStateEvent> phoneStateEventStream) {
    instance.phoneStateEventStream = phoneStateEventStream;
  }

  /**
   * Assigns the PhotoTaker field. Calling it alone leaves every other injected field untouched.
   */
  public static void injectPhotoTaker(LiveBankMainActivity instance, PhotoTaker photoTaker) {
    instance.photoTaker = photoTaker;
  }

  /**
   * Stores the PresentationController. It is the first of the four controller setters in
   * injectMembers.
   */
  public static void injectPresentationController(LiveBankMainActivity instance,
      PresentationController presentationController) {
    instance.presentationController = presentationController;
  }

  /**
   * Stores the ProximityWakelockHelper. Nothing here uses the SensorManager injected at base
   * level, so the two are set independently.
   */
  public static void injectProximityWakelockHelper(LiveBankMainActivity instance,
      ProximityWakelockHelper proximityWakelockHelper) {
    instance.proximityWakelockHelper = proximityWakelockHelper;
  }

  /**
   * Stores the session-expired stream. In injectMembers this is the last of all 57 calls.
   */
  public static void injectSessionExpiredEventStream(LiveBankMainActivity instance,
      Observable<SessionExpiredEvent> sessionExpiredEventStream) {
    instance.sessionExpiredEventStream = sessionExpiredEventStream;
  }

  /**
   * Stores the initialization-failed stream. It runs after injectChannelsReconnectEventsProvider
   * and before the legitimation and expiry streams in injectMembers.
   */
  public static void injectSessionInitializationFailedEventStream(LiveBankMainActivity instance,
      Observable<SessionInitializationFailedEvent> sessionInitializationFailedEventStream) {
    instance.sessionInitializationFailedEventStream = sessionInitializationFailedEventStream;
  }

  /**
   * Stores the TransferController. It is the last controller setter in injectMembers, just before
   * injectCleanupManager.
   */
  public static void injectTransferController(LiveBankMainActivity instance,
      TransferController transferController) {
    instance.transferController = transferController;
  }

  /**
   * Assigns the UpgradeController field directly, with no check on the argument.
   */
  public static void injectUpgradeController(LiveBankMainActivity instance,
      UpgradeController upgradeController) {
    instance.upgradeController = upgradeController;
  }

  /**
   * Stores an UploadListenerProvider under uploadProvider. injectMembers calls it right after
   * injectNavigatorProvider.
   */
  public static void injectUploadProvider(LiveBankMainActivity instance,
      UploadListenerProvider uploadProvider) {
    instance.uploadProvider = uploadProvider;
  }

  /**
   * Stores the VideoComponent. In injectMembers it runs right after injectAudioComponent, so the
   * audio and video fields are set one after the other.
   */
  public static void injectVideoComponent(LiveBankMainActivity instance,
      VideoComponent videoComponent) {
    instance.videoComponent = videoComponent;
  }
}
