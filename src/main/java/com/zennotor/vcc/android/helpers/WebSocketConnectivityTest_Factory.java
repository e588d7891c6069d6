/*
 * Dagger factory that builds a WebSocketConnectivityTest from a provided KawasakiWebSocketFactory.
 */
package com.zennotor.vcc.android.helpers;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.KawasakiWebSocketFactory;

public final class WebSocketConnectivityTest_Factory implements Factory<WebSocketConnectivityTest> {
  public final Provider<KawasakiWebSocketFactory> kawasakiWebSocketFactoryProvider;

  public WebSocketConnectivityTest_Factory(
      Provider<KawasakiWebSocketFactory> kawasakiWebSocketFactoryProvider) {
    this.kawasakiWebSocketFactoryProvider = kawasakiWebSocketFactoryProvider;
  }

  @Override
  public WebSocketConnectivityTest get() {
    return new WebSocketConnectivityTest(kawasakiWebSocketFactoryProvider.get());
  }

  /**
   * Static helper that wraps the given provider in a new factory.
   */
  public static WebSocketConnectivityTest_Factory create(
      Provider<KawasakiWebSocketFactory> kawasakiWebSocketFactoryProvider) {
    return new WebSocketConnectivityTest_Factory(kawasakiWebSocketFactoryProvider);
  }
}
