/*
 * Supplies the Observable of SessionExpiredEvent by passing an InteractionEventAggregator to
 * StreamsModule.provideSessionExpiredEventStream. get() takes the aggregator from its Provider on
 * each call, while the static proxy method takes one from the caller. Either way, a null result
 * from the module is refused by checkNotNull instead of being returned.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.SessionExpiredEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

import obfuscatedstrings.StringDecoder;

public final class StreamsModule_ProvideSessionExpiredEventStreamFactory implements Factory<Observable<SessionExpiredEvent>> {
  /**
   * Holds the module that builds the stream; it is set once in the constructor and reused by
   * get().
   */
  public final StreamsModule module;

  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideSessionExpiredEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {  
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  
  }

  public static StreamsModule_ProvideSessionExpiredEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {  
    return new StreamsModule_ProvideSessionExpiredEventStreamFactory(module, interactionEventAggregatorProvider);
  }

  public static Observable<SessionExpiredEvent> proxyProvideSessionExpiredEventStream(StreamsModule module, InteractionEventAggregator interactionEventAggregator) {  
    return Preconditions.checkNotNull(module.provideSessionExpiredEventStream(interactionEventAggregator), StringDecoder.decode(63047));
  }

  @Override public Observable<SessionExpiredEvent> get() {  
    // The aggregator is fetched anew on every call, so any sharing of one aggregator comes from
    // the Provider, not from this factory.
    return Preconditions.checkNotNull(module.provideSessionExpiredEventStream(interactionEventAggregatorProvider.get()), StringDecoder.decode(63048));
  }
}
