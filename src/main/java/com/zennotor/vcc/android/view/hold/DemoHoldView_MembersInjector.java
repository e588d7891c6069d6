/*
 * Injects text resources, style and avatar providers into a DemoHoldView. create builds the
 * injector from three Providers. injectMembers fetches a value from each, in the order text
 * resources, style, avatar, and stores it through a static setter that writes the matching view
 * field. Because the injector stores the Providers rather than their values, each injection gets
 * whatever the Providers return at that moment.
 */
package com.zennotor.vcc.android.view.hold;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;

public final class DemoHoldView_MembersInjector implements MembersInjector<DemoHoldView> {
  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<IStyleProvider> styleProvider;

  public final Provider<AvatarProvider> avatarProvider;

  /**
   * The argument order matches create, and injectMembers uses the same order.
   */
  public DemoHoldView_MembersInjector(Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IStyleProvider> styleProvider, Provider<AvatarProvider> avatarProvider) {
    this.textResourcesProvider = textResourcesProvider;
    this.styleProvider = styleProvider;
    this.avatarProvider = avatarProvider;
  }

  public static MembersInjector<DemoHoldView> create(
      Provider<ITextResourcesProvider> textResourcesProvider, Provider<IStyleProvider> styleProvider,
      Provider<AvatarProvider> avatarProvider) {
    return new DemoHoldView_MembersInjector(textResourcesProvider, styleProvider, avatarProvider);
  }

  /**
   * An exception from a later Provider leaves the earlier fields already set on the instance.
   */
  @Override
  public void injectMembers(DemoHoldView instance) {
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectAvatarProvider(instance, avatarProvider.get());
  }

  public static void injectTextResourcesProvider(DemoHoldView instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  public static void injectStyleProvider(DemoHoldView instance, IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  /**
   * There is no check on the argument, so whatever the Provider yields, including null, ends up in
   * the field.
   */
  public static void injectAvatarProvider(DemoHoldView instance, AvatarProvider avatarProvider) {
    instance.avatarProvider = avatarProvider;
  }
}
