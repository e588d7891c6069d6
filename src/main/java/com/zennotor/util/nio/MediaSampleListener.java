package com.zennotor.util.nio;

import com.zennotor.vcc.shared.media.MediaSample;

/**
 * Receives one media sample.
 */
public interface MediaSampleListener {
    void handle(MediaSample mediaSample);
}
