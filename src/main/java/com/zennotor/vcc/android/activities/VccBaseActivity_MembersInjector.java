/*
 * Fills the dependency fields of a VccBaseActivity from Dagger providers. The twenty-four
 * providers arrive through create or the constructor, are stored in public final fields, and are
 * read only when injectMembers runs. injectMembers calls get() on each provider in a fixed order
 * and passes each result to a matching static inject method, which assigns one field of the
 * activity directly. Those static methods also work on their own, so one field can be set without
 * touching the rest. The only state kept between calls is the stored set of providers.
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
 * Implements Dagger's MembersInjector contract for VccBaseActivity: it does not create the
 * activity, it only fills fields on an instance that already exists. Because every assignment
 * writes straight to an activity field from this class, each of those fields must be visible from
 * this package; making one private would stop this class from compiling.
 */
public final class VccBaseActivity_MembersInjector implements MembersInjector<VccBaseActivity> {
  /**
   * Each field below holds a provider, not the dependency itself, so no object is obtained until
   * injectMembers calls get(). The fields are final, so the set of providers is fixed once the
   * constructor returns; they are public, so other code can read them but not replace them.
   */
  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  /**
   * The provider yields an RxJava Observable of error events. Only the stream object is handed to
   * the activity here; nothing in this class subscribes to it.
   */
  public final Provider<Observable<ApplicationErrorEvent>> applicationErrorEventStreamProvider;

  /**
   * Like the field above, but for RemoteLoggerErrorActivityEvent; the two streams have different
   * element types and are kept in separate fields of the activity.
   */
  public final Provider<Observable<RemoteLoggerErrorActivityEvent>> remoteLoggerErrorActivityEventStreamProvider;

  public final Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider;

  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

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

  /**
   * This provider and littleBitSimplerInactivityMonitorProvider below supply two different types,
   * UserInactivityMonitor and UserGlobalInactivityMonitor, and injectMembers sets both on every
   * injection.
   */
  public final Provider<UserInactivityMonitor> userInactivityMonitorProvider;

  /**
   * The field name aside, the provided type is UserGlobalInactivityMonitor, and injectMembers
   * stores its value in the activity's littleBitSimplerInactivityMonitor field.
   */
  public final Provider<UserGlobalInactivityMonitor> littleBitSimplerInactivityMonitorProvider;

  public final Provider<IStyleProvider> styleProvider;

  public final Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider;

  public final Provider<ClientWindowStateController> clientWindowStateControllerProvider;

  /**
   * The Android SensorManager reaches the activity through this provider, so the activity receives
   * whatever instance the provider returns rather than looking up the system service itself.
   */
  public final Provider<SensorManager> sensorManagerProvider;

  public final Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider;

