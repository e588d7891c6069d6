/*
 * Fills the dependency fields of a BaseInteractionVccActivity from twenty-eight providers held by
 * this MembersInjector. The constructor and the create factory only store the providers, so
 * nothing is resolved until injectMembers runs. That method calls get() on a provider and passes
 * the result to a static setter that writes one field. Twenty-four values go through
 * VccBaseActivity_MembersInjector's setters first, then five through this class's own setters. The
 * client application configuration provider feeds both a base-level setter and
 * injectClientAppConfig, so it is asked twice per injection.
 */
package com.zennotor.vcc.android.activities;

import android.hardware.SensorManager;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.IDisclaimerExtension;
import com.zennotor.vcc.android.IInitializingExtension;
import com.zennotor.vcc.android.business.IMediaStateProvider;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi;
import com.zennotor.vcc.android.components.inactivity.UserGlobalInactivityMonitor;
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor;
import com.zennotor.vcc.android.components.interaction.InteractionComponent;
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent;
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent;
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
 * Final and stateless apart from its providers, so one injector can fill any number of activity
 * instances, resolving fresh values from the providers on each injectMembers call.
 */
public final class BaseInteractionVccActivity_MembersInjector implements MembersInjector<BaseInteractionVccActivity> {
  /**
   * This provider and those declared after it, down to externalAppCommunicationApiProvider, feed
   * setters on VccBaseActivity_MembersInjector. The providers from interactionComponentProvider on
   * feed this class's own setters.
   */
  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  /**
   * Supplies the Observable stream object itself, not individual events; the injector only assigns
   * it and never subscribes to it.
   */
  public final Provider<Observable<ApplicationErrorEvent>> applicationErrorEventStreamProvider;

  /**
   * Like the application error stream, this hands over an RxJava Observable unsubscribed, so any
   * subscription happens in the activity code that receives it.
   */
  public final Provider<Observable<RemoteLoggerErrorActivityEvent>> remoteLoggerErrorActivityEventStreamProvider;

  public final Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider;

  /**
   * Shared by two targets: injectMembers passes its value to
   * VccBaseActivity_MembersInjector.injectApplicationConfigurationProvider and, later, to
   * injectClientAppConfig, calling get() separately for each.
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
   * Holds the UserGlobalInactivityMonitor provider whose value goes to
   * injectLittleBitSimplerInactivityMonitor, so the field name follows that setter rather than the
   * monitor type.
   */
  public final Provider<UserGlobalInactivityMonitor> littleBitSimplerInactivityMonitorProvider;

  public final Provider<IStyleProvider> styleProvider;

  public final Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider;

  public final Provider<ClientWindowStateController> clientWindowStateControllerProvider;

  /**
   * The Android SensorManager arrives through a provider like every other dependency here; the
   * injector does not look it up from the system itself.
   */
  public final Provider<SensorManager> sensorManagerProvider;

  public final Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider;

  public final Provider<InteractionComponent> interactionComponentProvider;

  public final Provider<InteractionConfig> interactionConfigProvider;

  public final Provider<PopupRenderingComponent> popupRenderingComponentProvider;

  public final Provider<DialogsManager> dialogsManagerProvider;

  /**
   * Stores the providers as given, without calling get() and without null checks; a null provider
   * only shows up as a NullPointerException when injectMembers calls it. Every parameter has a
   * distinct Provider type argument, so passing two of them in swapped positions fails to compile
   * rather than wiring the wrong value.
   */
  public BaseInteractionVccActivity_MembersInjector(Provider<IInteractionObject> interactionObjectProvider, Provider<IInteractionEventAggregator> interactionEventAggregatorProvider, Provider<Observable<ApplicationErrorEvent>> applicationErrorEventStreamProvider, Provider<Observable<RemoteLoggerErrorActivityEvent>> remoteLoggerErrorActivityEventStreamProvider, Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider, Provider<IClientApplicationConfigurationProvider> applicationConfigurationProviderAndClientAppConfigProvider, Provider<ITextResourcesProvider> textResourcesProvider, Provider<DataContractSerializer> dataContractSerializerProvider, Provider<AvatarProvider> avatarProvider, Provider<IInitializingExtension> initializingExtensionProvider, Provider<IClientInitializationLogicExtension> clientInitializationLogicExtensionProvider, Provider<IRapidAdaptationStatistics> rapidAdaptationStatisticsProvider, Provider<VccMediaServicesController> mediaServicesControllerProvider, Provider<IHelperExtension> helperExtensionProvider, Provider<IDisclaimerExtension> disclaimerExtensionProvider, Provider<IMediaStateProvider> mediaStateProvider, Provider<FileDownloadManager> fileDownloadManagerProvider, Provider<UserInactivityMonitor> userInactivityMonitorProvider, Provider<UserGlobalInactivityMonitor> littleBitSimplerInactivityMonitorProvider, Provider<IStyleProvider> styleProvider, Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider, Provider<ClientWindowStateController> clientWindowStateControllerProvider, Provider<SensorManager> sensorManagerProvider, Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider, Provider<InteractionComponent> interactionComponentProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<PopupRenderingComponent> popupRenderingComponentProvider, Provider<DialogsManager> dialogsManagerProvider) {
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
  }

