/*
 * Dagger-style factory that hands out one shared instance of itself and builds a new,
 * argument-free InteractionEventAggregator on every get call.
 */
package com.zennotor.vcc.shared.events;

import com.ailleron.dagger.internal.Factory;

public final class InteractionEventAggregator_Factory implements Factory<InteractionEventAggregator> {
  public static final InteractionEventAggregator_Factory INSTANCE = new InteractionEventAggregator_Factory();

  public static InteractionEventAggregator_Factory create() {
    return INSTANCE;
  }

  @Override
  public InteractionEventAggregator get() {
    return new InteractionEventAggregator();
  }
}
