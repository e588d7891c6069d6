/*
 * Produces the WebRTC PeerConnectionFactory that the module builds from an
 * IClientApplicationConfigurationProvider. The configuration dependency reaches the module either
 * through the injected provider in get or through an argument in the static proxy method. Both
 * paths wrap the module result in checkNotNull, so a null factory surfaces as an error at
 * injection time.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;

import org.webrtc.PeerConnectionFactory;

import ObfuscatedStrings.StringDecoder;

public final class BaseCoreModule_ProvidePeerConnectionFactory$libcore_demoDevReleaseFactory implements Factory<PeerConnectionFactory> {
  public final BaseCoreModule module;

  /**
   * Resolved anew on every get call; this class holds no configuration of its own.
   */
  public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public BaseCoreModule_ProvidePeerConnectionFactory$libcore_demoDevReleaseFactory(
      BaseCoreModule module,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider) {
    this.module = module;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
  }

  @Override
  public PeerConnectionFactory get() {
    // The configuration is fetched first and then passed to the module. A null
    // PeerConnectionFactory from the module stops here with the decoded message.
    return Preconditions.checkNotNull(module.providePeerConnectionFactory$libcore_demoDevRelease(clientApplicationConfigurationProvider.get()), StringDecoder.decode(18064));
  }

  public static BaseCoreModule_ProvidePeerConnectionFactory$libcore_demoDevReleaseFactory create(
      BaseCoreModule module,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider) {
    return new BaseCoreModule_ProvidePeerConnectionFactory$libcore_demoDevReleaseFactory(module, clientApplicationConfigurationProvider);
  }

  /**
   * Takes the configuration directly instead of through a Provider, for callers that already have
   * one, and keeps the same non-null guarantee.
   */
  public static PeerConnectionFactory proxyProvidePeerConnectionFactory$libcore_demoDevRelease(
      BaseCoreModule instance, IClientApplicationConfigurationProvider clientApplicationConfigurationProvider) {
    return Preconditions.checkNotNull(instance.providePeerConnectionFactory$libcore_demoDevRelease(clientApplicationConfigurationProvider), StringDecoder.decode(18063));
  }
}
