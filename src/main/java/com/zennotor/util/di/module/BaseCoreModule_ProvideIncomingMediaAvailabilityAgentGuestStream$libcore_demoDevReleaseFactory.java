/*
 * Produces an Observable of MediaAvailabilityEvent by handing a VccMediaServicesController, taken
 * from a Provider when get() runs, to the module's guest-stream method. A null stream throws
 * instead of being returned. The host-stream factory in this package has the same input and output
 * types but calls a different module method, so consumers get the guest or host stream according
 * to which binding they inject.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.events.av.MediaAvailabilityEvent;

import ObfuscatedStrings.StringDecoder;

public final class BaseCoreModule_ProvideIncomingMediaAvailabilityAgentGuestStream$libcore_demoDevReleaseFactory implements Factory<Observable<MediaAvailabilityEvent>> {
  public final BaseCoreModule module;

  /**
   * The controller stays behind a Provider, so the factory can be built before any controller
   * exists; it is resolved only when get() runs.
   */
  public final Provider<VccMediaServicesController> mediaServicesControllerProvider;

  public BaseCoreModule_ProvideIncomingMediaAvailabilityAgentGuestStream$libcore_demoDevReleaseFactory(
      BaseCoreModule module,
      Provider<VccMediaServicesController> mediaServicesControllerProvider) {
    this.module = module;
    this.mediaServicesControllerProvider = mediaServicesControllerProvider;
  }

  @Override
  public Observable<MediaAvailabilityEvent> get() {
    // The stream is not stored: each get() asks the module again with the controller the provider
    // currently supplies, which can yield separate Observable instances.
    Observable<MediaAvailabilityEvent> provided = module.provideIncomingMediaAvailabilityAgentGuestStream$libcore_demoDevRelease(mediaServicesControllerProvider.get());
    return Preconditions.checkNotNull(provided,StringDecoder.decode(1501));
  }

  public static BaseCoreModule_ProvideIncomingMediaAvailabilityAgentGuestStream$libcore_demoDevReleaseFactory create(
      BaseCoreModule module,
      Provider<VccMediaServicesController> mediaServicesControllerProvider) {
    return new BaseCoreModule_ProvideIncomingMediaAvailabilityAgentGuestStream$libcore_demoDevReleaseFactory(module, mediaServicesControllerProvider);
  }

  /**
   * Takes an already-resolved controller, for callers that skip the Provider, and keeps the
   * non-null guarantee.
   */
  public static Observable<MediaAvailabilityEvent> proxyProvideIncomingMediaAvailabilityAgentGuestStream$libcore_demoDevRelease(
      BaseCoreModule instance,
      VccMediaServicesController mediaServicesController) {
    return Preconditions.checkNotNull(instance.provideIncomingMediaAvailabilityAgentGuestStream$libcore_demoDevRelease(mediaServicesController),StringDecoder.decode(1500));
  }
}
