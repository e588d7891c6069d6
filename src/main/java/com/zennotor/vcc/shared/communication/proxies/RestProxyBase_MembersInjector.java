package com.zennotor.vcc.shared.communication.proxies;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;

/**
 * Fills the injected field of an already-built REST proxy. The field is assigned directly, so it
 * has to stay non-private.
 */
public final class RestProxyBase_MembersInjector implements MembersInjector<RestProxyBase> {
    public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

    public RestProxyBase_MembersInjector(Provider<IInteractionEventAggregator> interactionEventAggregatorProvider) {
        this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    }

    public static MembersInjector<RestProxyBase> create(Provider<IInteractionEventAggregator> interactionEventAggregatorProvider) {
        return new RestProxyBase_MembersInjector(interactionEventAggregatorProvider);
    }

    @Override
    public void injectMembers(RestProxyBase instance) {
        injectInteractionEventAggregator(instance, this.interactionEventAggregatorProvider.get());
    }

    public static void injectInteractionEventAggregator(RestProxyBase instance, IInteractionEventAggregator interactionEventAggregator) {
        instance.interactionEventAggregator = interactionEventAggregator;
    }
}
