/*
 * Builds a LivebankCryptoKeyProvider from two injected providers. get asks each provider for a
 * value on every call and passes them to the constructor, crypto keys service first and
 * interaction object second. The static create method only wraps the two providers in a new
 * factory.
 */
package com.zennotor.vcc.shared.communication.cryptoKey;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.service.ICryptoKeysService;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class LivebankCryptoKeyProvider_Factory implements Factory<LivebankCryptoKeyProvider> {
  public final Provider<ICryptoKeysService> cryptoKeysServiceProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public LivebankCryptoKeyProvider_Factory(Provider<ICryptoKeysService> cryptoKeysServiceProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    this.cryptoKeysServiceProvider = cryptoKeysServiceProvider;
    this.interactionObjectProvider = interactionObjectProvider;
  }

  @Override
  public LivebankCryptoKeyProvider get() {
    // Nothing is cached: each call constructs a new LivebankCryptoKeyProvider and queries both
    // Provider instances again. Whether the same service or interaction object is reused depends
    // on the Provider objects passed in.
    return new LivebankCryptoKeyProvider(cryptoKeysServiceProvider.get(), interactionObjectProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the providers are stored as given and not queried until
   * get runs.
   */
  public static LivebankCryptoKeyProvider_Factory create(
      Provider<ICryptoKeysService> cryptoKeysServiceProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    return new LivebankCryptoKeyProvider_Factory(cryptoKeysServiceProvider, interactionObjectProvider);
  }
}
