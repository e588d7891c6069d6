/*
 * Creates a new MediaStateProvider on each get(), resolving all five dependencies at that moment.
 * The class is annotated as a singleton, so any sharing of one instance depends on how the factory
 * is used by its caller.
 */
package com.zennotor.vcc.android.business;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.connectivity.ConnectionInfo;
import com.zennotor.vcc.shared.communication.service.IConfigurationService;
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class MediaStateProvider_Factory implements Factory<MediaStateProvider> {
  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<IConfigurationService> configurationServiceProvider;

  public final Provider<VccMediaServicesController> vccMediaServicesControllerProvider;

  /**
   * The provider supplies the events source whose reconnect-finished stream the MediaStateProvider
   * constructor reads immediately.
   */
  public final Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider;

  public final Provider<ConnectionInfo> connectionInfoProvider;

  public MediaStateProvider_Factory(Provider<IInteractionObject> interactionObjectProvider,
      Provider<IConfigurationService> configurationServiceProvider,
      Provider<VccMediaServicesController> vccMediaServicesControllerProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
      Provider<ConnectionInfo> connectionInfoProvider) {
    this.interactionObjectProvider = interactionObjectProvider;
    this.configurationServiceProvider = configurationServiceProvider;
    this.vccMediaServicesControllerProvider = vccMediaServicesControllerProvider;
    this.channelsReconnectEventsProvider = channelsReconnectEventsProvider;
    this.connectionInfoProvider = connectionInfoProvider;
  }

  @Override
  public MediaStateProvider get() {
    // The arguments follow the constructor's parameter order. Any exception from a provider's
    // get() propagates out of this call.
    return new MediaStateProvider(interactionObjectProvider.get(), configurationServiceProvider.get(), vccMediaServicesControllerProvider.get(), channelsReconnectEventsProvider.get(), connectionInfoProvider.get());
  }

  /**
   * Equivalent to calling the constructor directly. It only stores the five providers and resolves
   * none of them.
   */
  public static MediaStateProvider_Factory create(
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IConfigurationService> configurationServiceProvider,
      Provider<VccMediaServicesController> vccMediaServicesControllerProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
      Provider<ConnectionInfo> connectionInfoProvider) {
    return new MediaStateProvider_Factory(interactionObjectProvider, configurationServiceProvider, vccMediaServicesControllerProvider, channelsReconnectEventsProvider, connectionInfoProvider);
  }
}
