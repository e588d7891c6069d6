/*
 * Creates LivebankScreenDebugManager objects from three injected providers: a stream of on-screen
 * debug events, interaction hold events and client application configuration. The constructor and
 * create only save the providers. They are resolved inside get(), which builds a new manager on
 * every call.
 */
package com.zennotor.vcc.business.onscreendebug;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.av.OnScreenDebugEvent;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.events.InteractionHoldEventsProvider;

public final class LivebankScreenDebugManager_Factory implements Factory<LivebankScreenDebugManager> {
  /**
   * Supplies the Observable itself, not individual events; get() hands whatever stream this
   * provider returns straight to the manager.
   */
  public final Provider<Observable<OnScreenDebugEvent>> onScreenDebugEventStreamProvider;

  public final Provider<InteractionHoldEventsProvider> interactionHoldEventsProvider;

  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  public LivebankScreenDebugManager_Factory(
      Provider<Observable<OnScreenDebugEvent>> onScreenDebugEventStreamProvider,
      Provider<InteractionHoldEventsProvider> interactionHoldEventsProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider) {
    this.onScreenDebugEventStreamProvider = onScreenDebugEventStreamProvider;
    this.interactionHoldEventsProvider = interactionHoldEventsProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
  }

  @Override
  public LivebankScreenDebugManager get() {
    // Each call produces a separate manager, requesting all three dependencies again in
    // constructor-parameter order.
    return new LivebankScreenDebugManager(
        onScreenDebugEventStreamProvider.get(),
        interactionHoldEventsProvider.get(),
        applicationConfigurationProvider.get());
  }

  public static LivebankScreenDebugManager_Factory create(
      Provider<Observable<OnScreenDebugEvent>> onScreenDebugEventStreamProvider,
      Provider<InteractionHoldEventsProvider> interactionHoldEventsProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider) {
    return new LivebankScreenDebugManager_Factory(
        onScreenDebugEventStreamProvider,
        interactionHoldEventsProvider,
        applicationConfigurationProvider);
  }
}
