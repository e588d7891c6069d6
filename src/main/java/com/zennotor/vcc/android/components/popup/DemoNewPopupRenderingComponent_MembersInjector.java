/*
 * Fills the styleProvider field of an existing DemoNewPopupRenderingComponent. injectMembers reads
 * the held provider and delegates to the static injectStyleProvider, which performs the
 * assignment.
 */
package com.zennotor.vcc.android.components.popup;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

public final class DemoNewPopupRenderingComponent_MembersInjector implements MembersInjector<DemoNewPopupRenderingComponent> {
  public final Provider<IStyleProvider> styleProvider;

  public DemoNewPopupRenderingComponent_MembersInjector(
      Provider<IStyleProvider> styleProvider) {
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<DemoNewPopupRenderingComponent> create(
      Provider<IStyleProvider> styleProvider) {
    return new DemoNewPopupRenderingComponent_MembersInjector(styleProvider);
  }

  @Override
  public void injectMembers(DemoNewPopupRenderingComponent instance) {
    // The provider is queried on every injectMembers call, so injecting two components asks it
    // twice.
    injectStyleProvider(instance, styleProvider.get());
  }

  public static void injectStyleProvider(DemoNewPopupRenderingComponent instance,
      IStyleProvider styleProvider) {
    // Stored without any check; a null argument leaves the component's styleProvider null.
    instance.styleProvider = styleProvider;
  }
}
