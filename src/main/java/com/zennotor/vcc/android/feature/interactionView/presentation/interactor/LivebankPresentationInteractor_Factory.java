/*
 * Builds a LivebankPresentationInteractor from five providers: navigator provider, chat, audio,
 * video and interaction object. The constructor only stores the providers. Each get call reads
 * every provider once, in constructor-parameter order, and passes the values into a new
 * interactor. Whether two interactors share a component therefore depends on how each provider
 * scopes its value, not on this class.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation.interactor;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.video.VideoComponent;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class LivebankPresentationInteractor_Factory implements Factory<LivebankPresentationInteractor> {
  /**
   * Providers are kept unresolved, so building the factory fetches nothing; failures in a
   * dependency surface only when get runs.
   */
  public final Provider<InteractionNavigatorProvider> interactionNavigatorProvider;

  public final Provider<ChatComponent> chatComponentProvider;

  public final Provider<AudioComponent> audioComponentProvider;

  public final Provider<VideoComponent> videoComponentProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public LivebankPresentationInteractor_Factory(
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<VideoComponent> videoComponentProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    this.interactionNavigatorProvider = interactionNavigatorProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.audioComponentProvider = audioComponentProvider;
    this.videoComponentProvider = videoComponentProvider;
    this.interactionObjectProvider = interactionObjectProvider;
  }

  @Override
  public LivebankPresentationInteractor get() {
    // Creates a new interactor on every call and never caches it. If any provider throws,
    // construction stops there and the providers after it are not read.
    return new LivebankPresentationInteractor(interactionNavigatorProvider.get(), chatComponentProvider.get(), audioComponentProvider.get(), videoComponentProvider.get(), interactionObjectProvider.get());
  }

  public static LivebankPresentationInteractor_Factory create(
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<VideoComponent> videoComponentProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    // Static route to the constructor. It does not check its arguments, so a null provider fails
    // only later, inside get.
    return new LivebankPresentationInteractor_Factory(interactionNavigatorProvider, chatComponentProvider, audioComponentProvider, videoComponentProvider, interactionObjectProvider);
  }
}
