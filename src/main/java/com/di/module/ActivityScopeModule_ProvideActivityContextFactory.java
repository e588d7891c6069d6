/*
 * Adapts ActivityScopeModule's Context provider to Dagger's Factory interface. get calls
 * provideActivityContext on every request and caches nothing, so any single-instance behaviour
 * comes from the component wrapping it.
 */
package com.di.module;

import android.content.Context;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;

import vfhrx.u;

public final class ActivityScopeModule_ProvideActivityContextFactory implements Factory<Context> {
  public final ActivityScopeModule module;

  public ActivityScopeModule_ProvideActivityContextFactory(ActivityScopeModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideActivityContext(), u.a(27854));
  }

  public static ActivityScopeModule_ProvideActivityContextFactory create(ActivityScopeModule module) {
    return new ActivityScopeModule_ProvideActivityContextFactory(module);
  }

  /**
   * Calls the provider directly on a given module, with the same null check as get, without
   * creating a factory.
   */
  public static Context proxyProvideActivityContext(ActivityScopeModule instance) {
    return Preconditions.checkNotNull(instance.provideActivityContext(), u.a(27853));
  }
}
