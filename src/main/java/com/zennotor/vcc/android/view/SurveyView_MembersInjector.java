/*
 * Fills the two injected provider fields of a SurveyView, resolving each Provider at the moment
 * injectMembers is called. The static inject methods assign the public fields directly and can be
 * used without an injector instance.
 */
package com.zennotor.vcc.android.view;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

public final class SurveyView_MembersInjector implements MembersInjector<SurveyView> {
  public final Provider<IStyleProvider> styleProvider;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public SurveyView_MembersInjector(Provider<IStyleProvider> styleProvider,
      Provider<ITextResourcesProvider> textResourcesProvider) {
    this.styleProvider = styleProvider;
    this.textResourcesProvider = textResourcesProvider;
  }

  public static MembersInjector<SurveyView> create(Provider<IStyleProvider> styleProvider,
      Provider<ITextResourcesProvider> textResourcesProvider) {
    return new SurveyView_MembersInjector(styleProvider, textResourcesProvider);
  }

  @Override
  public void injectMembers(SurveyView instance) {
    // Each call asks both providers again, so whatever they return at that time is what the view
    // receives; style first, then text resources.
    injectStyleProvider(instance, styleProvider.get());
    injectTextResourcesProvider(instance, textResourcesProvider.get());
  }

  public static void injectStyleProvider(SurveyView instance, IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectTextResourcesProvider(SurveyView instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }
}
