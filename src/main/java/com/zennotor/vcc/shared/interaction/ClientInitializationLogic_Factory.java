/*
 * Builds ClientInitializationLogic objects for a dependency-injection container from twenty-three
 * providers held in final fields. Each get() call resolves twenty-two of the providers in
 * constructor-argument order and passes the values through the static newClientInitializationLogic
 * to the class constructor. Only then does it resolve the WebRtcController provider and assign
 * that value through ClientInitializationLogic_MembersInjector. The static create() takes the same
 * parameter list as the public constructor and only forwards to it. The fields are set once and
 * never changed, so one factory can serve any number of get() calls.
 */
package com.zennotor.vcc.shared.interaction;

import android.content.Context;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.components.connectivity.ConnectionInfo;
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider;
import com.zennotor.vcc.android.components.interaction.networking.InteractionCallsProvider;
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider;
import com.zennotor.vcc.android.events.interaction.initialization.CancelInitializationEvent;
import com.zennotor.vcc.android.events.technicalverification.TechnicalVerificationPassedEvent;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.business.IWaitForNotificationEventFactory;
import com.zennotor.vcc.shared.communication.service.IConfigurationService;
import com.zennotor.vcc.shared.communication.service.IVccClientSessionService;
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.media.video.ICameraProvider;

/**
 * Holds providers rather than values, so no dependency is resolved until get() runs, and each
 * get() asks every provider again.
 */
public final class ClientInitializationLogic_Factory implements Factory<ClientInitializationLogic> {
  /**
   * Whether two built instances share a dependency depends on what each provider returns per call,
   * not on this factory.
   */
  public final Provider<Context> contextProvider;

  public final Provider<InteractionConfig> interactionConfigProvider;

  public final Provider<InteractionCallsProvider> interactionCallsProvider;

  public final Provider<ISessionObject> sessionObjectProvider;

  public final Provider<IVccClientSessionService> clientSessionServiceProvider;

  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  public final Provider<IConfigurationService> configurationServiceProvider;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<IWaitForNotificationEventFactory> waitForNotificationEventFactoryProvider;

  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  /**
   * The provider yields the Observable stream itself, not single events, and that stream is handed
   * to the constructor as one argument.
   */
  public final Provider<Observable<CancelInitializationEvent>>
      cancelInitializationEventStreamProvider;

  /**
   * Same shape as the cancel stream, but for technical-verification-passed events.
   */
  public final Provider<Observable<TechnicalVerificationPassedEvent>>
      technicalVerificationPassedEventStreamProvider;

  public final Provider<ICameraProvider> cameraProvider;

  public final Provider<IClientSystemInfoProvider> clientSystemInfoProvider;

  public final Provider<IStaticAdProvider> staticAdProvider;

  public final Provider<IVideoAdProvider> videoAdProvider;

  public final Provider<IVp8ConfigurationProvider> vp8ConfigurationProvider;

  public final Provider<IClientInitializationLogicExtension>
      iClientInitializationLogicExtensionProvider;

  public final Provider<InteractionStateProvider> interactionStateProvider;

  public final Provider<InitializationStateProvider> initializationStateProvider;

  public final Provider<ConnectionInfo> connectionInfoProvider;

  public final Provider<InteractionTypeProvider> interactionTypeProvider;

  /**
   * The only provider not fed to the constructor. get() resolves it last and assigns it to the
   * webRtcController field after the instance exists.
   */
  public final Provider<WebRtcController> webRtcControllerProvider;

