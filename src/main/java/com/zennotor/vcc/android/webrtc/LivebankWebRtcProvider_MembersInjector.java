/*
 * Fills four fields of an existing LivebankWebRtcProvider: a media services controller, a
 * PeerConnectionFactory, and receiver and sender metrics. Unlike the factories, it does not create
 * the object; injectMembers takes an instance that was already constructed, resolves each
 * provider, and assigns the results one after another through the static inject methods. Those
 * static methods can also be called directly to set a single field with a value the caller already
 * has.
 */
package com.zennotor.vcc.android.webrtc;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcReceiverMetrics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcSenderMetrics;

import org.webrtc.PeerConnectionFactory;

public final class LivebankWebRtcProvider_MembersInjector
    implements MembersInjector<LivebankWebRtcProvider> {
  public final Provider<VccMediaServicesController> injectedVccMediaServicesControllerProvider;

  public final Provider<PeerConnectionFactory> injectedPeerConnectionFactoryProvider;

  public final Provider<WebRtcReceiverMetrics> injectedWebRtcReceiverMetricsProvider;

  public final Provider<WebRtcSenderMetrics> injectedWebRtcSenderMetricsProvider;

  public LivebankWebRtcProvider_MembersInjector(
      Provider<VccMediaServicesController> injectedVccMediaServicesControllerProvider,
      Provider<PeerConnectionFactory> injectedPeerConnectionFactoryProvider,
      Provider<WebRtcReceiverMetrics> injectedWebRtcReceiverMetricsProvider,
      Provider<WebRtcSenderMetrics> injectedWebRtcSenderMetricsProvider) {
    this.injectedVccMediaServicesControllerProvider =
        injectedVccMediaServicesControllerProvider;
    this.injectedPeerConnectionFactoryProvider = injectedPeerConnectionFactoryProvider;
    this.injectedWebRtcReceiverMetricsProvider = injectedWebRtcReceiverMetricsProvider;
    this.injectedWebRtcSenderMetricsProvider = injectedWebRtcSenderMetricsProvider;
  }

  /**
   * The fields are set in this order; if a provider throws part way through, the fields before it
   * are already assigned and the rest keep their previous values. Calling it again resolves the
   * providers again and overwrites all four fields.
   */
  @Override
  public void injectMembers(LivebankWebRtcProvider instance) {
    injectInjectedVccMediaServicesController(
        instance, injectedVccMediaServicesControllerProvider.get());
    injectInjectedPeerConnectionFactory(
        instance, injectedPeerConnectionFactoryProvider.get());
    injectInjectedWebRtcReceiverMetrics(
        instance, injectedWebRtcReceiverMetricsProvider.get());
    injectInjectedWebRtcSenderMetrics(
        instance, injectedWebRtcSenderMetricsProvider.get());
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on injectMembers and not
   * on this class.
   */
  public static MembersInjector<LivebankWebRtcProvider> create(
      Provider<VccMediaServicesController> injectedVccMediaServicesControllerProvider,
      Provider<PeerConnectionFactory> injectedPeerConnectionFactoryProvider,
      Provider<WebRtcReceiverMetrics> injectedWebRtcReceiverMetricsProvider,
      Provider<WebRtcSenderMetrics> injectedWebRtcSenderMetricsProvider) {
    return new LivebankWebRtcProvider_MembersInjector(
        injectedVccMediaServicesControllerProvider,
        injectedPeerConnectionFactoryProvider,
        injectedWebRtcReceiverMetricsProvider,
        injectedWebRtcSenderMetricsProvider);
  }

  /**
   * Assigns the field directly; this only compiles because the field is not private and the class
   * is in the same package.
   */
  public static void injectInjectedVccMediaServicesController(
      LivebankWebRtcProvider instance,
      VccMediaServicesController injectedVccMediaServicesController) {
    instance.injectedVccMediaServicesController = injectedVccMediaServicesController;
  }

  /**
   * The PeerConnectionFactory is stored as given; this method does not create one or configure it.
   */
  public static void injectInjectedPeerConnectionFactory(
      LivebankWebRtcProvider instance, PeerConnectionFactory injectedPeerConnectionFactory) {
    instance.injectedPeerConnectionFactory = injectedPeerConnectionFactory;
  }

  /**
   * Sets only the receiver metrics field, leaving the other three unchanged.
   */
  public static void injectInjectedWebRtcReceiverMetrics(
      LivebankWebRtcProvider instance, WebRtcReceiverMetrics injectedWebRtcReceiverMetrics) {
    instance.injectedWebRtcReceiverMetrics = injectedWebRtcReceiverMetrics;
  }

  /**
   * Sets only the sender metrics field; passing null simply stores null.
   */
  public static void injectInjectedWebRtcSenderMetrics(
      LivebankWebRtcProvider instance, WebRtcSenderMetrics injectedWebRtcSenderMetrics) {
    instance.injectedWebRtcSenderMetrics = injectedWebRtcSenderMetrics;
  }
}
