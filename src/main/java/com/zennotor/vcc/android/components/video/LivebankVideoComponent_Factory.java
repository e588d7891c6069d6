/*
 * Produces LivebankVideoComponent objects by combining seven providers covering WebRTC control,
 * two surface renderers, media services, audio focus, the WebRTC presenter and the WebRTC object.
 * The providers are captured once, at construction or through create(), and each get() call
 * resolves every one of them and builds a new component. The factory holds no other state, so its
 * behaviour depends entirely on what the providers return.
 */
package com.zennotor.vcc.android.components.video;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.IVideoPreviewSurfaceRenderer;
import com.zennotor.vcc.android.OpenGlSurfaceRenderer;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.components.audio.stateobservers.AudioFocus;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.android.webrtc.WebRtcObject;
import com.zennotor.vcc.android.webrtc.WebRtcPresenter;

public final class LivebankVideoComponent_Factory implements Factory<LivebankVideoComponent> {
  public final Provider<WebRtcController> webRtcControllerProvider;

  public final Provider<OpenGlSurfaceRenderer> openGlSurfaceRendererProvider;

  public final Provider<IVideoPreviewSurfaceRenderer> videoPreviewRendererProvider;

  public final Provider<VccMediaServicesController> mediaServicesControllerProvider;

  public final Provider<AudioFocus> audioFocusProvider;

  public final Provider<WebRtcPresenter> webRtcPresenterProvider;

  public final Provider<WebRtcObject> webRtcObjectProvider;

  /**
   * Only stores the seven providers; nothing is resolved here, so a dependency that cannot yet be
   * produced does not fail until get() is called.
   */
  public LivebankVideoComponent_Factory(Provider<WebRtcController> webRtcControllerProvider,
      Provider<OpenGlSurfaceRenderer> openGlSurfaceRendererProvider,
      Provider<IVideoPreviewSurfaceRenderer> videoPreviewRendererProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<AudioFocus> audioFocusProvider,
      Provider<WebRtcPresenter> webRtcPresenterProvider,
      Provider<WebRtcObject> webRtcObjectProvider) {
    this.webRtcControllerProvider = webRtcControllerProvider;
    this.openGlSurfaceRendererProvider = openGlSurfaceRendererProvider;
    this.videoPreviewRendererProvider = videoPreviewRendererProvider;
    this.mediaServicesControllerProvider = mediaServicesControllerProvider;
    this.audioFocusProvider = audioFocusProvider;
    this.webRtcPresenterProvider = webRtcPresenterProvider;
    this.webRtcObjectProvider = webRtcObjectProvider;
  }

  @Override
  public LivebankVideoComponent get() {
    // Each provider is asked once per call, in the order written: controller, OpenGL renderer,
    // preview renderer, media services, audio focus, presenter, WebRTC object. Any side effects of
    // those get() calls therefore run in this sequence, and if one throws, no component is
    // returned.
    return new LivebankVideoComponent(webRtcControllerProvider.get(), openGlSurfaceRendererProvider.get(), videoPreviewRendererProvider.get(), mediaServicesControllerProvider.get(), audioFocusProvider.get(), webRtcPresenterProvider.get(), webRtcObjectProvider.get());
  }

  /**
   * Static counterpart to the constructor with the same parameter order.
   */
  public static LivebankVideoComponent_Factory create(
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<OpenGlSurfaceRenderer> openGlSurfaceRendererProvider,
      Provider<IVideoPreviewSurfaceRenderer> videoPreviewRendererProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<AudioFocus> audioFocusProvider,
      Provider<WebRtcPresenter> webRtcPresenterProvider,
      Provider<WebRtcObject> webRtcObjectProvider) {
    return new LivebankVideoComponent_Factory(webRtcControllerProvider, openGlSurfaceRendererProvider, videoPreviewRendererProvider, mediaServicesControllerProvider, audioFocusProvider, webRtcPresenterProvider, webRtcObjectProvider);
  }
}
