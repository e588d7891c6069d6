/*
 * Fills the injected fields of a LiveBankTransferActivity from a fixed set of Provider objects,
 * following Dagger's MembersInjector contract. The constructor, or create, stores one provider per
 * dependency. injectMembers then calls get on each provider and passes the result to the static
 * inject methods of VccBaseActivity_MembersInjector, then
 * BaseInteractionVccActivity_MembersInjector, and last to its own injectVideoComponent. One
 * configuration provider serves two injection points, so it is queried twice per call. The same
 * provider objects serve every activity injected through one injector.
 */
package com.zennotor.vcc.android.activities.transfer;

import android.hardware.SensorManager;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.IDisclaimerExtension;
import com.zennotor.vcc.android.IInitializingExtension;
import com.zennotor.vcc.android.activities.BaseInteractionVccActivity_MembersInjector;
import com.zennotor.vcc.android.activities.VccBaseActivity_MembersInjector;
import com.zennotor.vcc.android.business.IMediaStateProvider;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi;
import com.zennotor.vcc.android.components.inactivity.UserGlobalInactivityMonitor;
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor;
import com.zennotor.vcc.android.components.interaction.InteractionComponent;
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent;
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent;
import com.zennotor.vcc.android.components.video.VideoComponent;
import com.zennotor.vcc.android.dialogs.DialogsManager;
import com.zennotor.vcc.android.events.ApplicationErrorEvent;
import com.zennotor.vcc.android.events.RemoteLoggerErrorActivityEvent;
import com.zennotor.vcc.android.helpers.IHelperExtension;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.interaction.IClientInitializationLogicExtension;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.IRapidAdaptationStatistics;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;

/**
 * Holds no state but the providers, so one injector can be reused for any number of activities,
 * with no required order between calls.
 */
