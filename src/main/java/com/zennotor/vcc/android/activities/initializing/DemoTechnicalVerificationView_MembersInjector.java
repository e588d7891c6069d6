/*
 * Injects text resources and style into a DemoTechnicalVerificationView: injectMembers resolves
 * both providers and passes the values to the static setters, which write the view's fields
 * directly.
 */
package com.zennotor.vcc.android.activities.initializing;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

public final class DemoTechnicalVerificationView_MembersInjector implements MembersInjector<DemoTechnicalVerificationView> {
  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<IStyleProvider> styleProvider;

  public DemoTechnicalVerificationView_MembersInjector(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IStyleProvider> styleProvider) {
    this.textResourcesProvider = textResourcesProvider;
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<DemoTechnicalVerificationView> create(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IStyleProvider> styleProvider) {
    return new DemoTechnicalVerificationView_MembersInjector(textResourcesProvider, styleProvider);
  }

  /**
   * The static setters need the target field to be accessible from this package, and they store
   * whatever value they are given, null included.
   */
  public static void injectTextResourcesProvider(DemoTechnicalVerificationView instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  public static void injectStyleProvider(DemoTechnicalVerificationView instance,
      IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  @Override
  public void injectMembers(DemoTechnicalVerificationView instance) {
    // Text resources are resolved and assigned before style; if the style provider throws, the
    // text field is already set.
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectStyleProvider(instance, styleProvider.get());
  }
}
