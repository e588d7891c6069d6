package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.initialization.CancelInitializationEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies the CancelInitializationEvent stream from StreamsModule. The aggregator is taken from its provider on each
 * call, not when the factory is built.
 */
public final class StreamsModule_ProvideCancelInitializationEventStreamFactory implements Factory<Observable<CancelInitializationEvent>> {
  public final StreamsModule module;

  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideCancelInitializationEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  public static StreamsModule_ProvideCancelInitializationEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideCancelInitializationEventStreamFactory(module, interactionEventAggregatorProvider);
  }

  @Override public Observable<CancelInitializationEvent> get() {
    return Preconditions.checkNotNull(module.provideCancelInitializationEventStream(interactionEventAggregatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
