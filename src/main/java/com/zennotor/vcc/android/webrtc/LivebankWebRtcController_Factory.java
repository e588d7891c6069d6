/*
 * Builds a LivebankWebRtcController from fourteen injected providers, one for each constructor
 * argument. The factory only stores the providers when it is made, and resolves all of them each
 * time get() runs, so every get() call constructs a new controller from whatever instances the
 * providers return at that moment. The static create method does the same as the constructor. The
 * order of the providers here must match the controller's constructor parameters exactly, because
 * get() passes them by position.
 */
package com.zennotor.vcc.android.webrtc;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent;
import com.zennotor.vcc.android.events.interaction.type.InteractionTypeChangedEvent;
import com.zennotor.vcc.android.events.webrtc.SendWebRtcSignallingDataEvent;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling;
import com.zennotor.vcc.android.webrtc.connection.WebRtcStreamReadinessHandler;
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcCompatibilityTest;
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.IRapidAdaptationStatistics;

/**
 * Implements the injection framework's Factory interface, so a container can ask it for a
 * controller through get() without knowing which dependencies the controller needs.
 */
public final class LivebankWebRtcController_Factory implements Factory<LivebankWebRtcController> {
  /**
   * Holds the provider of the stream, not the stream itself, so choosing which Observable to use
   * is put off until get() is called. Each controller can therefore receive a different stream
   * instance, or the same one, depending on how the provider is bound.
   */
  public final Provider<Observable<SendWebRtcSignallingDataEvent>>
      sendWebRtcSignallingDataEventStreamProvider;

  public final Provider<Observable<InteractionInitializedEvent>>
      interactionInitializedEventStreamProvider;

  public final Provider<Observable<InteractionTypeChangedEvent>>
      interactionTypeChangedEventStreamProvider;

  public final Provider<WebRtcStreamReadinessHandler> webRtcStreamReadinessHandlerProvider;

  public final Provider<WebRtcCompatibilityTest> webRtcCompatibilityTestProvider;

  public final Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider;

  public final Provider<IClientApplicationConfigurationProvider>
      clientApplicationConfigurationProvider;

  public final Provider<InteractionConfig> interactionConfigProvider;

  public final Provider<IRapidAdaptationStatistics> rapidAdaptationStatisticsProvider;

  /**
   * Despite its name, this field is a Provider of an IWebRtcProvider; get() calls its get() to
   * obtain the IWebRtcProvider that goes to the controller.
   */
  public final Provider<IWebRtcProvider> webRtcProvider;

  public final Provider<WebRtcInitializer> webrtcInitializerProvider;

  public final Provider<WebRtcSignalling> webRtcSignallingProvider;

  /**
   * The same WebRtcObject type is also supplied to the initializer and presenter factories.
   * Whether they all share one instance depends on how this provider is bound, not on this class.
   */
  public final Provider<WebRtcObject> webRtcObjectProvider;

  public final Provider<WebRtcPresenter> webRtcPresenterProvider;

  /**
   * Performs no null checks. A null provider is only noticed when get() dereferences it, and that
   * fails with a NullPointerException.
   */
  public LivebankWebRtcController_Factory(
      Provider<Observable<SendWebRtcSignallingDataEvent>>
          sendWebRtcSignallingDataEventStreamProvider,
      Provider<Observable<InteractionInitializedEvent>>
          interactionInitializedEventStreamProvider,
      Provider<Observable<InteractionTypeChangedEvent>>
          interactionTypeChangedEventStreamProvider,
      Provider<WebRtcStreamReadinessHandler> webRtcStreamReadinessHandlerProvider,
      Provider<WebRtcCompatibilityTest> webRtcCompatibilityTestProvider,
      Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<IClientApplicationConfigurationProvider>
          clientApplicationConfigurationProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRapidAdaptationStatistics> rapidAdaptationStatisticsProvider,
      Provider<IWebRtcProvider> webRtcProvider,
      Provider<WebRtcInitializer> webrtcInitializerProvider,
      Provider<WebRtcSignalling> webRtcSignallingProvider,
      Provider<WebRtcObject> webRtcObjectProvider,
      Provider<WebRtcPresenter> webRtcPresenterProvider) {
    // Each assignment only stores a reference; no provider is resolved here, so building the
    // factory has no side effects.
    this.sendWebRtcSignallingDataEventStreamProvider =
        sendWebRtcSignallingDataEventStreamProvider;
    this.interactionInitializedEventStreamProvider =
        interactionInitializedEventStreamProvider;
    this.interactionTypeChangedEventStreamProvider =
        interactionTypeChangedEventStreamProvider;
    this.webRtcStreamReadinessHandlerProvider = webRtcStreamReadinessHandlerProvider;
    this.webRtcCompatibilityTestProvider = webRtcCompatibilityTestProvider;
    this.webRtcTurnUrlManagerProvider = webRtcTurnUrlManagerProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.rapidAdaptationStatisticsProvider = rapidAdaptationStatisticsProvider;
    this.webRtcProvider = webRtcProvider;
    this.webrtcInitializerProvider = webrtcInitializerProvider;
    this.webRtcSignallingProvider = webRtcSignallingProvider;
    this.webRtcObjectProvider = webRtcObjectProvider;
    this.webRtcPresenterProvider = webRtcPresenterProvider;
  }

