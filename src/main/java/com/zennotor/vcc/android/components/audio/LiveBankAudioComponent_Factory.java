/*
 * Builds a LiveBankAudioComponent on demand from three providers: a media-services controller, an
 * audio-focus source and an audio-sink source. The providers are passed in once, through the
 * constructor or create, and kept in final fields. Each get call then pulls one value from every
 * provider and passes the values to the component's constructor.
 */
package com.zennotor.vcc.android.components.audio;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.components.audio.stateobservers.AudioFocus;
import com.zennotor.vcc.android.components.audio.stateobservers.AudioSink;

public final class LiveBankAudioComponent_Factory implements Factory<LiveBankAudioComponent> {
  public final Provider<VccMediaServicesController> mediaServicesControllerProvider;

  public final Provider<AudioFocus> audioFocusProvider;

  public final Provider<AudioSink> audioSinkProvider;

  public LiveBankAudioComponent_Factory(
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<AudioFocus> audioFocusProvider,
      Provider<AudioSink> audioSinkProvider) {
    this.mediaServicesControllerProvider = mediaServicesControllerProvider;
    this.audioFocusProvider = audioFocusProvider;
    this.audioSinkProvider = audioSinkProvider;
  }

  @Override
  public LiveBankAudioComponent get() {
    // The providers are asked left to right, so any work they do runs in that order, and a new
    // component is built on every call.
    return new LiveBankAudioComponent(mediaServicesControllerProvider.get(), audioFocusProvider.get(), audioSinkProvider.get());
  }

  public static LiveBankAudioComponent_Factory create(
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<AudioFocus> audioFocusProvider,
      Provider<AudioSink> audioSinkProvider) {
    return new LiveBankAudioComponent_Factory(mediaServicesControllerProvider, audioFocusProvider, audioSinkProvider);
  }
}
