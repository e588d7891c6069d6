/*
 * Decodes a string by raising each code point's index within its CodePointRange by three times
 * offset plus the code point's position, then mapping it back through that range. Static state
 * fields are tested and reset around each store, but they never feed into the result.
 */
package com.dalsalio.TrustDefender.jrrpfvkagptanbd;

import protection.ObfuscatedStrings;

public class ShiftDecoder extends BaseDecoder {
    public static int stateA;
    public static int expectedA;
    public static int keyB;
    public static int modulus;

    static {
        ObfuscatedStrings.register(ShiftDecoder.class, 1519);
    }

    public static int seedValue(){
        return 84; }

    @Override
    public String decodeWithShift(String input, char offset) {
        int[] results = new int[input.length()];
        CodePointReader reader = new CodePointReader(input);
        int resultIndex = 0;

        while (reader.hasNext()) {
            int bits = reader.next();
            CodePointRange map = CodePointRange.forCodePoint(bits);
            // The char offset is promoted to int, so with offset 4 and resultIndex 2 the
            // adjustment is 4 + 4 + 4 + 2 = 14.
            final int adjustment = offset + offset + offset + resultIndex;
            int base = map.toIndex(bits);
            int value = map.fromIndex(base + adjustment);
            if ((stateA + keyB) * keyB % modulus != 0){
                keyB = 31;
                stateA = seedValue();
            }
            results[resultIndex] = value;
            resultIndex++;
            if ((stateA + keyB) * keyB % modulus != expectedA){
                keyB = seedValue();
                expectedA = 29;
            }
        }

        return new String(results, 0, resultIndex);
    }
}
