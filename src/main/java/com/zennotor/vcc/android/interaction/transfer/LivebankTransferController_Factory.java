/*
 * Builds a LivebankTransferController from ten injected Providers: the interaction operations
 * service, media services, three event streams (transfer requested, transfer begun, interaction
 * initialized), the current interaction object, its state and type providers, the user interactor
 * provider and media availability. The constructor and create() only keep the Providers. get()
 * resolves them one call each, in the order the fields are declared, and hands the values straight
 * to the controller constructor. The factory keeps no other state, so it can be reused for any
 * number of get() calls.
 */
package com.zennotor.vcc.android.interaction.transfer;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.InteractionMediaAvailabilityComponent;
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider;
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent;
import com.zennotor.vcc.android.events.transfer.InteractionBeginTransferEvent;
import com.zennotor.vcc.android.events.transfer.InteractionTransferRequestedEvent;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider;
import com.zennotor.vcc.shared.communication.service.IInteractionOperationsService;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class LivebankTransferController_Factory implements Factory<LivebankTransferController> {
  public final Provider<IInteractionOperationsService> interactionOperationsServiceProvider;

  public final Provider<VccMediaServicesController> mediaServicesControllerProvider;

  /**
   * Each of the three event-stream Providers yields a whole Observable of one event type. The
   * factory passes these streams on without subscribing to them.
   */
  public final Provider<Observable<InteractionTransferRequestedEvent>> interactionTransferRequestedEventStreamProvider;

  public final Provider<Observable<InteractionBeginTransferEvent>> interactionBeginTransferEventStreamProvider;

  public final Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider;

  /**
   * The interaction object is resolved at get() time, so a controller built later receives
   * whatever object this Provider returns at that moment.
   */
  public final Provider<IInteractionObject> interactionObjectProvider;

  /**
   * Resolves to an InteractionStateProvider, which offers the current state, a reactive stream of
   * states and changeState(). This gives the controller both read and write access to the
   * interaction state.
   */
  public final Provider<InteractionStateProvider> interactionStateProvider;

  public final Provider<InteractionTypeProvider> interactionTypeProvider;

  public final Provider<UserInteractorProvider> userInteractorProvider;

  public final Provider<InteractionMediaAvailabilityComponent> mediaAvailabilityComponentProvider;

  /**
   * Stores the ten Providers without calling them, so building the factory never triggers a
   * dependency lookup.
   */
  public LivebankTransferController_Factory(
      Provider<IInteractionOperationsService> interactionOperationsServiceProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<Observable<InteractionTransferRequestedEvent>> interactionTransferRequestedEventStreamProvider,
      Provider<Observable<InteractionBeginTransferEvent>> interactionBeginTransferEventStreamProvider,
      Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<InteractionMediaAvailabilityComponent> mediaAvailabilityComponentProvider) {
    this.interactionOperationsServiceProvider = interactionOperationsServiceProvider;
    this.mediaServicesControllerProvider = mediaServicesControllerProvider;
    this.interactionTransferRequestedEventStreamProvider = interactionTransferRequestedEventStreamProvider;
    this.interactionBeginTransferEventStreamProvider = interactionBeginTransferEventStreamProvider;
    this.interactionInitializedEventStreamProvider = interactionInitializedEventStreamProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.interactionStateProvider = interactionStateProvider;
    this.interactionTypeProvider = interactionTypeProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.mediaAvailabilityComponentProvider = mediaAvailabilityComponentProvider;
  }

  @Override
  public LivebankTransferController get() {
    // Passes the arguments by position, in field order. Each get() call returns a new controller
    // and queries all ten Providers again. If any Provider throws, no controller is built.
    return new LivebankTransferController(interactionOperationsServiceProvider.get(), mediaServicesControllerProvider.get(), interactionTransferRequestedEventStreamProvider.get(), interactionBeginTransferEventStreamProvider.get(), interactionInitializedEventStreamProvider.get(), interactionObjectProvider.get(), interactionStateProvider.get(), interactionTypeProvider.get(), userInteractorProvider.get(), mediaAvailabilityComponentProvider.get());
  }

  /**
   * Static shortcut equal to the public constructor, with the same parameter order. It returns a
   * new factory on every call rather than a shared one.
   */
  public static LivebankTransferController_Factory create(
      Provider<IInteractionOperationsService> interactionOperationsServiceProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<Observable<InteractionTransferRequestedEvent>> interactionTransferRequestedEventStreamProvider,
      Provider<Observable<InteractionBeginTransferEvent>> interactionBeginTransferEventStreamProvider,
      Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<InteractionMediaAvailabilityComponent> mediaAvailabilityComponentProvider) {
    return new LivebankTransferController_Factory(interactionOperationsServiceProvider, mediaServicesControllerProvider, interactionTransferRequestedEventStreamProvider, interactionBeginTransferEventStreamProvider, interactionInitializedEventStreamProvider, interactionObjectProvider, interactionStateProvider, interactionTypeProvider, userInteractorProvider, mediaAvailabilityComponentProvider);
  }
}
