/*
 * Builds a LivebankWebRtcPresenter from an interaction event aggregator and a WebRtcObject. The
 * constructor and create store both providers, and each get() resolves them, aggregator first, and
 * returns a new presenter.
 */
package com.zennotor.vcc.android.webrtc;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;

public final class LivebankWebRtcPresenter_Factory implements Factory<LivebankWebRtcPresenter> {
  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  public final Provider<WebRtcObject> webRtcObjectProvider;

  public LivebankWebRtcPresenter_Factory(
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<WebRtcObject> webRtcObjectProvider) {
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.webRtcObjectProvider = webRtcObjectProvider;
  }

  @Override
  public LivebankWebRtcPresenter get() {
    // Each call resolves both providers again, so two presenters share an aggregator or
    // WebRtcObject only if the bindings return the same instance.
    return new LivebankWebRtcPresenter(
        interactionEventAggregatorProvider.get(), webRtcObjectProvider.get());
  }

  public static LivebankWebRtcPresenter_Factory create(
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<WebRtcObject> webRtcObjectProvider) {
    return new LivebankWebRtcPresenter_Factory(
        interactionEventAggregatorProvider, webRtcObjectProvider);
  }
}
