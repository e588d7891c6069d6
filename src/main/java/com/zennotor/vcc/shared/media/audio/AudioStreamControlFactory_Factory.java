/*
 * Supplies AudioStreamControlFactory instances to the injection framework. It holds providers for
 * the encoding settings factory and the serializer rather than the objects themselves, so both are
 * resolved only when an instance is built.
 */
package com.zennotor.vcc.shared.media.audio;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;

public final class AudioStreamControlFactory_Factory implements Factory<AudioStreamControlFactory> {
  public final Provider<IAudioEncodingSettingsFactory> audioEncodingSettingsFactoryProvider;

  public final Provider<DataContractSerializer> dataSerializerProvider;

  public AudioStreamControlFactory_Factory(
      Provider<IAudioEncodingSettingsFactory> audioEncodingSettingsFactoryProvider,
      Provider<DataContractSerializer> dataSerializerProvider) {
    this.audioEncodingSettingsFactoryProvider = audioEncodingSettingsFactoryProvider;
    this.dataSerializerProvider = dataSerializerProvider;
  }

  @Override
  public AudioStreamControlFactory get() {
    // Each call looks up both dependencies from their providers and constructs a new factory;
    // create is a static shorthand for the constructor.
    return new AudioStreamControlFactory(
        audioEncodingSettingsFactoryProvider.get(), dataSerializerProvider.get());
  }

  public static AudioStreamControlFactory_Factory create(
      Provider<IAudioEncodingSettingsFactory> audioEncodingSettingsFactoryProvider,
      Provider<DataContractSerializer> dataSerializerProvider) {
    return new AudioStreamControlFactory_Factory(
        audioEncodingSettingsFactoryProvider, dataSerializerProvider);
  }
}
