/*
 * Supplies the out-of-working-hours state provider to Dagger. It holds a single configuration
 * service provider and resolves it only when get() builds a new instance.
 */
package com.zennotor.vcc.android.components.initializing.outofworkinghours;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.service.IConfigurationService;

public final class LivebankOutOfWorkingHoursStateProvider_Factory
    implements Factory<LivebankOutOfWorkingHoursStateProvider> {
  public final Provider<IConfigurationService> configurationServiceProvider;

  public LivebankOutOfWorkingHoursStateProvider_Factory(
      Provider<IConfigurationService> configurationServiceProvider) {
    this.configurationServiceProvider = configurationServiceProvider;
  }

  public static LivebankOutOfWorkingHoursStateProvider_Factory create(
      Provider<IConfigurationService> configurationServiceProvider) {
    return new LivebankOutOfWorkingHoursStateProvider_Factory(configurationServiceProvider);
  }

  @Override
  public LivebankOutOfWorkingHoursStateProvider get() {
    // Each call returns a new state provider, built with whatever configuration service the
    // provider returns at that moment.
    return new LivebankOutOfWorkingHoursStateProvider(configurationServiceProvider.get());
  }
}
