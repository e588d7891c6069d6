/*
 * Sets the webRtcController field of an already built ClientInitializationLogic, either from a
 * stored provider through injectMembers or from a given value through the static
 * injectWebRtcController, which the factory's get() calls directly.
 */
package com.zennotor.vcc.shared.interaction;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.webrtc.WebRtcController;

public final class ClientInitializationLogic_MembersInjector implements MembersInjector<ClientInitializationLogic> {
  public final Provider<WebRtcController> webRtcControllerProvider;

  public ClientInitializationLogic_MembersInjector(
      Provider<WebRtcController> webRtcControllerProvider) {
    this.webRtcControllerProvider = webRtcControllerProvider;
  }

  @Override
  public void injectMembers(ClientInitializationLogic instance) {
    // Asks the provider on each call, so injecting the same instance twice replaces the field with
    // whatever the provider returns the second time.
    injectWebRtcController(instance, webRtcControllerProvider.get());
  }

  public static MembersInjector<ClientInitializationLogic> create(
      Provider<WebRtcController> webRtcControllerProvider) {
    return new ClientInitializationLogic_MembersInjector(webRtcControllerProvider);
  }

  public static void injectWebRtcController(ClientInitializationLogic instance,
      WebRtcController webRtcController) {
    // Writes the field directly with no null check, so a null argument overwrites any earlier
    // value.
    instance.webRtcController = webRtcController;
  }
}
