/*
 * Supplies KawasakiWebSocketDataReceiveTest objects for dependency injection: each get call asks
 * the provider for a KawasakiWebSocketFactory and passes it to a new instance, and create wraps a
 * provider in a new factory.
 */
package com.zennotor.vcc.android.helpers;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.KawasakiWebSocketFactory;

public final class KawasakiWebSocketDataReceiveTest_Factory implements Factory<KawasakiWebSocketDataReceiveTest> {
  public final Provider<KawasakiWebSocketFactory> kawasakiWebSocketFactoryProvider;

  public KawasakiWebSocketDataReceiveTest_Factory(
      Provider<KawasakiWebSocketFactory> kawasakiWebSocketFactoryProvider) {
    this.kawasakiWebSocketFactoryProvider = kawasakiWebSocketFactoryProvider;
  }

  @Override
  public KawasakiWebSocketDataReceiveTest get() {
    // No caching happens here, so every call builds a fresh object with a fresh provider lookup.
    return new KawasakiWebSocketDataReceiveTest(kawasakiWebSocketFactoryProvider.get());
  }

  public static KawasakiWebSocketDataReceiveTest_Factory create(
      Provider<KawasakiWebSocketFactory> kawasakiWebSocketFactoryProvider) {
    return new KawasakiWebSocketDataReceiveTest_Factory(kawasakiWebSocketFactoryProvider);
  }
}
