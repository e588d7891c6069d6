package com.zennotor.vcc.shared.configuration;

/**
 * How much received media is buffered before playing.
 */
public interface IMediaBufferingConfiguration {
    int getTcpAudioPlayerBuffersCount();

    int getHttpAudioPlayerBuffersCount();

    int getMediaBuffersLengthTcpMilliseconds();

    int getMediaBuffersLengthHttpMilliseconds();

    int getAdditionalBufferingTimeMilliseconds();
}
