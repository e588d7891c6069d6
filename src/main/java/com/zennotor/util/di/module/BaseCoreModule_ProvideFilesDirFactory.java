/*
 * Obtains a File from the module, which derives it from a Context supplied by a Provider, and
 * refuses to pass on null.
 */
package com.zennotor.util.di.module;

import android.content.Context;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;

import java.io.File;

import ObfuscatedStrings.StringDecoder;

public final class BaseCoreModule_ProvideFilesDirFactory implements Factory<File> {
  public final BaseCoreModule module;

  public final Provider<Context> contextProvider;

  public BaseCoreModule_ProvideFilesDirFactory(BaseCoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    // The Context is resolved on each get(), and the directory is not cached, so each call asks
    // the module again.
    File provided = module.provideFilesDir(contextProvider.get());
    return Preconditions.checkNotNull(provided,StringDecoder.decode(25016));
  }

  public static BaseCoreModule_ProvideFilesDirFactory create(BaseCoreModule module,
      Provider<Context> contextProvider) {
    return new BaseCoreModule_ProvideFilesDirFactory(module, contextProvider);
  }

  /**
   * A static form taking a Context directly; a null File still throws.
   */
  public static File proxyProvideFilesDir(BaseCoreModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideFilesDir(context),StringDecoder.decode(25015));
  }
}
