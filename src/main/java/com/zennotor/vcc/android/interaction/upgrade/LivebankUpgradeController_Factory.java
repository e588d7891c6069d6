/*
 * Produces LivebankUpgradeController instances from five Providers: a stream of interaction-type
 * change permission requests, a stream of interaction-type changed events, the user interactor
 * provider, the interaction object and the client upgrade service. The constructor and create()
 * only store the Providers. get() resolves all five in declaration order and passes them to a new
 * controller.
 */
package com.zennotor.vcc.android.interaction.upgrade;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider;
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypePermissionRequestedEvent;
import com.zennotor.vcc.android.events.interaction.type.InteractionTypeChangedEvent;
import com.zennotor.vcc.shared.interaction.ClientUpgradeService;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class LivebankUpgradeController_Factory implements Factory<LivebankUpgradeController> {
  /**
   * Supplies the Observable of permission-request events as a whole; the factory itself never
   * subscribes to it.
   */
  public final Provider<Observable<ChangeInteractionTypePermissionRequestedEvent>> changeInteractionTypePermissionRequestedEventStreamProvider;

  public final Provider<Observable<InteractionTypeChangedEvent>> interactionTypeChangedEventStreamProvider;

  public final Provider<UserInteractorProvider> userInteractorProvider;

  /**
   * Fetched anew on each get(), so each controller receives whatever interaction object this
   * Provider returns when that controller is built.
   */
  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<ClientUpgradeService> clientUpgradeServiceProvider;

  public LivebankUpgradeController_Factory(
      Provider<Observable<ChangeInteractionTypePermissionRequestedEvent>> changeInteractionTypePermissionRequestedEventStreamProvider,
      Provider<Observable<InteractionTypeChangedEvent>> interactionTypeChangedEventStreamProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ClientUpgradeService> clientUpgradeServiceProvider) {
    this.changeInteractionTypePermissionRequestedEventStreamProvider = changeInteractionTypePermissionRequestedEventStreamProvider;
    this.interactionTypeChangedEventStreamProvider = interactionTypeChangedEventStreamProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.clientUpgradeServiceProvider = clientUpgradeServiceProvider;
  }

  @Override
  public LivebankUpgradeController get() {
    // Every call makes a separate controller. A Provider that throws here stops the call before
    // any controller exists.
    return new LivebankUpgradeController(changeInteractionTypePermissionRequestedEventStreamProvider.get(), interactionTypeChangedEventStreamProvider.get(), userInteractorProvider.get(), interactionObjectProvider.get(), clientUpgradeServiceProvider.get());
  }

  public static LivebankUpgradeController_Factory create(
      Provider<Observable<ChangeInteractionTypePermissionRequestedEvent>> changeInteractionTypePermissionRequestedEventStreamProvider,
      Provider<Observable<InteractionTypeChangedEvent>> interactionTypeChangedEventStreamProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ClientUpgradeService> clientUpgradeServiceProvider) {
    // Uses the same parameter order as the constructor; each create() call allocates its own
    // factory.
    return new LivebankUpgradeController_Factory(changeInteractionTypePermissionRequestedEventStreamProvider, interactionTypeChangedEventStreamProvider, userInteractorProvider, interactionObjectProvider, clientUpgradeServiceProvider);
  }
}
