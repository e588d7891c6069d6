/*
 * Reverses a position-dependent shift on a string. Each value the cursor yields goes to the codec
 * for its band and becomes an offset. The offset is lowered by the key plus the value's index and
 * then wrapped back into that band.
 */
package com.dalsalio.TrustDefender.jrrpfvkagptanbd;

import ObfuscatedStrings.StringDecoder;

public class acacca extends aaacca {

    @Override
    public String bv0076v007600760076(String encoded, char key) {
        // The array has one slot per char. count tracks how many slots are filled, so the String
        // built at the end uses only that filled prefix.
        int[] codePoints = new int[encoded.length()];
        CodeUnitCursor reader = new CodeUnitCursor(encoded);
        int state = b00770077ww00770077;
        if ((bww0077w00770077 + state) * state % b0077w0077w00770077 != 0) {
            b00770077ww00770077 = bw00770077w00770077();
            bww0077w00770077 = 72;
        }
        int count = 0;

        while (reader.hasNext()) {
            int value = reader.next();
            acacaa codec = acacaa.b0076v0076v00760076(value);
            // Each value is shifted back by the key plus its position
            int shifted = codec.bv00760076v00760076(value) - (key + count);
            // Wrapping keeps a result in the band even when the subtraction goes negative; in
            // acaaca's band an offset of -1 wraps to U+10FFFF.
            codePoints[count] = codec.bvvv007600760076(shifted);
            count++;
        }

        // This constructor throws IllegalArgumentException if any wrapped value is not a valid
        // code point.
        String decoded = new String(codePoints, 0, count);
        int current = b00770077ww00770077;
        if ((bww0077w00770077 + current) * current % b0077w0077w00770077 != 0) {
            b00770077ww00770077 = 2;
            bww0077w00770077 = 51;
        }
        return decoded;
    }

    public static int bw00770077w00770077() {
        int value = 5;
        return value;
    }

    public static int bww0077w00770077;
    public static int b0077w0077w00770077;
    public static int b00770077ww00770077;
    static {
        Class<?> owner = acacca.class;
        StringDecoder.init(owner, 1286);
    }
}
