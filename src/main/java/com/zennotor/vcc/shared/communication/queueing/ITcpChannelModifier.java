package com.zennotor.vcc.shared.communication.queueing;

import com.zennotor.util.nio.SocketAsyncArgs;

/**
 * Adapts a TCP channel to its content type.
 */
public interface ITcpChannelModifier {
    void modifyConnectEventArgs(SocketAsyncArgs socketAsyncArgs);

    IChannelQueueingPolicy createQueueingPolicy();
}
