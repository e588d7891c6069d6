/*
 * Supplies the reactive Scheduler returned by
 * BaseCoreModule.provideSchedulerIO$libcore_demoDevRelease, which takes no arguments. This class
 * stores no scheduler, so every get call goes back to the module. A null result is refused on both
 * the injected and the direct path.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.reactivex.Scheduler;

import ObfuscatedStrings.StringDecoder;

public final class BaseCoreModule_ProvideSchedulerIO$libcore_demoDevReleaseFactory implements Factory<Scheduler> {
  public final BaseCoreModule module;

  public BaseCoreModule_ProvideSchedulerIO$libcore_demoDevReleaseFactory(BaseCoreModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // checkNotNull fails with the decoded message if the module returns no Scheduler.
    return Preconditions.checkNotNull(module.provideSchedulerIO$libcore_demoDevRelease(), StringDecoder.decode(44006));
  }

  public static BaseCoreModule_ProvideSchedulerIO$libcore_demoDevReleaseFactory create(
      BaseCoreModule module) {
    return new BaseCoreModule_ProvideSchedulerIO$libcore_demoDevReleaseFactory(module);
  }

  /**
   * Same call for code that holds the module itself.
   */
  public static Scheduler proxyProvideSchedulerIO$libcore_demoDevRelease(BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideSchedulerIO$libcore_demoDevRelease(), StringDecoder.decode(44005));
  }
}
