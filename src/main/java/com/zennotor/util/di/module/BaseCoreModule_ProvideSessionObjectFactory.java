/*
 * Supplies the ISessionObject returned by BaseCoreModule.provideSessionObject, a method with no
 * parameters. get and the static proxy method both reject a null session object.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.zennotor.vcc.shared.interaction.ISessionObject;

import ObfuscatedStrings.StringDecoder;

public final class BaseCoreModule_ProvideSessionObjectFactory implements Factory<ISessionObject> {
  public final BaseCoreModule module;

  public BaseCoreModule_ProvideSessionObjectFactory(BaseCoreModule module) {
    this.module = module;
  }

  @Override
  public ISessionObject get() {
    // Every get call asks the module anew, and a null result raises a checkNotNull failure.
    return Preconditions.checkNotNull(module.provideSessionObject(), StringDecoder.decode(22223));
  }

  public static BaseCoreModule_ProvideSessionObjectFactory create(BaseCoreModule module) {
    return new BaseCoreModule_ProvideSessionObjectFactory(module);
  }

  /**
   * Direct path with the same non-null rule.
   */
  public static ISessionObject proxyProvideSessionObject(BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideSessionObject(), StringDecoder.decode(22222));
  }
}
