/*
 * Assigns the injected IClientSystemInfoProvider to a CpuAndMemoryAndGcStatusAsyncTask instance.
 * injectMembers resolves the provider once per call and delegates to the static setter, which
 * writes the public field directly. The task only runs its three stats calls when that field is
 * non-null.
 */
package com.zennotor.vcc.android.helpers;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider;

public final class CpuAndMemoryAndGcStatusAsyncTask_MembersInjector implements MembersInjector<CpuAndMemoryAndGcStatusAsyncTask> {
  public final Provider<IClientSystemInfoProvider> systemInfoProvider;

  public CpuAndMemoryAndGcStatusAsyncTask_MembersInjector(
      Provider<IClientSystemInfoProvider> systemInfoProvider) {
    this.systemInfoProvider = systemInfoProvider;
  }

  @Override
  public void injectMembers(CpuAndMemoryAndGcStatusAsyncTask instance) {
    injectSystemInfoProvider(instance, systemInfoProvider.get());
  }

  public static MembersInjector<CpuAndMemoryAndGcStatusAsyncTask> create(
      Provider<IClientSystemInfoProvider> systemInfoProvider) {
    return new CpuAndMemoryAndGcStatusAsyncTask_MembersInjector(systemInfoProvider);
  }

  /**
   * Writes the field with no null check; passing null makes the task skip its stats calls.
   */
  public static void injectSystemInfoProvider(CpuAndMemoryAndGcStatusAsyncTask instance,
      IClientSystemInfoProvider systemInfoProvider) {
    instance.systemInfoProvider = systemInfoProvider;
  }
}
