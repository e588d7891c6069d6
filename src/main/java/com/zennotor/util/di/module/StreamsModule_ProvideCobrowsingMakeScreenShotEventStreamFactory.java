package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.files.CobrowsingMakeScreenShotEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies the CobrowsingMakeScreenShotEvent stream from StreamsModule. The aggregator is taken from its provider on each
 * call, not when the factory is built.
 */
public final class StreamsModule_ProvideCobrowsingMakeScreenShotEventStreamFactory implements Factory<Observable<CobrowsingMakeScreenShotEvent>> {
  public final StreamsModule module;

  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideCobrowsingMakeScreenShotEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  public static StreamsModule_ProvideCobrowsingMakeScreenShotEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideCobrowsingMakeScreenShotEventStreamFactory(module, interactionEventAggregatorProvider);
  }

  @Override public Observable<CobrowsingMakeScreenShotEvent> get() {
    return Preconditions.checkNotNull(module.provideCobrowsingMakeScreenShotEventStream(interactionEventAggregatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
