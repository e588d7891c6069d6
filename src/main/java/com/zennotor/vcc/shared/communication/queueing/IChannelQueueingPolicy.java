package com.zennotor.vcc.shared.communication.queueing;

import com.zennotor.vcc.shared.transmission.MediaContent;

/**
 * Decides which sent contents a channel keeps for resending.
 */
public interface IChannelQueueingPolicy {
    void addToQueue(MediaContent content);

    MediaContent getLast();

    void remove(int sequenceNo);
}
