/*
 * Supplies new LivebankWebRtcObject instances with no dependencies, through one shared factory
 * that create() always returns.
 */
package com.zennotor.vcc.android.webrtc;

import com.ailleron.dagger.internal.Factory;

public final class LivebankWebRtcObject_Factory implements Factory<LivebankWebRtcObject> {
  public static final LivebankWebRtcObject_Factory INSTANCE = new LivebankWebRtcObject_Factory();

  @Override
  public LivebankWebRtcObject get() {
    return new LivebankWebRtcObject();
  }

  public static LivebankWebRtcObject_Factory create() {
    return INSTANCE;
  }
}
