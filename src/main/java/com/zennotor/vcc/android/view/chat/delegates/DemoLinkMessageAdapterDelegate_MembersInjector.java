/*
 * Injects the client application configuration provider into a DemoLinkMessageAdapterDelegate by
 * writing the delegate's field directly. A caller builds the injector through create with a
 * Provider. Each injectMembers call then pulls a value from that Provider and passes it to the
 * static setter.
 */
package com.zennotor.vcc.android.view.chat.delegates;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;

public final class DemoLinkMessageAdapterDelegate_MembersInjector implements MembersInjector<DemoLinkMessageAdapterDelegate> {
  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  public DemoLinkMessageAdapterDelegate_MembersInjector(
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider) {
    this.applicationConfigurationProvider = applicationConfigurationProvider;
  }

  public static MembersInjector<DemoLinkMessageAdapterDelegate> create(
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider) {
    return new DemoLinkMessageAdapterDelegate_MembersInjector(applicationConfigurationProvider);
  }

  /**
   * The Provider is queried on every call, so whether delegates share one configuration object
   * depends on how that Provider was bound.
   */
  @Override
  public void injectMembers(DemoLinkMessageAdapterDelegate instance) {
    injectApplicationConfigurationProvider(instance, applicationConfigurationProvider.get());
  }

  /**
   * Static, so a caller can set the field without an injector instance; the value is assigned
   * without any null check.
   */
  public static void injectApplicationConfigurationProvider(
      DemoLinkMessageAdapterDelegate instance,
      IClientApplicationConfigurationProvider applicationConfigurationProvider) {
    instance.applicationConfigurationProvider = applicationConfigurationProvider;
  }
}
