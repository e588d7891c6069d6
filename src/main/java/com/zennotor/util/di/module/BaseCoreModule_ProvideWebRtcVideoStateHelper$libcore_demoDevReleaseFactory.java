package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.zennotor.vcc.android.webrtc.WebRtcVideoStateHelper;

import vfhrx.u;

/**
 * Supplies WebRtcVideoStateHelper from a module method that takes no arguments. Nothing is cached
 * here, so the module decides whether calls share one helper.
 */
public final class BaseCoreModule_ProvideWebRtcVideoStateHelper$libcore_demoDevReleaseFactory implements Factory<WebRtcVideoStateHelper> {
  public final BaseCoreModule module;

  public BaseCoreModule_ProvideWebRtcVideoStateHelper$libcore_demoDevReleaseFactory(BaseCoreModule module) {
    this.module = module;
  }

  @Override 
  public WebRtcVideoStateHelper get() {  
    // Rejects a null helper with NullPointerException, using the u.a(3297) value as the message.
    return Preconditions.checkNotNull(
            module.provideWebRtcVideoStateHelper$libcore_demoDevRelease(), 
            u.a(3297));
  }

  public static BaseCoreModule_ProvideWebRtcVideoStateHelper$libcore_demoDevReleaseFactory create(BaseCoreModule module) {  
    return new BaseCoreModule_ProvideWebRtcVideoStateHelper$libcore_demoDevReleaseFactory(module);
  }

  /** 
   * Proxies {@link BaseCoreModule#provideWebRtcVideoStateHelper$libcore_demoDevRelease()} */
  public static WebRtcVideoStateHelper proxyProvideWebRtcVideoStateHelper$libcore_demoDevRelease(
      BaseCoreModule instance) {  
    // Direct call on the given module instance, with the same null rejection under key 3296.
    return Preconditions.checkNotNull(
            instance.provideWebRtcVideoStateHelper$libcore_demoDevRelease(), 
            u.a(3296));
  
  }
}
