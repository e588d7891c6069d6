/*
 * Fills the dependency fields of a VccInitializingActivity from a fixed set of Provider objects.
 * The constructor (or the static create factory) only stores the providers. Nothing is resolved
 * until injectMembers runs. That method then calls get() on each provider and hands each result to
 * a static setter. The fields declared by VccBaseActivity are set first, then those declared by
 * BaseInteractionVccActivity, and last the one field declared on the activity itself. One
 * configuration provider feeds two different targets, so it is asked for a value twice per
 * injection.
 */
package com.zennotor.vcc.android.activities.initializing;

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
import com.zennotor.vcc.android.dialogs.DialogsManager;
import com.zennotor.vcc.android.events.ApplicationErrorEvent;
import com.zennotor.vcc.android.events.RemoteLoggerErrorActivityEvent;
import com.zennotor.vcc.android.helpers.IHelperExtension;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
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
 * Implements MembersInjector for one activity type, so the graph that builds it can populate an
 * activity it did not construct. It holds 29 providers but performs 30 injections, because one
 * provider is used twice. Instances can be reused: each injectMembers call asks the providers
 * again, and no per-activity state is kept here.
 */
public final class VccInitializingActivity_MembersInjector implements MembersInjector<VccInitializingActivity> {
  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  /**
   * This provider yields the Observable stream object itself, not individual ApplicationErrorEvent
   * values. Whatever the activity does with the stream happens after injection, outside this
   * class.
   */
  public final Provider<Observable<ApplicationErrorEvent>> applicationErrorEventStreamProvider;

  /**
   * Like the error stream above, this supplies an Observable of remote-logger error events, which
   * is injected as a whole stream.
   */
  public final Provider<Observable<RemoteLoggerErrorActivityEvent>> remoteLoggerErrorActivityEventStreamProvider;

  public final Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider;

  /**
   * This single provider serves two targets. injectMembers passes it to
   * VccBaseActivity_MembersInjector.injectApplicationConfigurationProvider and to
   * BaseInteractionVccActivity_MembersInjector.injectClientAppConfig. Each target makes its own
   * get() call, so whether both fields end up holding the same object depends on how the provider
   * was bound.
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
   * The field name does not follow its UserGlobalInactivityMonitor type. It is named after the
   * target setter injectLittleBitSimplerInactivityMonitor, which is what it feeds.
   */
  public final Provider<UserGlobalInactivityMonitor> littleBitSimplerInactivityMonitorProvider;

  public final Provider<IStyleProvider> styleProvider;

  public final Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider;

  public final Provider<ClientWindowStateController> clientWindowStateControllerProvider;

  /**
   * Supplies the Android SensorManager system service to the base activity. Like every other
   * dependency, it is passed through unchanged.
   */
  public final Provider<SensorManager> sensorManagerProvider;

  public final Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider;

  /**
   * This and the three providers after it, together with the shared configuration provider, feed
   * the fields handled by BaseInteractionVccActivity_MembersInjector rather than the base activity
   * injector.
   */
  public final Provider<InteractionComponent> interactionComponentProvider;

  public final Provider<InteractionConfig> interactionConfigProvider;

  public final Provider<PopupRenderingComponent> popupRenderingComponentProvider;

  public final Provider<DialogsManager> dialogsManagerProvider;

  /**
   * The only provider whose value lands in a field declared on VccInitializingActivity itself. It
   * is written through the local injectClientOperationService setter.
   */
  public final Provider<IClientOperationService> clientOperationServiceProvider;

