/*
 * Fills every injected field of a RelativeDialogFragment: first the five inherited ones through
 * the base injector's static helpers, then chatModel and this class's own styleProvider and
 * textResourcesProvider. The subclass declares fields with the same names as the base class, and
 * these hide the base fields rather than replace them. Both copies must therefore be assigned for
 * code typed as either class to see a value.
 */
package com.zennotor.vcc.android;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.activities.fragments.chat.IChatModel;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;

public final class RelativeDialogFragment_MembersInjector
  implements MembersInjector<RelativeDialogFragment>
{
  public final Provider<AvatarProvider> avatarProvider;
  public final Provider<IInteractionObject> interactionObjectProvider;
  public final Provider<IInitializingExtension> initializingExtensionProvider;
  public final Provider<ITextResourcesProvider> textResourcesProvider;
  /**
   * Serves both the inherited style field and the one that hides it.
   */
  public final Provider<IStyleProvider> styleProvider;
  /**
   * Has no counterpart in the base injector; only this class fills chatModel.
   */
  public final Provider<IChatModel> chatModelProvider;

  public RelativeDialogFragment_MembersInjector(Provider<AvatarProvider> avatarProvider, Provider<IInteractionObject> interactionObjectProvider, Provider<IInitializingExtension> initializingExtensionProvider, Provider<ITextResourcesProvider> textResourcesProvider, Provider<IStyleProvider> styleProvider, Provider<IChatModel> chatModelProvider)
  {
    this.avatarProvider = avatarProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.initializingExtensionProvider = initializingExtensionProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.styleProvider = styleProvider;
    this.chatModelProvider = chatModelProvider;
  }

  public static MembersInjector<RelativeDialogFragment> create(Provider<AvatarProvider> avatarProvider, Provider<IInteractionObject> interactionObjectProvider, Provider<IInitializingExtension> initializingExtensionProvider, Provider<ITextResourcesProvider> textResourcesProvider, Provider<IStyleProvider> styleProvider, Provider<IChatModel> chatModelProvider)
  {
    return new RelativeDialogFragment_MembersInjector(avatarProvider, interactionObjectProvider, initializingExtensionProvider, textResourcesProvider, styleProvider, chatModelProvider);
  }

  public static void injectChatModel(RelativeDialogFragment fragment, IChatModel chatModel)
  {
    fragment.chatModel = chatModel;
  }

  public static void injectStyleProvider(RelativeDialogFragment fragment, IStyleProvider styleProvider)
  {
    // Assigns the field declared in RelativeDialogFragment; the base-class field of the same name
    // is set by the base injector's helper.
    fragment.styleProvider = styleProvider;
  }

  public static void injectTextResourcesProvider(RelativeDialogFragment fragment, ITextResourcesProvider textResourcesProvider)
  {
    fragment.textResourcesProvider = textResourcesProvider;
  }

  @Override
  public void injectMembers(RelativeDialogFragment fragment)
  {
    // Fills the base-class fields first, through the static helpers that take the base fragment
    // type.
    InjectingDialogFragment_MembersInjector.injectAvatarProvider(fragment, this.avatarProvider.get());
    InjectingDialogFragment_MembersInjector.injectInteractionObject(fragment, this.interactionObjectProvider.get());
    InjectingDialogFragment_MembersInjector.injectInitializingExtension(fragment, this.initializingExtensionProvider.get());
    InjectingDialogFragment_MembersInjector.injectTextResourcesProvider(fragment, this.textResourcesProvider.get());
    InjectingDialogFragment_MembersInjector.injectStyleProvider(fragment, this.styleProvider.get());
    injectChatModel(fragment, this.chatModelProvider.get());
    // A second get on the same provider, so the two fields hold one shared instance only if the
    // provider returns the same object each time.
    injectTextResourcesProvider(fragment, this.textResourcesProvider.get());
    injectStyleProvider(fragment, this.styleProvider.get());
  }
}
