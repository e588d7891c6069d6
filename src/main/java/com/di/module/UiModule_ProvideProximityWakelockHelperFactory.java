/*
 * Builds a ProximityWakelockHelper through UiModule from a Context. get() resolves the Context
 * from contextProvider at call time and passes it to the module. The static proxy takes the
 * Context directly, for callers that already have one. A null return from the module fails the
 * checkNotNull call instead of being handed back.
 */
package com.di.module;

import android.content.Context;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.helpers.ProximityWakelockHelper;

import ObfuscatedStrings.StringDecoder;

public final class UiModule_ProvideProximityWakelockHelperFactory
  implements Factory<ProximityWakelockHelper>
{
  public final Provider<Context> contextProvider;
  public final UiModule module;
  
  public UiModule_ProvideProximityWakelockHelperFactory(UiModule module, Provider<Context> contextProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
  }
  
  public static UiModule_ProvideProximityWakelockHelperFactory create(UiModule module, Provider<Context> provider)
  {
    return new UiModule_ProvideProximityWakelockHelperFactory(module, provider);
  }
  
  public static ProximityWakelockHelper proxyProvideProximityWakelockHelper(UiModule module, Context context)
  {
    return Preconditions.checkNotNull(module.provideProximityWakelockHelper(context), StringDecoder.decode(8235));
  }
  
  @Override
  public ProximityWakelockHelper get()
  {
    // The Context is fetched before the module method runs, so if contextProvider.get() throws,
    // the module is never called.
    return Preconditions.checkNotNull(this.module.provideProximityWakelockHelper(this.contextProvider.get()), StringDecoder.decode(8236));
  }
}
