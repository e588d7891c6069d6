/*
 * Creates a DataContractSerializer by giving the module a Gson resolved from a Provider at call
 * time, then rejects a null result. The Gson type matches what the Gson factories in this package
 * return, so the serializer's JSON handling follows whichever Gson binding feeds this provider.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.gson.Gson;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;

import ObfuscatedStrings.StringDecoder;

public final class BaseCoreModule_ProvideDataContractSerializerFactory implements Factory<DataContractSerializer> {
  public final BaseCoreModule module;

  public final Provider<Gson> gsonProvider;

  public BaseCoreModule_ProvideDataContractSerializerFactory(BaseCoreModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DataContractSerializer get() {
    // Gson is looked up on every call, not when the factory is built, so a serializer made later
    // sees the provider's current instance.
    DataContractSerializer provided = module.provideDataContractSerializer(gsonProvider.get());
    return Preconditions.checkNotNull(provided,StringDecoder.decode(18896));
  }

  public static BaseCoreModule_ProvideDataContractSerializerFactory create(BaseCoreModule module,
      Provider<Gson> gsonProvider) {
    return new BaseCoreModule_ProvideDataContractSerializerFactory(module, gsonProvider);
  }

  /**
   * Takes a ready Gson instead of a Provider and applies the same non-null rule.
   */
  public static DataContractSerializer proxyProvideDataContractSerializer(BaseCoreModule instance,
      Gson gson) {
    return Preconditions.checkNotNull(instance.provideDataContractSerializer(gson),StringDecoder.decode(18895));
  }
}
