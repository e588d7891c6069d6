/*
 * Fills an InjectingDialogFragment's five injected fields from one Provider each. The constructor
 * and create only capture the providers; injectMembers calls get on every provider at injection
 * time and assigns the results through the static inject helpers in a fixed order. The helpers are
 * public and static, so the injector of a subclass can reuse them on a subclass instance without
 * holding this injector.
 */
package com.zennotor.vcc.android;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;

public final class InjectingDialogFragment_MembersInjector
  implements MembersInjector<InjectingDialogFragment>
{
  /**
   * Each provider is queried again on every injectMembers call, so whether fragments share an
   * instance depends on the provider, not on this class.
   */
  public final Provider<AvatarProvider> avatarProvider;
  public final Provider<IInteractionObject> interactionObjectProvider;
  public final Provider<IInitializingExtension> initializingExtensionProvider;
  public final Provider<ITextResourcesProvider> textResourcesProvider;
  public final Provider<IStyleProvider> styleProvider;

  public InjectingDialogFragment_MembersInjector(Provider<AvatarProvider> avatarProvider, Provider<IInteractionObject> interactionObjectProvider, Provider<IInitializingExtension> initializingExtensionProvider, Provider<ITextResourcesProvider> textResourcesProvider, Provider<IStyleProvider> styleProvider)
  {
    this.avatarProvider = avatarProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.initializingExtensionProvider = initializingExtensionProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<InjectingDialogFragment> create(Provider<AvatarProvider> avatarProvider, Provider<IInteractionObject> interactionObjectProvider, Provider<IInitializingExtension> initializingExtensionProvider, Provider<ITextResourcesProvider> textResourcesProvider, Provider<IStyleProvider> styleProvider)
  {
    return new InjectingDialogFragment_MembersInjector(avatarProvider, interactionObjectProvider, initializingExtensionProvider, textResourcesProvider, styleProvider);
  }

  public static void injectAvatarProvider(InjectingDialogFragment fragment, AvatarProvider avatarProvider)
  {
    // Plain field assignment, possible because the target field is public; a null value is stored
    // as is.
    fragment.avatarProvider = avatarProvider;
  }

  public static void injectInitializingExtension(InjectingDialogFragment fragment, IInitializingExtension initializingExtension)
  {
    fragment.initializingExtension = initializingExtension;
  }

  public static void injectInteractionObject(InjectingDialogFragment fragment, IInteractionObject interactionObject)
  {
    fragment.interactionObject = interactionObject;
  }

  public static void injectStyleProvider(InjectingDialogFragment fragment, IStyleProvider styleProvider)
  {
    fragment.styleProvider = styleProvider;
  }

  public static void injectTextResourcesProvider(InjectingDialogFragment fragment, ITextResourcesProvider textResourcesProvider)
  {
    fragment.textResourcesProvider = textResourcesProvider;
  }

  @Override
  public void injectMembers(InjectingDialogFragment fragment)
  {
    // Each get is made right before its assignment, so a provider that throws leaves the fields
    // after it unset.
    injectAvatarProvider(fragment, this.avatarProvider.get());
    injectInteractionObject(fragment, this.interactionObjectProvider.get());
    injectInitializingExtension(fragment, this.initializingExtensionProvider.get());
    injectTextResourcesProvider(fragment, this.textResourcesProvider.get());
    injectStyleProvider(fragment, this.styleProvider.get());
  }
}
