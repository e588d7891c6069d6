/*
 * Wraps FragmentScopeModule.provideActivity as a Dagger Factory that repeats the call on each get
 * and fails on null through checkNotNull.
 */
package com.di.module;

import android.app.Activity;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;

import vfhrx.u;

public final class FragmentScopeModule_ProvideActivityFactory implements Factory<Activity> {
  public final FragmentScopeModule module;

  public FragmentScopeModule_ProvideActivityFactory(FragmentScopeModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return Preconditions.checkNotNull(
        module.provideActivity(), u.a(25913));
  }

  /**
   * Static constructor; equivalent to calling the constructor directly.
   */
  public static FragmentScopeModule_ProvideActivityFactory create(FragmentScopeModule module) {
    return new FragmentScopeModule_ProvideActivityFactory(module);
  }

  /**
   * Applies the same null check to a direct provider call on the given module.
   */
  public static Activity proxyProvideActivity(FragmentScopeModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), u.a(25912));
  }
}
