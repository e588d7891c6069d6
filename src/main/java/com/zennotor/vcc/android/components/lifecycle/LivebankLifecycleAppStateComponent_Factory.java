/*
 * Builds LivebankLifecycleAppStateComponent objects for the dependency graph from a held provider
 * of ClientWindowStateController, asking that provider for a controller each time a component is
 * requested.
 */
package com.zennotor.vcc.android.components.lifecycle;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController;

public final class LivebankLifecycleAppStateComponent_Factory implements Factory<LivebankLifecycleAppStateComponent> {
  public final Provider<ClientWindowStateController> clientWindowStateControllerProvider;

  public LivebankLifecycleAppStateComponent_Factory(
      Provider<ClientWindowStateController> clientWindowStateControllerProvider) {
    this.clientWindowStateControllerProvider = clientWindowStateControllerProvider;
  }

  @Override
  public LivebankLifecycleAppStateComponent get() {
    // Each call constructs a new component, and the controller is fetched at call time rather than
    // when the factory is built, so later calls see whatever the provider returns then.
    return new LivebankLifecycleAppStateComponent(clientWindowStateControllerProvider.get());
  }

  public static LivebankLifecycleAppStateComponent_Factory create(
      Provider<ClientWindowStateController> clientWindowStateControllerProvider) {
    return new LivebankLifecycleAppStateComponent_Factory(clientWindowStateControllerProvider);
  }
}
