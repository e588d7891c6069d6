/*
 * Fills the styleProvider field of an already constructed DemoNewListPopupRenderingComponent.
 * injectMembers pulls a value from the held provider and passes it to the static
 * injectStyleProvider, which can also be called directly with any value.
 */
package com.zennotor.vcc.android.components.popup;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

public final class DemoNewListPopupRenderingComponent_MembersInjector implements MembersInjector<DemoNewListPopupRenderingComponent> {
  public final Provider<IStyleProvider> styleProvider;

  public DemoNewListPopupRenderingComponent_MembersInjector(
      Provider<IStyleProvider> styleProvider) {
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<DemoNewListPopupRenderingComponent> create(
      Provider<IStyleProvider> styleProvider) {
    return new DemoNewListPopupRenderingComponent_MembersInjector(styleProvider);
  }

  @Override
  public void injectMembers(DemoNewListPopupRenderingComponent instance) {
    injectStyleProvider(instance, styleProvider.get());
  }

  public static void injectStyleProvider(DemoNewListPopupRenderingComponent instance,
      IStyleProvider styleProvider) {
    // Direct assignment with no check, so null is stored as is, and the target field must stay
    // visible within this package for this line to compile.
    instance.styleProvider = styleProvider;
  }
}
