/*
 * A Dagger members injector for SentLinksDialog. injectMembers fetches one value from each of
 * seven providers and passes them through the static helpers of the InjectingDialogFragment and
 * RelativeDialogFragment injectors, in that order. It then sets the dialog's own chatComponent
 * field. The text resources and style providers are each read twice, once for each helper class,
 * so those fields receive whatever each separate get call returns.
 */
package com.zennotor.vcc.android.activities.widgets.dialogs;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.IInitializingExtension;
import com.zennotor.vcc.android.InjectingDialogFragment_MembersInjector;
import com.zennotor.vcc.android.RelativeDialogFragment_MembersInjector;
import com.zennotor.vcc.android.activities.fragments.chat.IChatModel;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;

public final class SentLinksDialog_MembersInjector implements MembersInjector<SentLinksDialog> {
  public final Provider<AvatarProvider> avatarProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<IInitializingExtension> initializingExtensionProvider;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<IStyleProvider> styleProvider;

  public final Provider<IChatModel> chatModelProvider;

  public final Provider<ChatComponent> chatComponentProvider;

  /**
   * Stores providers rather than values, so nothing is resolved until injectMembers runs, and
   * every injection calls get again.
   */
  public SentLinksDialog_MembersInjector(
      Provider<AvatarProvider> avatarProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInitializingExtension> initializingExtensionProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IStyleProvider> styleProvider,
      Provider<IChatModel> chatModelProvider,
      Provider<ChatComponent> chatComponentProvider) {
    this.avatarProvider = avatarProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.initializingExtensionProvider = initializingExtensionProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.styleProvider = styleProvider;
    this.chatModelProvider = chatModelProvider;
    this.chatComponentProvider = chatComponentProvider;
  }

  /**
   * Static factory that only forwards its providers to the constructor, in the same order.
   */
  public static MembersInjector<SentLinksDialog> create(
      Provider<AvatarProvider> avatarProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInitializingExtension> initializingExtensionProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IStyleProvider> styleProvider,
      Provider<IChatModel> chatModelProvider,
      Provider<ChatComponent> chatComponentProvider) {
    return new SentLinksDialog_MembersInjector(
        avatarProvider,
        interactionObjectProvider,
        initializingExtensionProvider,
        textResourcesProvider,
        styleProvider,
        chatModelProvider,
        chatComponentProvider);
  }

  @Override
  public void injectMembers(SentLinksDialog instance) {
    // The InjectingDialogFragment helpers run first, then the RelativeDialogFragment helpers, and
    // the field declared on SentLinksDialog is set last.
    InjectingDialogFragment_MembersInjector.injectAvatarProvider(
        instance, avatarProvider.get());
    InjectingDialogFragment_MembersInjector.injectInteractionObject(
        instance, interactionObjectProvider.get());
    InjectingDialogFragment_MembersInjector.injectInitializingExtension(
        instance, initializingExtensionProvider.get());
    InjectingDialogFragment_MembersInjector.injectTextResourcesProvider(
        instance, textResourcesProvider.get());
    InjectingDialogFragment_MembersInjector.injectStyleProvider(
        instance, styleProvider.get());
    RelativeDialogFragment_MembersInjector.injectChatModel(
        instance, chatModelProvider.get());
    // This is a second get on the text resources provider; unless its binding is scoped, it may
    // return a different instance from the one given to the InjectingDialogFragment helper, and
    // the same holds for the style provider below.
    RelativeDialogFragment_MembersInjector.injectTextResourcesProvider(
        instance, textResourcesProvider.get());
    RelativeDialogFragment_MembersInjector.injectStyleProvider(
        instance, styleProvider.get());
    injectChatComponent(instance, chatComponentProvider.get());
  }

  /**
   * Static setter for the chatComponent field, usable without an injector instance.
   */
  public static void injectChatComponent(SentLinksDialog instance, ChatComponent chatComponent) {
    instance.chatComponent = chatComponent;
  }
}
