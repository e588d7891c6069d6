/*
 * Adapts FragmentScopeModule's Context provider to Dagger's Factory interface. The factory holds
 * the module for its lifetime and calls provideActivityContext on every get.
 */
package com.di.module;

import android.content.Context;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;

import vfhrx.u;

public final class FragmentScopeModule_ProvideActivityContextFactory implements Factory<Context> {
  public final FragmentScopeModule module;

  public FragmentScopeModule_ProvideActivityContextFactory(FragmentScopeModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideActivityContext(), u.a(6645));
  }

  public static FragmentScopeModule_ProvideActivityContextFactory create(
      FragmentScopeModule module) {
    return new FragmentScopeModule_ProvideActivityContextFactory(module);
  }

  /**
   * Static variant: calls the provider on the given module and applies the same null check,
   * without creating a factory.
   */
  public static Context proxyProvideActivityContext(FragmentScopeModule instance) {
    return Preconditions.checkNotNull(instance.provideActivityContext(), u.a(6644));
  }
}
