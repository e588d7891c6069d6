package com.zennotor.vcc.shared.communication.queueing;

import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

/**
 * Makes the modifier for a content type.
 */
public interface ITcpChannelModifierFactory {
    ITcpChannelModifier create(TransmissionContentTypes contentType);
}
