/*
 * Builds LivebankHoldController instances for a dependency-injection graph. The eight providers
 * are captured once, through either the constructor or the static create method. Each call to get
 * asks every provider for a value and passes all eight into a new controller. Nothing is cached
 * here, so whether two controllers share a dependency depends only on what each provider returns.
 */
package com.zennotor.vcc.android.interaction.hold;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent;
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider;
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider;
import com.zennotor.vcc.shared.communication.service.IInteractionOperationsService;
import com.zennotor.vcc.shared.events.InteractionHoldEventsProvider;

/**
 * As a Dagger-style Factory this class is itself a provider of the controller, so it can be handed
 * anywhere such a provider is expected.
 */
public final class LivebankHoldController_Factory implements Factory<LivebankHoldController> {
  /**
   * Supplies the stream of initialization events; it is read only inside get, and nothing here
   * subscribes to it.
   */
  public final Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider;

  public final Provider<InteractionHoldEventsProvider> interactionHoldEventsProvider;

  public final Provider<VccMediaServicesController> mediaServicesControllerProvider;

  public final Provider<IInteractionOperationsService> interactionOperationsServiceProvider;

  public final Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider;

  public final Provider<InteractionStateProvider> interactionStateProvider;

  public final Provider<UserInteractorProvider> userInteractorProvider;

  public final Provider<InteractionTypeProvider> interactionTypeProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved at
   * construction; null providers are not checked here and would fail only when get runs.
   */
  public LivebankHoldController_Factory(
      Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider,
      Provider<InteractionHoldEventsProvider> interactionHoldEventsProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<IInteractionOperationsService> interactionOperationsServiceProvider,
      Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider) {
    this.interactionInitializedEventStreamProvider = interactionInitializedEventStreamProvider;
    this.interactionHoldEventsProvider = interactionHoldEventsProvider;
    this.mediaServicesControllerProvider = mediaServicesControllerProvider;
    this.interactionOperationsServiceProvider = interactionOperationsServiceProvider;
    this.lifecycleAppStateComponentProvider = lifecycleAppStateComponentProvider;
    this.interactionStateProvider = interactionStateProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.interactionTypeProvider = interactionTypeProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it forwards the same eight providers in the
   * same order and adds no logic.
   */
  public static LivebankHoldController_Factory create(
      Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider,
      Provider<InteractionHoldEventsProvider> interactionHoldEventsProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<IInteractionOperationsService> interactionOperationsServiceProvider,
      Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider) {
    return new LivebankHoldController_Factory(interactionInitializedEventStreamProvider, interactionHoldEventsProvider, mediaServicesControllerProvider, interactionOperationsServiceProvider, lifecycleAppStateComponentProvider, interactionStateProvider, userInteractorProvider, interactionTypeProvider);
  }

  @Override
  public LivebankHoldController get() {
    // Each provider is called once per get, in field order. A provider that makes new objects
    // gives every controller its own instance, while one that returns a shared object gives them
    // all the same one.
    return new LivebankHoldController(interactionInitializedEventStreamProvider.get(), interactionHoldEventsProvider.get(), mediaServicesControllerProvider.get(), interactionOperationsServiceProvider.get(), lifecycleAppStateComponentProvider.get(), interactionStateProvider.get(), userInteractorProvider.get(), interactionTypeProvider.get());
  }
}
