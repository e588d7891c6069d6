/*
 * Supplies LivebankUserInteractorProvider objects through one shared factory; the product takes no
 * dependencies, so create() always returns INSTANCE.
 */
package com.zennotor.vcc.android.components.navigation;

import com.ailleron.dagger.internal.Factory;

public final class LivebankUserInteractorProvider_Factory implements Factory<LivebankUserInteractorProvider> {
  public static final LivebankUserInteractorProvider_Factory INSTANCE = new LivebankUserInteractorProvider_Factory();

  @Override
  public LivebankUserInteractorProvider get() {
    // A fresh object is built on every call; only the factory itself is shared.
    return new LivebankUserInteractorProvider();
  }

  public static LivebankUserInteractorProvider_Factory create() {
    return INSTANCE;
  }
}
