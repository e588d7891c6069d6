/*
 * Supplies an AudioManager by calling BaseCoreModule's provideAudioManager$libcore_demoDevRelease;
 * it holds no providers because that method takes no arguments. A null result becomes a
 * NullPointerException from Preconditions.checkNotNull.
 */
package com.zennotor.util.di.module;

import android.media.AudioManager;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;

import strings.StringDecoder;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseCoreModule_ProvideAudioManager$libcore_demoDevReleaseFactory implements Factory<AudioManager> {
  public final BaseCoreModule module;

  public BaseCoreModule_ProvideAudioManager$libcore_demoDevReleaseFactory(BaseCoreModule module) {
    this.module = module;
  }

  // Nothing is cached: every get calls the module method again, so whether callers share one
  // AudioManager depends on that method or on scoping outside this class.
  @Override
  public AudioManager get() {
    return Preconditions.checkNotNull(module.provideAudioManager$libcore_demoDevRelease(), StringDecoder.decode(45417));
  }

  public static BaseCoreModule_ProvideAudioManager$libcore_demoDevReleaseFactory create(
      BaseCoreModule module) {
    return new BaseCoreModule_ProvideAudioManager$libcore_demoDevReleaseFactory(module);
  }

  public static AudioManager proxyProvideAudioManager$libcore_demoDevRelease(
      BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideAudioManager$libcore_demoDevRelease(), StringDecoder.decode(45416));
  }
}
