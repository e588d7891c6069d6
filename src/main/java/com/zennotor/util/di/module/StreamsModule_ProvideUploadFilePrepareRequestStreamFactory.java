/*
 * Supplies the Observable of UploadFilePrepareRequest by passing an InteractionEventAggregator to
 * StreamsModule.provideUploadFilePrepareRequestStream. get() resolves the aggregator from its
 * Provider on each call, and the static proxy method takes one supplied by the caller. In both
 * cases checkNotNull stops a null stream from the module before it reaches a consumer.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.rest.UploadFilePrepareRequest;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

import obfuscatedstrings.StringDecoder;

public final class StreamsModule_ProvideUploadFilePrepareRequestStreamFactory implements Factory<Observable<UploadFilePrepareRequest>> {
  public final StreamsModule module;

  /**
   * The aggregator Provider is stored unresolved and is only called when get() runs.
   */
  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideUploadFilePrepareRequestStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {  
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  
  }

  public static StreamsModule_ProvideUploadFilePrepareRequestStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {  
    return new StreamsModule_ProvideUploadFilePrepareRequestStreamFactory(module, interactionEventAggregatorProvider);
  }

  public static Observable<UploadFilePrepareRequest> proxyProvideUploadFilePrepareRequestStream(StreamsModule module, InteractionEventAggregator interactionEventAggregator) {  
    return Preconditions.checkNotNull(module.provideUploadFilePrepareRequestStream(interactionEventAggregator), StringDecoder.decode(5236));
  }

  @Override public Observable<UploadFilePrepareRequest> get() {  
    // Each call builds the stream again; nothing is remembered between calls.
    return Preconditions.checkNotNull(module.provideUploadFilePrepareRequestStream(interactionEventAggregatorProvider.get()), StringDecoder.decode(5237));
  }
}
