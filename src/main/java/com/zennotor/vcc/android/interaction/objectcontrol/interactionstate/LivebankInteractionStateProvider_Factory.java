/*
 * Builds LivebankInteractionStateProvider instances for the Dagger Factory contract. It asks its
 * Provider for the event aggregator only when get() runs, so creating the factory looks nothing
 * up.
 */
package com.zennotor.vcc.android.interaction.objectcontrol.interactionstate;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;

public final class LivebankInteractionStateProvider_Factory implements Factory<LivebankInteractionStateProvider> {
  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  public LivebankInteractionStateProvider_Factory(
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider) {
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  @Override
  public LivebankInteractionStateProvider get() {
    // Every call creates a new state provider and asks the aggregator Provider again, so whether
    // instances are shared depends on how callers hold or cache the result.
    return new LivebankInteractionStateProvider(interactionEventAggregatorProvider.get());
  }

  public static LivebankInteractionStateProvider_Factory create(
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider) {
    return new LivebankInteractionStateProvider_Factory(interactionEventAggregatorProvider);
  }
}
