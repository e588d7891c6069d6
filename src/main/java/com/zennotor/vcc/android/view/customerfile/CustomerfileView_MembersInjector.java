/*
 * Injects the style provider and the text resources provider into a CustomerfileView. create wraps
 * the two Providers in an injector. injectMembers reads each Provider once per call and passes the
 * value to its static setter, which assigns the view's field directly. The style provider is set
 * before the text resources.
 */
package com.zennotor.vcc.android.view.customerfile;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

public final class CustomerfileView_MembersInjector implements MembersInjector<CustomerfileView> {
  public final Provider<IStyleProvider> styleProvider;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public CustomerfileView_MembersInjector(Provider<IStyleProvider> styleProvider,
      Provider<ITextResourcesProvider> textResourcesProvider) {
    this.styleProvider = styleProvider;
    this.textResourcesProvider = textResourcesProvider;
  }

  public static MembersInjector<CustomerfileView> create(Provider<IStyleProvider> styleProvider,
      Provider<ITextResourcesProvider> textResourcesProvider) {
    return new CustomerfileView_MembersInjector(styleProvider, textResourcesProvider);
  }

  /**
   * If the style Provider throws, the text resources field is never set; if the text Provider
   * throws, the style field is already assigned.
   */
  @Override
  public void injectMembers(CustomerfileView instance) {
    injectStyleProvider(instance, styleProvider.get());
    injectTextResourcesProvider(instance, textResourcesProvider.get());
  }

  public static void injectStyleProvider(CustomerfileView instance,
      IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  /**
   * Plain field assignment, so a null value is stored as given.
   */
  public static void injectTextResourcesProvider(CustomerfileView instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }
}
