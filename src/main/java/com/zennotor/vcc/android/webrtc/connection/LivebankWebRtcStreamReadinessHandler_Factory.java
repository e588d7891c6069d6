/*
 * Creates LivebankWebRtcStreamReadinessHandler objects from three stored providers: the
 * signalling, the WebRtcTurnUrlManager and the interaction object. The providers are stored in the
 * constructor or create(). Every get() resolves all three and calls the handler's constructor with
 * them in that order, yielding a new handler each time.
 */
package com.zennotor.vcc.android.webrtc.connection;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class LivebankWebRtcStreamReadinessHandler_Factory implements Factory<LivebankWebRtcStreamReadinessHandler> {
  public final Provider<WebRtcSignalling> webRtcSignallingProvider;

  public final Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  /**
   * No null checks are made. A missing provider surfaces as a NullPointerException only when get()
   * is called.
   */
  public LivebankWebRtcStreamReadinessHandler_Factory(
      Provider<WebRtcSignalling> webRtcSignallingProvider,
      Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    this.webRtcSignallingProvider = webRtcSignallingProvider;
    this.webRtcTurnUrlManagerProvider = webRtcTurnUrlManagerProvider;
    this.interactionObjectProvider = interactionObjectProvider;
  }

  @Override
  public LivebankWebRtcStreamReadinessHandler get() {
    // The WebRtcSignalling passed here comes from its own provider. It is shared with other
    // consumers only if that provider returns one instance.
    return new LivebankWebRtcStreamReadinessHandler(webRtcSignallingProvider.get(), webRtcTurnUrlManagerProvider.get(), interactionObjectProvider.get());
  }

  public static LivebankWebRtcStreamReadinessHandler_Factory create(
      Provider<WebRtcSignalling> webRtcSignallingProvider,
      Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    return new LivebankWebRtcStreamReadinessHandler_Factory(webRtcSignallingProvider, webRtcTurnUrlManagerProvider, interactionObjectProvider);
  }
}
