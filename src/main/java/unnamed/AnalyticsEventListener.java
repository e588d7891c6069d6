/*
 * Receives measurement events and forwards only those whose name is in the connector's set `a`. A
 * match is repackaged into a new Bundle that holds the name as mapped by `zzb.zze`. That Bundle
 * goes to the connector's listener `b` with code 2, and any other event is dropped.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.AppMeasurement;
import com.google.firebase.analytics.connector.internal.zzb;
import com.google.firebase.analytics.connector.internal.zze;

import decoder.StringDecoder;

/**
 * Passes events whose name is in the connector's event set on to the connector's listener.
 */

public final class AnalyticsEventListener implements AppMeasurement.OnEventListener {
  public final zze connector;

  public AnalyticsEventListener(zze connector) {
    this.connector = connector;
  }

  @Override
  public final void onEvent(String s, String s1, Bundle bundle, long l) {
    // Only the second argument, the event name, is consulted; the first argument, the incoming
    // bundle and the long value are ignored.
    if (!connector.a.contains(s1)) {
      return;
    }
    Bundle newBundle = new Bundle();
    String name = zzb.zze(s1);
    newBundle.putString(StringDecoder.decode(8003), name);
    connector.b.onMessageTriggered(2, newBundle);
  }
}
