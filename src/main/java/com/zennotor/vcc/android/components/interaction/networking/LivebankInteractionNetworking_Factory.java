/*
 * Creates LivebankInteractionNetworking objects from three providers: the interaction service, the
 * interaction operations service and client system information. The constructor and create only
 * store them. Each get() resolves all three and builds a new networking object, so repeated calls
 * never return the same instance.
 */
package com.zennotor.vcc.android.components.interaction.networking;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.service.IInteractionOperationsService;
import com.zennotor.vcc.shared.communication.service.IInteractionService;
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider;

public final class LivebankInteractionNetworking_Factory implements Factory<LivebankInteractionNetworking> {
  public final Provider<IInteractionService> interactionServiceProvider;

  public final Provider<IInteractionOperationsService> interactionOperationsServiceProvider;

  public final Provider<IClientSystemInfoProvider> clientSystemInfoProvider;

  public LivebankInteractionNetworking_Factory(
      Provider<IInteractionService> interactionServiceProvider,
      Provider<IInteractionOperationsService> interactionOperationsServiceProvider,
      Provider<IClientSystemInfoProvider> clientSystemInfoProvider) {
    this.interactionServiceProvider = interactionServiceProvider;
    this.interactionOperationsServiceProvider = interactionOperationsServiceProvider;
    this.clientSystemInfoProvider = clientSystemInfoProvider;
  }

  public static LivebankInteractionNetworking_Factory create(
      Provider<IInteractionService> interactionServiceProvider,
      Provider<IInteractionOperationsService> interactionOperationsServiceProvider,
      Provider<IClientSystemInfoProvider> clientSystemInfoProvider) {
    // Offers the same result as the constructor through a static call; each call returns a
    // separate factory holding the three given providers.
    return new LivebankInteractionNetworking_Factory(interactionServiceProvider, interactionOperationsServiceProvider, clientSystemInfoProvider);
  }

  @Override
  public LivebankInteractionNetworking get() {
    // The providers are queried left to right: interaction service, operations service, then
    // system info. An exception from any of them stops the sequence before the object is
    // constructed. No null checks exist, so a null provider fails here rather than at
    // construction.
    return new LivebankInteractionNetworking(interactionServiceProvider.get(), interactionOperationsServiceProvider.get(), clientSystemInfoProvider.get());
  }
}
