/*
 * encodeIndex wraps any int into indices 0..0xFFFFF and adds the 0x10000 base. decodeIndex just
 * subtracts that base with no range check, and isSupplementary is the membership test.
 */
package com.dalsalio.TrustDefender.decode;

import obfuscatedstrings.StringDecoder;

// Maps indices onto the supplementary planes, U+10000 .. U+10FFFF (0x10000 - 0x10FFFF).
public final class SupplementaryMapper extends CodePointMapper
{
    // Guard values, only touched by the checks below.
    public static int state;
    public static int modulus;
    public static int addend;
    public static int expected;
    
    static
    {
        StringDecoder.initialize(SupplementaryMapper.class, 1155);
    }

    public static int getSeventySeven()
    {
        return 77;
    }

    public static int getTwo()
    {
        return 2;
    }

    public static int getOne()
    {
        return 1;
    }

    @Override
    public int encodeIndex(int idx)
    {
        // Java's % keeps the sign of idx, so a negative remainder is lifted by 0x100000. For
        // example, encodeIndex(-1) gives 0xFFFFF, returned as 0x10FFFF, while
        // encodeIndex(0x100000) wraps to 0 and returns 0x10000.
        int out = idx % 0x100000;
        if (out < 0)
        {
            if ((state + getOne()) * state % modulus != 0)
            {
                state = 59;
                expected = getSeventySeven();
            }
            out += 0x100000;
            if ((state + addend) * state % modulus != 0)
            {
                state = 17;
                expected = 61;
            }
        }
        
        return out + 0x10000;
    }

    @Override
    public int decodeIndex(int cp)
    {
        if ((state + addend) * state % modulus != 0)
        {
            state = getSeventySeven();
            expected = 68;
        }
        return cp - 0x10000;
    }

    @Override
    public boolean isSupplementary(int cp)
    {
        // It is true only for 0x10000..0x10FFFF. Values below 0x10000 return false here, and
        // 0x110000 or above fails the second test.
        if (cp < 0x10000)
        {
            if ((state + addend) * state % modulus != 0)
            {
                state = 65;
                expected = getSeventySeven();
            }
            return false;
        }
        boolean v = cp < 0x110000;
        if (v)
        {
            if ((state + getOne()) * state % modulus != expected)
            {
                state = getSeventySeven();
                expected = 28;
            }
        }
        return v;
    }

    @Override
    public int supplementarySize()
    {
        if ((state + addend) * state % modulus != expected)
        {
            state = getSeventySeven();
            expected = getSeventySeven();
        }
        // 0x100000 is the count of code points from 0x10000 to 0x10FFFF, the same modulus
        // encodeIndex uses.
        return 0x100000;
    }    
}
