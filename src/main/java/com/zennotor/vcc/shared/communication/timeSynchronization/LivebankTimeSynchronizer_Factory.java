/*
 * Builds LivebankTimeSynchronizer instances for dependency injection from two providers: one for a
 * time synchronization service and one for an interaction object. Each get() call asks both
 * providers again and constructs a new synchronizer, so whether instances are shared depends on
 * what the providers return.
 */
package com.zennotor.vcc.shared.communication.timeSynchronization;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.service.ITimeSynchronizationService;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class LivebankTimeSynchronizer_Factory implements Factory<LivebankTimeSynchronizer> {
  public final Provider<ITimeSynchronizationService> timeSynchronizationServiceProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public LivebankTimeSynchronizer_Factory(
      Provider<ITimeSynchronizationService> timeSynchronizationServiceProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    this.timeSynchronizationServiceProvider = timeSynchronizationServiceProvider;
    this.interactionObjectProvider = interactionObjectProvider;
  }

  /**
   * Arguments go in constructor order, service first and interaction object second; reordering the
   * constructor parameters requires changing this call to match.
   */
  @Override
  public LivebankTimeSynchronizer get() {
    return new LivebankTimeSynchronizer(
        timeSynchronizationServiceProvider.get(), interactionObjectProvider.get());
  }

  public static LivebankTimeSynchronizer_Factory create(
      Provider<ITimeSynchronizationService> timeSynchronizationServiceProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    return new LivebankTimeSynchronizer_Factory(
        timeSynchronizationServiceProvider, interactionObjectProvider);
  }
}
