/*
 * Supplies the Observable of TechnicalVerificationPassedEvent by having StreamsModule build it
 * from an InteractionEventAggregator. create() wraps the module and the aggregator Provider. get()
 * resolves the Provider and delegates to the module each time it is called. The static proxy
 * method does the same for a caller that already has an aggregator. Both paths refuse a null
 * stream through checkNotNull.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.technicalverification.TechnicalVerificationPassedEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

import obfuscatedstrings.StringDecoder;

public final class StreamsModule_ProvideTechnicalVerificationPassedEventStreamFactory implements Factory<Observable<TechnicalVerificationPassedEvent>> {
  /**
   * Holds the module whose provideTechnicalVerificationPassedEventStream does the real work; this
   * factory only forwards to it.
   */
  public final StreamsModule module;

  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideTechnicalVerificationPassedEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {  
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  
  }

  public static StreamsModule_ProvideTechnicalVerificationPassedEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {  
    return new StreamsModule_ProvideTechnicalVerificationPassedEventStreamFactory(module, interactionEventAggregatorProvider);
  }

  public static Observable<TechnicalVerificationPassedEvent> proxyProvideTechnicalVerificationPassedEventStream(StreamsModule module, InteractionEventAggregator interactionEventAggregator) {  
    return Preconditions.checkNotNull(module.provideTechnicalVerificationPassedEventStream(interactionEventAggregator), StringDecoder.decode(28922));
  }

  @Override public Observable<TechnicalVerificationPassedEvent> get() {  
    // Resolves the aggregator at call time rather than at construction, so the Provider decides
    // which aggregator instance is used.
    return Preconditions.checkNotNull(module.provideTechnicalVerificationPassedEventStream(interactionEventAggregatorProvider.get()), StringDecoder.decode(28923));
  }
}
