package com.zennotor.vcc.shared.communication.queueing;

import com.zennotor.vcc.shared.transmission.MediaContent;

/**
 * A frame waiting in a channel's send queue.
 */
public interface IQueuedFrame<T> {
    MediaContent.MediaContentTypes getContentType();

    int getId();

    boolean isKeyFrame();

    boolean isMetaInfo();

    boolean sending();

    void setSending(boolean sending);

    T getContent();

    byte getChunkCount();

    byte getChunkNo();

    boolean isLastChunk();
}
