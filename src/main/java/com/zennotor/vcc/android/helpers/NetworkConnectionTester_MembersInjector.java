/*
 * Fills the four injected fields of a NetworkConnectionTester from providers supplied at
 * construction. The constructor and create only store the providers. injectMembers asks each
 * provider for a value at injection time and hands it to the matching static inject method, which
 * writes it straight into the instance's field. The static inject methods can also be called alone
 * to set a single field without any provider. Fields are always set in the same order: TURN URL
 * manager, controller, peer connection factory, then the WebSocket connectivity test.
 */
package com.zennotor.vcc.android.helpers;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager;

import org.webrtc.PeerConnectionFactory;

public final class NetworkConnectionTester_MembersInjector implements MembersInjector<NetworkConnectionTester> {
  /**
   * Providers are held, not their values, so nothing is resolved until injectMembers runs.
   */
  public final Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider;

  public final Provider<WebRtcController> webRtcControllerProvider;

  public final Provider<PeerConnectionFactory> peerConnectionFactoryProvider;

  public final Provider<WebSocketConnectivityTest> webSocketConnectivityTestProvider;

  public NetworkConnectionTester_MembersInjector(
      Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<PeerConnectionFactory> peerConnectionFactoryProvider,
      Provider<WebSocketConnectivityTest> webSocketConnectivityTestProvider) {
    this.webRtcTurnUrlManagerProvider = webRtcTurnUrlManagerProvider;
    this.webRtcControllerProvider = webRtcControllerProvider;
    this.peerConnectionFactoryProvider = peerConnectionFactoryProvider;
    this.webSocketConnectivityTestProvider = webSocketConnectivityTestProvider;
  }

  public static MembersInjector<NetworkConnectionTester> create(
      Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<PeerConnectionFactory> peerConnectionFactoryProvider,
      Provider<WebSocketConnectivityTest> webSocketConnectivityTestProvider) {
    // Equivalent to calling the constructor; it returns the injector typed as the MembersInjector
    // interface.
    return new NetworkConnectionTester_MembersInjector(
        webRtcTurnUrlManagerProvider,
        webRtcControllerProvider,
        peerConnectionFactoryProvider,
        webSocketConnectivityTestProvider);
  }

  @Override
  public void injectMembers(NetworkConnectionTester instance) {
    // get() is called once per provider on every injectMembers call. A provider that builds new
    // objects therefore gives each injected instance its own copy, and this class caches nothing
    // between calls.
    injectWebRtcTurnUrlManager(instance, webRtcTurnUrlManagerProvider.get());
    injectWebRtcController(instance, webRtcControllerProvider.get());
    injectPeerConnectionFactory(instance, peerConnectionFactoryProvider.get());
    injectWebSocketConnectivityTest(instance, webSocketConnectivityTestProvider.get());
  }

  public static void injectWebRtcTurnUrlManager(NetworkConnectionTester instance,
      WebRtcTurnUrlManager webRtcTurnUrlManager) {
    // Assigns the field directly with no null check, so passing null clears it. The field must be
    // visible from this package for this to compile.
    instance.webRtcTurnUrlManager = webRtcTurnUrlManager;
  }

  public static void injectWebRtcController(NetworkConnectionTester instance, WebRtcController webRtcController) {
    instance.webRtcController = webRtcController;
  }

  public static void injectPeerConnectionFactory(NetworkConnectionTester instance,
      PeerConnectionFactory peerConnectionFactory) {
    instance.peerConnectionFactory = peerConnectionFactory;
  }

  public static void injectWebSocketConnectivityTest(NetworkConnectionTester instance,
      WebSocketConnectivityTest webSocketConnectivityTest) {
    instance.webSocketConnectivityTest = webSocketConnectivityTest;
  }
}
