/*
 * Creates LivebankAudioPresenter instances from a Provider of AudioInteractor, storing the
 * provider at construction and resolving it only when get is called, once per presenter built.
 */
package com.zennotor.vcc.android.feature.interactionView.audio.presenter;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.feature.interactionView.audio.AudioInteractor;

public final class LivebankAudioPresenter_Factory implements Factory<LivebankAudioPresenter> {
  public final Provider<AudioInteractor> interactorProvider;

  public LivebankAudioPresenter_Factory(Provider<AudioInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  /**
   * Each call yields a distinct presenter holding whatever interactor the provider supplies at
   * that moment.
   */
  @Override
  public LivebankAudioPresenter get() {
    return new LivebankAudioPresenter(interactorProvider.get());
  }

  public static LivebankAudioPresenter_Factory create(
      Provider<AudioInteractor> interactorProvider) {
    return new LivebankAudioPresenter_Factory(interactorProvider);
  }
}
