/*
 * Supplies ConnectivityTypeChangedBroadcastReceiver objects for dependency injection. create()
 * returns one shared, stateless factory, and every get() call constructs a new receiver rather
 * than reusing one.
 */
package com.zennotor.vcc.android.receivers;

import com.ailleron.dagger.internal.Factory;

public final class ConnectivityTypeChangedBroadcastReceiver_Factory
    implements Factory<ConnectivityTypeChangedBroadcastReceiver> {
  public static final ConnectivityTypeChangedBroadcastReceiver_Factory INSTANCE =
      new ConnectivityTypeChangedBroadcastReceiver_Factory();

  public static ConnectivityTypeChangedBroadcastReceiver_Factory create() {
    return INSTANCE;
  }

  @Override
  public ConnectivityTypeChangedBroadcastReceiver get() {
    return new ConnectivityTypeChangedBroadcastReceiver();
  }
}