  /**
   * A new controller is built on every call. Nothing is cached here, so a caller that needs one
   * shared controller must keep the result or rely on a scoped binding.
   */
  @Override
  public LivebankWebRtcController get() {
    // Java evaluates arguments from left to right, so the providers are resolved in this order. If
    // one of them throws, the ones listed after it are never resolved and no controller is
    // created.
    return new LivebankWebRtcController(
        sendWebRtcSignallingDataEventStreamProvider.get(),
        interactionInitializedEventStreamProvider.get(),
        interactionTypeChangedEventStreamProvider.get(),
        webRtcStreamReadinessHandlerProvider.get(),
        webRtcCompatibilityTestProvider.get(),
        webRtcTurnUrlManagerProvider.get(),
        clientApplicationConfigurationProvider.get(),
        interactionConfigProvider.get(),
        rapidAdaptationStatisticsProvider.get(),
        webRtcProvider.get(),
        webrtcInitializerProvider.get(),
        webRtcSignallingProvider.get(),
        webRtcObjectProvider.get(),
        webRtcPresenterProvider.get());
  }

  /**
   * Static entry point taking the same fourteen providers; each call returns a new factory rather
   * than a shared one.
   */
  public static LivebankWebRtcController_Factory create(
      Provider<Observable<SendWebRtcSignallingDataEvent>>
          sendWebRtcSignallingDataEventStreamProvider,
      Provider<Observable<InteractionInitializedEvent>>
          interactionInitializedEventStreamProvider,
      Provider<Observable<InteractionTypeChangedEvent>>
          interactionTypeChangedEventStreamProvider,
      Provider<WebRtcStreamReadinessHandler> webRtcStreamReadinessHandlerProvider,
      Provider<WebRtcCompatibilityTest> webRtcCompatibilityTestProvider,
      Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<IClientApplicationConfigurationProvider>
          clientApplicationConfigurationProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRapidAdaptationStatistics> rapidAdaptationStatisticsProvider,
      Provider<IWebRtcProvider> webRtcProvider,
      Provider<WebRtcInitializer> webrtcInitializerProvider,
      Provider<WebRtcSignalling> webRtcSignallingProvider,
      Provider<WebRtcObject> webRtcObjectProvider,
      Provider<WebRtcPresenter> webRtcPresenterProvider) {
    // Passes the arguments through unchanged, in the constructor's parameter order.
    return new LivebankWebRtcController_Factory(
        sendWebRtcSignallingDataEventStreamProvider,
        interactionInitializedEventStreamProvider,
        interactionTypeChangedEventStreamProvider,
        webRtcStreamReadinessHandlerProvider,
        webRtcCompatibilityTestProvider,
        webRtcTurnUrlManagerProvider,
        clientApplicationConfigurationProvider,
        interactionConfigProvider,
        rapidAdaptationStatisticsProvider,
        webRtcProvider,
        webrtcInitializerProvider,
        webRtcSignallingProvider,
        webRtcObjectProvider,
        webRtcPresenterProvider);
  }
}
