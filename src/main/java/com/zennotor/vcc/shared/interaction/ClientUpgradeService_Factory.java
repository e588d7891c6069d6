/*
 * Builds ClientUpgradeService objects for the injection container from a single
 * IInteractionOperationsService provider.
 */
package com.zennotor.vcc.shared.interaction;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.service.IInteractionOperationsService;

public final class ClientUpgradeService_Factory implements Factory<ClientUpgradeService> {
  public final Provider<IInteractionOperationsService> interactionOperationsServiceProvider;

  public ClientUpgradeService_Factory(
      Provider<IInteractionOperationsService> interactionOperationsServiceProvider) {
    this.interactionOperationsServiceProvider = interactionOperationsServiceProvider;
  }

  @Override
  public ClientUpgradeService get() {
    // The class's Singleton annotation is not applied here: each call resolves the provider again
    // and constructs a new service.
    return new ClientUpgradeService(interactionOperationsServiceProvider.get());
  }

  public static ClientUpgradeService_Factory create(
      Provider<IInteractionOperationsService> interactionOperationsServiceProvider) {
    return new ClientUpgradeService_Factory(interactionOperationsServiceProvider);
  }
}
