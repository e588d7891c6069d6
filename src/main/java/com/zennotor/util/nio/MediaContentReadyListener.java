package com.zennotor.util.nio;

import com.zennotor.vcc.shared.transmission.MediaContent;

/**
 * Receives each media content that a channel provider has read whole.
 */
public interface MediaContentReadyListener {
    MediaContentReadyListener EMPTY = content -> { };

    void handleMediaContent(MediaContent content);
}
