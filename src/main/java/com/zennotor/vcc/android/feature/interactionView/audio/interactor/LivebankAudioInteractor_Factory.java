/*
 * Builds LivebankAudioInteractor objects from five injected Provider instances. The constructor
 * and create only store the providers, so nothing is resolved until get runs. Each get call then
 * asks every provider for a value and passes the five values to a new interactor in a fixed order:
 * navigator provider, audio component, file-upload events, avatar provider, chat component.
 * Whether those dependencies are shared or new per call depends on the providers, not on this
 * factory.
 */
package com.zennotor.vcc.android.feature.interactionView.audio.interactor;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.shared.events.FileUploadEventsProvider;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;

public final class LivebankAudioInteractor_Factory implements Factory<LivebankAudioInteractor> {
  public final Provider<InteractionNavigatorProvider> interactionNavigatorProvider;

  public final Provider<AudioComponent> audioComponentProvider;

  public final Provider<FileUploadEventsProvider> filesUploadStreamProvider;

  public final Provider<AvatarProvider> avatarProvider;

  public final Provider<ChatComponent> chatComponentProvider;

  public LivebankAudioInteractor_Factory(
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<FileUploadEventsProvider> filesUploadStreamProvider,
      Provider<AvatarProvider> avatarProvider,
      Provider<ChatComponent> chatComponentProvider) {
    this.interactionNavigatorProvider = interactionNavigatorProvider;
    this.audioComponentProvider = audioComponentProvider;
    this.filesUploadStreamProvider = filesUploadStreamProvider;
    this.avatarProvider = avatarProvider;
    this.chatComponentProvider = chatComponentProvider;
  }

  /**
   * Returns a new interactor on each call; the provider get calls run in argument order, so a
   * failing provider stops construction before the later providers are asked.
   */
  @Override
  public LivebankAudioInteractor get() {
    return new LivebankAudioInteractor(
        interactionNavigatorProvider.get(),
        audioComponentProvider.get(),
        filesUploadStreamProvider.get(),
        avatarProvider.get(),
        chatComponentProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor; it adds no caching or checks.
   */
  public static LivebankAudioInteractor_Factory create(
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<FileUploadEventsProvider> filesUploadStreamProvider,
      Provider<AvatarProvider> avatarProvider,
      Provider<ChatComponent> chatComponentProvider) {
    return new LivebankAudioInteractor_Factory(
        interactionNavigatorProvider,
        audioComponentProvider,
        filesUploadStreamProvider,
        avatarProvider,
        chatComponentProvider);
  }
}
