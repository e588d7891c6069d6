package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypeEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies the ChangeInteractionTypeEvent stream from StreamsModule. The aggregator is taken from its provider on each
 * call, not when the factory is built.
 */
public final class StreamsModule_ProvideChangeInteractionTypeEventStreamFactory implements Factory<Observable<ChangeInteractionTypeEvent>> {
  public final StreamsModule module;

  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideChangeInteractionTypeEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  public static StreamsModule_ProvideChangeInteractionTypeEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideChangeInteractionTypeEventStreamFactory(module, interactionEventAggregatorProvider);
  }

  @Override public Observable<ChangeInteractionTypeEvent> get() {
    return Preconditions.checkNotNull(module.provideChangeInteractionTypeEventStream(interactionEventAggregatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
