/*
 * Supplies AudioDecoderFactory instances to the injection framework, taking the
 * DataContractSerializer from its provider. get builds a new instance on every call, and create is
 * a static shorthand for the constructor.
 */
package com.zennotor.vcc.shared.media.audio;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;

public final class AudioDecoderFactory_Factory implements Factory<AudioDecoderFactory> {
  public final Provider<DataContractSerializer> dataSerializerProvider;

  public AudioDecoderFactory_Factory(Provider<DataContractSerializer> dataSerializerProvider) {
    this.dataSerializerProvider = dataSerializerProvider;
  }

  @Override
  public AudioDecoderFactory get() {
    return new AudioDecoderFactory(dataSerializerProvider.get());
  }

  public static AudioDecoderFactory_Factory create(
      Provider<DataContractSerializer> dataSerializerProvider) {
    return new AudioDecoderFactory_Factory(dataSerializerProvider);
  }
}
