/*
 * Dagger members injector for SettingsView. create wraps a provider, and each injectMembers call
 * takes a fresh IStyleProvider from it and assigns it directly to the view's public styleProvider
 * field through the static helper.
 */
package com.zennotor.vcc.android.view;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

public final class SettingsView_MembersInjector implements MembersInjector<SettingsView> {
  public final Provider<IStyleProvider> styleProvider;

  public SettingsView_MembersInjector(Provider<IStyleProvider> styleProvider) {
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<SettingsView> create(Provider<IStyleProvider> styleProvider) {
    return new SettingsView_MembersInjector(styleProvider);
  }

  @Override
  public void injectMembers(SettingsView instance) {
    injectStyleProvider(instance, styleProvider.get());
  }

  public static void injectStyleProvider(SettingsView instance, IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }
}
