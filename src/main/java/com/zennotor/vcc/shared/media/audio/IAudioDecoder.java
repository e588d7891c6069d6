package com.zennotor.vcc.shared.media.audio;

/**
 * Decodes audio frames to PCM.
 */
public interface IAudioDecoder {
    void decode(byte[] bytesFleft, int decodeOffset, int decodeByteCount, short[] decodeBuffer);

    void dispose();

    PcmAudioSettings getOutputPcmFormat();
}
