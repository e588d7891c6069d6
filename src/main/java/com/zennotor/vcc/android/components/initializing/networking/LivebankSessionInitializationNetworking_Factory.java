/*
 * Supplies the session initialization networking object to Dagger. It combines a client session
 * service, the interaction configuration, client system information, application configuration and
 * a configuration service. The five providers are captured in the constructor and resolved only
 * inside get(), which builds a new instance from their current values in a fixed order.
 */
package com.zennotor.vcc.android.components.initializing.networking;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.IConfigurationService;
import com.zennotor.vcc.shared.communication.service.IVccClientSessionService;
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider;

public final class LivebankSessionInitializationNetworking_Factory
    implements Factory<LivebankSessionInitializationNetworking> {
  /**
   * Each provider field is final and assigned once. None is read until get(), so creating the
   * factory does not cause any of these services to be created.
   */
  public final Provider<IVccClientSessionService> clientSessionServiceProvider;

  public final Provider<InteractionConfig> interactionConfigProvider;

  public final Provider<IClientSystemInfoProvider> clientSystemInfoProvider;

  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  public final Provider<IConfigurationService> configurationServiceProvider;

  public LivebankSessionInitializationNetworking_Factory(
      Provider<IVccClientSessionService> clientSessionServiceProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IClientSystemInfoProvider> clientSystemInfoProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<IConfigurationService> configurationServiceProvider) {
    this.clientSessionServiceProvider = clientSessionServiceProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.clientSystemInfoProvider = clientSystemInfoProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.configurationServiceProvider = configurationServiceProvider;
  }

  /**
   * Equivalent to calling the constructor. Provider types are invariant in their type argument and
   * all five types here differ, so passing two of them in the wrong order fails to compile rather
   * than wiring the wrong service.
   */
  public static LivebankSessionInitializationNetworking_Factory create(
      Provider<IVccClientSessionService> clientSessionServiceProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IClientSystemInfoProvider> clientSystemInfoProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<IConfigurationService> configurationServiceProvider) {
    return new LivebankSessionInitializationNetworking_Factory(clientSessionServiceProvider, interactionConfigProvider, clientSystemInfoProvider, applicationConfigurationProvider, configurationServiceProvider);
  }

  @Override
  public LivebankSessionInitializationNetworking get() {
    // Java evaluates the arguments left to right, so the session service is obtained first and the
    // configuration service last. If any provider throws, construction stops and the exception
    // propagates out of get().
    return new LivebankSessionInitializationNetworking(clientSessionServiceProvider.get(), interactionConfigProvider.get(), clientSystemInfoProvider.get(), applicationConfigurationProvider.get(), configurationServiceProvider.get());
  }
}
