package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.ws.client.WebSocketFactory;

import vfhrx.u;

/**
 * Supplies the WebSocketFactory from the module. No state is held beyond the module reference, so
 * every get() asks the module again.
 */
public final class BaseCoreModule_ProvideWebSocketFactory$libcore_demoDevReleaseFactory implements Factory<WebSocketFactory> {
  public final BaseCoreModule module;

  public BaseCoreModule_ProvideWebSocketFactory$libcore_demoDevReleaseFactory(BaseCoreModule module) {
    this.module = module;
  }

  @Override 
  public WebSocketFactory get() {  
    // A null factory throws NullPointerException, carrying u.a(8914) as the message.
    return Preconditions.checkNotNull(
            module.provideWebSocketFactory$libcore_demoDevRelease(), 
            u.a(8914));
  }

  public static BaseCoreModule_ProvideWebSocketFactory$libcore_demoDevReleaseFactory create(BaseCoreModule module) {  
    return new BaseCoreModule_ProvideWebSocketFactory$libcore_demoDevReleaseFactory(module);
  }

  /** 
   * Proxies {@link BaseCoreModule#provideWebSocketFactory$libcore_demoDevRelease()} */
  public static WebSocketFactory proxyProvideWebSocketFactory$libcore_demoDevRelease(
      BaseCoreModule instance) {  
    // Skips this factory object but keeps the non-null check, under key 8913.
    return Preconditions.checkNotNull(
            instance.provideWebSocketFactory$libcore_demoDevRelease(), 
            u.a(8913));
  
  }
}
