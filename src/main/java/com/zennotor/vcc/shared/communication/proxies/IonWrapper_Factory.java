/*
 * Injection factory that builds an IonWrapper from three providers. get() asks each provider again
 * on every call and constructs a new IonWrapper, so whether instances are shared depends on
 * whatever wraps this factory. The static create method only forwards its providers to the
 * constructor.
 */
package com.zennotor.vcc.shared.communication.proxies;

import android.content.Context;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.gson.Gson;
import com.ailleron.ion.Ion;
import com.ailleron.javax.inject.Provider;

public final class IonWrapper_Factory implements Factory<IonWrapper> {
  public final Provider<Context> contextProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Ion> ionProvider;

  public IonWrapper_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<Ion> ionProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.ionProvider = ionProvider;
  }

  @Override
  public IonWrapper get() {
    return new IonWrapper(contextProvider.get(), gsonProvider.get(), ionProvider.get());
  }

  public static IonWrapper_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<Ion> ionProvider) {
    return new IonWrapper_Factory(contextProvider, gsonProvider, ionProvider);
  }
}
