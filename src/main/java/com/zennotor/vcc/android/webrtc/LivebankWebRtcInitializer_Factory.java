/*
 * Builds a LivebankWebRtcInitializer from eleven injected providers, one for each constructor
 * argument, including an Android Context and a stream of room active-parties change events. The
 * constructor and create only store the providers. Each get() resolves all eleven and constructs a
 * new initializer, passing the results by position, so the field order in get() must follow the
 * initializer's constructor signature.
 */
package com.zennotor.vcc.android.webrtc;

import android.content.Context;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.webrtc.RoomActivePartiesCollectionChangedEvent;
import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling;
import com.zennotor.vcc.android.webrtc.connection.WebRtcStreamReadinessHandler;
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager;
import com.zennotor.vcc.shared.media.video.VideoStreamingConfig;

/**
 * Container-facing Factory for the initializer; callers get instances through get().
 */
public final class LivebankWebRtcInitializer_Factory
    implements Factory<LivebankWebRtcInitializer> {
  public final Provider<IWebRtcProvider> webRtcProvider;

  public final Provider<WebRtcSignalling> webRtcSignallingProvider;

  public final Provider<WebRtcVideoStateHelper> videoStateHelperProvider;

  public final Provider<WebRtcStreamReadinessHandler> webRtcStreamReadinessHandlerProvider;

  public final Provider<WebRtcObject> webRtcObjectProvider;

  /**
   * The Context is resolved again on each get(). Which Context (for example, application or
   * activity) is decided by the binding, not here.
   */
  public final Provider<Context> contextProvider;

  public final Provider<VideoStreamingConfig> videoStreamingConfigProvider;

  public final Provider<WebRtcSenderCreator> webRtcSenderCreatorProvider;

  public final Provider<WebRtcReceiverCreator> webRtcReceiverCreatorProvider;

  /**
   * Stores the provider of the event stream, so the Observable is only obtained when an
   * initializer is built.
   */
  public final Provider<Observable<RoomActivePartiesCollectionChangedEvent>>
      roomActivePartiesCollectionChangedEventStreamProvider;

  public final Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider;

  /**
   * Keeps the references without validating them; a null provider surfaces as a
   * NullPointerException in get().
   */
  public LivebankWebRtcInitializer_Factory(
      Provider<IWebRtcProvider> webRtcProvider,
      Provider<WebRtcSignalling> webRtcSignallingProvider,
      Provider<WebRtcVideoStateHelper> videoStateHelperProvider,
      Provider<WebRtcStreamReadinessHandler> webRtcStreamReadinessHandlerProvider,
      Provider<WebRtcObject> webRtcObjectProvider,
      Provider<Context> contextProvider,
      Provider<VideoStreamingConfig> videoStreamingConfigProvider,
      Provider<WebRtcSenderCreator> webRtcSenderCreatorProvider,
      Provider<WebRtcReceiverCreator> webRtcReceiverCreatorProvider,
      Provider<Observable<RoomActivePartiesCollectionChangedEvent>>
          roomActivePartiesCollectionChangedEventStreamProvider,
      Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider) {
    this.webRtcProvider = webRtcProvider;
    this.webRtcSignallingProvider = webRtcSignallingProvider;
    this.videoStateHelperProvider = videoStateHelperProvider;
    this.webRtcStreamReadinessHandlerProvider = webRtcStreamReadinessHandlerProvider;
    this.webRtcObjectProvider = webRtcObjectProvider;
    this.contextProvider = contextProvider;
    this.videoStreamingConfigProvider = videoStreamingConfigProvider;
    this.webRtcSenderCreatorProvider = webRtcSenderCreatorProvider;
    this.webRtcReceiverCreatorProvider = webRtcReceiverCreatorProvider;
    this.roomActivePartiesCollectionChangedEventStreamProvider =
        roomActivePartiesCollectionChangedEventStreamProvider;
    this.webRtcTurnUrlManagerProvider = webRtcTurnUrlManagerProvider;
  }

  /**
   * A fresh initializer on every call; nothing is cached.
   */
  @Override
  public LivebankWebRtcInitializer get() {
    // Arguments are resolved left to right; an exception from any provider stops construction, and
    // the providers after it are not called.
    return new LivebankWebRtcInitializer(
        webRtcProvider.get(),
        webRtcSignallingProvider.get(),
        videoStateHelperProvider.get(),
        webRtcStreamReadinessHandlerProvider.get(),
        webRtcObjectProvider.get(),
        contextProvider.get(),
        videoStreamingConfigProvider.get(),
        webRtcSenderCreatorProvider.get(),
        webRtcReceiverCreatorProvider.get(),
        roomActivePartiesCollectionChangedEventStreamProvider.get(),
        webRtcTurnUrlManagerProvider.get());
  }

  /**
   * Static shortcut that returns a new factory wrapping the given providers.
   */
  public static LivebankWebRtcInitializer_Factory create(
      Provider<IWebRtcProvider> webRtcProvider,
      Provider<WebRtcSignalling> webRtcSignallingProvider,
      Provider<WebRtcVideoStateHelper> videoStateHelperProvider,
      Provider<WebRtcStreamReadinessHandler> webRtcStreamReadinessHandlerProvider,
      Provider<WebRtcObject> webRtcObjectProvider,
      Provider<Context> contextProvider,
      Provider<VideoStreamingConfig> videoStreamingConfigProvider,
      Provider<WebRtcSenderCreator> webRtcSenderCreatorProvider,
      Provider<WebRtcReceiverCreator> webRtcReceiverCreatorProvider,
      Provider<Observable<RoomActivePartiesCollectionChangedEvent>>
          roomActivePartiesCollectionChangedEventStreamProvider,
      Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider) {
    return new LivebankWebRtcInitializer_Factory(
        webRtcProvider,
        webRtcSignallingProvider,
        videoStateHelperProvider,
        webRtcStreamReadinessHandlerProvider,
        webRtcObjectProvider,
        contextProvider,
        videoStreamingConfigProvider,
        webRtcSenderCreatorProvider,
        webRtcReceiverCreatorProvider,
        roomActivePartiesCollectionChangedEventStreamProvider,
        webRtcTurnUrlManagerProvider);
  }
}
