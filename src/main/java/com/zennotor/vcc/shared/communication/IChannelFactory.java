/*
 * Declares creating a channel for one transmission content type and attaching a channel to a
 * monitoring object.
 */
package com.zennotor.vcc.shared.communication;

import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

public interface IChannelFactory {
    IChannel createChannel(TransmissionContentTypes contentType);

    void initializeInteractionChannel(IChannel channel, IInteractionChannelsMonitoring channelsMonitoring);
}
