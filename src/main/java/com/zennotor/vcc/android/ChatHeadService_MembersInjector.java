/*
 * A members injector for ChatHeadService that assigns its public interactionEventAggregator field.
 * injectMembers calls the provider once per injection, so the service gets whatever instance the
 * provider hands out at that moment.
 */
package com.zennotor.vcc.android;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;

public final class ChatHeadService_MembersInjector implements MembersInjector<ChatHeadService> {
  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  public ChatHeadService_MembersInjector(
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider) {
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  public static MembersInjector<ChatHeadService> create(
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider) {
    return new ChatHeadService_MembersInjector(interactionEventAggregatorProvider);
  }

  @Override
  public void injectMembers(ChatHeadService instance) {
    injectInteractionEventAggregator(instance, interactionEventAggregatorProvider.get());
  }

  /**
   * Static, so it can set the field without an injector instance, given any aggregator the caller
   * supplies.
   */
  public static void injectInteractionEventAggregator(ChatHeadService instance,
      IInteractionEventAggregator interactionEventAggregator) {
    instance.interactionEventAggregator = interactionEventAggregator;
  }
}
