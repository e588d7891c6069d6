/*
 * Factory exposed as one shared stateless instance; its get method builds a new
 * ClientInitializationLogicExtension on each call and keeps none.
 */
package com.zennotor.vcc.shared.interaction;

import com.ailleron.dagger.internal.Factory;

public final class ClientInitializationLogicExtension_Factory implements Factory<ClientInitializationLogicExtension> {
  public static final ClientInitializationLogicExtension_Factory INSTANCE = new ClientInitializationLogicExtension_Factory();

  public static ClientInitializationLogicExtension_Factory create() {
    return INSTANCE;
  }

  @Override
  public ClientInitializationLogicExtension get() {  
    return new ClientInitializationLogicExtension();
  }
}
