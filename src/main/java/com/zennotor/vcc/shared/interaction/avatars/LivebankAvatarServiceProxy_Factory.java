/*
 * Builds a LivebankAvatarServiceProxy from two service providers, the client operation service and
 * the customer avatars service. Both are resolved only inside get, with one call each per new
 * proxy, in the order the proxy's constructor expects them.
 */
package com.zennotor.vcc.shared.interaction.avatars;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.communication.service.ICustomerAvatarsService;

public final class LivebankAvatarServiceProxy_Factory implements Factory<LivebankAvatarServiceProxy> {
  public final Provider<IClientOperationService> clientOperationServiceProvider;

  public final Provider<ICustomerAvatarsService> customerAvatarsServiceProvider;

  public LivebankAvatarServiceProxy_Factory(Provider<IClientOperationService> clientOperationServiceProvider, Provider<ICustomerAvatarsService> customerAvatarsServiceProvider) {
    this.clientOperationServiceProvider = clientOperationServiceProvider;
    this.customerAvatarsServiceProvider = customerAvatarsServiceProvider;
  }

  @Override
  public LivebankAvatarServiceProxy get() {
    // Each call yields a separate proxy. Whether the underlying services are shared depends only
    // on what the two providers return.
    return new LivebankAvatarServiceProxy(clientOperationServiceProvider.get(), customerAvatarsServiceProvider.get());
  }

  public static LivebankAvatarServiceProxy_Factory create(Provider<IClientOperationService> clientOperationServiceProvider, Provider<ICustomerAvatarsService> customerAvatarsServiceProvider) {
    return new LivebankAvatarServiceProxy_Factory(clientOperationServiceProvider, customerAvatarsServiceProvider);
  }
}
