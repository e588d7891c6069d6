/*
 * Supplies the Observable of SessionInitializationFailedEvent by letting StreamsModule derive it
 * from an InteractionEventAggregator. Dagger-style wiring calls create() once, then get() on each
 * request. get() pulls the aggregator from its Provider and the module builds the stream. The
 * static proxy method skips the Provider and takes the aggregator directly. Both run the module's
 * result through checkNotNull, so consumers never receive null.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.initialization.SessionInitializationFailedEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

import obfuscatedstrings.StringDecoder;

public final class StreamsModule_ProvideSessionInitializationFailedEventStreamFactory implements Factory<Observable<SessionInitializationFailedEvent>> {
  /**
   * The module and the aggregator Provider are fixed at construction; get() reads both and keeps
   * no other state.
   */
  public final StreamsModule module;

  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideSessionInitializationFailedEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {  
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  
  }

  public static StreamsModule_ProvideSessionInitializationFailedEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {  
    return new StreamsModule_ProvideSessionInitializationFailedEventStreamFactory(module, interactionEventAggregatorProvider);
  }

  public static Observable<SessionInitializationFailedEvent> proxyProvideSessionInitializationFailedEventStream(StreamsModule module, InteractionEventAggregator interactionEventAggregator) {  
    return Preconditions.checkNotNull(module.provideSessionInitializationFailedEventStream(interactionEventAggregator), StringDecoder.decode(60000));
  }

  @Override public Observable<SessionInitializationFailedEvent> get() {  
    // Builds a fresh stream on every call; the factory itself keeps no result between calls.
    return Preconditions.checkNotNull(module.provideSessionInitializationFailedEventStream(interactionEventAggregatorProvider.get()), StringDecoder.decode(60001));
  }
}
