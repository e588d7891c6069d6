package com.zennotor.vcc.android.encoding.audio.speex;

import com.zennotor.vcc.android.VccSystemException;
import com.zennotor.vcc.android.logging.TraceLog;

import ObfuscatedStrings.StringDecoder;

/**
 * Fixed-capacity store of 16-bit samples. The valid samples always start at index 0, and
 * bufferSizeShorts counts them.
 */
public class EncoderBuffer
{
    public final int capacityShorts;
    public short[] buffer;
    public int bufferSizeShorts;

    public EncoderBuffer(int bufferSize)
    {
        capacityShorts = bufferSize;
        buffer = new short[bufferSize];
        bufferSizeShorts = 0;

        TraceLog.trace(StringDecoder.decode(23826), bufferSize);
    }

    /**
     * Drops the first pos samples and moves the rest to the front. For example, 500 stored samples
     * and pos 320 leave 180 samples at indices 0..179. A pos above the stored count throws.
     */
    public void advance(int pos)
    {
        TraceLog.trace(StringDecoder.decode(23827), pos);

        if (pos > bufferSizeShorts)
        {
            throw new VccSystemException(StringDecoder.decode(23829));
        }

        final int tail = bufferSizeShorts - pos;

        TraceLog.trace(StringDecoder.decode(23828), pos, tail);

        for (int i = 0; i < tail; i++)
        {
            buffer[i] = buffer[pos + i];
        }

        bufferSizeShorts = tail;
    }

    public short[] getArray()
    {
        return this.buffer;
    }

    /**
     * Gives the largest whole-frame sample count. For example, 500 stored samples with frameSize
     * 160 give 480.
     */
    public int getBufferLimit(final int frameSize)
    {
        return bufferSizeShorts - (bufferSizeShorts % frameSize);
    }

    /**
     * The total after appending must stay strictly below capacity. Otherwise the method throws and
     * copies nothing.
     */
    public void put(final short[] samples, final int size)
    {
        TraceLog.trace(StringDecoder.decode(23830), size);

        if (bufferSizeShorts + size < capacityShorts)
        {
            for (int i = 0; i < size; i++)
            {
                buffer[bufferSizeShorts++] = samples[i];
            }

            TraceLog.trace(StringDecoder.decode(23831) + size, bufferSizeShorts);
        }
        else
        {
            throw new VccSystemException(StringDecoder.decode(23832));
        }
    }
}
