/*
 * Fills the dependency fields of a DemoNewQuestionsLayout from two providers. The constructor or
 * create only stores the providers. injectMembers then pulls a value from each and hands the style
 * and text values to SurveyView_MembersInjector for the fields set there. Last, it sets the
 * layout's own styleProvider through injectStyleProvider.
 */
package com.zennotor.vcc.android.view.summary;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.view.SurveyView_MembersInjector;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

public final class DemoNewQuestionsLayout_MembersInjector implements MembersInjector<DemoNewQuestionsLayout> {
  public final Provider<IStyleProvider> styleProvider;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public DemoNewQuestionsLayout_MembersInjector(Provider<IStyleProvider> styleProvider,
      Provider<ITextResourcesProvider> textResourcesProvider) {
    this.styleProvider = styleProvider;
    this.textResourcesProvider = textResourcesProvider;
  }

  public static MembersInjector<DemoNewQuestionsLayout> create(Provider<IStyleProvider> styleProvider,
      Provider<ITextResourcesProvider> textResourcesProvider) {
    return new DemoNewQuestionsLayout_MembersInjector(styleProvider, textResourcesProvider);    
  }

  @Override
  public void injectMembers(DemoNewQuestionsLayout instance) {
    SurveyView_MembersInjector.injectStyleProvider(instance, styleProvider.get());
    SurveyView_MembersInjector.injectTextResourcesProvider(instance, textResourcesProvider.get());
    // This is a second, separate get() call on the style provider, so both style assignments get
    // one object only if that provider returns the same instance each time.
    injectStyleProvider(instance, styleProvider.get());    
  }

  public static void injectStyleProvider(DemoNewQuestionsLayout instance, IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }
}
