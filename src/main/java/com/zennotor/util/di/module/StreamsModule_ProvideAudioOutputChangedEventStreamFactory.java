package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.device.AudioOutputChangedEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies the AudioOutputChangedEvent stream from StreamsModule. The aggregator is taken from its provider on each
 * call, not when the factory is built.
 */
public final class StreamsModule_ProvideAudioOutputChangedEventStreamFactory implements Factory<Observable<AudioOutputChangedEvent>> {
  public final StreamsModule module;

  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideAudioOutputChangedEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  public static StreamsModule_ProvideAudioOutputChangedEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideAudioOutputChangedEventStreamFactory(module, interactionEventAggregatorProvider);
  }

  @Override public Observable<AudioOutputChangedEvent> get() {
    return Preconditions.checkNotNull(module.provideAudioOutputChangedEventStream(interactionEventAggregatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
