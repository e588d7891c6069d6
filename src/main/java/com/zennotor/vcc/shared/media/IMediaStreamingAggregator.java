package com.zennotor.vcc.shared.media;

import com.zennotor.util.Action0;

/**
 * Starts and stops all media streams of an interaction.
 */
public interface IMediaStreamingAggregator {
    void stopAll(Action0 callback);
}
