/*
 * Builds a LivebankChatMessagesList from a single Boolean flag provider, creating a new list on
 * every get() call.
 */
package com.zennotor.vcc.android.components.chat.list;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;

public final class LivebankChatMessagesList_Factory implements Factory<LivebankChatMessagesList> {
  /**
   * Kept as a Provider, so the flag is read when each list is built, not once when the factory is
   * created.
   */
  public final Provider<Boolean> dateSeparatorsEnabledProvider;

  public LivebankChatMessagesList_Factory(Provider<Boolean> dateSeparatorsEnabledProvider) {
    this.dateSeparatorsEnabledProvider = dateSeparatorsEnabledProvider;
  }

  @Override
  public LivebankChatMessagesList get() {
    return new LivebankChatMessagesList(dateSeparatorsEnabledProvider.get());
  }

  public static LivebankChatMessagesList_Factory create(
      Provider<Boolean> dateSeparatorsEnabledProvider) {
    return new LivebankChatMessagesList_Factory(dateSeparatorsEnabledProvider);
  }
}
