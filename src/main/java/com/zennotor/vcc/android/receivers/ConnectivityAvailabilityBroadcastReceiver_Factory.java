/*
 * Supplies ConnectivityAvailabilityBroadcastReceiver objects for dependency injection. One shared,
 * stateless factory instance is returned by create(), and each get() call builds a fresh receiver
 * with the no-argument constructor.
 */
package com.zennotor.vcc.android.receivers;

import com.ailleron.dagger.internal.Factory;

public final class ConnectivityAvailabilityBroadcastReceiver_Factory
    implements Factory<ConnectivityAvailabilityBroadcastReceiver> {
  public static final ConnectivityAvailabilityBroadcastReceiver_Factory INSTANCE =
      new ConnectivityAvailabilityBroadcastReceiver_Factory();

  public static ConnectivityAvailabilityBroadcastReceiver_Factory create() {
    return INSTANCE;
  }

  @Override
  public ConnectivityAvailabilityBroadcastReceiver get() {
    return new ConnectivityAvailabilityBroadcastReceiver();
  }
}
