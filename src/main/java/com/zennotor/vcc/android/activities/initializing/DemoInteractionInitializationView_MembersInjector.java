/*
 * Injects five collaborators into a DemoInteractionInitializationView: text resources, avatars,
 * camera, video ads and style. The constructor or create keeps the providers; injectMembers
 * resolves each one and routes the value through a matching static setter, and those setters can
 * also be called on their own.
 */
package com.zennotor.vcc.android.activities.initializing;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.IVideoAdProvider;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;
import com.zennotor.vcc.shared.media.video.ICameraProvider;

public final class DemoInteractionInitializationView_MembersInjector implements MembersInjector<DemoInteractionInitializationView> {
  /**
   * Providers stay unresolved until injectMembers runs, so building the injector does not touch
   * any of the services.
   */
  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<AvatarProvider> avatarProvider;

  public final Provider<ICameraProvider> cameraProvider;

  public final Provider<IVideoAdProvider> videoAdProvider;

  public final Provider<IStyleProvider> styleProvider;

  public DemoInteractionInitializationView_MembersInjector(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<AvatarProvider> avatarProvider, Provider<ICameraProvider> cameraProvider,
      Provider<IVideoAdProvider> videoAdProvider, Provider<IStyleProvider> styleProvider) {
    this.textResourcesProvider = textResourcesProvider;
    this.avatarProvider = avatarProvider;
    this.cameraProvider = cameraProvider;
    this.videoAdProvider = videoAdProvider;
    this.styleProvider = styleProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers holding only that type do not see
   * the individual static setters.
   */
  public static MembersInjector<DemoInteractionInitializationView> create(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<AvatarProvider> avatarProvider, Provider<ICameraProvider> cameraProvider,
      Provider<IVideoAdProvider> videoAdProvider, Provider<IStyleProvider> styleProvider) {
    return new DemoInteractionInitializationView_MembersInjector(textResourcesProvider, avatarProvider, cameraProvider, videoAdProvider, styleProvider);
  }

  /**
   * Each static setter assigns the view field directly with no null check, so a null value is
   * stored as is and a null instance throws NullPointerException.
   */
  public static void injectTextResourcesProvider(DemoInteractionInitializationView instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  public static void injectAvatarProvider(DemoInteractionInitializationView instance,
      AvatarProvider avatarProvider) {
    instance.avatarProvider = avatarProvider;
  }

  public static void injectCameraProvider(DemoInteractionInitializationView instance,
      ICameraProvider cameraProvider) {
    instance.cameraProvider = cameraProvider;
  }

  public static void injectVideoAdProvider(DemoInteractionInitializationView instance,
      IVideoAdProvider videoAdProvider) {
    instance.videoAdProvider = videoAdProvider;
  }

  public static void injectStyleProvider(DemoInteractionInitializationView instance,
      IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  @Override
  public void injectMembers(DemoInteractionInitializationView instance) {
    // Fields are set in declaration order, text resources first and style last; if a provider
    // throws, the earlier fields stay set and the later ones are left untouched. get is called on
    // every injection, so a repeated call reassigns all five fields.
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectAvatarProvider(instance, avatarProvider.get());
    injectCameraProvider(instance, cameraProvider.get());
    injectVideoAdProvider(instance, videoAdProvider.get());
    injectStyleProvider(instance, styleProvider.get());
  }
}
