/*
 * Yields the Android Vibrator by passing the Context from contextProvider to
 * BaseCoreModule.provideVibrator$libcore_demoDevRelease. get takes the Context through injection,
 * while the static proxy method accepts it from the caller. Both turn a null Vibrator into a
 * failure instead of returning it.
 */
package com.zennotor.util.di.module;

import android.content.Context;
import android.os.Vibrator;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;

import ObfuscatedStrings.StringDecoder;

public final class BaseCoreModule_ProvideVibrator$libcore_demoDevReleaseFactory implements Factory<Vibrator> {
  public final BaseCoreModule module;

  public final Provider<Context> contextProvider;

  public BaseCoreModule_ProvideVibrator$libcore_demoDevReleaseFactory(BaseCoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Vibrator get() {
    // The Context is fetched per call. If the module gives back null, checkNotNull fails with the
    // decoded message.
    return Preconditions.checkNotNull(module.provideVibrator$libcore_demoDevRelease(contextProvider.get()), StringDecoder.decode(8297));
  }

  public static BaseCoreModule_ProvideVibrator$libcore_demoDevReleaseFactory create(
      BaseCoreModule module, Provider<Context> contextProvider) {
    return new BaseCoreModule_ProvideVibrator$libcore_demoDevReleaseFactory(module, contextProvider);
  }

  /**
   * Same module call and null rule, with the Context supplied directly.
   */
  public static Vibrator proxyProvideVibrator$libcore_demoDevRelease(BaseCoreModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideVibrator$libcore_demoDevRelease(context), StringDecoder.decode(8296));
  }
}
