/*
 * Sets the style provider field on a DemoSessionInitializationView, its only injected dependency,
 * by resolving one provider per injectMembers call.
 */
package com.zennotor.vcc.android.activities.initializing;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

public final class DemoSessionInitializationView_MembersInjector implements MembersInjector<DemoSessionInitializationView> {
  public final Provider<IStyleProvider> styleProvider;

  public DemoSessionInitializationView_MembersInjector(Provider<IStyleProvider> styleProvider) {
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<DemoSessionInitializationView> create(
      Provider<IStyleProvider> styleProvider) {
    return new DemoSessionInitializationView_MembersInjector(styleProvider);
  }

  public static void injectStyleProvider(DemoSessionInitializationView instance,
      IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  @Override
  public void injectMembers(DemoSessionInitializationView instance) {
    // The provider is resolved on each call, so injecting twice reassigns the field with whatever
    // get returns then; a null instance throws NullPointerException.
    injectStyleProvider(instance, styleProvider.get());
  }
}
