/*
 * Supplies the main interaction component to Dagger. It wires the component to the initializing
 * component, an interaction terminator, an interaction event aggregator, a stream of interaction
 * type change events, an interaction type provider, a user interactor provider and notification
 * display logic. All seven providers are stored when the factory is built and stay untouched until
 * get(). That method resolves each one and passes the results, in declaration order, to the
 * component's constructor.
 */
package com.zennotor.vcc.android.components.interaction;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.components.initializing.InitializingComponent;
import com.zennotor.vcc.android.components.interaction.closing.InteractionTerminator;
import com.zennotor.vcc.android.components.interaction.notificationstate.NotificationDisplayingLogic;
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider;
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypeEvent;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;

public final class LivebankInteractionComponent_Factory implements Factory<LivebankInteractionComponent> {
  /**
   * This and the other provider fields are public and final, so outside code can read them but
   * none is reassigned after the constructor.
   */
  public final Provider<InitializingComponent> initializingComponentProvider;

  public final Provider<InteractionTerminator> interactionTerminatorProvider;

  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  /**
   * The provider yields the Observable itself, not its events. Whether components from separate
   * get() calls share one stream depends on how this provider is bound.
   */
  public final Provider<Observable<ChangeInteractionTypeEvent>> changeInteractionTypeEventStreamProvider;

  public final Provider<InteractionTypeProvider> interactionTypeProvider;

  public final Provider<UserInteractorProvider> userInteractorProvider;

  public final Provider<NotificationDisplayingLogic> notificationDisplayingLogicProvider;

  /**
   * Provider types are invariant in their type argument, and all seven types here differ. Passing
   * two providers in swapped positions therefore fails to compile instead of wiring the wrong
   * dependency.
   */
  public LivebankInteractionComponent_Factory(
      Provider<InitializingComponent> initializingComponentProvider,
      Provider<InteractionTerminator> interactionTerminatorProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<Observable<ChangeInteractionTypeEvent>> changeInteractionTypeEventStreamProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<NotificationDisplayingLogic> notificationDisplayingLogicProvider) {
    this.initializingComponentProvider = initializingComponentProvider;
    this.interactionTerminatorProvider = interactionTerminatorProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.changeInteractionTypeEventStreamProvider = changeInteractionTypeEventStreamProvider;
    this.interactionTypeProvider = interactionTypeProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.notificationDisplayingLogicProvider = notificationDisplayingLogicProvider;
  }

  /**
   * Static equivalent of the constructor; it takes the same seven providers in the same order and
   * returns a new factory each time.
   */
  public static LivebankInteractionComponent_Factory create(
      Provider<InitializingComponent> initializingComponentProvider,
      Provider<InteractionTerminator> interactionTerminatorProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<Observable<ChangeInteractionTypeEvent>> changeInteractionTypeEventStreamProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<NotificationDisplayingLogic> notificationDisplayingLogicProvider) {
    return new LivebankInteractionComponent_Factory(initializingComponentProvider, interactionTerminatorProvider, interactionEventAggregatorProvider, changeInteractionTypeEventStreamProvider, interactionTypeProvider, userInteractorProvider, notificationDisplayingLogicProvider);
  }

  @Override
  public LivebankInteractionComponent get() {
    // Each call creates a separate component. The initializing component and every other
    // dependency are requested again from their providers, left to right. Any provider that throws
    // makes get() throw without building the component.
    return new LivebankInteractionComponent(initializingComponentProvider.get(), interactionTerminatorProvider.get(), interactionEventAggregatorProvider.get(), changeInteractionTypeEventStreamProvider.get(), interactionTypeProvider.get(), userInteractorProvider.get(), notificationDisplayingLogicProvider.get());
  }
}