  /**
   * Arguments are stored without checks, so a null provider is kept as is and surfaces as a
   * NullPointerException the first time get() calls it.
   */
  public ClientInitializationLogic_Factory(
      Provider<Context> contextProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<InteractionCallsProvider> interactionCallsProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<IVccClientSessionService> clientSessionServiceProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<IConfigurationService> configurationServiceProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IWaitForNotificationEventFactory> waitForNotificationEventFactoryProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<Observable<CancelInitializationEvent>> cancelInitializationEventStreamProvider,
      Provider<Observable<TechnicalVerificationPassedEvent>>
          technicalVerificationPassedEventStreamProvider,
      Provider<ICameraProvider> cameraProvider,
      Provider<IClientSystemInfoProvider> clientSystemInfoProvider,
      Provider<IStaticAdProvider> staticAdProvider,
      Provider<IVideoAdProvider> videoAdProvider,
      Provider<IVp8ConfigurationProvider> vp8ConfigurationProvider,
      Provider<IClientInitializationLogicExtension> iClientInitializationLogicExtensionProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<InitializationStateProvider> initializationStateProvider,
      Provider<ConnectionInfo> connectionInfoProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider,
      Provider<WebRtcController> webRtcControllerProvider) {
    // Every field is final and assigned only here, so the factory's wiring cannot change after
    // construction.
    this.contextProvider = contextProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.interactionCallsProvider = interactionCallsProvider;
    this.sessionObjectProvider = sessionObjectProvider;
    this.clientSessionServiceProvider = clientSessionServiceProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.configurationServiceProvider = configurationServiceProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.waitForNotificationEventFactoryProvider = waitForNotificationEventFactoryProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.cancelInitializationEventStreamProvider = cancelInitializationEventStreamProvider;
    this.technicalVerificationPassedEventStreamProvider = technicalVerificationPassedEventStreamProvider;
    this.cameraProvider = cameraProvider;
    this.clientSystemInfoProvider = clientSystemInfoProvider;
    this.staticAdProvider = staticAdProvider;
    this.videoAdProvider = videoAdProvider;
    this.vp8ConfigurationProvider = vp8ConfigurationProvider;
    this.iClientInitializationLogicExtensionProvider = iClientInitializationLogicExtensionProvider;
    this.interactionStateProvider = interactionStateProvider;
    this.initializationStateProvider = initializationStateProvider;
    this.connectionInfoProvider = connectionInfoProvider;
    this.interactionTypeProvider = interactionTypeProvider;
    this.webRtcControllerProvider = webRtcControllerProvider;
  }

  @Override
  public ClientInitializationLogic get() {
    // Java evaluates arguments left to right, so the providers are asked in exactly this order,
    // from context to interactionType. If one throws, the build stops before the constructor runs
    // and the later providers are never asked.
    ClientInitializationLogic instance = newClientInitializationLogic(contextProvider.get(), interactionConfigProvider.get(), interactionCallsProvider.get(), sessionObjectProvider.get(), clientSessionServiceProvider.get(), applicationConfigurationProvider.get(), configurationServiceProvider.get(), textResourcesProvider.get(), waitForNotificationEventFactoryProvider.get(), interactionEventAggregatorProvider.get(), cancelInitializationEventStreamProvider.get(), technicalVerificationPassedEventStreamProvider.get(), cameraProvider.get(), clientSystemInfoProvider.get(), staticAdProvider.get(), videoAdProvider.get(), vp8ConfigurationProvider.get(), iClientInitializationLogicExtensionProvider.get(), interactionStateProvider.get(), initializationStateProvider.get(), connectionInfoProvider.get(), interactionTypeProvider.get());
    // Field injection happens after construction, so while ClientInitializationLogic's constructor
    // runs, this factory has not yet set webRtcController, and code there cannot rely on it.
    ClientInitializationLogic_MembersInjector.injectWebRtcController(instance, webRtcControllerProvider.get());
    // Every get() returns a new object because newClientInitializationLogic always calls new. Any
    // reuse is up to whatever holds this factory.
    return instance;
  }

