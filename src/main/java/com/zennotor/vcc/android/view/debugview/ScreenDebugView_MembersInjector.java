/*
 * Injects the style provider and the ScreenDebugManager into a ScreenDebugView. The injector keeps
 * one Provider per dependency. Each injectMembers call fetches from both Providers in turn and
 * writes the values through the static setters. Those setters can also be called on their own to
 * set a single field.
 */
package com.zennotor.vcc.android.view.debugview;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.business.onscreendebug.ScreenDebugManager;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

public final class ScreenDebugView_MembersInjector implements MembersInjector<ScreenDebugView> {
  public final Provider<IStyleProvider> styleProvider;

  public final Provider<ScreenDebugManager> screenDebugManagerProvider;

  public ScreenDebugView_MembersInjector(Provider<IStyleProvider> styleProvider,
      Provider<ScreenDebugManager> screenDebugManagerProvider) {
    this.styleProvider = styleProvider;
    this.screenDebugManagerProvider = screenDebugManagerProvider;
  }

  public static MembersInjector<ScreenDebugView> create(Provider<IStyleProvider> styleProvider,
      Provider<ScreenDebugManager> screenDebugManagerProvider) {
    return new ScreenDebugView_MembersInjector(styleProvider, screenDebugManagerProvider);
  }

  /**
   * If the manager Provider fails, the style provider has already been assigned, which leaves the
   * view partly injected.
   */
  @Override
  public void injectMembers(ScreenDebugView instance) {
    injectStyleProvider(instance, styleProvider.get());
    injectScreenDebugManager(instance, screenDebugManagerProvider.get());
  }

  public static void injectStyleProvider(ScreenDebugView instance,
      IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  /**
   * Plain assignment: a null manager is stored as it is.
   */
  public static void injectScreenDebugManager(ScreenDebugView instance,
      ScreenDebugManager screenDebugManager) {
    instance.screenDebugManager = screenDebugManager;
  }
}
