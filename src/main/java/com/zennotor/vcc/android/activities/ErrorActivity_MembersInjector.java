/*
 * Fills an ErrorActivity's injected members from twenty-four Provider objects. The providers are
 * handed over once, through the constructor or the static create factory, and kept in public final
 * fields. Each call to injectMembers calls get() on every provider in a fixed order and passes the
 * value, with the activity, to the matching static method of VccBaseActivity_MembersInjector, so
 * no field of the activity is written directly here. The activity must already exist when
 * injectMembers runs, because the values are set on that instance rather than passed to its
 * constructor. One injector can serve any number of activities, since it keeps no state besides
 * the providers.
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
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent;
import com.zennotor.vcc.android.events.ApplicationErrorEvent;
import com.zennotor.vcc.android.events.RemoteLoggerErrorActivityEvent;
import com.zennotor.vcc.android.helpers.IHelperExtension;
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
 * Implements the MembersInjector contract for ErrorActivity, and every dependency it supplies is
 * routed through a VccBaseActivity_MembersInjector method rather than a setter specific to
 * ErrorActivity.
 */
public final class ErrorActivity_MembersInjector implements MembersInjector<ErrorActivity> {
  /**
   * Supplies the IInteractionObject; like every field below, it is assigned once in the
   * constructor and only read by injectMembers.
   */
  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  /**
   * The two Observable providers sit side by side, but their element types differ, so the compiler
   * rejects passing one where the other is expected.
   */
  public final Provider<Observable<ApplicationErrorEvent>> applicationErrorEventStreamProvider;

  public final Provider<Observable<RemoteLoggerErrorActivityEvent>> remoteLoggerErrorActivityEventStreamProvider;

  public final Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider;

  /**
   * The field name drops the interface prefix but holds a Provider of
   * IClientApplicationConfigurationProvider, so get() returns the configuration provider object
   * itself, which injectApplicationConfigurationProvider receives.
   */
  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<DataContractSerializer> dataContractSerializerProvider;

  /**
   * Provider of AvatarProvider: get() returns an AvatarProvider object, which injectAvatarProvider
   * receives as is.
   */
  public final Provider<AvatarProvider> avatarProvider;

  public final Provider<IInitializingExtension> initializingExtensionProvider;

  public final Provider<IClientInitializationLogicExtension> clientInitializationLogicExtensionProvider;

  public final Provider<IRapidAdaptationStatistics> rapidAdaptationStatisticsProvider;

  /**
   * The media services controller is the concrete VccMediaServicesController type, not an
   * interface, so only that class or a subclass can be supplied.
   */
  public final Provider<VccMediaServicesController> mediaServicesControllerProvider;

  public final Provider<IHelperExtension> helperExtensionProvider;

  public final Provider<IDisclaimerExtension> disclaimerExtensionProvider;

  /**
   * Provider of IMediaStateProvider; its get() yields the media state provider object, not a media
   * state value.
   */
  public final Provider<IMediaStateProvider> mediaStateProvider;

  public final Provider<FileDownloadManager> fileDownloadManagerProvider;

  public final Provider<UserInactivityMonitor> userInactivityMonitorProvider;

  /**
   * The name differs from the type: this supplies a UserGlobalInactivityMonitor, passed on through
   * injectLittleBitSimplerInactivityMonitor and kept apart from the UserInactivityMonitor field
   * above.
   */
  public final Provider<UserGlobalInactivityMonitor> littleBitSimplerInactivityMonitorProvider;

  public final Provider<IStyleProvider> styleProvider;

  public final Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider;

  public final Provider<ClientWindowStateController> clientWindowStateControllerProvider;

  public final Provider<SensorManager> sensorManagerProvider;

  public final Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider;

  /**
   * Takes the providers positionally in the same order as create and as the inject calls; because
   * every parameter has a distinct generic type, a swapped pair fails to compile instead of wiring
   * the wrong object.
   */
  public ErrorActivity_MembersInjector(
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<Observable<ApplicationErrorEvent>> applicationErrorEventStreamProvider,
      Provider<Observable<RemoteLoggerErrorActivityEvent>> remoteLoggerErrorActivityEventStreamProvider,
      Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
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
      Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider) {
    // Only stores references; no provider's get() is called here, so nothing is obtained until
    // injectMembers runs.
    this.interactionObjectProvider = interactionObjectProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.applicationErrorEventStreamProvider = applicationErrorEventStreamProvider;
    this.remoteLoggerErrorActivityEventStreamProvider = remoteLoggerErrorActivityEventStreamProvider;
    this.vccStatisticsAggregatorProvider = vccStatisticsAggregatorProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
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
  }

