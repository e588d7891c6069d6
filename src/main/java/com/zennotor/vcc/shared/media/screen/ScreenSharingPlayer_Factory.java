/*
 * Supplies the dependency-injection factory for ScreenSharingPlayer. It holds one provider for the
 * interaction event aggregator and one for the annotation stream handler. On each request it asks
 * both providers for a value and passes the results to the player's constructor.
 */
package com.zennotor.vcc.shared.media.screen;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationStreamHandler;

public final class ScreenSharingPlayer_Factory implements Factory<ScreenSharingPlayer> {
  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  public final Provider<IAnnotationStreamHandler> annotationStreamHandlerProvider;

  public ScreenSharingPlayer_Factory(
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<IAnnotationStreamHandler> annotationStreamHandlerProvider) {
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.annotationStreamHandlerProvider = annotationStreamHandlerProvider;
  }

  @Override
  public ScreenSharingPlayer get() {
    // Both providers are queried on every call, and a new ScreenSharingPlayer is constructed each
    // time.
    return new ScreenSharingPlayer(interactionEventAggregatorProvider.get(), annotationStreamHandlerProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor, so both routes yield identical factories.
   */
  public static ScreenSharingPlayer_Factory create(
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<IAnnotationStreamHandler> annotationStreamHandlerProvider) {
    return new ScreenSharingPlayer_Factory(interactionEventAggregatorProvider, annotationStreamHandlerProvider);
  }
}
