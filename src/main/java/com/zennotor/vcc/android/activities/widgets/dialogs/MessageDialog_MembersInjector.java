/*
 * A Dagger members injector for MessageDialog: it holds a provider of the style provider and, on
 * each injectMembers call, fetches one instance and writes it into the public styleProvider field.
 */
package com.zennotor.vcc.android.activities.widgets.dialogs;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

public final class MessageDialog_MembersInjector implements MembersInjector<MessageDialog> {
  public final Provider<IStyleProvider> styleProvider;

  public MessageDialog_MembersInjector(Provider<IStyleProvider> styleProvider) {
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<MessageDialog> create(Provider<IStyleProvider> styleProvider) {
    return new MessageDialog_MembersInjector(styleProvider);
  }

  @Override
  public void injectMembers(MessageDialog instance) {
    injectStyleProvider(instance, styleProvider.get());
  }

  /**
   * Static, so the field can be set without creating an injector.
   */
  public static void injectStyleProvider(MessageDialog instance, IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }
}
