/*
 * Sets eight fields of a DemoVideoView from matching providers: chat, audio and video components,
 * style, avatars, the list popup rendering component, text resources and the files manager. The
 * constructor and create only store the providers. injectMembers asks each provider for one value
 * and passes it to a static setter that writes exactly one field. The view can therefore also be
 * wired piecemeal by calling those setters with ready values.
 */
package com.zennotor.vcc.android.view.video;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.popup.ListPopupRenderingComponent;
import com.zennotor.vcc.android.components.video.VideoComponent;
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;

/**
 * Keeps only provider references, so one injector can fill many views, asking the providers again
 * for every view.
 */
public final class DemoVideoView_MembersInjector implements MembersInjector<DemoVideoView> {
  public final Provider<ChatComponent> chatComponentProvider;

  public final Provider<AudioComponent> audioComponentProvider;

  public final Provider<VideoComponent> videoComponentProvider;

  public final Provider<IStyleProvider> styleProvider;

  public final Provider<AvatarProvider> avatarProvider;

  public final Provider<ListPopupRenderingComponent> popupRenderingComponentProvider;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<LiveBankFilesManager> filesManagerProvider;

  /**
   * Each of the eight providers is stored in the field of the same name; none is called during
   * construction.
   */
  public DemoVideoView_MembersInjector(Provider<ChatComponent> chatComponentProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<VideoComponent> videoComponentProvider, Provider<IStyleProvider> styleProvider,
      Provider<AvatarProvider> avatarProvider,
      Provider<ListPopupRenderingComponent> popupRenderingComponentProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<LiveBankFilesManager> filesManagerProvider) {
    this.chatComponentProvider = chatComponentProvider;
    this.audioComponentProvider = audioComponentProvider;
    this.videoComponentProvider = videoComponentProvider;
    this.styleProvider = styleProvider;
    this.avatarProvider = avatarProvider;
    this.popupRenderingComponentProvider = popupRenderingComponentProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.filesManagerProvider = filesManagerProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged and positionally to the constructor, so
   * both parameter lists must stay in the same order.
   */
  public static MembersInjector<DemoVideoView> create(
      Provider<ChatComponent> chatComponentProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<VideoComponent> videoComponentProvider, Provider<IStyleProvider> styleProvider,
      Provider<AvatarProvider> avatarProvider,
      Provider<ListPopupRenderingComponent> popupRenderingComponentProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<LiveBankFilesManager> filesManagerProvider) {
    return new DemoVideoView_MembersInjector(chatComponentProvider, audioComponentProvider, videoComponentProvider, styleProvider, avatarProvider, popupRenderingComponentProvider, textResourcesProvider, filesManagerProvider);    
  }

  /**
   * Fields are filled in a fixed order, chat component first and files manager last. An exception
   * from any get() stops the sequence, leaving earlier fields set and later ones untouched.
   */
  @Override
  public void injectMembers(DemoVideoView instance) {
    injectChatComponent(instance, chatComponentProvider.get());
    injectAudioComponent(instance, audioComponentProvider.get());
    injectVideoComponent(instance, videoComponentProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectAvatarProvider(instance, avatarProvider.get());
    injectPopupRenderingComponent(instance, popupRenderingComponentProvider.get());
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectFilesManager(instance, filesManagerProvider.get());    
  }

  /**
   * Plain field assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectChatComponent(DemoVideoView instance, ChatComponent chatComponent) {
    instance.chatComponent = chatComponent;
  }

  public static void injectAudioComponent(DemoVideoView instance, AudioComponent audioComponent) {
    instance.audioComponent = audioComponent;
  }

  public static void injectVideoComponent(DemoVideoView instance, VideoComponent videoComponent) {
    instance.videoComponent = videoComponent;
  }

  public static void injectStyleProvider(DemoVideoView instance, IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectAvatarProvider(DemoVideoView instance, AvatarProvider avatarProvider) {
    instance.avatarProvider = avatarProvider;
  }

  /**
   * The field is named popupRenderingComponent although its type is ListPopupRenderingComponent;
   * the setter's name follows the field.
   */
  public static void injectPopupRenderingComponent(DemoVideoView instance,
      ListPopupRenderingComponent popupRenderingComponent) {
    instance.popupRenderingComponent = popupRenderingComponent;
  }

  public static void injectTextResourcesProvider(DemoVideoView instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  /**
   * Set last by injectMembers, so by the time it runs every other field here is already assigned.
   */
  public static void injectFilesManager(DemoVideoView instance,
      LiveBankFilesManager filesManager) {
    instance.filesManager = filesManager;
  }
}
