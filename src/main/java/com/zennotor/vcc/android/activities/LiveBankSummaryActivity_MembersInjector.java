/*
 * Fills the dependency fields of a LiveBankSummaryActivity that already exists, through the
 * MembersInjector contract. The constructor or the static create method stores twenty-six Provider
 * objects, one per dependency. Later, each injectMembers call asks every provider for a value and
 * writes it into the activity. The first twenty-four values go through static helpers on
 * VccBaseActivity_MembersInjector, and the last two go through this class's own static helpers for
 * chatComponent and cleanupManager. injectMembers changes nothing on the injector itself, so
 * calling it for another activity repeats the same sequence.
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
import com.zennotor.vcc.android.components.chat.ChatComponent;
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
 * Implementing MembersInjector means the activity is passed in already constructed; this class
 * only assigns fields on it and never creates one.
 */
public final class LiveBankSummaryActivity_MembersInjector implements MembersInjector<LiveBankSummaryActivity> {
  /**
   * Each field holds a Provider rather than a value, so nothing is obtained when the injector is
   * built. get() is called only inside injectMembers, once per field per call. The fields are
   * final, so they are set once in the constructor and never replaced afterwards.
   */
  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  /**
   * The provider yields the Observable stream object itself, not single ApplicationErrorEvent
   * values; the activity receives the stream and decides what to do with it.
   */
  public final Provider<Observable<ApplicationErrorEvent>> applicationErrorEventStreamProvider;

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

  public final Provider<UserInactivityMonitor> userInactivityMonitorProvider;

  /**
   * The field name does not follow its type, UserGlobalInactivityMonitor. It feeds
   * injectLittleBitSimplerInactivityMonitor and is kept apart from the UserInactivityMonitor
   * provider above.
   */
  public final Provider<UserGlobalInactivityMonitor> littleBitSimplerInactivityMonitorProvider;

  public final Provider<IStyleProvider> styleProvider;

  public final Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider;

  public final Provider<ClientWindowStateController> clientWindowStateControllerProvider;

  /**
   * SensorManager is the Android platform sensor service. Like every other provider, it is queried
   * on each injection, so whatever instance it returns at that moment is the one stored on the
   * activity.
   */
  public final Provider<SensorManager> sensorManagerProvider;

  public final Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider;

  /**
   * chatComponentProvider and cleanupManagerProvider are the only providers whose values are
   * stored by helpers in this class rather than in VccBaseActivity_MembersInjector.
   */
  public final Provider<ChatComponent> chatComponentProvider;

  public final Provider<ICleanupManager> cleanupManagerProvider;

  /**
   * Only copies references and checks none for null. A null provider is therefore not noticed
   * here; it causes a NullPointerException later, when injectMembers reaches that provider's get()
   * call. Every parameter has a distinct type argument, so passing two of them in swapped
   * positions fails to compile rather than silently crossing dependencies.
   */
  public LiveBankSummaryActivity_MembersInjector(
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
      Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<ICleanupManager> cleanupManagerProvider) {
    // Assignment order mirrors the parameter list, but it has no effect on behaviour, because no
    // provider is called during construction.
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
    this.chatComponentProvider = chatComponentProvider;
    this.cleanupManagerProvider = cleanupManagerProvider;
  }

  /**
   * Static factory that returns the interface type, so callers depend only on MembersInjector. It
   * performs no checks of its own.
   */
  public static MembersInjector<LiveBankSummaryActivity> create(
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
      Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<ICleanupManager> cleanupManagerProvider) {
    // Forwards all twenty-six arguments unchanged and in the same order. A parameter added here
    // must also be added to the constructor, a field, and a step in injectMembers.
    return new LiveBankSummaryActivity_MembersInjector(interactionObjectProvider, interactionEventAggregatorProvider, applicationErrorEventStreamProvider, remoteLoggerErrorActivityEventStreamProvider, vccStatisticsAggregatorProvider, applicationConfigurationProvider, textResourcesProvider, dataContractSerializerProvider, avatarProvider, initializingExtensionProvider, clientInitializationLogicExtensionProvider, rapidAdaptationStatisticsProvider, mediaServicesControllerProvider, helperExtensionProvider, disclaimerExtensionProvider, mediaStateProvider, fileDownloadManagerProvider, userInactivityMonitorProvider, littleBitSimplerInactivityMonitorProvider, styleProvider, lifecycleAppStateComponentProvider, clientWindowStateControllerProvider, sensorManagerProvider, externalAppCommunicationApiProvider, chatComponentProvider, cleanupManagerProvider);
  }

  /**
   * Fills inherited fields first, then the two fields reached on LiveBankSummaryActivity directly.
   * On each line get() runs before the store, so providers are queried in the written order. If
   * one throws, injection stops at that line: earlier fields are already set, and later ones keep
   * whatever they held before.
   */
  @Override
  public void injectMembers(LiveBankSummaryActivity instance) {
    // These helpers live on VccBaseActivity_MembersInjector, so this class never writes the
    // inherited fields itself; how each value is stored is decided in those helpers.
    VccBaseActivity_MembersInjector.injectInteractionObject(instance, interactionObjectProvider.get());
    VccBaseActivity_MembersInjector.injectInteractionEventAggregator(instance, interactionEventAggregatorProvider.get());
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
    VccBaseActivity_MembersInjector.injectUserInactivityMonitor(instance, userInactivityMonitorProvider.get());
    // The helper name follows the field, littleBitSimplerInactivityMonitor, not the
    // UserGlobalInactivityMonitor type; this step is separate from the UserInactivityMonitor step
    // just above.
    VccBaseActivity_MembersInjector.injectLittleBitSimplerInactivityMonitor(instance, littleBitSimplerInactivityMonitorProvider.get());
    VccBaseActivity_MembersInjector.injectStyleProvider(instance, styleProvider.get());
    VccBaseActivity_MembersInjector.injectLifecycleAppStateComponent(instance, lifecycleAppStateComponentProvider.get());
    VccBaseActivity_MembersInjector.injectClientWindowStateController(instance, clientWindowStateControllerProvider.get());
    VccBaseActivity_MembersInjector.injectSensorManager(instance, sensorManagerProvider.get());
    VccBaseActivity_MembersInjector.injectExternalAppCommunicationApi(instance, externalAppCommunicationApiProvider.get());
    // Only the last two steps use this class's own static helpers, because chatComponent and
    // cleanupManager are reached as fields of LiveBankSummaryActivity rather than through the base
    // injector.
    injectChatComponent(instance, chatComponentProvider.get());
    injectCleanupManager(instance, cleanupManagerProvider.get());
  }

  /**
   * Public and static, so this single field can be set without building an injector or touching
   * the other twenty-five. The helper writes the field directly, which requires chatComponent to
   * be visible from this package.
   */
  public static void injectChatComponent(LiveBankSummaryActivity instance,
      ChatComponent chatComponent) {
    // No null check is made, so a null argument is stored as it is, and any earlier value is
    // overwritten.
    instance.chatComponent = chatComponent;
  }

  /**
   * Same pattern as injectChatComponent, applied to cleanupManager. Calling it after injectMembers
   * replaces the manager that injection stored.
   */
  public static void injectCleanupManager(LiveBankSummaryActivity instance,
      ICleanupManager cleanupManager) {
    // A direct field store with no other effect; a later call on the same instance simply replaces
    // this value.
    instance.cleanupManager = cleanupManager;
  }
}
