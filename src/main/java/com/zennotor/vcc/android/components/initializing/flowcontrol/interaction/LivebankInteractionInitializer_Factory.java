/*
 * Builds LivebankInteractionInitializer instances by holding seventeen Providers, one for each
 * dependency of the initializer, and resolving them only inside get. Creating the factory through
 * the constructor or create merely stores the providers. get then calls each provider once, in the
 * initializer's parameter order, and hands the results to a new LivebankInteractionInitializer.
 * One dependency is an Observable of InteractionStateChangedEvent, which is supplied like any
 * other value rather than subscribed to here. No result is cached, so every get yields a new
 * initializer.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.interaction;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.components.conference.ConferenceComponent;
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.InteractionMediaAvailabilityComponent;
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider;
import com.zennotor.vcc.android.components.initializing.technicalverification.TechnicalVerificationComponent;
import com.zennotor.vcc.android.components.interaction.networking.InteractionCallsProvider;
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider;
import com.zennotor.vcc.android.interaction.hold.HoldController;
import com.zennotor.vcc.android.interaction.mediacontrol.InteractionMediaInitializer;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider;
import com.zennotor.vcc.android.interaction.presentation.PresentationController;
import com.zennotor.vcc.android.interaction.transfer.TransferController;
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent;

/**
 * The seventeen provider fields are public and final and never change after construction, so the
 * same factory can be asked for instances repeatedly.
 */
public final class LivebankInteractionInitializer_Factory implements Factory<LivebankInteractionInitializer> {
  /**
   * Field order mirrors the initializer constructor's parameter order, and get passes the resolved
   * values by position. A new dependency therefore needs a field, a constructor parameter, an
   * assignment, a create parameter and an argument in get, all at the same position.
   */
  public final Provider<InitializationStateProvider> initializationStateProvider;

  public final Provider<InteractionStateProvider> interactionStateProvider;

  public final Provider<InteractionTypeProvider> interactionTypeProvider;

  public final Provider<TechnicalVerificationComponent> technicalVerificationComponentProvider;

  public final Provider<InteractionMediaAvailabilityComponent> mediaAvailabilityComponentProvider;

  public final Provider<InteractionMediaInitializer> mediaInitializerProvider;

  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  public final Provider<InteractionCallsProvider> interactionCallsProvider;

  /**
   * Provides the stream object itself. This factory only obtains the Observable and passes it on,
   * so any subscription happens in the initializer, not here.
   */
  public final Provider<Observable<InteractionStateChangedEvent>> interactionStateChangedEventStreamProvider;

  public final Provider<UserInteractorProvider> userInteractorProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<IClientOperationService> clientOperationServiceProvider;

  /**
   * The hold, upgrade, transfer, presentation and conference providers are the last five resolved
   * in get, after the state, media, configuration and networking dependencies.
   */
  public final Provider<HoldController> holdControllerProvider;

  public final Provider<UpgradeController> upgradeControllerProvider;

  public final Provider<TransferController> transferControllerProvider;

  public final Provider<PresentationController> presentationControllerProvider;

  public final Provider<ConferenceComponent> conferenceComponentProvider;

  public LivebankInteractionInitializer_Factory(
      Provider<InitializationStateProvider> initializationStateProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider,
      Provider<TechnicalVerificationComponent> technicalVerificationComponentProvider,
      Provider<InteractionMediaAvailabilityComponent> mediaAvailabilityComponentProvider,
      Provider<InteractionMediaInitializer> mediaInitializerProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<InteractionCallsProvider> interactionCallsProvider,
      Provider<Observable<InteractionStateChangedEvent>> interactionStateChangedEventStreamProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<HoldController> holdControllerProvider,
      Provider<UpgradeController> upgradeControllerProvider,
      Provider<TransferController> transferControllerProvider,
      Provider<PresentationController> presentationControllerProvider,
      Provider<ConferenceComponent> conferenceComponentProvider) {
    // Only stores references, and no provider is invoked during construction. A null provider is
    // not rejected here; it makes get throw a NullPointerException when get reaches that argument.
    this.initializationStateProvider = initializationStateProvider;
    this.interactionStateProvider = interactionStateProvider;
    this.interactionTypeProvider = interactionTypeProvider;
    this.technicalVerificationComponentProvider = technicalVerificationComponentProvider;
    this.mediaAvailabilityComponentProvider = mediaAvailabilityComponentProvider;
    this.mediaInitializerProvider = mediaInitializerProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.interactionCallsProvider = interactionCallsProvider;
    this.interactionStateChangedEventStreamProvider = interactionStateChangedEventStreamProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.clientOperationServiceProvider = clientOperationServiceProvider;
    this.holdControllerProvider = holdControllerProvider;
    this.upgradeControllerProvider = upgradeControllerProvider;
    this.transferControllerProvider = transferControllerProvider;
    this.presentationControllerProvider = presentationControllerProvider;
    this.conferenceComponentProvider = conferenceComponentProvider;
  }

  /**
   * Every call re-resolves all seventeen providers and constructs a fresh initializer. Whether two
   * initializers share, say, the same HoldController depends solely on what holdControllerProvider
   * returns.
   */
  @Override
  public LivebankInteractionInitializer get() {
    // Java evaluates the arguments left to right. If mediaInitializerProvider throws, the first
    // five providers have already run, the remaining eleven are never called, and the exception
    // leaves get with no initializer built.
    return new LivebankInteractionInitializer(initializationStateProvider.get(), interactionStateProvider.get(), interactionTypeProvider.get(), technicalVerificationComponentProvider.get(), mediaAvailabilityComponentProvider.get(), mediaInitializerProvider.get(), applicationConfigurationProvider.get(), interactionCallsProvider.get(), interactionStateChangedEventStreamProvider.get(), userInteractorProvider.get(), interactionObjectProvider.get(), clientOperationServiceProvider.get(), holdControllerProvider.get(), upgradeControllerProvider.get(), transferControllerProvider.get(), presentationControllerProvider.get(), conferenceComponentProvider.get());
  }

  /**
   * Static alternative to the constructor that returns a new factory per call. Each parameter has
   * its own Provider type, so a misordered argument list is a compile error rather than a silent
   * miswiring.
   */
  public static LivebankInteractionInitializer_Factory create(
      Provider<InitializationStateProvider> initializationStateProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider,
      Provider<TechnicalVerificationComponent> technicalVerificationComponentProvider,
      Provider<InteractionMediaAvailabilityComponent> mediaAvailabilityComponentProvider,
      Provider<InteractionMediaInitializer> mediaInitializerProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<InteractionCallsProvider> interactionCallsProvider,
      Provider<Observable<InteractionStateChangedEvent>> interactionStateChangedEventStreamProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<HoldController> holdControllerProvider,
      Provider<UpgradeController> upgradeControllerProvider,
      Provider<TransferController> transferControllerProvider,
      Provider<PresentationController> presentationControllerProvider,
      Provider<ConferenceComponent> conferenceComponentProvider) {
    // Forwards all seventeen providers unchanged and in the same order to the constructor.
    return new LivebankInteractionInitializer_Factory(initializationStateProvider, interactionStateProvider, interactionTypeProvider, technicalVerificationComponentProvider, mediaAvailabilityComponentProvider, mediaInitializerProvider, applicationConfigurationProvider, interactionCallsProvider, interactionStateChangedEventStreamProvider, userInteractorProvider, interactionObjectProvider, clientOperationServiceProvider, holdControllerProvider, upgradeControllerProvider, transferControllerProvider, presentationControllerProvider, conferenceComponentProvider);
  }
}
