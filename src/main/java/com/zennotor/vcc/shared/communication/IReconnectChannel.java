package com.zennotor.vcc.shared.communication;

import com.zennotor.vcc.shared.transmission.MediaContent;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

/**
 * The part of a channel that the reconnect logic drives.
 */
public interface IReconnectChannel {
    int getNextMetaSeqNo();

    void abort();

    void reconnect();

    TransmissionContentTypes getContentType();

    void sendContent(MediaContent mediaContent);

    void notifyAbortByTooManyReconnects();
}
