/*
 * Sets two fields on an already built LivebankWebRtcSender: its sender metrics and its WebRTC
 * PeerConnectionFactory. injectMembers resolves both stored providers on every call and routes
 * each value through a static inject method. Callers can also use those static methods directly
 * with values they already hold.
 */
package com.zennotor.vcc.android.webrtc.connection;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcSenderMetrics;

import org.webrtc.PeerConnectionFactory;

public final class LivebankWebRtcSender_MembersInjector implements MembersInjector<LivebankWebRtcSender> {
  public final Provider<WebRtcSenderMetrics> webRtcSenderMetricsProvider;

  public final Provider<PeerConnectionFactory> peerConnectionFactoryProvider;

  public LivebankWebRtcSender_MembersInjector(
      Provider<WebRtcSenderMetrics> webRtcSenderMetricsProvider,
      Provider<PeerConnectionFactory> peerConnectionFactoryProvider) {
    this.webRtcSenderMetricsProvider = webRtcSenderMetricsProvider;
    this.peerConnectionFactoryProvider = peerConnectionFactoryProvider;
  }

  public static MembersInjector<LivebankWebRtcSender> create(
      Provider<WebRtcSenderMetrics> webRtcSenderMetricsProvider,
      Provider<PeerConnectionFactory> peerConnectionFactoryProvider) {
    return new LivebankWebRtcSender_MembersInjector(webRtcSenderMetricsProvider, peerConnectionFactoryProvider);
  }

  @Override
  public void injectMembers(LivebankWebRtcSender instance) {
    // Metrics are assigned before the factory provider is resolved. If that provider throws, the
    // instance is left with metrics set and the peerConnectionFactory field unchanged.
    injectWebRtcSenderMetrics(instance, webRtcSenderMetricsProvider.get());
    injectPeerConnectionFactory(instance, peerConnectionFactoryProvider.get());
  }

  public static void injectWebRtcSenderMetrics(LivebankWebRtcSender instance,
      WebRtcSenderMetrics webRtcSenderMetrics) {
    // Direct field write with no null check. Each call overwrites whatever value the field held
    // before.
    instance.webRtcSenderMetrics = webRtcSenderMetrics;
  }

  public static void injectPeerConnectionFactory(LivebankWebRtcSender instance,
      PeerConnectionFactory peerConnectionFactory) {
    instance.peerConnectionFactory = peerConnectionFactory;
  }
}
