/*
 * Fills the WebRTC controller, presenter and object fields of a VideoSurfaceController from three
 * providers kept since construction. injectMembers calls each provider's get() once, in that
 * order, and passes each result to a static setter that assigns the field directly, so those
 * fields must stay visible to this package. The static setters can also set one field on its own.
 */
package com.zennotor.vcc.android;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.android.webrtc.WebRtcObject;
import com.zennotor.vcc.android.webrtc.WebRtcPresenter;

public final class VideoSurfaceController_MembersInjector implements MembersInjector<VideoSurfaceController> {
  public final Provider<WebRtcController> webRtcControllerProvider;
  public final Provider<WebRtcPresenter> webRtcPresenterProvider;
  public final Provider<WebRtcObject> webRtcObjectProvider;

  public VideoSurfaceController_MembersInjector(Provider<WebRtcController> webRtcControllerProvider, Provider<WebRtcPresenter> webRtcPresenterProvider, Provider<WebRtcObject> webRtcObjectProvider) {
    this.webRtcControllerProvider = webRtcControllerProvider;
    this.webRtcPresenterProvider = webRtcPresenterProvider;
    this.webRtcObjectProvider = webRtcObjectProvider;
  }

  /**
   * Each call builds a new injector over the given providers; no caching happens here.
   */
  public static MembersInjector<VideoSurfaceController> create(Provider<WebRtcController> webRtcControllerProvider, Provider<WebRtcPresenter> webRtcPresenterProvider, Provider<WebRtcObject> webRtcObjectProvider) {
    return new VideoSurfaceController_MembersInjector(webRtcControllerProvider, webRtcPresenterProvider, webRtcObjectProvider);
  }

  @Override
  public void injectMembers(VideoSurfaceController instance) {
    // Values are fetched at injection time, so each provider decides whether this instance
    // receives a shared object or a new one.
    injectWebRtcController(instance, webRtcControllerProvider.get());
    injectWebRtcPresenter(instance, webRtcPresenterProvider.get());
    injectWebRtcObject(instance, webRtcObjectProvider.get());
  }

  public static void injectWebRtcController(VideoSurfaceController instance, WebRtcController webRtcController) {
    // Plain assignment with no null check, so a null from the provider is stored.
    instance.webRtcController = webRtcController;
  }

  public static void injectWebRtcPresenter(VideoSurfaceController instance, WebRtcPresenter webRtcPresenter) {
    instance.webRtcPresenter = webRtcPresenter;
  }

  public static void injectWebRtcObject(VideoSurfaceController instance, WebRtcObject webRtcObject) {
    instance.webRtcObject = webRtcObject;
  }
}
