/*
 * Builds a LiveBankAudioSink around an Android AudioManager, fetching the manager from the stored
 * provider on each get call; create is a static shortcut that has the same effect as the
 * constructor.
 */
package com.zennotor.vcc.android.components.audio.stateobservers;

import android.media.AudioManager;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;

public final class LiveBankAudioSink_Factory implements Factory<LiveBankAudioSink> {
  public final Provider<AudioManager> audioManagerProvider;

  public LiveBankAudioSink_Factory(Provider<AudioManager> audioManagerProvider) {
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public LiveBankAudioSink get() {
    return new LiveBankAudioSink(audioManagerProvider.get());
  }

  public static LiveBankAudioSink_Factory create(Provider<AudioManager> audioManagerProvider) {
    return new LiveBankAudioSink_Factory(audioManagerProvider);
  }
}
