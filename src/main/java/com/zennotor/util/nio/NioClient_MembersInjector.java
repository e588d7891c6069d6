/*
 * Dagger-style member injector that fills one field on an already constructed NioClient. It keeps
 * the provider handed to create or the constructor, and each injectMembers call asks that provider
 * for a fresh value and passes it to the static helper, which assigns it directly to the client's
 * interactionEventAggregator field.
 */
package com.zennotor.util.nio;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;

public final class NioClient_MembersInjector implements MembersInjector<NioClient> {
    public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

    public NioClient_MembersInjector(Provider<IInteractionEventAggregator> interactionEventAggregatorProvider) {
        this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    }

    public static MembersInjector<NioClient> create(Provider<IInteractionEventAggregator> interactionEventAggregatorProvider) {
        return new NioClient_MembersInjector(interactionEventAggregatorProvider);
    }

    @Override
    public void injectMembers(NioClient instance) {
        // The provider is consulted on each call rather than once, so every injected client gets
        // whatever instance the provider returns at that moment.
        injectInteractionEventAggregator(instance, this.interactionEventAggregatorProvider.get());
    }

    public static void injectInteractionEventAggregator(NioClient instance, IInteractionEventAggregator interactionEventAggregator) {
        instance.interactionEventAggregator = interactionEventAggregator;
    }
}
