/*
 * Factory that returns one shared instance from create and builds a new TimeProvider on each get
 * call.
 */
package com.zennotor.vcc.shared.interaction;

import com.ailleron.dagger.internal.Factory;

public final class TimeProvider_Factory implements Factory<TimeProvider> {
  public static final TimeProvider_Factory INSTANCE = new TimeProvider_Factory();

  @Override
  public TimeProvider get() {
    return new TimeProvider();
  }

  public static TimeProvider_Factory create() {
    return INSTANCE;
  }
}
