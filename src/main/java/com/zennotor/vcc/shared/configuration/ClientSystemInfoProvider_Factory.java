/*
 * Supplies ClientSystemInfoProvider instances to dependency injection from providers for a
 * Context, a WebRtcController and a ConnectionInfo. The static create method and the constructor
 * build the factory in the same way, and neither touches the providers until get() is called.
 */
package com.zennotor.vcc.shared.configuration;

import android.content.Context;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.connectivity.ConnectionInfo;
import com.zennotor.vcc.android.webrtc.WebRtcController;

public final class ClientSystemInfoProvider_Factory implements Factory<ClientSystemInfoProvider> {
  public final Provider<Context> contextProvider;

  public final Provider<WebRtcController> webRtcControllerProvider;

  public final Provider<ConnectionInfo> connectionInfoProvider;

  public ClientSystemInfoProvider_Factory(Provider<Context> contextProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<ConnectionInfo> connectionInfoProvider) {
    this.contextProvider = contextProvider;
    this.webRtcControllerProvider = webRtcControllerProvider;
    this.connectionInfoProvider = connectionInfoProvider;
  }

  /**
   * Each call pulls all three dependencies and runs the constructor, which resolves a
   * WindowManager and reads display metrics. Nothing here caches the result, so repeated calls
   * build separate instances.
   */
  @Override
  public ClientSystemInfoProvider get() {
    return new ClientSystemInfoProvider(contextProvider.get(), webRtcControllerProvider.get(), connectionInfoProvider.get());
  }

  public static ClientSystemInfoProvider_Factory create(Provider<Context> contextProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<ConnectionInfo> connectionInfoProvider) {
    return new ClientSystemInfoProvider_Factory(contextProvider, webRtcControllerProvider, connectionInfoProvider);
  }
}
