/*
 * Creates a LivebankVideoPresenter whose VideoInteractor comes from a provider at each get call.
 * The factory itself holds only that provider.
 */
package com.zennotor.vcc.android.feature.interactionView.video.presenter;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.feature.interactionView.video.interactor.VideoInteractor;

public final class LivebankVideoPresenter_Factory implements Factory<LivebankVideoPresenter> {
  public final Provider<VideoInteractor> interactorProvider;

  public LivebankVideoPresenter_Factory(Provider<VideoInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LivebankVideoPresenter get() {
    // Each call yields a new presenter; the provider governs whether the interactor is shared.
    return new LivebankVideoPresenter(interactorProvider.get());
  }

  public static LivebankVideoPresenter_Factory create(
      Provider<VideoInteractor> interactorProvider) {
    return new LivebankVideoPresenter_Factory(interactorProvider);
  }
}
