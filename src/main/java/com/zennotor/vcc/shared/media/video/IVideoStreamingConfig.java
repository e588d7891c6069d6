package com.zennotor.vcc.shared.media.video;

/**
 * Size and bit rate of the sent video.
 */
public interface IVideoStreamingConfig {
    int getBitRate();

    int getHeight();

    int getWidth();
}
