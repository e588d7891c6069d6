/*
 * Creates a LivebankInteractionCallsProvider from a single stored InteractionNetworking provider,
 * which is resolved anew on each get().
 */
package com.zennotor.vcc.android.components.interaction.networking;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;

public final class LivebankInteractionCallsProvider_Factory implements Factory<LivebankInteractionCallsProvider> {
  public final Provider<InteractionNetworking> interactionNetworkingProvider;

  public LivebankInteractionCallsProvider_Factory(
      Provider<InteractionNetworking> interactionNetworkingProvider) {
    this.interactionNetworkingProvider = interactionNetworkingProvider;
  }

  public static LivebankInteractionCallsProvider_Factory create(
      Provider<InteractionNetworking> interactionNetworkingProvider) {
    return new LivebankInteractionCallsProvider_Factory(interactionNetworkingProvider);
  }

  @Override
  public LivebankInteractionCallsProvider get() {
    // Each call creates a new instance and asks the provider for a networking object again.
    // Whether that object is shared depends on the provider.
    return new LivebankInteractionCallsProvider(interactionNetworkingProvider.get());
  }
}