  /**
   * The constructor only records the providers; it never calls get(), so building the injector
   * does not create or resolve any dependency. No argument is checked for null, so a null provider
   * only fails with a NullPointerException later, inside injectMembers. All 29 parameter types are
   * distinct Provider parameterizations, so passing an argument in the wrong position does not
   * compile.
   */
  public VccInitializingActivity_MembersInjector(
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
      Provider<IClientOperationService> clientOperationServiceProvider) {
    // Every field is final, so each provider is fixed for the injector's lifetime. To change one
    // you need a new injector, normally built through create.
    this.interactionObjectProvider = interactionObjectProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.applicationErrorEventStreamProvider = applicationErrorEventStreamProvider;
    this.remoteLoggerErrorActivityEventStreamProvider = remoteLoggerErrorActivityEventStreamProvider;
    this.vccStatisticsAggregatorProvider = vccStatisticsAggregatorProvider;
    // The combined name records that this one provider serves both the base configuration field
    // and the interaction activity's client app config field.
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
    this.clientOperationServiceProvider = clientOperationServiceProvider;
  }

  /**
   * Static factory returning the interface type, so callers depend only on MembersInjector. Its
   * parameter order must match the constructor's. The configuration parameter here is named
   * applicationConfigurationProviderProvider, but it goes into the same constructor slot that
   * becomes applicationConfigurationProviderAndClientAppConfigProvider.
   */
  public static MembersInjector<VccInitializingActivity> create(
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<Observable<ApplicationErrorEvent>> applicationErrorEventStreamProvider,
      Provider<Observable<RemoteLoggerErrorActivityEvent>> remoteLoggerErrorActivityEventStreamProvider,
      Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProviderProvider,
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
      Provider<IClientOperationService> clientOperationServiceProvider) {
    // Forwards all 29 providers positionally and unchanged. There is no caching, so two create
    // calls yield two independent injectors over the same providers.
    return new VccInitializingActivity_MembersInjector(interactionObjectProvider, interactionEventAggregatorProvider, applicationErrorEventStreamProvider, remoteLoggerErrorActivityEventStreamProvider, vccStatisticsAggregatorProvider, applicationConfigurationProviderProvider, textResourcesProvider, dataContractSerializerProvider, avatarProvider, initializingExtensionProvider, clientInitializationLogicExtensionProvider, rapidAdaptationStatisticsProvider, mediaServicesControllerProvider, helperExtensionProvider, disclaimerExtensionProvider, mediaStateProvider, fileDownloadManagerProvider, userInactivityMonitorProvider, littleBitSimplerInactivityMonitorProvider, styleProvider, lifecycleAppStateComponentProvider, clientWindowStateControllerProvider, sensorManagerProvider, externalAppCommunicationApiProvider, interactionComponentProvider, interactionConfigProvider, popupRenderingComponentProvider, dialogsManagerProvider, clientOperationServiceProvider);
  }

