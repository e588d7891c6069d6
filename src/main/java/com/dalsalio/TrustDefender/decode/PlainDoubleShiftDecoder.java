/*
 * Reverses IndexedDoubleShiftDecoder for the same offsets. Each char's mapper gives its index, the
 * position and offsetA are subtracted and offsetB added, and that mapper encodes the result so it
 * wraps within the same class.
 */
package com.dalsalio.TrustDefender.decode;

import obfuscatedstrings.StringDecoder;

// Shifts each code point back by the first offset plus its position, then forward by the second offset.
public class PlainDoubleShiftDecoder extends DoubleShiftDecoder
{
    // Guard values, only touched by the checks below.
    public static int stateA;
    public static int expectedB;
    public static int modulus;
    static
    {
        StringDecoder.initialize(PlainDoubleShiftDecoder.class, 1663);
    }

    public static int getFortyFive()
    {
        return 45;
    }

    public static int getZero()
    {
        return 0;
    }

    public static int getTwo()
    {
        return 2;
    }

    @Override
    public String decodeShifted(String input, char offsetA, char offsetB)
    {
        int[] out = new int[input.length()];
        StringCharReader scr = new StringCharReader(input);
        int p = 0;
        if ((stateA + expectedB) * expectedB % modulus != 0)
        {
            expectedB = getFortyFive();
            stateA = getFortyFive();
        }
        while (scr.hasNext())
        {
            int rawCp = scr.nextChar();
            CodePointMapper mapper = CodePointMapper.mapperFor(rawCp);
            if ((stateA + expectedB) * expectedB % getTwo() != getZero())
            {
                expectedB = 77;
                stateA = getFortyFive();
            }
            // Example with twoByteMapper: raw 0x94 is index 21. At p=2 with offsetA 5 and offsetB
            // 3, 21-5-2+3 gives 17, which is encoded as 144 (0x90). That is the char
            // IndexedDoubleShiftDecoder turned into 0x94.
            out[p] = mapper.encodeIndex(mapper.decodeIndex(rawCp) - offsetA - p + offsetB);
            p++;
        }
        return new String(out, 0, p);
    }
}
