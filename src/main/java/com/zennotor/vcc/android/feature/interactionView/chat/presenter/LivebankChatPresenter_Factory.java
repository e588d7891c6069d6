/*
 * Creates LivebankChatPresenter instances bound to a ChatInteractor drawn from the stored
 * provider; the provider is read once per get call, never at construction.
 */
package com.zennotor.vcc.android.feature.interactionView.chat.presenter;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.feature.interactionView.chat.interactor.ChatInteractor;

public final class LivebankChatPresenter_Factory implements Factory<LivebankChatPresenter> {
  public final Provider<ChatInteractor> interactorProvider;

  public LivebankChatPresenter_Factory(Provider<ChatInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  /**
   * A new presenter is built on each call around the interactor the provider yields at that
   * moment.
   */
  @Override
  public LivebankChatPresenter get() {
    return new LivebankChatPresenter(interactorProvider.get());
  }

  public static LivebankChatPresenter_Factory create(
      Provider<ChatInteractor> interactorProvider) {
    return new LivebankChatPresenter_Factory(interactorProvider);
  }
}
