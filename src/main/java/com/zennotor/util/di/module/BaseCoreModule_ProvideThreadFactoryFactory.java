/*
 * Supplies the java.util.concurrent ThreadFactory returned by BaseCoreModule.provideThreadFactory,
 * which takes no arguments. Both access paths reject a null factory.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;

import java.util.concurrent.ThreadFactory;

import ObfuscatedStrings.StringDecoder;

public final class BaseCoreModule_ProvideThreadFactoryFactory implements Factory<ThreadFactory> {
  public final BaseCoreModule module;

  public BaseCoreModule_ProvideThreadFactoryFactory(BaseCoreModule module) {
    this.module = module;
  }

  @Override
  public ThreadFactory get() {
    // Re-invokes the module on each call; a null result fails through checkNotNull.
    return Preconditions.checkNotNull(module.provideThreadFactory(), StringDecoder.decode(18220));
  }

  public static BaseCoreModule_ProvideThreadFactoryFactory create(BaseCoreModule module) {
    return new BaseCoreModule_ProvideThreadFactoryFactory(module);
  }

  /**
   * Direct access with the same null rule.
   */
  public static ThreadFactory proxyProvideThreadFactory(BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideThreadFactory(), StringDecoder.decode(18219));
  }
}
