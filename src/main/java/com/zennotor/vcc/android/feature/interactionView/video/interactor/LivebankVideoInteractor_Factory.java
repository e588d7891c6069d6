/*
 * Builds a LivebankVideoInteractor from five providers: navigator provider, chat, audio and video
 * components, and a UserInteractorProvider. Construction only stores the providers. Each get call
 * reads all five in parameter order and passes them to a fresh interactor, so resolving the
 * dependencies is deferred until an interactor is actually needed.
 */
package com.zennotor.vcc.android.feature.interactionView.video.interactor;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider;
import com.zennotor.vcc.android.components.video.VideoComponent;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;

public final class LivebankVideoInteractor_Factory implements Factory<LivebankVideoInteractor> {
  public final Provider<InteractionNavigatorProvider> interactionNavigatorProvider;

  public final Provider<ChatComponent> chatComponentProvider;

  public final Provider<AudioComponent> audioComponentProvider;

  public final Provider<VideoComponent> videoComponentProvider;

  /**
   * The fifth dependency is a UserInteractorProvider, unlike the presentation interactor factory,
   * which takes an interaction object in this slot.
   */
  public final Provider<UserInteractorProvider> userInteractorProvider;

  public LivebankVideoInteractor_Factory(
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<VideoComponent> videoComponentProvider,
      Provider<UserInteractorProvider> userInteractorProvider) {
    this.interactionNavigatorProvider = interactionNavigatorProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.audioComponentProvider = audioComponentProvider;
    this.videoComponentProvider = videoComponentProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public LivebankVideoInteractor get() {
    // Returns a new interactor every time. If any provider throws, construction stops and the
    // providers after it are not read.
    return new LivebankVideoInteractor(interactionNavigatorProvider.get(), chatComponentProvider.get(), audioComponentProvider.get(), videoComponentProvider.get(), userInteractorProvider.get());
  }

  public static LivebankVideoInteractor_Factory create(
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<VideoComponent> videoComponentProvider,
      Provider<UserInteractorProvider> userInteractorProvider) {
    // Static equivalent of the constructor; it performs no null checks on the providers.
    return new LivebankVideoInteractor_Factory(interactionNavigatorProvider, chatComponentProvider, audioComponentProvider, videoComponentProvider, userInteractorProvider);
  }
}
