package com.zennotor.vcc.android.encoding.audio.speex;

import com.ailleron.timber.log.Timber;

import ObfuscatedStrings.StringDecoder;

/**
 * VccSpeexEncoder allows to encode input data (PCM 16-bit) into Speex audio format.
 */
public class VccSpeexEncoder
{
    /**
     * The mode the native encoder was created with. It is fixed for the object's life.
     */
    public final BandMode bandMode;
    /**
     * Samples per frame, as returned by native init.
     */
    public final int frameSize;

    /**
     * Make sure that the native library is loaded.
     */
    static
    {
        // As in the decoder, a load failure is only logged, and native calls fail later.
        try
        {
            Timber.d(StringDecoder.decode(43611), System.getProperty(StringDecoder.decode(43612)));

            System.loadLibrary(StringDecoder.decode(43613));

            Timber.d(StringDecoder.decode(43614));
        }
        catch (UnsatisfiedLinkError e)
        {
            System.err.println(StringDecoder.decode(43615) + e);
            Timber.e(StringDecoder.decode(43615) + e);
        }
    }

    /**
     * Initialize Speex encoder. Creates native encoder instance.
     *
     * @param mode Speex encoding mode: NB, WB, or UWB
     * @param samplingRate Sampling rate passed to the native encoder.
     */
    public VccSpeexEncoder(final BandMode mode, final int samplingRate)
    {
        // This is assigned before init runs, so it is set even if the native call throws.
        this.bandMode = mode;

        // The native encoder is created here. Its return value is the frame size, not a status
        // code. The native state is released only by destroy().
        this.frameSize = init(mode.getValue(), samplingRate);
    }

    /**
     * Encode data using native Speex encoder.
     *
     * @param input PCM 16bit data to be encoded.
     * @param inputOffset Input data offset (PCM 16 bit).
     * @param inputSize Input data length (PCM 16 bit).
     * @param output Encoded Speex data.
     *
     * @return Encoded data size.
     */
    public int encodePcm(final short[] input, final int inputOffset, final int inputSize, final byte[] output)
    {
        // This goes through the synchronized native encode, so concurrent calls on one encoder run
        // one at a time.
        return encode(input, inputOffset, inputSize, output);
    }

    public int getFrameSizeSamples()
    {
        return frameSize;
    }
    /**
     * Initialize Speex encoder.
     *
     * @return frame size
     */
    public synchronized native int init(int bandModeOrdinal, int samplingRate);

    /**
     * Encode PCM 16b.
     *
     * @param input PCM 16b input data we want to convert to Speex format.
     * @param inputOffset Input data offset.
     * @param inputSize Input data length.
     * @param output Encoded data.
     *
     * @return Encoded data size.
     */
    public synchronized native int encode(short[] input, int inputOffset, int inputSize, byte[] output);

    /**
     * Destroy native Speex encoder.
     */
    public synchronized native void destroy();
}
