/*
 * Builds a LivebankClientWindowStateController from the client operation service, the interaction
 * object and a Scheduler. The three providers are stored at construction and resolved together
 * only when get runs.
 */
package com.zennotor.vcc.shared.interaction.clientWindowState;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Scheduler;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class LivebankClientWindowStateController_Factory implements Factory<LivebankClientWindowStateController> {
  public final Provider<IClientOperationService> clientOperationServiceProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  /**
   * Provider of the Scheduler. Which thread or executor the controller receives is fixed by
   * whatever supplies this provider, not by this factory.
   */
  public final Provider<Scheduler> schedulerProvider;

  public LivebankClientWindowStateController_Factory(Provider<IClientOperationService> clientOperationServiceProvider, Provider<IInteractionObject> interactionObjectProvider, Provider<Scheduler> schedulerProvider) {
    this.clientOperationServiceProvider = clientOperationServiceProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LivebankClientWindowStateController get() {
    // Resolves the three providers in constructor order and returns a fresh controller on every
    // call.
    return new LivebankClientWindowStateController(clientOperationServiceProvider.get(), interactionObjectProvider.get(), schedulerProvider.get());
  }

  public static LivebankClientWindowStateController_Factory create(Provider<IClientOperationService> clientOperationServiceProvider, Provider<IInteractionObject> interactionObjectProvider, Provider<Scheduler> schedulerProvider) {
    return new LivebankClientWindowStateController_Factory(clientOperationServiceProvider, interactionObjectProvider, schedulerProvider);
  }
}
