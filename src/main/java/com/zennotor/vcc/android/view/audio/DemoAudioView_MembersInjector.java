/*
 * Sets the dependency fields of an already constructed DemoAudioView instead of passing them
 * through its constructor. It holds nine providers, one per field. injectMembers asks each
 * provider for a value and hands it to the matching static setter, which assigns the view's field
 * directly. Because of this, those fields must be reachable from this package. The setters can
 * also be called one at a time with a ready value. Whether a provider returns a new or a shared
 * object is decided by that provider, not here.
 */
package com.zennotor.vcc.android.view.audio;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.popup.ListPopupRenderingComponent;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;

public final class DemoAudioView_MembersInjector implements MembersInjector<DemoAudioView> {
  /**
   * Providers are kept rather than values, so each injectMembers call fetches from them again;
   * none is checked for null, so a null provider fails only when injectMembers reaches it.
   */
  public final Provider<AvatarProvider> avatarProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<IStyleProvider> styleProvider;

  public final Provider<AudioComponent> audioComponentProvider;

  public final Provider<ListPopupRenderingComponent> popupRenderingComponentProvider;

  public final Provider<LiveBankFilesManager> filesManagerProvider;

  public final Provider<ChatComponent> chatComponentProvider;

  public final Provider<InteractionNavigatorProvider> interactionNavigatorProvider;

  /**
   * Only stores the providers; no provider is called until injectMembers runs.
   */
  public DemoAudioView_MembersInjector(
      Provider<AvatarProvider> avatarProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IStyleProvider> styleProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<ListPopupRenderingComponent> popupRenderingComponentProvider,
      Provider<LiveBankFilesManager> filesManagerProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider) {
    this.avatarProvider = avatarProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.styleProvider = styleProvider;
    this.audioComponentProvider = audioComponentProvider;
    this.popupRenderingComponentProvider = popupRenderingComponentProvider;
    this.filesManagerProvider = filesManagerProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.interactionNavigatorProvider = interactionNavigatorProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returned as the MembersInjector
   * interface so callers need not know the concrete class.
   */
  public static MembersInjector<DemoAudioView> create(
      Provider<AvatarProvider> avatarProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IStyleProvider> styleProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<ListPopupRenderingComponent> popupRenderingComponentProvider,
      Provider<LiveBankFilesManager> filesManagerProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider) {
    return new DemoAudioView_MembersInjector(avatarProvider, interactionObjectProvider, textResourcesProvider, styleProvider, audioComponentProvider, popupRenderingComponentProvider, filesManagerProvider, chatComponentProvider, interactionNavigatorProvider);
  }

  @Override
  public void injectMembers(DemoAudioView instance) {
    injectAvatarProvider(instance, avatarProvider.get());
    injectInteractionObject(instance, interactionObjectProvider.get());
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectAudioComponent(instance, audioComponentProvider.get());
    injectPopupRenderingComponent(instance, popupRenderingComponentProvider.get());
    injectFilesManager(instance, filesManagerProvider.get());
    injectChatComponent(instance, chatComponentProvider.get());
    injectInteractionNavigatorProvider(instance, interactionNavigatorProvider.get());
  }

  public static void injectAvatarProvider(DemoAudioView instance, AvatarProvider avatarProvider) {
    // No null check, so a null argument stores null in the view's field.
    instance.avatarProvider = avatarProvider;
  }

  public static void injectInteractionObject(DemoAudioView instance,
      IInteractionObject interactionObject) {
    // Overwrites any earlier value; calling injectMembers twice replaces all nine fields with
    // fresh provider results.
    instance.interactionObject = interactionObject;
  }

  public static void injectTextResourcesProvider(DemoAudioView instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  public static void injectStyleProvider(DemoAudioView instance, IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectAudioComponent(DemoAudioView instance, AudioComponent audioComponent) {
    // The audio component is assigned like every other field, with nothing started or registered
    // on it here.
    instance.audioComponent = audioComponent;
  }

  public static void injectPopupRenderingComponent(DemoAudioView instance,
      ListPopupRenderingComponent popupRenderingComponent) {
    instance.popupRenderingComponent = popupRenderingComponent;
  }

  public static void injectFilesManager(DemoAudioView instance, LiveBankFilesManager filesManager) {
    // The files manager is the same type DemoChatView receives, but each injector reads its own
    // provider.
    instance.filesManager = filesManager;
  }

  public static void injectChatComponent(DemoAudioView instance, ChatComponent chatComponent) {
    instance.chatComponent = chatComponent;
  }

  public static void injectInteractionNavigatorProvider(DemoAudioView instance,
      InteractionNavigatorProvider interactionNavigatorProvider) {
    // Last setter in the injection order, so this field is set only if every earlier provider call
    // succeeded.
    instance.interactionNavigatorProvider = interactionNavigatorProvider;
  }
}
