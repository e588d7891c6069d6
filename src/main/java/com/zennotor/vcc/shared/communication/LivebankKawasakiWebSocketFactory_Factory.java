/*
 * Builds a new LivebankKawasakiWebSocketFactory on every get, passing it a WebSocketFactory taken
 * from the injected provider at that moment; create is the static entry point for making this
 * factory.
 */
package com.zennotor.vcc.shared.communication;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.ws.client.WebSocketFactory;

public final class LivebankKawasakiWebSocketFactory_Factory implements Factory<LivebankKawasakiWebSocketFactory> {
  public final Provider<WebSocketFactory> kawasakiWebSocketFactoryProvider;

  public LivebankKawasakiWebSocketFactory_Factory(Provider<WebSocketFactory> kawasakiWebSocketFactoryProvider) {
    this.kawasakiWebSocketFactoryProvider = kawasakiWebSocketFactoryProvider;
  }

  @Override
  public LivebankKawasakiWebSocketFactory get() {
    // The provider is queried on each call, so whether instances share one WebSocketFactory
    // depends on that provider.
    return new LivebankKawasakiWebSocketFactory(kawasakiWebSocketFactoryProvider.get());
  }

  public static LivebankKawasakiWebSocketFactory_Factory create(Provider<WebSocketFactory> kawasakiWebSocketFactoryProvider) {
    return new LivebankKawasakiWebSocketFactory_Factory(kawasakiWebSocketFactoryProvider);
  }
}
