/*
 * Builds a LiveBankAudioFocus from an Android AudioManager and the interaction object, each taken
 * from its provider when get is called rather than when the factory is made.
 */
package com.zennotor.vcc.android.components.audio.stateobservers;

import android.media.AudioManager;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class LiveBankAudioFocus_Factory implements Factory<LiveBankAudioFocus> {
  public final Provider<AudioManager> audioManagerProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public LiveBankAudioFocus_Factory(Provider<AudioManager> audioManagerProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    this.audioManagerProvider = audioManagerProvider;
    this.interactionObjectProvider = interactionObjectProvider;
  }

  @Override
  public LiveBankAudioFocus get() {
    // Nothing is checked at construction, so a null provider only shows up here as a
    // NullPointerException. Each call yields a separate LiveBankAudioFocus.
    return new LiveBankAudioFocus(audioManagerProvider.get(), interactionObjectProvider.get());
  }

  public static LiveBankAudioFocus_Factory create(Provider<AudioManager> audioManagerProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    return new LiveBankAudioFocus_Factory(audioManagerProvider, interactionObjectProvider);
  }
}
