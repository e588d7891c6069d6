package com.zennotor.vcc.android.encoding.audio.speex;

import com.ailleron.timber.log.Timber;

import ObfuscatedStrings.StringDecoder;

/**
 * VccSpeexDecoder allows to decode Speex audio data into PCM 16-bit.
 */
public class VccSpeexDecoder
{
    /**
     * Make sure that the native library is loaded.
     */
    static
    {
        // A failed library load is only logged, so the class still loads. The failure then
        // surfaces as UnsatisfiedLinkError on the first native call.
        try
        {
            Timber.d(StringDecoder.decode(43949), System.getProperty(StringDecoder.decode(43950)));

            System.loadLibrary(StringDecoder.decode(43951));

            Timber.d(StringDecoder.decode(43952));
        }
        catch (UnsatisfiedLinkError e)
        {
            // Output to stderr does not depend on any Timber tree being planted.
            System.err.println(StringDecoder.decode(43953) + e);
            Timber.e(StringDecoder.decode(43953) + e);
        }
    }

    /**
     * Initialize native Speex decoder.
     */
    public synchronized native int init(int bandModeOrdinal, int frameSizeSamples);

    /**
     * Decode data using native Speex decoder.
     *
     * @param input Speex data to be decoded.
     * @param inputOffset Input data offset.
     * @param inputSize Input data length.
     * @param output Decoded data in PCM 16bit.
     */
    public synchronized native void decode(byte[] input, int inputOffset, int inputSize, short[] output);

    /**
     * Destroy native Speex decoder.
     */
    public synchronized native void destroy();
}
