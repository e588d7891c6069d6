/*
 * Creates a PreviewCacheManager from an Android Context, reading the context from its provider at
 * each get call, so every call yields its own manager while the factory itself holds only the
 * provider.
 */
package com.zennotor.vcc.android.components.chat.files.preview;

import android.content.Context;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;

public final class PreviewCacheManager_Factory implements Factory<PreviewCacheManager> {
  public final Provider<Context> contextProvider;

  public PreviewCacheManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreviewCacheManager get() {
    return new PreviewCacheManager(contextProvider.get());
  }

  public static PreviewCacheManager_Factory create(Provider<Context> contextProvider) {
    return new PreviewCacheManager_Factory(contextProvider);
  }
}