public final class LiveBankTransferActivity_MembersInjector
    implements MembersInjector<LiveBankTransferActivity> {
  /**
   * Each field holds a provider rather than a value. get is called at injection time, so whether
   * two activities share an instance depends on how the provider is scoped.
   */
  public final Provider<IInteractionObject> interactionObjectProvider;

  /**
   * Like every field here it is final and public, set once by the constructor. Changing a
   * dependency therefore means building a new injector.
   */
  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  /**
   * Supplies a whole Observable stream of ApplicationErrorEvent, not single events; the activity
   * receives the stream object.
   */
  public final Provider<Observable<ApplicationErrorEvent>> applicationErrorEventStreamProvider;

  /**
   * Same shape as the application error stream above: a provider of a whole Observable of
   * RemoteLoggerErrorActivityEvent.
   */
  public final Provider<Observable<RemoteLoggerErrorActivityEvent>>
      remoteLoggerErrorActivityEventStreamProvider;

  public final Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider;

  /**
   * One provider feeds two targets in injectMembers: the base activity's configuration provider
   * and the interaction activity's client app config. Its get is therefore called twice per
   * injection.
   */
  public final Provider<IClientApplicationConfigurationProvider>
      applicationConfigurationProviderAndClientAppConfigProvider;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<DataContractSerializer> dataContractSerializerProvider;

  public final Provider<AvatarProvider> avatarProvider;

  public final Provider<IInitializingExtension> initializingExtensionProvider;

  public final Provider<IClientInitializationLogicExtension>
      clientInitializationLogicExtensionProvider;

  public final Provider<IRapidAdaptationStatistics> rapidAdaptationStatisticsProvider;

  public final Provider<VccMediaServicesController> mediaServicesControllerProvider;

  public final Provider<IHelperExtension> helperExtensionProvider;

  public final Provider<IDisclaimerExtension> disclaimerExtensionProvider;

  public final Provider<IMediaStateProvider> mediaStateProvider;

  public final Provider<FileDownloadManager> fileDownloadManagerProvider;

  public final Provider<UserInactivityMonitor> userInactivityMonitorProvider;

  /**
   * Supplies the UserGlobalInactivityMonitor. It is kept separate from
   * userInactivityMonitorProvider above, and each feeds its own injector method.
   */
  public final Provider<UserGlobalInactivityMonitor> littleBitSimplerInactivityMonitorProvider;

  public final Provider<IStyleProvider> styleProvider;

  /**
   * This provider and the ClientWindowStateController provider below feed the base activity's
   * lifecycle and window state fields, as injectMembers shows.
   */
  public final Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider;

  public final Provider<ClientWindowStateController> clientWindowStateControllerProvider;

  /**
   * The platform SensorManager comes through injection like the rest, so the activity gets
   * whatever instance the binding supplies.
   */
  public final Provider<SensorManager> sensorManagerProvider;

  /**
   * This is the last provider used at the VccBaseActivity level in injectMembers.
   */
  public final Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider;

  /**
   * The providers from here down serve the BaseInteractionVccActivity and LiveBankTransferActivity
   * levels. Those above, apart from the shared configuration provider, serve only VccBaseActivity.
   */
  public final Provider<InteractionComponent> interactionComponentProvider;

  public final Provider<InteractionConfig> interactionConfigProvider;

  public final Provider<PopupRenderingComponent> popupRenderingComponentProvider;

  public final Provider<DialogsManager> dialogsManagerProvider;

  /**
   * The only dependency declared by LiveBankTransferActivity itself; injectVideoComponent writes
   * it.
   */
  public final Provider<VideoComponent> videoComponentProvider;

  /**
   * Stores the providers as given, with no null checks; a null provider surfaces only as a
   * NullPointerException when injectMembers calls get on it. Parameters are positional and must
   * stay in the same order as in create.
   */
  public LiveBankTransferActivity_MembersInjector(
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<Observable<ApplicationErrorEvent>> applicationErrorEventStreamProvider,
      Provider<Observable<RemoteLoggerErrorActivityEvent>>
          remoteLoggerErrorActivityEventStreamProvider,
      Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider,
      Provider<IClientApplicationConfigurationProvider>
          applicationConfigurationProviderAndClientAppConfigProvider,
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
      Provider<VideoComponent> videoComponentProvider) {
    // Only assignments happen here. No provider is queried until injectMembers, so building the
    // injector creates no dependency objects.
    this.interactionObjectProvider = interactionObjectProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.applicationErrorEventStreamProvider = applicationErrorEventStreamProvider;
    this.remoteLoggerErrorActivityEventStreamProvider =
        remoteLoggerErrorActivityEventStreamProvider;
    this.vccStatisticsAggregatorProvider = vccStatisticsAggregatorProvider;
    this.applicationConfigurationProviderAndClientAppConfigProvider =
        applicationConfigurationProviderAndClientAppConfigProvider;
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
    this.videoComponentProvider = videoComponentProvider;
  }

  /**
   * Static factory taking the same 29 providers in the same order and forwarding them unchanged.
   * It returns the MembersInjector interface, so callers see only injectMembers.
   */
  public static MembersInjector<LiveBankTransferActivity> create(
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<Observable<ApplicationErrorEvent>> applicationErrorEventStreamProvider,
      Provider<Observable<RemoteLoggerErrorActivityEvent>>
          remoteLoggerErrorActivityEventStreamProvider,
      Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider,
      Provider<IClientApplicationConfigurationProvider>
          applicationConfigurationProviderAndClientAppConfigProvider,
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
      Provider<VideoComponent> videoComponentProvider) {
    // Each call builds a new injector and nothing is cached, so two create calls give two separate
    // objects holding the same providers.
    return new LiveBankTransferActivity_MembersInjector(
        interactionObjectProvider,
        interactionEventAggregatorProvider,
        applicationErrorEventStreamProvider,
        remoteLoggerErrorActivityEventStreamProvider,
        vccStatisticsAggregatorProvider,
        applicationConfigurationProviderAndClientAppConfigProvider,
        textResourcesProvider,
        dataContractSerializerProvider,
        avatarProvider,
        initializingExtensionProvider,
        clientInitializationLogicExtensionProvider,
        rapidAdaptationStatisticsProvider,
        mediaServicesControllerProvider,
        helperExtensionProvider,
        disclaimerExtensionProvider,
        mediaStateProvider,
        fileDownloadManagerProvider,
        userInactivityMonitorProvider,
        littleBitSimplerInactivityMonitorProvider,
        styleProvider,
        lifecycleAppStateComponentProvider,
        clientWindowStateControllerProvider,
        sensorManagerProvider,
        externalAppCommunicationApiProvider,
        interactionComponentProvider,
        interactionConfigProvider,
        popupRenderingComponentProvider,
        dialogsManagerProvider,
        videoComponentProvider);
  }

  /**
   * Public and static, so other code can set just this field without a provider. It assigns
   * directly and does no null check, and the field must be reachable from this package for the
   * assignment to compile.
   */
  public static void injectVideoComponent(
      LiveBankTransferActivity instance, VideoComponent videoComponent) {
    instance.videoComponent = videoComponent;
  }

  /**
   * Every get happens inside this call, so injecting the same activity twice replaces each field
   * with a new result from its provider. No activity method is called, so nothing uses the values
   * yet.
   */
  @Override
  public void injectMembers(LiveBankTransferActivity instance) {
    // If a provider's get throws, the exception propagates: fields assigned before it stay set and
    // later ones are left as they were.
    VccBaseActivity_MembersInjector.injectInteractionObject(
        instance, interactionObjectProvider.get());
    VccBaseActivity_MembersInjector.injectInteractionEventAggregator(
        instance, interactionEventAggregatorProvider.get());
    // Only the Observable reference is passed; nothing in this method subscribes to it.
    VccBaseActivity_MembersInjector.injectApplicationErrorEventStream(
        instance, applicationErrorEventStreamProvider.get());
    VccBaseActivity_MembersInjector.injectRemoteLoggerErrorActivityEventStream(
        instance, remoteLoggerErrorActivityEventStreamProvider.get());
    VccBaseActivity_MembersInjector.injectVccStatisticsAggregator(
        instance, vccStatisticsAggregatorProvider.get());
    // This is the first of two get calls on the shared configuration provider; the second, for
    // injectClientAppConfig, comes later in this method.
    VccBaseActivity_MembersInjector.injectApplicationConfigurationProvider(
        instance, applicationConfigurationProviderAndClientAppConfigProvider.get());
    VccBaseActivity_MembersInjector.injectTextResourcesProvider(
        instance, textResourcesProvider.get());
    VccBaseActivity_MembersInjector.injectDataContractSerializer(
        instance, dataContractSerializerProvider.get());
    // Each inject call reads its provider once, so a provider whose get creates objects yields one
    // new object per field per activity.
    VccBaseActivity_MembersInjector.injectAvatarProvider(instance, avatarProvider.get());
    VccBaseActivity_MembersInjector.injectInitializingExtension(
        instance, initializingExtensionProvider.get());
    VccBaseActivity_MembersInjector.injectClientInitializationLogicExtension(
        instance, clientInitializationLogicExtensionProvider.get());
    VccBaseActivity_MembersInjector.injectRapidAdaptationStatistics(
        instance, rapidAdaptationStatisticsProvider.get());
    VccBaseActivity_MembersInjector.injectMediaServicesController(
        instance, mediaServicesControllerProvider.get());
    VccBaseActivity_MembersInjector.injectHelperExtension(instance, helperExtensionProvider.get());
    VccBaseActivity_MembersInjector.injectDisclaimerExtension(
        instance, disclaimerExtensionProvider.get());
    VccBaseActivity_MembersInjector.injectMediaStateProvider(instance, mediaStateProvider.get());
    VccBaseActivity_MembersInjector.injectFileDownloadManager(
        instance, fileDownloadManagerProvider.get());
    VccBaseActivity_MembersInjector.injectUserInactivityMonitor(
        instance, userInactivityMonitorProvider.get());
    // The UserGlobalInactivityMonitor reaches the base activity through this method, separately
    // from the UserInactivityMonitor injected just above.
    VccBaseActivity_MembersInjector.injectLittleBitSimplerInactivityMonitor(
        instance, littleBitSimplerInactivityMonitorProvider.get());
    VccBaseActivity_MembersInjector.injectStyleProvider(instance, styleProvider.get());
    VccBaseActivity_MembersInjector.injectLifecycleAppStateComponent(
        instance, lifecycleAppStateComponentProvider.get());
    VccBaseActivity_MembersInjector.injectClientWindowStateController(
        instance, clientWindowStateControllerProvider.get());
    // The SensorManager is taken from its provider like every other dependency, not looked up from
    // a Context here.
    VccBaseActivity_MembersInjector.injectSensorManager(instance, sensorManagerProvider.get());
    // This is the last VccBaseActivity_MembersInjector call; every step before this point belongs
    // to that level.
    VccBaseActivity_MembersInjector.injectExternalAppCommunicationApi(
        instance, externalAppCommunicationApiProvider.get());
    // From here on, the BaseInteractionVccActivity injector sets its fields on the same instance.
    BaseInteractionVccActivity_MembersInjector.injectInteractionComponent(
        instance, interactionComponentProvider.get());
    // Second get on the shared configuration provider. With an unscoped provider this may be a
    // different object from the one passed to injectApplicationConfigurationProvider above.
    BaseInteractionVccActivity_MembersInjector.injectClientAppConfig(
        instance, applicationConfigurationProviderAndClientAppConfigProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectInteractionConfig(
        instance, interactionConfigProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectPopupRenderingComponent(
        instance, popupRenderingComponentProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectDialogsManager(
        instance, dialogsManagerProvider.get());
    // Last step: the field declared by LiveBankTransferActivity itself, set after all the
    // inherited ones.
    injectVideoComponent(instance, videoComponentProvider.get());
  }
}