  /**
   * Static counterpart of the constructor with the identical twenty-three-parameter list, so the
   * two ways of building the factory stay interchangeable.
   */
  public static ClientInitializationLogic_Factory create(
      Provider<Context> contextProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<InteractionCallsProvider> interactionCallsProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<IVccClientSessionService> clientSessionServiceProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<IConfigurationService> configurationServiceProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IWaitForNotificationEventFactory> waitForNotificationEventFactoryProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<Observable<CancelInitializationEvent>> cancelInitializationEventStreamProvider,
      Provider<Observable<TechnicalVerificationPassedEvent>> technicalVerificationPassedEventStreamProvider,
      Provider<ICameraProvider> cameraProvider,
      Provider<IClientSystemInfoProvider> clientSystemInfoProvider,
      Provider<IStaticAdProvider> staticAdProvider,
      Provider<IVideoAdProvider> videoAdProvider,
      Provider<IVp8ConfigurationProvider> vp8ConfigurationProvider,
      Provider<IClientInitializationLogicExtension> iClientInitializationLogicExtensionProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<InitializationStateProvider> initializationStateProvider,
      Provider<ConnectionInfo> connectionInfoProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider,
      Provider<WebRtcController> webRtcControllerProvider) {
    // Builds a separate factory on each call; nothing is cached between create() calls.
    return new ClientInitializationLogic_Factory(contextProvider, interactionConfigProvider, interactionCallsProvider, sessionObjectProvider, clientSessionServiceProvider, applicationConfigurationProvider, configurationServiceProvider, textResourcesProvider, waitForNotificationEventFactoryProvider, interactionEventAggregatorProvider, cancelInitializationEventStreamProvider, technicalVerificationPassedEventStreamProvider, cameraProvider, clientSystemInfoProvider, staticAdProvider, videoAdProvider, vp8ConfigurationProvider, iClientInitializationLogicExtensionProvider, interactionStateProvider, initializationStateProvider, connectionInfoProvider, interactionTypeProvider, webRtcControllerProvider);
  }

  /**
   * Builds the logic from already-resolved values instead of providers and leaves webRtcController
   * unset. A direct caller must assign it afterwards, as get() does through
   * ClientInitializationLogic_MembersInjector.injectWebRtcController.
   */
  public static ClientInitializationLogic newClientInitializationLogic(
      Context context, InteractionConfig interactionConfig,
      InteractionCallsProvider interactionCallsProvider, ISessionObject sessionObject,
      IVccClientSessionService clientSessionService,
      IClientApplicationConfigurationProvider applicationConfigurationProvider,
      IConfigurationService configurationService, ITextResourcesProvider textResourcesProvider,
      IWaitForNotificationEventFactory waitForNotificationEventFactory,
      IInteractionEventAggregator interactionEventAggregator,
      Observable<CancelInitializationEvent> cancelInitializationEventStream,
      Observable<TechnicalVerificationPassedEvent> technicalVerificationPassedEventStream,
      ICameraProvider cameraProvider, IClientSystemInfoProvider clientSystemInfoProvider,
      IStaticAdProvider staticAdProvider, IVideoAdProvider videoAdProvider,
      IVp8ConfigurationProvider vp8ConfigurationProvider,
      IClientInitializationLogicExtension iClientInitializationLogicExtension,
      InteractionStateProvider interactionStateProvider,
      InitializationStateProvider initializationStateProvider, ConnectionInfo connectionInfo,
      InteractionTypeProvider interactionTypeProvider) {
    // The arguments are passed positionally, so their order must match ClientInitializationLogic's
    // constructor parameters.
    return new ClientInitializationLogic(context, interactionConfig, interactionCallsProvider, sessionObject, clientSessionService, applicationConfigurationProvider, configurationService, textResourcesProvider, waitForNotificationEventFactory, interactionEventAggregator, cancelInitializationEventStream, technicalVerificationPassedEventStream, cameraProvider, clientSystemInfoProvider, staticAdProvider, videoAdProvider, vp8ConfigurationProvider, iClientInitializationLogicExtension, interactionStateProvider, initializationStateProvider, connectionInfo, interactionTypeProvider);
  }
}
