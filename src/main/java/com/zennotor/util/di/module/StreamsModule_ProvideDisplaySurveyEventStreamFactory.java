package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.DisplaySurveyEvent;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Supplies the DisplaySurveyEvent stream from StreamsModule. The aggregator is taken from its provider on each
 * call, not when the factory is built.
 */
public final class StreamsModule_ProvideDisplaySurveyEventStreamFactory implements Factory<Observable<DisplaySurveyEvent>> {
  public final StreamsModule module;

  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public StreamsModule_ProvideDisplaySurveyEventStreamFactory(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.module = module;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  public static StreamsModule_ProvideDisplaySurveyEventStreamFactory create(StreamsModule module, Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new StreamsModule_ProvideDisplaySurveyEventStreamFactory(module, interactionEventAggregatorProvider);
  }

  @Override public Observable<DisplaySurveyEvent> get() {
    return Preconditions.checkNotNull(module.provideDisplaySurveyEventStream(interactionEventAggregatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