  /**
   * Performs 30 get() calls for 29 providers, in source order, every time it is called. Injecting
   * the same activity twice asks every provider again. If any get() or setter throws, the
   * exception propagates and every later field in the sequence is left unset. Passing a null
   * instance is not guarded against here; what happens then depends on the unshown setters.
   */
  @Override
  public void injectMembers(VccInitializingActivity instance) {
    // Fields declared by VccBaseActivity come first, through that class's static injector methods.
    // This injector does not assign them itself; it delegates to those methods.
    VccBaseActivity_MembersInjector.injectInteractionObject(instance, interactionObjectProvider.get());
    VccBaseActivity_MembersInjector.injectInteractionEventAggregator(instance, interactionEventAggregatorProvider.get());
    // get() here returns a whole Observable, which the base activity then holds. Subscribing to it
    // is left to the activity.
    VccBaseActivity_MembersInjector.injectApplicationErrorEventStream(instance, applicationErrorEventStreamProvider.get());
    VccBaseActivity_MembersInjector.injectRemoteLoggerErrorActivityEventStream(instance, remoteLoggerErrorActivityEventStreamProvider.get());
    VccBaseActivity_MembersInjector.injectVccStatisticsAggregator(instance, vccStatisticsAggregatorProvider.get());
    // First of the two uses of the shared configuration provider. Its get() result fills the base
    // activity's configuration provider field.
    VccBaseActivity_MembersInjector.injectApplicationConfigurationProvider(instance, applicationConfigurationProviderAndClientAppConfigProvider.get());
    VccBaseActivity_MembersInjector.injectTextResourcesProvider(instance, textResourcesProvider.get());
    VccBaseActivity_MembersInjector.injectDataContractSerializer(instance, dataContractSerializerProvider.get());
    VccBaseActivity_MembersInjector.injectAvatarProvider(instance, avatarProvider.get());
    // The initializing extension and the client initialization logic extension on the next line
    // both come from the base injector. This class adds no special handling for them despite its
    // name.
    VccBaseActivity_MembersInjector.injectInitializingExtension(instance, initializingExtensionProvider.get());
    VccBaseActivity_MembersInjector.injectClientInitializationLogicExtension(instance, clientInitializationLogicExtensionProvider.get());
    VccBaseActivity_MembersInjector.injectRapidAdaptationStatistics(instance, rapidAdaptationStatisticsProvider.get());
    VccBaseActivity_MembersInjector.injectMediaServicesController(instance, mediaServicesControllerProvider.get());
    VccBaseActivity_MembersInjector.injectHelperExtension(instance, helperExtensionProvider.get());
    VccBaseActivity_MembersInjector.injectDisclaimerExtension(instance, disclaimerExtensionProvider.get());
    VccBaseActivity_MembersInjector.injectMediaStateProvider(instance, mediaStateProvider.get());
    VccBaseActivity_MembersInjector.injectFileDownloadManager(instance, fileDownloadManagerProvider.get());
    VccBaseActivity_MembersInjector.injectUserInactivityMonitor(instance, userInactivityMonitorProvider.get());
    // The UserGlobalInactivityMonitor value is passed to a setter with a different name. Keep this
    // pairing if either the type or the setter is renamed.
    VccBaseActivity_MembersInjector.injectLittleBitSimplerInactivityMonitor(instance, littleBitSimplerInactivityMonitorProvider.get());
    VccBaseActivity_MembersInjector.injectStyleProvider(instance, styleProvider.get());
    VccBaseActivity_MembersInjector.injectLifecycleAppStateComponent(instance, lifecycleAppStateComponentProvider.get());
    VccBaseActivity_MembersInjector.injectClientWindowStateController(instance, clientWindowStateControllerProvider.get());
    VccBaseActivity_MembersInjector.injectSensorManager(instance, sensorManagerProvider.get());
    // Last of the 24 base-activity injections. From here on, targets belong to
    // BaseInteractionVccActivity.
    VccBaseActivity_MembersInjector.injectExternalAppCommunicationApi(instance, externalAppCommunicationApiProvider.get());
    // The interaction-level fields are injected after all base fields. If a later get() fails, the
    // base fields are already set and the interaction fields may be only partly filled.
    BaseInteractionVccActivity_MembersInjector.injectInteractionComponent(instance, interactionComponentProvider.get());
    // Second use of the shared configuration provider. A fresh get() call feeds the client app
    // config field, independently of the call above.
    BaseInteractionVccActivity_MembersInjector.injectClientAppConfig(instance, applicationConfigurationProviderAndClientAppConfigProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectInteractionConfig(instance, interactionConfigProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectPopupRenderingComponent(instance, popupRenderingComponentProvider.get());
    // Dialogs manager is the last interaction-level field. Only this activity's own dependency
    // remains after it.
    BaseInteractionVccActivity_MembersInjector.injectDialogsManager(instance, dialogsManagerProvider.get());
    // The activity's own field is set last, through this class's static setter rather than an
    // injector for another class.
    injectClientOperationService(instance, clientOperationServiceProvider.get());
  }

  /**
   * Static so the single field can be injected without building the whole injector, for example by
   * other injectors or test code. It assigns directly, so clientOperationService must stay visible
   * to this package. A null argument is stored as-is.
   */
  public static void injectClientOperationService(VccInitializingActivity instance,
      IClientOperationService clientOperationService) {
    // A plain field write with no check; any earlier value on the instance is overwritten.
    instance.clientOperationService = clientOperationService;
  }
}
