/*
 * Builds LivebankInteractionMediaTerminator instances for a dependency-injection graph. Six
 * providers are stored by the constructor or the static create method. Get reads each of them and
 * passes the six values, in declaration order, to a fresh terminator; no result is kept between
 * calls.
 */
package com.zennotor.vcc.android.interaction.mediacontrol;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.shared.communication.ICallbackEventsProvider;
import com.zennotor.vcc.shared.communication.IInteractionChannelsMonitoring;
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator;
import com.zennotor.vcc.shared.media.IMediaStreamingAggregator;

/**
 * Usable anywhere a provider of the terminator is expected, because Factory extends the provider
 * contract.
 */
public final class LivebankInteractionMediaTerminator_Factory implements Factory<LivebankInteractionMediaTerminator> {
  public final Provider<ICallbackEventsProvider> interactionCallbackEventsProvider;

  public final Provider<VccMediaServicesController> mediaServicesControllerProvider;

  public final Provider<IMediaStreamingAggregator> mediaStreamingAggregatorProvider;

  public final Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider;

  public final Provider<IInteractionChannelsMonitoring> interactionChannelsMonitoringProvider;

  /**
   * Resolved, like every other dependency here, only when get is called, not when this factory is
   * created.
   */
  public final Provider<WebRtcController> webRtcControllerProvider;

  /**
   * Stores references only; providers are neither called nor null-checked here, so a missing
   * binding shows up at get.
   */
  public LivebankInteractionMediaTerminator_Factory(
      Provider<ICallbackEventsProvider> interactionCallbackEventsProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<IMediaStreamingAggregator> mediaStreamingAggregatorProvider,
      Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider,
      Provider<IInteractionChannelsMonitoring> interactionChannelsMonitoringProvider,
      Provider<WebRtcController> webRtcControllerProvider) {
    this.interactionCallbackEventsProvider = interactionCallbackEventsProvider;
    this.mediaServicesControllerProvider = mediaServicesControllerProvider;
    this.mediaStreamingAggregatorProvider = mediaStreamingAggregatorProvider;
    this.mediaChannelsAggregatorProvider = mediaChannelsAggregatorProvider;
    this.interactionChannelsMonitoringProvider = interactionChannelsMonitoringProvider;
    this.webRtcControllerProvider = webRtcControllerProvider;
  }

  /**
   * Same as the constructor with the same parameter order; it exists so callers can build the
   * factory through a static method.
   */
  public static LivebankInteractionMediaTerminator_Factory create(
      Provider<ICallbackEventsProvider> interactionCallbackEventsProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<IMediaStreamingAggregator> mediaStreamingAggregatorProvider,
      Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider,
      Provider<IInteractionChannelsMonitoring> interactionChannelsMonitoringProvider,
      Provider<WebRtcController> webRtcControllerProvider) {
    return new LivebankInteractionMediaTerminator_Factory(interactionCallbackEventsProvider, mediaServicesControllerProvider, mediaStreamingAggregatorProvider, mediaChannelsAggregatorProvider, interactionChannelsMonitoringProvider, webRtcControllerProvider);
  }

  @Override
  public LivebankInteractionMediaTerminator get() {
    // Arguments are evaluated left to right, so the callback-events provider is read first and the
    // WebRTC controller provider last. An exception from any of them stops construction before a
    // terminator exists.
    return new LivebankInteractionMediaTerminator(interactionCallbackEventsProvider.get(), mediaServicesControllerProvider.get(), mediaStreamingAggregatorProvider.get(), mediaChannelsAggregatorProvider.get(), interactionChannelsMonitoringProvider.get(), webRtcControllerProvider.get());
  }
}
