/*
 * Dagger Factory whose get() builds a new receiver-metrics object with its no-argument constructor
 * on each call. create() always returns the one shared factory instance.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation;

import com.ailleron.dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LivebankWebRtcReceiverMetrics_Factory implements Factory<LivebankWebRtcReceiverMetrics> {
  public static final LivebankWebRtcReceiverMetrics_Factory INSTANCE = new LivebankWebRtcReceiverMetrics_Factory();

  @Override
  public LivebankWebRtcReceiverMetrics get() {
    return new LivebankWebRtcReceiverMetrics();
  }

  public static LivebankWebRtcReceiverMetrics_Factory create() {
    return INSTANCE;
  }
}
