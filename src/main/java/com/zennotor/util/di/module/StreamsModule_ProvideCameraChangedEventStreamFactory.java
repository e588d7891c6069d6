package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.device.CameraChangedEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies the CameraChangedEvent stream from StreamsModule. The aggregator is taken from its provider on each
 * call, not when the factory is built.
 */
public final class StreamsModule_ProvideCameraChangedEventStreamFactory implements Factory<Observable<CameraChangedEvent>> {
  public final StreamsModule module;

  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideCameraChangedEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  public static StreamsModule_ProvideCameraChangedEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideCameraChangedEventStreamFactory(module, interactionEventAggregatorProvider);
  }

  @Override public Observable<CameraChangedEvent> get() {
    return Preconditions.checkNotNull(module.provideCameraChangedEventStream(interactionEventAggregatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
