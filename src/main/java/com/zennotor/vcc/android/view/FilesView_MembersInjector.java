/*
 * Dagger members injector for FilesView. create wraps a provider, and each injectMembers call asks
 * that provider for an IStyleProvider and writes it straight into the view's public styleProvider
 * field through the static helper.
 */
package com.zennotor.vcc.android.view;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

public final class FilesView_MembersInjector implements MembersInjector<FilesView> {
  public final Provider<IStyleProvider> styleProvider;

  public FilesView_MembersInjector(Provider<IStyleProvider> styleProvider) {
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<FilesView> create(Provider<IStyleProvider> styleProvider) {
    return new FilesView_MembersInjector(styleProvider);
  }

  @Override
  public void injectMembers(FilesView instance) {
    // The provider is queried on every injection, so whether views share one style provider
    // depends on its binding.
    injectStyleProvider(instance, styleProvider.get());
  }

  public static void injectStyleProvider(FilesView instance, IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }
}
