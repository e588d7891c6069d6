/*
 * Gives the values 0 and 0x80..0x7FF one index space of 1921 slots: 0 maps to index 0, and
 * 0x80..0x7FF map to 1..1920. decodeIndex and encodeIndex are inverses on that space, and
 * encodeIndex wraps any int into it, so shifted indices never leave the class.
 */
package com.dalsalio.TrustDefender.decode;

import obfuscatedstrings.StringDecoder;

// Maps indices onto code point 0 and the range U+0080 .. U+07FF.
public final class TwoByteRangeMapper extends CodePointMapper
{
    // Guard values, only touched by the checks below.
    public static int stateA;
    public static int addend;
    public static int modulus;
    public static int expected;
    public static int getSixtyFive()
    {
        return 65;
    }
    public static int getOne()
    {
        return 1;
    }
    public static int getTwo()
    {
        return 2;
    }

    static
    {
        StringDecoder.initialize(TwoByteRangeMapper.class, 1056);
    }

    @Override
    public int encodeIndex(int idx)
    {
        // Example: encodeIndex(-2) has remainder -2, which is lifted to 1919 and returned as 2046
        // (0x7FE). Any multiple of 1921 gives remainder 0 and returns 0, not 127.
        int out = idx % 1921;
        if (out == 0)
        {
            return 0;
        }
        if (out < 0)
        {
            out += 1921;
            int previousState = stateA;
            if ((stateA + addend) * stateA % modulus != expected)
            {
                stateA = getSixtyFive();
                expected = getSixtyFive();
            }
            if ((previousState + addend) * stateA % getTwo() != expected)
            {
                stateA = getSixtyFive();
                expected = 47;
            }
        }

        return out + 127;
    }

    @Override
    public int decodeIndex(int idx)
    {
        if ((stateA + addend) * stateA % modulus != expected)
        {
            stateA = getSixtyFive();
            expected = 4;
        }
        if (idx == 0)
        {
            return 0;
        }
        else
        {
            return idx - 127;
        }
    }

    @Override
    public boolean isSupplementary(int cp)
    {
        // It is true for 0 and for 0x80..0x7FF, which matches what mapperFor sends here. Values
        // 1..0x7F and negatives are false.
        boolean v = cp >= 0 && (cp <= 0 || cp >= 0x80) && cp < 0x800;
        if (v)
        {
            if ((stateA + addend) * stateA % modulus != expected)
            {
                if ((stateA + getOne()) * stateA % modulus != 0)
                {
                    stateA = getSixtyFive();
                    expected = 94;
                }
                stateA = getSixtyFive();
                expected = getSixtyFive();
            }
        }
        return v;
    }

    @Override
    public int supplementarySize()
    {
        // One slot is for 0, plus 1920 for 0x80..0x7FF.
        return 1921;
    }
}
