/*
 * Dagger Factory whose get() builds a new sender-metrics object with its no-argument constructor
 * on each call. create() always returns the one shared factory instance.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation;

import com.ailleron.dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LivebankWebRtcSenderMetrics_Factory implements Factory<LivebankWebRtcSenderMetrics> {
  public static final LivebankWebRtcSenderMetrics_Factory INSTANCE = new LivebankWebRtcSenderMetrics_Factory();

  @Override
  public LivebankWebRtcSenderMetrics get() {
    return new LivebankWebRtcSenderMetrics();
  }

  public static LivebankWebRtcSenderMetrics_Factory create() {
    return INSTANCE;
  }
}
