/*
 * Adapts ActivityScopeModule's Activity provider to Dagger's Factory interface, calling
 * provideActivity afresh on every get.
 */
package com.di.module;

import android.app.Activity;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;

import vfhrx.u;

public final class ActivityScopeModule_ProvideActivityFactory implements Factory<Activity> {
  public final ActivityScopeModule module;

  public ActivityScopeModule_ProvideActivityFactory(ActivityScopeModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    // A null from the module fails here through checkNotNull instead of being handed to whatever
    // injects the Activity.
    return Preconditions.checkNotNull(
        module.provideActivity(), u.a(60155));
  }

  public static ActivityScopeModule_ProvideActivityFactory create(ActivityScopeModule module) {
    return new ActivityScopeModule_ProvideActivityFactory(module);
  }

  /**
   * Static path: the same call and null check, on a module instance supplied by the caller.
   */
  public static Activity proxyProvideActivity(ActivityScopeModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), u.a(60154));
  }
}
