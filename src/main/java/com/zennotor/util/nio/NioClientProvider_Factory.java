/*
 * Builds a NioClientProvider for Dagger by pulling a ThreadFactory from its Provider. get()
 * constructs a new provider on every call, so keeping a single instance is left to the scope
 * handling around this factory.
 */
package com.zennotor.util.nio;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;

import java.util.concurrent.ThreadFactory;

public final class NioClientProvider_Factory implements Factory<NioClientProvider> {
  public final Provider<ThreadFactory> threadFactoryProvider;

  public NioClientProvider_Factory(Provider<ThreadFactory> threadFactoryProvider) {  
    this.threadFactoryProvider = threadFactoryProvider;
  
  }

  public static NioClientProvider_Factory create(Provider<ThreadFactory> threadFactoryProvider) {  
    return new NioClientProvider_Factory(threadFactoryProvider);
  }

  @Override public NioClientProvider get() {  
    return new NioClientProvider(threadFactoryProvider.get());
  }
}
