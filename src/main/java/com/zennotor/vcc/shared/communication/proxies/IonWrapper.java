/*
 * Implements IIonWrapper over an injected Context, Gson and Ion, and as a @Singleton it is shared
 * by everything that injects it. forNoUrl starts a request from Ion.with(context) instead of the
 * injected ion field. serializeToJson uses the Gson bound under the gson_default name.
 */
package com.zennotor.vcc.shared.communication.proxies;

import android.content.Context;

import com.ailleron.gson.Gson;
import com.ailleron.ion.Ion;
import com.ailleron.ion.builder.Builders;
import com.ailleron.ion.builder.LoadBuilder;
import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Named;
import com.ailleron.javax.inject.Singleton;

@Singleton
public class IonWrapper implements IIonWrapper {
  public final Context context;
  public final Gson gson;
  public final Ion ion;
  
  @Inject
  public IonWrapper(Context context, @Named("gson_default") Gson gson, Ion ion) {
    this.context = context;
    this.gson = gson;
    this.ion = ion;
  }
  
  @Override
  public LoadBuilder<Builders.Any.B> forNoUrl() {
    return Ion.with(context);
  }
  
  @Override
  public String serializeToJson(Object value) {
    return gson.toJson(value);
  }
}