  /**
   * Static factory returning the injector through the MembersInjector interface; it takes the same
   * twenty-eight providers in the same order as the constructor and adds no logic of its own.
   */
  public static MembersInjector<BaseInteractionVccActivity> create(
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
      Provider<DialogsManager> dialogsManagerProvider) {
    return new BaseInteractionVccActivity_MembersInjector(interactionObjectProvider, interactionEventAggregatorProvider, applicationErrorEventStreamProvider, remoteLoggerErrorActivityEventStreamProvider, vccStatisticsAggregatorProvider, applicationConfigurationProviderAndClientAppConfigProvider, textResourcesProvider, dataContractSerializerProvider, avatarProvider, initializingExtensionProvider, clientInitializationLogicExtensionProvider, rapidAdaptationStatisticsProvider, mediaServicesControllerProvider, helperExtensionProvider, disclaimerExtensionProvider, mediaStateProvider, fileDownloadManagerProvider, userInactivityMonitorProvider, littleBitSimplerInactivityMonitorProvider, styleProvider, lifecycleAppStateComponentProvider, clientWindowStateControllerProvider, sensorManagerProvider, externalAppCommunicationApiProvider, interactionComponentProvider, interactionConfigProvider, popupRenderingComponentProvider, dialogsManagerProvider);
  }

  /**
   * Plain field write with no null check. Being public and static, it can be called without an
   * injector instance, the same way injectMembers calls VccBaseActivity_MembersInjector's setters.
   */
  public static void injectClientAppConfig(BaseInteractionVccActivity instance,
      IClientApplicationConfigurationProvider clientAppConfig) {
    instance.clientAppConfig = clientAppConfig;
  }

  /**
   * Writes the dialogsManager field directly; whatever value is passed, including null, replaces
   * the previous one.
   */
  public static void injectDialogsManager(BaseInteractionVccActivity instance,
      DialogsManager dialogsManager) {
    instance.dialogsManager = dialogsManager;
  }

  /**
   * Direct assignment of the interactionComponent field, used by injectMembers once the base-level
   * fields are filled.
   */
  public static void injectInteractionComponent(BaseInteractionVccActivity instance,
      InteractionComponent interactionComponent) {
    instance.interactionComponent = interactionComponent;
  }

  /**
   * Direct assignment of the interactionConfig field; no copy or validation is made of the
   * InteractionConfig passed in.
   */
  public static void injectInteractionConfig(BaseInteractionVccActivity instance,
      InteractionConfig interactionConfig) {
    instance.interactionConfig = interactionConfig;
  }

  public static void injectPopupRenderingComponent(BaseInteractionVccActivity instance,
      PopupRenderingComponent popupRenderingComponent) {
    // Direct assignment of the popupRenderingComponent field, callable on its own to replace just
    // this dependency.
    instance.popupRenderingComponent = popupRenderingComponent;
  }

  /**
   * Resolves and assigns in a fixed sequence, base-level fields first and this class's fields
   * last. Each get() runs immediately before its setter, so a provider that throws leaves every
   * later field unset while earlier ones keep their new values. Whether repeated get() calls
   * return the same object is decided by the provider, not here.
   */
  @Override
  public void injectMembers(BaseInteractionVccActivity instance) {
    // The BaseInteractionVccActivity instance is passed to VccBaseActivity_MembersInjector's
    // static setters, which fill the fields handled at that level before any of this class's own.
    VccBaseActivity_MembersInjector.injectInteractionObject(instance, interactionObjectProvider.get());
    VccBaseActivity_MembersInjector.injectInteractionEventAggregator(instance, interactionEventAggregatorProvider.get());
    VccBaseActivity_MembersInjector.injectApplicationErrorEventStream(instance, applicationErrorEventStreamProvider.get());
    VccBaseActivity_MembersInjector.injectRemoteLoggerErrorActivityEventStream(instance, remoteLoggerErrorActivityEventStreamProvider.get());
    VccBaseActivity_MembersInjector.injectVccStatisticsAggregator(instance, vccStatisticsAggregatorProvider.get());
    // First of two get() calls on the shared configuration provider; this value goes to the
    // base-level applicationConfigurationProvider field.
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
    VccBaseActivity_MembersInjector.injectSensorManager(instance, sensorManagerProvider.get());
    VccBaseActivity_MembersInjector.injectExternalAppCommunicationApi(instance, externalAppCommunicationApiProvider.get());
    // Base-level injection is complete at this point; from here on, only the fields declared for
    // BaseInteractionVccActivity are written.
    injectInteractionComponent(instance, interactionComponentProvider.get());
    // Second get() on the configuration provider, feeding clientAppConfig. With an unscoped
    // provider this field and applicationConfigurationProvider may end up holding different
    // objects.
    injectClientAppConfig(instance, applicationConfigurationProviderAndClientAppConfigProvider.get());
    injectInteractionConfig(instance, interactionConfigProvider.get());
    injectPopupRenderingComponent(instance, popupRenderingComponentProvider.get());
    // Last assignment; after it returns, all twenty-nine field writes for the instance have been
    // made.
    injectDialogsManager(instance, dialogsManagerProvider.get());
  }
}
