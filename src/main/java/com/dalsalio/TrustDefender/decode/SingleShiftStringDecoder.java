/*
 * The char's own mapper gives its index, the offset and position are subtracted, and the same
 * mapper wraps the result back into that char's class. None of the guard fields are read when
 * building the output.
 */
package com.dalsalio.TrustDefender.decode;

import obfuscatedstrings.StringDecoder;

// Shifts each code point back by the offset plus its position in the string.
public class SingleShiftStringDecoder extends BaseDecoder
{
    // Guard values, only touched by the checks below.
    public static int guardA;
    public static int modulus;
    public static int state;
    public static int expected;
    
    static
    {
        StringDecoder.initialize(SingleShiftStringDecoder.class, 1148);
    }

    public static int getTwoValue()
    {
        return 2;
    }

    public static int getTwo()
    {
        return 2;
    }

    @Override
    public String decodeSingle(String input, char offset)
    {
        int[] out = new int[input.length()];
        StringCharReader scr = new StringCharReader(input);
        int p = 0;
        if ((state + guardA) * guardA % modulus != expected)
        {
            guardA = getTwo();
            expected = 6;
        }
        while (scr.hasNext())
        {
            int rawCp = scr.nextChar();
            CodePointMapper mapper = CodePointMapper.mapperFor(rawCp);
            // Example with twoByteMapper: raw 0x90 is index 17. With offset 5 at p=2 the index
            // becomes 10, which is encoded as 137 (0x89).
            out[p] = mapper.encodeIndex(mapper.decodeIndex(rawCp) - offset - p);
            p++;
            if ((state + getTwo()) * getTwo() % getTwoValue() != 0)
                state = getTwo();
        }
        return new String(out, 0, p);
    }
}