  /**
   * Static factory that forwards its arguments unchanged to the constructor and returns the result
   * under the MembersInjector interface type, so callers depend only on that contract.
   */
  public static MembersInjector<ErrorActivity> create(
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<Observable<ApplicationErrorEvent>> applicationErrorEventStreamProvider,
      Provider<Observable<RemoteLoggerErrorActivityEvent>> remoteLoggerErrorActivityEventStreamProvider,
      Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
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
      Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider) {
    // A new injector is built on every call; nothing is cached between calls to create.
    return new ErrorActivity_MembersInjector(interactionObjectProvider, interactionEventAggregatorProvider, applicationErrorEventStreamProvider, remoteLoggerErrorActivityEventStreamProvider, vccStatisticsAggregatorProvider, applicationConfigurationProvider, textResourcesProvider, dataContractSerializerProvider, avatarProvider, initializingExtensionProvider, clientInitializationLogicExtensionProvider, rapidAdaptationStatisticsProvider, mediaServicesControllerProvider, helperExtensionProvider, disclaimerExtensionProvider, mediaStateProvider, fileDownloadManagerProvider, userInactivityMonitorProvider, littleBitSimplerInactivityMonitorProvider, styleProvider, lifecycleAppStateComponentProvider, clientWindowStateControllerProvider, sensorManagerProvider, externalAppCommunicationApiProvider);
  }

  /**
   * Calls get() on each provider every time it runs, so whether two injected activities share an
   * object depends on how the supplied Provider was built, not on this class.
   */
  @Override
  public void injectMembers(ErrorActivity instance) {
    // Steps run strictly in field order; if any get() or inject call throws, the members already
    // set stay set and the later ones are left untouched, since nothing here catches the error or
    // undoes earlier steps.
    VccBaseActivity_MembersInjector.injectInteractionObject(instance, interactionObjectProvider.get());
    VccBaseActivity_MembersInjector.injectInteractionEventAggregator(instance, interactionEventAggregatorProvider.get());
    // The streams are passed on as Observable values; this class itself subscribes to neither.
    VccBaseActivity_MembersInjector.injectApplicationErrorEventStream(instance, applicationErrorEventStreamProvider.get());
    VccBaseActivity_MembersInjector.injectRemoteLoggerErrorActivityEventStream(instance, remoteLoggerErrorActivityEventStreamProvider.get());
    VccBaseActivity_MembersInjector.injectVccStatisticsAggregator(instance, vccStatisticsAggregatorProvider.get());
    VccBaseActivity_MembersInjector.injectApplicationConfigurationProvider(instance, applicationConfigurationProvider.get());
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
    // The two inactivity monitors are injected one after the other, each from its own provider.
    VccBaseActivity_MembersInjector.injectUserInactivityMonitor(instance, userInactivityMonitorProvider.get());
    // The UserGlobalInactivityMonitor goes in through the method named after the field, not after
    // its type.
    VccBaseActivity_MembersInjector.injectLittleBitSimplerInactivityMonitor(instance, littleBitSimplerInactivityMonitorProvider.get());
    VccBaseActivity_MembersInjector.injectStyleProvider(instance, styleProvider.get());
    VccBaseActivity_MembersInjector.injectLifecycleAppStateComponent(instance, lifecycleAppStateComponentProvider.get());
    VccBaseActivity_MembersInjector.injectClientWindowStateController(instance, clientWindowStateControllerProvider.get());
    // SensorManager is injected like any other dependency, although it is the only provider here
    // whose type is an Android platform class.
    VccBaseActivity_MembersInjector.injectSensorManager(instance, sensorManagerProvider.get());
    // Last step; once it returns, every one of the twenty-four members has been handed its value.
    VccBaseActivity_MembersInjector.injectExternalAppCommunicationApi(instance, externalAppCommunicationApiProvider.get());
  }
}
