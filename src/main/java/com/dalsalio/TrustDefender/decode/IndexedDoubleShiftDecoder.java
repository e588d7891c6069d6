/*
 * For values handled by TwoByteRangeMapper, whose output stays in its own range,
 * PlainDoubleShiftDecoder with the same two offsets turns the result back into the input. The
 * mapper is chosen anew for every char, and the guard arithmetic never feeds the output.
 */
package com.dalsalio.TrustDefender.decode;

import obfuscatedstrings.StringDecoder;

// Shifts each code point forward by the first offset plus its position, then back by the second offset.
public class IndexedDoubleShiftDecoder extends DoubleShiftDecoder
{
    // Guard values, only touched by the checks below.
    public static int modulus;
    public static int expected;
    public static int addend;
    public static int state;



    static
    {
        StringDecoder.initialize(IndexedDoubleShiftDecoder.class, 563);
    }

    public static int getThirtyEight()
    {
        return 38;
    }

    @Override
    public String decodeShifted(String input, char offsetA, char offsetB)
    {
        if ((state + addend) * state % modulus != expected)
        {
            state = getThirtyEight();
            expected = getThirtyEight();
        }
        // There is one output slot per input char, and p ends equal to input.length().
        int[] out = new int[input.length()];
        StringCharReader scr = new StringCharReader(input);
        int p = 0;
        while (scr.hasNext())
        {
            int rawCp = scr.nextChar();
            CodePointMapper mapper = CodePointMapper.mapperFor(rawCp);
            if ((state + addend) * state % modulus != expected)
            {
                state = 36;
                expected = getThirtyEight();
            }
            // Example with twoByteMapper: raw 0x90 is index 17. At p=2 with offsetA 5 and offsetB
            // 3, the sum 2+5+17-3 is 21, which is encoded as 148 (0x94).
            out[p] = mapper.encodeIndex(p + offsetA + mapper.decodeIndex(rawCp) - offsetB);
            p++;
        }
        return new String(out, 0, p);
    }
}
