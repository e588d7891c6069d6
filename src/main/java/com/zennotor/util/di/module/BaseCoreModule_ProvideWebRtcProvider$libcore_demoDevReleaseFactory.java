package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.zennotor.vcc.android.webrtc.IWebRtcProvider;

import vfhrx.u;

/**
 * Supplies IWebRtcProvider from the module with no dependencies. Each get() calls the module
 * method again and never reuses an earlier result.
 */
public final class BaseCoreModule_ProvideWebRtcProvider$libcore_demoDevReleaseFactory implements Factory<IWebRtcProvider> {
  public final BaseCoreModule module;

  public BaseCoreModule_ProvideWebRtcProvider$libcore_demoDevReleaseFactory(BaseCoreModule module) {
    this.module = module;
  }

  @Override 
  public IWebRtcProvider get() {  
    // A null from the module throws NullPointerException, with u.a(62291) as the message.
    return Preconditions.checkNotNull(
            module.provideWebRtcProvider$libcore_demoDevRelease(), 
            u.a(62291));
  }

  public static BaseCoreModule_ProvideWebRtcProvider$libcore_demoDevReleaseFactory create(BaseCoreModule module) {  
    return new BaseCoreModule_ProvideWebRtcProvider$libcore_demoDevReleaseFactory(module);
  }

  /** 
   * Proxies {@link BaseCoreModule#provideWebRtcProvider$libcore_demoDevRelease()} */
  public static IWebRtcProvider proxyProvideWebRtcProvider$libcore_demoDevRelease(BaseCoreModule instance) {  
    // Same non-null rule as get(), with its own message key.
    return Preconditions.checkNotNull(
            instance.provideWebRtcProvider$libcore_demoDevRelease(), 
            u.a(62290));
  
  }
}
