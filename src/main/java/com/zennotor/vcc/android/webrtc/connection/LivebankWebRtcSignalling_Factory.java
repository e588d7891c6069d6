/*
 * Creates LivebankWebRtcSignalling objects from four providers: an Observable stream of
 * SendWebRtcSignallingDataEvent, the interaction object, the media service and
 * WebRtcTurnAuthenticationProvider. The providers are only stored at construction or through
 * create(). Each get() resolves all four and builds a new signalling instance, so the stream it
 * receives is whatever the stream provider returns at that moment.
 */
package com.zennotor.vcc.android.webrtc.connection;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.webrtc.SendWebRtcSignallingDataEvent;
import com.zennotor.vcc.android.webrtc.providers.WebRtcTurnAuthenticationProvider;
import com.zennotor.vcc.shared.communication.service.IMediaService;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class LivebankWebRtcSignalling_Factory implements Factory<LivebankWebRtcSignalling> {
  /**
   * Holds a provider of the stream, not the stream itself. Whether separate signalling instances
   * share one Observable therefore depends on that provider.
   */
  public final Provider<Observable<SendWebRtcSignallingDataEvent>> sendWebRtcSignallingDataEventStreamProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<IMediaService> mediaServiceProvider;

  public final Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider;

  /**
   * No provider is checked for null here; a null one fails only when get() dereferences it.
   */
  public LivebankWebRtcSignalling_Factory(
      Provider<Observable<SendWebRtcSignallingDataEvent>> sendWebRtcSignallingDataEventStreamProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IMediaService> mediaServiceProvider,
      Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider) {
    this.sendWebRtcSignallingDataEventStreamProvider = sendWebRtcSignallingDataEventStreamProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.mediaServiceProvider = mediaServiceProvider;
    this.webRtcTurnAuthenticationProvider = webRtcTurnAuthenticationProvider;
  }

  @Override
  public LivebankWebRtcSignalling get() {
    // Resolves the four providers left to right, and the order must match the
    // LivebankWebRtcSignalling constructor's parameters. If one throws, no instance is built.
    return new LivebankWebRtcSignalling(sendWebRtcSignallingDataEventStreamProvider.get(), interactionObjectProvider.get(), mediaServiceProvider.get(), webRtcTurnAuthenticationProvider.get());
  }

  /**
   * Static equivalent of the constructor, adding no caching.
   */
  public static LivebankWebRtcSignalling_Factory create(
      Provider<Observable<SendWebRtcSignallingDataEvent>> sendWebRtcSignallingDataEventStreamProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IMediaService> mediaServiceProvider,
      Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider) {
    return new LivebankWebRtcSignalling_Factory(sendWebRtcSignallingDataEventStreamProvider, interactionObjectProvider, mediaServiceProvider, webRtcTurnAuthenticationProvider);
  }
}
