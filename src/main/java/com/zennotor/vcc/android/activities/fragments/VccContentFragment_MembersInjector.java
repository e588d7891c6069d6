/*
 * Supplies a VccContentFragment with its VideoSurfaceController. injectMembers takes one
 * controller from the provider on every call and assigns it to the fragment's public field through
 * the static helper, which can also be called directly with a ready controller.
 */
package com.zennotor.vcc.android.activities.fragments;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.VideoSurfaceController;

public final class VccContentFragment_MembersInjector implements MembersInjector<VccContentFragment> {
  public final Provider<VideoSurfaceController> videoSurfaceControllerProvider;

  public VccContentFragment_MembersInjector(
      Provider<VideoSurfaceController> videoSurfaceControllerProvider) {
    this.videoSurfaceControllerProvider = videoSurfaceControllerProvider;
  }

  public static MembersInjector<VccContentFragment> create(
      Provider<VideoSurfaceController> videoSurfaceControllerProvider) {
    return new VccContentFragment_MembersInjector(videoSurfaceControllerProvider);
  }

  /**
   * Whether each fragment gets a fresh or a shared controller is decided by the provider, not
   * here.
   */
  @Override
  public void injectMembers(VccContentFragment instance) {
    injectVideoSurfaceController(instance, videoSurfaceControllerProvider.get());
  }

  public static void injectVideoSurfaceController(VccContentFragment instance,
      VideoSurfaceController videoSurfaceController) {
    instance.videoSurfaceController = videoSurfaceController;
  }
}
