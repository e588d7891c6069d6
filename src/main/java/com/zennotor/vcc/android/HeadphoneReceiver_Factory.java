/*
 * A dependency-injection factory for HeadphoneReceiver. Each get() call reads both providers and
 * constructs a new receiver, so every receiver starts with its saved speakerphone flag false.
 */
package com.zennotor.vcc.android;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;

public final class HeadphoneReceiver_Factory implements Factory<HeadphoneReceiver> {
  public final Provider<AudioComponent> audioComponentProvider;

  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  public HeadphoneReceiver_Factory(Provider<AudioComponent> audioComponentProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider) {
    this.audioComponentProvider = audioComponentProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  @Override
  public HeadphoneReceiver get() {
    // Argument order matches the constructor: audio component first, then the event aggregator.
    return new HeadphoneReceiver(audioComponentProvider.get(), interactionEventAggregatorProvider.get());
  }

  public static HeadphoneReceiver_Factory create(
      Provider<AudioComponent> audioComponentProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider) {
    // Only wraps the constructor; neither provider is resolved until get() is called.
    return new HeadphoneReceiver_Factory(audioComponentProvider, interactionEventAggregatorProvider);
  }
}
