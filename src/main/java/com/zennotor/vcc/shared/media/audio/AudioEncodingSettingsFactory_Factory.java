/*
 * Supplies AudioEncodingSettingsFactory instances to the injection framework. It holds the two
 * providers rather than their values, so the interaction object and the serializer are looked up
 * only when get runs.
 */
package com.zennotor.vcc.shared.media.audio;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class AudioEncodingSettingsFactory_Factory implements Factory<AudioEncodingSettingsFactory> {
  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<DataContractSerializer> dataSerializerProvider;

  public AudioEncodingSettingsFactory_Factory(
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<DataContractSerializer> dataSerializerProvider) {
    this.interactionObjectProvider = interactionObjectProvider;
    this.dataSerializerProvider = dataSerializerProvider;
  }

  @Override
  public AudioEncodingSettingsFactory get() {
    // Each call constructs a fresh factory from whatever the providers return at that moment;
    // create is a static shorthand for the constructor.
    return new AudioEncodingSettingsFactory(
        interactionObjectProvider.get(), dataSerializerProvider.get());
  }

  public static AudioEncodingSettingsFactory_Factory create(
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<DataContractSerializer> dataSerializerProvider) {
    return new AudioEncodingSettingsFactory_Factory(
        interactionObjectProvider, dataSerializerProvider);
  }
}
