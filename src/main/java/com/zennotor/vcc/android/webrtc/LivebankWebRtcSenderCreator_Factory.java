/*
 * Builds LivebankWebRtcSenderCreator instances from seven Provider handles, in the same deferred
 * way as the receiver factory. Construction or create() only stores the providers, and each get()
 * resolves all seven and hands them to the creator's constructor, giving a new creator per call.
 * The parameter order here starts with WebRtcTurnAuthenticationProvider, which differs from the
 * receiver factory's order, because it follows the sender creator's constructor instead.
 */
package com.zennotor.vcc.android.webrtc;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling;
import com.zennotor.vcc.android.webrtc.providers.WebRtcTurnAuthenticationProvider;
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class LivebankWebRtcSenderCreator_Factory implements Factory<LivebankWebRtcSenderCreator> {
  /**
   * Seven final provider fields hold only the handles. A provider that is null or cannot yet
   * supply a value causes no error until get().
   */
  public final Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<WebRtcObject> webRtcObjectProvider;

  public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public final Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider;

  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  public final Provider<WebRtcSignalling> webRtcSignallingProvider;

  public LivebankWebRtcSenderCreator_Factory(
      Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<WebRtcObject> webRtcObjectProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<WebRtcSignalling> webRtcSignallingProvider) {
    this.webRtcTurnAuthenticationProvider = webRtcTurnAuthenticationProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.webRtcObjectProvider = webRtcObjectProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.webRtcTurnUrlManagerProvider = webRtcTurnUrlManagerProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.webRtcSignallingProvider = webRtcSignallingProvider;
  }

  /**
   * Resolves the providers left to right in field order. An exception from one means the later
   * ones are never called and no creator is returned.
   */
  @Override
  public LivebankWebRtcSenderCreator get() {
    // Positional arguments must line up with the LivebankWebRtcSenderCreator constructor. A
    // reordering there has to be repeated in this call, in the constructor and in create.
    return new LivebankWebRtcSenderCreator(webRtcTurnAuthenticationProvider.get(), interactionObjectProvider.get(), webRtcObjectProvider.get(), clientApplicationConfigurationProvider.get(), webRtcTurnUrlManagerProvider.get(), interactionEventAggregatorProvider.get(), webRtcSignallingProvider.get());
  }

  /**
   * Same as the constructor, with the parameters in the same order; each call returns a separate
   * factory.
   */
  public static LivebankWebRtcSenderCreator_Factory create(
      Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<WebRtcObject> webRtcObjectProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<WebRtcSignalling> webRtcSignallingProvider) {
    return new LivebankWebRtcSenderCreator_Factory(webRtcTurnAuthenticationProvider, interactionObjectProvider, webRtcObjectProvider, clientApplicationConfigurationProvider, webRtcTurnUrlManagerProvider, interactionEventAggregatorProvider, webRtcSignallingProvider);
  }
}
