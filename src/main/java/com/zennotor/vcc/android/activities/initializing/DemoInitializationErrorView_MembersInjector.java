/*
 * Fills a DemoInitializationErrorView's style and text resource fields from two providers.
 * injectMembers resolves each provider once per call and hands the values to the static inject
 * methods, which can also be called alone to set one field.
 */
package com.zennotor.vcc.android.activities.initializing;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

public final class DemoInitializationErrorView_MembersInjector implements MembersInjector<DemoInitializationErrorView> {
  public final Provider<IStyleProvider> styleProvider;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public DemoInitializationErrorView_MembersInjector(Provider<IStyleProvider> styleProvider,
      Provider<ITextResourcesProvider> textResourcesProvider) {
    this.styleProvider = styleProvider;
    this.textResourcesProvider = textResourcesProvider;
  }

  public static MembersInjector<DemoInitializationErrorView> create(
      Provider<IStyleProvider> styleProvider,
      Provider<ITextResourcesProvider> textResourcesProvider) {
    return new DemoInitializationErrorView_MembersInjector(styleProvider, textResourcesProvider);
  }

  /**
   * Writes the field directly, so the view's field must be visible from this package; a null
   * instance throws NullPointerException.
   */
  public static void injectStyleProvider(DemoInitializationErrorView instance,
      IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectTextResourcesProvider(DemoInitializationErrorView instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  @Override
  public void injectMembers(DemoInitializationErrorView instance) {
    // Style is assigned before text resources, and both providers are resolved on every injection,
    // so injecting again reassigns both fields.
    injectStyleProvider(instance, styleProvider.get());
    injectTextResourcesProvider(instance, textResourcesProvider.get());
  }
}
