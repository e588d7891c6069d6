/*
 * A factory with one shared instance: create always returns that instance, while get builds a new
 * provider on every call.
 */
package com.zennotor.vcc.shared.interaction;

import com.ailleron.dagger.internal.Factory;

public final class MobbeelVerificationProvider_Factory implements Factory<MobbeelVerificationProvider> {
  public static final MobbeelVerificationProvider_Factory INSTANCE = new MobbeelVerificationProvider_Factory();

  @Override
  public MobbeelVerificationProvider get() {
    return new MobbeelVerificationProvider();
  }

  public static MobbeelVerificationProvider_Factory create() {
    return INSTANCE;
  }
}