  /**
   * Takes the providers in the same order as the fields and create. No argument is checked for
   * null, so a null provider is accepted here and only fails, with a NullPointerException, when
   * injectMembers calls get() on it.
   */
  public VccBaseActivity_MembersInjector(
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
    // Plain one-to-one copies. Nothing else is done at construction time, so building this
    // injector triggers no provider and creates no dependency.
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
   * Static factory that forwards its arguments unchanged to the constructor and returns the
   * injector as its MembersInjector interface type. Callers pass providers in this parameter
   * order; each Provider's type argument differs, so a swapped pair fails type checking instead of
   * putting a dependency into the wrong field.
   */
  public static MembersInjector<VccBaseActivity> create(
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
    // Argument order matches the constructor's parameter list one for one, so each provider lands
    // in the field of the same name.
    return new VccBaseActivity_MembersInjector(interactionObjectProvider, interactionEventAggregatorProvider, applicationErrorEventStreamProvider, remoteLoggerErrorActivityEventStreamProvider, vccStatisticsAggregatorProvider, applicationConfigurationProvider, textResourcesProvider, dataContractSerializerProvider, avatarProvider, initializingExtensionProvider, clientInitializationLogicExtensionProvider, rapidAdaptationStatisticsProvider, mediaServicesControllerProvider, helperExtensionProvider, disclaimerExtensionProvider, mediaStateProvider, fileDownloadManagerProvider, userInactivityMonitorProvider, littleBitSimplerInactivityMonitorProvider, styleProvider, lifecycleAppStateComponentProvider, clientWindowStateControllerProvider, sensorManagerProvider, externalAppCommunicationApiProvider);
  }

  /**
   * Calls get() on every provider once and assigns the results in the fixed order below, from
   * interactionObject to externalAppCommunicationApi. If a get() throws, the fields set before it
   * keep their new values and the later ones keep whatever they held before, so a failed injection
   * can leave the activity partly filled. Calling this again overwrites all twenty-four fields
   * with fresh get() results; whether those are new objects or the same ones depends on how each
   * provider is scoped. Until the first call, each field holds the activity's own initial value,
   * null unless the activity sets one.
   */
  @Override
  public void injectMembers(VccBaseActivity instance) {
    // The interaction object is fetched and stored first; in this method no later step reads it,
    // so the order shown does not pass values between steps.
    injectInteractionObject(instance, interactionObjectProvider.get());
    injectInteractionEventAggregator(instance, interactionEventAggregatorProvider.get());
    injectApplicationErrorEventStream(instance, applicationErrorEventStreamProvider.get());
    injectRemoteLoggerErrorActivityEventStream(instance, remoteLoggerErrorActivityEventStreamProvider.get());
    injectVccStatisticsAggregator(instance, vccStatisticsAggregatorProvider.get());
    injectApplicationConfigurationProvider(instance, applicationConfigurationProvider.get());
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectDataContractSerializer(instance, dataContractSerializerProvider.get());
    injectAvatarProvider(instance, avatarProvider.get());
    injectInitializingExtension(instance, initializingExtensionProvider.get());
    injectClientInitializationLogicExtension(instance, clientInitializationLogicExtensionProvider.get());
    // rapidAdaptationStatistics and mediaServicesController follow in this order; each get() is
    // independent, so moving a line only changes which fields are already set if an earlier
    // provider throws.
    injectRapidAdaptationStatistics(instance, rapidAdaptationStatisticsProvider.get());
    injectMediaServicesController(instance, mediaServicesControllerProvider.get());
    injectHelperExtension(instance, helperExtensionProvider.get());
    injectDisclaimerExtension(instance, disclaimerExtensionProvider.get());
    injectMediaStateProvider(instance, mediaStateProvider.get());
    injectFileDownloadManager(instance, fileDownloadManagerProvider.get());
    injectUserInactivityMonitor(instance, userInactivityMonitorProvider.get());
    injectLittleBitSimplerInactivityMonitor(instance, littleBitSimplerInactivityMonitorProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectLifecycleAppStateComponent(instance, lifecycleAppStateComponentProvider.get());
    injectClientWindowStateController(instance, clientWindowStateControllerProvider.get());
    injectSensorManager(instance, sensorManagerProvider.get());
    // Last assignment. Once it returns without an exception, every one of the twenty-four activity
    // fields has been assigned in this call.
    injectExternalAppCommunicationApi(instance, externalAppCommunicationApiProvider.get());
  }

  /**
   * Each static inject method sets exactly one activity field and reads no provider. The value is
   * stored as given, so passing null clears that field, and any earlier value is overwritten
   * without being released or closed.
   */
  public static void injectInteractionObject(VccBaseActivity instance,
      IInteractionObject interactionObject) {
    instance.interactionObject = interactionObject;
  }

  public static void injectInteractionEventAggregator(VccBaseActivity instance,
      IInteractionEventAggregator interactionEventAggregator) {
    instance.interactionEventAggregator = interactionEventAggregator;
  }

  /**
   * Stores the Observable reference only; whether it is hot or cold, and when it is subscribed, is
   * decided by the activity and the code that built the stream.
   */
  public static void injectApplicationErrorEventStream(VccBaseActivity instance,
      Observable<ApplicationErrorEvent> applicationErrorEventStream) {
    instance.applicationErrorEventStream = applicationErrorEventStream;
  }

  public static void injectRemoteLoggerErrorActivityEventStream(VccBaseActivity instance,
      Observable<RemoteLoggerErrorActivityEvent> remoteLoggerErrorActivityEventStream) {
    instance.remoteLoggerErrorActivityEventStream = remoteLoggerErrorActivityEventStream;
  }

  public static void injectVccStatisticsAggregator(VccBaseActivity instance,
      IVccStatisticsAggregator vccStatisticsAggregator) {
    instance.vccStatisticsAggregator = vccStatisticsAggregator;
  }

  public static void injectApplicationConfigurationProvider(VccBaseActivity instance,
      IClientApplicationConfigurationProvider applicationConfigurationProvider) {
    instance.applicationConfigurationProvider = applicationConfigurationProvider;
  }

  public static void injectTextResourcesProvider(VccBaseActivity instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  public static void injectDataContractSerializer(VccBaseActivity instance,
      DataContractSerializer dataContractSerializer) {
    instance.dataContractSerializer = dataContractSerializer;
  }

  /**
   * Same single-assignment pattern as the other static inject methods, written on one line for the
   * parameter list; the activity field shares the parameter's name avatarProvider.
   */
  public static void injectAvatarProvider(VccBaseActivity instance, AvatarProvider avatarProvider) {
    instance.avatarProvider = avatarProvider;
  }

  public static void injectInitializingExtension(VccBaseActivity instance,
      IInitializingExtension initializingExtension) {
    instance.initializingExtension = initializingExtension;
  }

  public static void injectClientInitializationLogicExtension(VccBaseActivity instance,
      IClientInitializationLogicExtension clientInitializationLogicExtension) {
    instance.clientInitializationLogicExtension = clientInitializationLogicExtension;
  }

  public static void injectRapidAdaptationStatistics(VccBaseActivity instance,
      IRapidAdaptationStatistics rapidAdaptationStatistics) {
    instance.rapidAdaptationStatistics = rapidAdaptationStatistics;
  }

  public static void injectMediaServicesController(VccBaseActivity instance,
      VccMediaServicesController mediaServicesController) {
    instance.mediaServicesController = mediaServicesController;
  }

  public static void injectHelperExtension(VccBaseActivity instance,
      IHelperExtension helperExtension) {
    instance.helperExtension = helperExtension;
  }

  public static void injectDisclaimerExtension(VccBaseActivity instance,
      IDisclaimerExtension disclaimerExtension) {
    instance.disclaimerExtension = disclaimerExtension;
  }

  public static void injectMediaStateProvider(VccBaseActivity instance,
      IMediaStateProvider mediaStateProvider) {
    instance.mediaStateProvider = mediaStateProvider;
  }

  public static void injectFileDownloadManager(VccBaseActivity instance,
      FileDownloadManager fileDownloadManager) {
    instance.fileDownloadManager = fileDownloadManager;
  }

  public static void injectUserInactivityMonitor(VccBaseActivity instance,
      UserInactivityMonitor userInactivityMonitor) {
    instance.userInactivityMonitor = userInactivityMonitor;
  }

  /**
   * The parameter is a UserGlobalInactivityMonitor and is written to the activity's
   * littleBitSimplerInactivityMonitor field, not to userInactivityMonitor.
   */
  public static void injectLittleBitSimplerInactivityMonitor(VccBaseActivity instance,
      UserGlobalInactivityMonitor littleBitSimplerInactivityMonitor) {
    instance.littleBitSimplerInactivityMonitor = littleBitSimplerInactivityMonitor;
  }

  public static void injectStyleProvider(VccBaseActivity instance, IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectLifecycleAppStateComponent(VccBaseActivity instance,
      LifecycleAppStateComponent lifecycleAppStateComponent) {
    instance.lifecycleAppStateComponent = lifecycleAppStateComponent;
  }

  public static void injectClientWindowStateController(VccBaseActivity instance,
      ClientWindowStateController clientWindowStateController) {
    instance.clientWindowStateController = clientWindowStateController;
  }

  /**
   * Assigns the SensorManager as received; this method does not register or unregister any sensor
   * listener.
   */
  public static void injectSensorManager(VccBaseActivity instance, SensorManager sensorManager) {
    instance.sensorManager = sensorManager;
  }

  /**
   * Final static inject method, called last by injectMembers; like the others it can be used by
   * itself to set or replace just this field.
   */
  public static void injectExternalAppCommunicationApi(VccBaseActivity instance,
      ExternalAppCommunicationApi externalAppCommunicationApi) {
    instance.externalAppCommunicationApi = externalAppCommunicationApi;
  }
}
