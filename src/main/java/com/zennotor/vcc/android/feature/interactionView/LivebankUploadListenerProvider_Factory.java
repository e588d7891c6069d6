/*
 * Stateless factory whose shared INSTANCE is returned by create; each get call builds a fresh
 * LivebankUploadListenerProvider with no dependencies.
 */
package com.zennotor.vcc.android.feature.interactionView;

import com.ailleron.dagger.internal.Factory;

public final class LivebankUploadListenerProvider_Factory implements Factory<LivebankUploadListenerProvider> {
  public static final LivebankUploadListenerProvider_Factory INSTANCE = new LivebankUploadListenerProvider_Factory();

  @Override
  public LivebankUploadListenerProvider get() {
    return new LivebankUploadListenerProvider();
  }

  public static LivebankUploadListenerProvider_Factory create() {
    return INSTANCE;
  }
}
