package com.zennotor.vcc.shared.communication;

import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;
import java.util.HashSet;

/**
 * Watches the channels of an interaction.
 */
public interface IInteractionChannelsMonitoring {
    void monitorChannel(IChannel channel, TransmissionContentTypes transmissionContentType);

    void allChannelsClosed();

    void channelMalfunction();

    HashSet<TransmissionContentTypes> getMonitoredContentTypes();

    void handleChannelReconnectFinished(TransmissionContentTypes transmissionContentType);

    void handleChannelReconnecting(TransmissionContentTypes transmissionContentType);

    void handleChannelReconnectingFailedTooManyTimes(TransmissionContentTypes transmissionContentType);

    void reconnectingFailed();

    void reconnectingFailedTooManyTimes();

    void stopMonitoring();
}
