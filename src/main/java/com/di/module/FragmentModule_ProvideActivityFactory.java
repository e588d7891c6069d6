/*
 * Wraps FragmentModule.provideActivity as a Dagger Factory. Each get calls the module again, and a
 * null activity fails the null check before it reaches an injection site.
 */
package com.di.module;

import android.app.Activity;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;

import vfhrx.u;

public final class FragmentModule_ProvideActivityFactory implements Factory<Activity> {
  public final FragmentModule module;

  public FragmentModule_ProvideActivityFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return Preconditions.checkNotNull(module.provideActivity(), u.a(33686));
  }

  public static FragmentModule_ProvideActivityFactory create(FragmentModule module) {
    return new FragmentModule_ProvideActivityFactory(module);
  }

  /**
   * Same provider call and check, on a caller-supplied module.
   */
  public static Activity proxyProvideActivity(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), u.a(33685));
  }
}
