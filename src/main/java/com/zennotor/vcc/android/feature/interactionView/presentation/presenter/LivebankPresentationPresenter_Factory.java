/*
 * Creates a LivebankPresentationPresenter around a PresentationInteractor. The interactor is drawn
 * from its provider at each get call, not when the factory is built.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation.presenter;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.feature.interactionView.presentation.interactor.PresentationInteractor;

public final class LivebankPresentationPresenter_Factory implements Factory<LivebankPresentationPresenter> {
  public final Provider<PresentationInteractor> interactorProvider;

  public LivebankPresentationPresenter_Factory(
      Provider<PresentationInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LivebankPresentationPresenter get() {
    // Returns a new presenter on every call, wrapping whatever interactor the provider gives at
    // that moment.
    return new LivebankPresentationPresenter(interactorProvider.get());
  }

  public static LivebankPresentationPresenter_Factory create(
      Provider<PresentationInteractor> interactorProvider) {
    return new LivebankPresentationPresenter_Factory(interactorProvider);
  }
}
