/*
 * Adapts FragmentModule's Context provider, which returns the module's activity, to Dagger's
 * Factory interface. get and the static proxy both reject a null result through checkNotNull, and
 * create is a static shortcut for the constructor.
 */
package com.di.module;

import android.content.Context;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;

import vfhrx.u;

public final class FragmentModule_ProvideActivityContextFactory implements Factory<Context> {
  public final FragmentModule module;

  public FragmentModule_ProvideActivityContextFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideActivityContext(), u.a(38722));
  }

  public static FragmentModule_ProvideActivityContextFactory create(FragmentModule module) {
    return new FragmentModule_ProvideActivityContextFactory(module);
  }

  public static Context proxyProvideActivityContext(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideActivityContext(), u.a(38721));
  }
}
