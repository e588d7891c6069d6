/*
 * Creates a channel modifier for each content type, passing every modifier the same injected
 * configuration provider, event aggregator and adaptation settings.
 */
package com.zennotor.vcc.shared.communication;

import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Singleton;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.queueing.ITcpChannelModifier;
import com.zennotor.vcc.shared.communication.queueing.ITcpChannelModifierFactory;
import com.zennotor.vcc.shared.configuration.IAdaptationConfiguration;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

/**
 * Marked as a singleton for injection, so the dependencies of one instance are shared by all the
 * modifiers it creates.
 */
@Singleton
public class TcpChannelModifierFactory implements ITcpChannelModifierFactory {
    public IClientApplicationConfigurationProvider applicationConfigurationProvider;
    public IInteractionEventAggregator interactionEventAggregator;
    public IAdaptationConfiguration adaptationConfiguration;

    @Inject
    public TcpChannelModifierFactory(IClientApplicationConfigurationProvider applicationConfigurationProvider,
                                     IInteractionEventAggregator interactionEventAggregator,
                                     IAdaptationConfiguration adaptationConfiguration) {
        this.applicationConfigurationProvider = applicationConfigurationProvider;
        this.interactionEventAggregator = interactionEventAggregator;

        this.adaptationConfiguration = adaptationConfiguration;
    }

    @Override
    public ITcpChannelModifier create(TransmissionContentTypes contentType) {
        return new TcpChannelModifier(applicationConfigurationProvider, interactionEventAggregator, contentType, adaptationConfiguration);
    }
}
