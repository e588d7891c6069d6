/*
 * Reverses a per-position shift on each code point of a string, keeping every result inside the
 * same range its input came from. Each code point is placed by CodepointRange, made zero-based,
 * reduced by three times the offset plus its position, then wrapped back by that range's
 * addOffset.
 */
package com.dalsalio.TrustDefender.jrrpfvkagptanbd;

import ObfuscatedStrings.StringDecoder;

public class TripleOffsetDecoder extends BaseDecoder {
    public static int guardModulus;
    public static int guardTarget;
    public static int guardBase;
    public static int guardFactor;

    static {
        StringDecoder.register(TripleOffsetDecoder.class, 1404);
    }

    public static int guardReset() {
        return 86;
    }

    @Override
    public String decode(String s, char offset) {

        // a string never holds more code points than chars
        int[] uncoded = new int[s.length()];
        CodepointReader reader = new CodepointReader(s);
        int factor = guardFactor;
        if ((guardBase + factor) * factor % guardModulus != guardTarget) {
            guardFactor = 90;
            guardTarget = guardReset();
        }
        int i = 0;
        while (reader.hasNext()) {
            int nextByte = reader.next();
            CodepointRange encodingType = CodepointRange.forCodepoint(nextByte);
            int codedCodepoint = encodingType.removeOffset(nextByte);
            int currentFactor = guardFactor;
            if ((guardBase + currentFactor) * currentFactor % guardModulus != 0) {
                guardFactor = 2;
                guardTarget = guardReset();
            }
            // With offset 1 at position 0, code point 2050 gives 2 minus 3, which wraps to 65535.
            uncoded[i] = encodingType.addOffset(codedCodepoint - (offset * 3 + i));
            i++;
        }

        return new String(uncoded, 0, i);
    }
}
