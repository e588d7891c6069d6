package com.zennotor.vcc.shared.communication;

import com.zennotor.vcc.shared.transmission.MediaContent;

/**
 * Keeps a channel's contents in order across reconnects.
 */
public interface IChannelReconnectLogic {
    void initialize(IReconnectChannel reconnectChannel);

    boolean isSendingAllowed();

    boolean isReadyToReceive();

    void channelConnected();

    void handleChannelFailure();

    void receivedContent(MediaContent content);

    void aboutToSendContent(MediaContent content);

    void handleReceiverReport(MediaContentReceiverReport report);
}
