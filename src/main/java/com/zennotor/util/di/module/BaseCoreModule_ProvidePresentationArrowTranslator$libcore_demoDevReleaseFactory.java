/*
 * Supplies the PresentationArrowTranslator created by
 * BaseCoreModule.providePresentationArrowTranslator$libcore_demoDevRelease, a module method with
 * no parameters. This class caches nothing, so each get call asks the module again. Whether that
 * yields a new or a shared translator depends on the module.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.zennotor.vcc.android.helpers.PresentationArrowTranslator;

import ObfuscatedStrings.StringDecoder;

public final class BaseCoreModule_ProvidePresentationArrowTranslator$libcore_demoDevReleaseFactory implements Factory<PresentationArrowTranslator> {
  public final BaseCoreModule module;

  public BaseCoreModule_ProvidePresentationArrowTranslator$libcore_demoDevReleaseFactory(
      BaseCoreModule module) {
    this.module = module;
  }

  @Override
  public PresentationArrowTranslator get() {
    // checkNotNull makes a null translator fail immediately instead of reaching injected code.
    return Preconditions.checkNotNull(module.providePresentationArrowTranslator$libcore_demoDevRelease(), StringDecoder.decode(49243));
  }

  public static BaseCoreModule_ProvidePresentationArrowTranslator$libcore_demoDevReleaseFactory create(
      BaseCoreModule module) {
    return new BaseCoreModule_ProvidePresentationArrowTranslator$libcore_demoDevReleaseFactory(module);
  }

  /**
   * Direct call for holders of a module instance, with the same null check and a different decoder
   * key.
   */
  public static PresentationArrowTranslator proxyProvidePresentationArrowTranslator$libcore_demoDevRelease(
      BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.providePresentationArrowTranslator$libcore_demoDevRelease(), StringDecoder.decode(49242));
  }
}
