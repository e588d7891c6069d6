/*
 * Obtains an Android SensorManager from UiModule, which builds it from a Context. get() pulls the
 * Context from contextProvider on each call, while the static proxy accepts a Context from the
 * caller. If the module returns null, checkNotNull throws instead of passing the null on.
 */
package com.di.module;

import android.content.Context;
import android.hardware.SensorManager;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;

import ObfuscatedStrings.StringDecoder;

public final class UiModule_ProvideSensorManagerFactory
  implements Factory<SensorManager>
{
  public final Provider<Context> contextProvider;
  public final UiModule module;
  
  public UiModule_ProvideSensorManagerFactory(UiModule module, Provider<Context> contextProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
  }
  
  public static UiModule_ProvideSensorManagerFactory create(UiModule module, Provider<Context> provider)
  {
    return new UiModule_ProvideSensorManagerFactory(module, provider);
  }
  
  public static SensorManager proxyProvideSensorManager(UiModule module, Context context)
  {
    return Preconditions.checkNotNull(module.provideSensorManager(context), StringDecoder.decode(44862));
  }
  
  @Override
  public SensorManager get()
  {
    // Any exception from contextProvider.get() propagates before the module method is invoked.
    return Preconditions.checkNotNull(this.module.provideSensorManager(this.contextProvider.get()), StringDecoder.decode(44863));
  }
}
