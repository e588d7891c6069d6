package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.ApplicationErrorEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies the ApplicationErrorEvent stream from StreamsModule. The aggregator is taken from its provider on each
 * call, not when the factory is built.
 */
public final class StreamsModule_ProvideApplicationErrorEventStreamFactory implements Factory<Observable<ApplicationErrorEvent>> {
  public final StreamsModule module;

  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideApplicationErrorEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  public static StreamsModule_ProvideApplicationErrorEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideApplicationErrorEventStreamFactory(module, interactionEventAggregatorProvider);
  }

  @Override public Observable<ApplicationErrorEvent> get() {
    return Preconditions.checkNotNull(module.provideApplicationErrorEventStream(interactionEventAggregatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
