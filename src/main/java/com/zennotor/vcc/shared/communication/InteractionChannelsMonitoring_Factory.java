/*
 * Builds InteractionChannelsMonitoring for dependency injection from four providers, one per
 * constructor argument. The providers are stored at construction and only read when an instance is
 * requested.
 */
package com.zennotor.vcc.shared.communication;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.shared.communication.service.IMediaService;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class InteractionChannelsMonitoring_Factory implements Factory<InteractionChannelsMonitoring> {
  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<IMediaService> mediaServiceProxyProvider;

  public final Provider<WebRtcController> webRtcControllerProvider;

  public InteractionChannelsMonitoring_Factory(
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IMediaService> mediaServiceProxyProvider,
      Provider<WebRtcController> webRtcControllerProvider) {
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.mediaServiceProxyProvider = mediaServiceProxyProvider;
    this.webRtcControllerProvider = webRtcControllerProvider;
  }

  /**
   * Asks each provider in constructor order on every call, so each call builds a new
   * InteractionChannelsMonitoring with freshly provided dependencies.
   */
  @Override
  public InteractionChannelsMonitoring get() {
    return new InteractionChannelsMonitoring(
        interactionEventAggregatorProvider.get(),
        interactionObjectProvider.get(),
        mediaServiceProxyProvider.get(),
        webRtcControllerProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the same four providers in the same order.
   */
  public static InteractionChannelsMonitoring_Factory create(
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IMediaService> mediaServiceProxyProvider,
      Provider<WebRtcController> webRtcControllerProvider) {
    return new InteractionChannelsMonitoring_Factory(
        interactionEventAggregatorProvider,
        interactionObjectProvider,
        mediaServiceProxyProvider,
        webRtcControllerProvider);
  }
}
