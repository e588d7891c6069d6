/*
 * Supplies the Observable of ServiceStateChangedEvent by asking StreamsModule to build it from an
 * InteractionEventAggregator. get() pulls the aggregator from its Provider and hands it to the
 * module. The static proxy method does the same with an aggregator the caller already holds. Both
 * paths pass the result through checkNotNull, so a null stream from the module is rejected rather
 * than handed to a consumer.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.av.ServiceStateChangedEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

import obfuscatedstrings.StringDecoder;

public final class StreamsModule_ProvideServiceStateChangedEventStreamFactory implements Factory<Observable<ServiceStateChangedEvent>> {
  /**
   * The module whose provide method actually builds the stream; the same instance serves every
   * get() call.
   */
  public final StreamsModule module;

  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideServiceStateChangedEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {  
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  
  }

  public static StreamsModule_ProvideServiceStateChangedEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {  
    return new StreamsModule_ProvideServiceStateChangedEventStreamFactory(module, interactionEventAggregatorProvider);
  }

  public static Observable<ServiceStateChangedEvent> proxyProvideServiceStateChangedEventStream(StreamsModule module, InteractionEventAggregator interactionEventAggregator) {  
    return Preconditions.checkNotNull(module.provideServiceStateChangedEventStream(interactionEventAggregator), StringDecoder.decode(27223));
  }

  @Override public Observable<ServiceStateChangedEvent> get() {  
    // Nothing is cached here: each call fetches the aggregator again and asks the module again, so
    // whether callers share one stream depends on the Provider and the module.
    return Preconditions.checkNotNull(module.provideServiceStateChangedEventStream(interactionEventAggregatorProvider.get()), StringDecoder.decode(27224));
  }
}
