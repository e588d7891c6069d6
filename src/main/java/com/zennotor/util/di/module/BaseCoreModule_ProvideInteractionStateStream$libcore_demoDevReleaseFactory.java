/*
 * Turns an InteractionStateProvider, resolved from a Provider at get() time, into an Observable of
 * InteractionObjectState through the module, and throws if the module returns null. Consumers of
 * the state stream depend on this binding, not on the state provider directly.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider;
import com.zennotor.vcc.shared.interaction.InteractionObjectState;

import ObfuscatedStrings.StringDecoder;

public final class BaseCoreModule_ProvideInteractionStateStream$libcore_demoDevReleaseFactory implements Factory<Observable<InteractionObjectState>> {
  public final BaseCoreModule module;

  /**
   * Stored unresolved; the state provider is looked up only when a stream is requested.
   */
  public final Provider<InteractionStateProvider> interactionStateProvider;

  public BaseCoreModule_ProvideInteractionStateStream$libcore_demoDevReleaseFactory(
      BaseCoreModule module,
      Provider<InteractionStateProvider> interactionStateProvider) {
    this.module = module;
    this.interactionStateProvider = interactionStateProvider;
  }

  @Override
  public Observable<InteractionObjectState> get() {
    // The provider and the stream are obtained again on each call, so two get() calls can return
    // different Observable objects unless the module reuses one.
    Observable<InteractionObjectState> provided = module.provideInteractionStateStream$libcore_demoDevRelease(interactionStateProvider.get());
    return Preconditions.checkNotNull(provided,StringDecoder.decode(56810));
  }

  public static BaseCoreModule_ProvideInteractionStateStream$libcore_demoDevReleaseFactory create(
      BaseCoreModule module,
      Provider<InteractionStateProvider> interactionStateProvider) {
    return new BaseCoreModule_ProvideInteractionStateStream$libcore_demoDevReleaseFactory(module, interactionStateProvider);
  }

  /**
   * Takes a resolved state provider directly and keeps the same non-null guarantee.
   */
  public static Observable<InteractionObjectState> proxyProvideInteractionStateStream$libcore_demoDevRelease(
      BaseCoreModule instance, InteractionStateProvider interactionStateProvider) {
    return Preconditions.checkNotNull(instance.provideInteractionStateStream$libcore_demoDevRelease(interactionStateProvider),StringDecoder.decode(56809));
  }
}
