/*
 * Builds LivebankWebRtcReceiverCreator instances for an injection framework from eleven Provider
 * handles supplied up front. The constructor, or the static create method that wraps it, only
 * stores the providers, and nothing is resolved until get() runs. get() then pulls one value from
 * every provider and passes them by position to the creator's constructor. Each get() call
 * therefore yields a new creator; whether its dependencies are shared with other objects depends
 * on how each provider is scoped.
 */
package com.zennotor.vcc.android.webrtc;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling;
import com.zennotor.vcc.android.webrtc.providers.WebRtcTurnAuthenticationProvider;
import com.zennotor.vcc.android.webrtc.providers.WebRtcWaitForVideoDelayProvider;
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class LivebankWebRtcReceiverCreator_Factory implements Factory<LivebankWebRtcReceiverCreator> {
  /**
   * The providers are kept rather than their values so that resolution waits until get(). The
   * fields are final, so the set of sources is fixed for the factory's lifetime.
   */
  public final Provider<IWebRtcProvider> webRtcProvider;

  public final Provider<WebRtcSignalling> webRtcSignallingProvider;

  public final Provider<WebRtcVideoStateHelper> videoStateHelperProvider;

  public final Provider<WebRtcObject> webRtcObjectProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider;

  public final Provider<WebRtcPresenter> webRtcPresenterProvider;

  public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public final Provider<WebRtcWaitForVideoDelayProvider> waitForVideoDelayProvider;

  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  public final Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider;

  /**
   * No argument is checked here. A null provider is accepted and only fails with a
   * NullPointerException when get() dereferences it.
   */
  public LivebankWebRtcReceiverCreator_Factory(Provider<IWebRtcProvider> webRtcProvider,
      Provider<WebRtcSignalling> webRtcSignallingProvider,
      Provider<WebRtcVideoStateHelper> videoStateHelperProvider,
      Provider<WebRtcObject> webRtcObjectProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<WebRtcPresenter> webRtcPresenterProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<WebRtcWaitForVideoDelayProvider> waitForVideoDelayProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider) {
    this.webRtcProvider = webRtcProvider;
    this.webRtcSignallingProvider = webRtcSignallingProvider;
    this.videoStateHelperProvider = videoStateHelperProvider;
    this.webRtcObjectProvider = webRtcObjectProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.webRtcTurnUrlManagerProvider = webRtcTurnUrlManagerProvider;
    this.webRtcPresenterProvider = webRtcPresenterProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.waitForVideoDelayProvider = waitForVideoDelayProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.webRtcTurnAuthenticationProvider = webRtcTurnAuthenticationProvider;
  }

  /**
   * Calls get() on all eleven providers in field order, left to right as Java evaluates arguments.
   * If one provider throws, the ones before it have already been resolved and no creator is built.
   */
  @Override
  public LivebankWebRtcReceiverCreator get() {
    // Arguments are matched to the LivebankWebRtcReceiverCreator constructor by position. Any
    // change to that constructor's parameter order must be repeated in this call, in the
    // constructor above and in create below.
    return new LivebankWebRtcReceiverCreator(webRtcProvider.get(), webRtcSignallingProvider.get(), videoStateHelperProvider.get(), webRtcObjectProvider.get(), interactionObjectProvider.get(), webRtcTurnUrlManagerProvider.get(), webRtcPresenterProvider.get(), clientApplicationConfigurationProvider.get(), waitForVideoDelayProvider.get(), interactionEventAggregatorProvider.get(), webRtcTurnAuthenticationProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor, taking the providers in the same
   * order. It adds no caching, so two calls give two independent factories.
   */
  public static LivebankWebRtcReceiverCreator_Factory create(
      Provider<IWebRtcProvider> webRtcProvider,
      Provider<WebRtcSignalling> webRtcSignallingProvider,
      Provider<WebRtcVideoStateHelper> videoStateHelperProvider,
      Provider<WebRtcObject> webRtcObjectProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<WebRtcPresenter> webRtcPresenterProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<WebRtcWaitForVideoDelayProvider> waitForVideoDelayProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider) {
    return new LivebankWebRtcReceiverCreator_Factory(webRtcProvider, webRtcSignallingProvider, videoStateHelperProvider, webRtcObjectProvider, interactionObjectProvider, webRtcTurnUrlManagerProvider, webRtcPresenterProvider, clientApplicationConfigurationProvider, waitForVideoDelayProvider, interactionEventAggregatorProvider, webRtcTurnAuthenticationProvider);
  }
}
