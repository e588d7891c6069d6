/*
 * Exposes a list of metric dictionaries and a push method for adding another.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation

public interface WebRtcMetrics {
  public val histogram: List<Map<String, Any>>

  public fun push(dictionary: Map<String, Any>): Unit
}
