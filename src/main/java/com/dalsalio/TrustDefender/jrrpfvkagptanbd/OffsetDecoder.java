/*
 * Decodes a string one code point at a time. Each index within the code point's CodePointRange is
 * lowered by a, its position and b, and is then mapped back through that range. Two checks on the
 * static fields run for each code point and may reset them, but the decoded value is computed
 * before the checks and does not depend on those fields.
 */
package com.dalsalio.TrustDefender.jrrpfvkagptanbd;

import protection.ObfuscatedStrings;

public class OffsetDecoder extends DualKeyDecoder
{
    public static int keyA;
    public static int stateA;
    public static int expectedA;
    public static int modulus;

    static {
        ObfuscatedStrings.register(OffsetDecoder.class, 1140);
    }

    public static int constantValue(){
        return 62; }

    @Override
    public String decodeWithOffsets(String input, char a, char b) {
        int[] results = new int[input.length()];
        CodePointReader reader = new CodePointReader(input);
        int resultIndex = 0;
        while (reader.hasNext()) {
            int bits = reader.next();
            CodePointRange map = CodePointRange.forCodePoint(bits);
            final int adjustment = a + resultIndex;
            int base = map.toIndex(bits);
            // Example: with a = 2 and b = 5, the fourth code point (resultIndex 3) has its index
            // lowered by 2 + 3 + 5 = 10.
            int value = map.fromIndex((base-adjustment) - b);
            // The second check uses the values read before the first one may change them.
            int previousState = stateA;
            int previousKey = keyA;
            if ((keyA + stateA) * stateA % modulus != expectedA){
                stateA = 30;
                expectedA = 22;
            }
            if ((previousKey + previousState) * previousState % modulus != 0){
                stateA = 69;
                keyA = constantValue();
            }
            // The value is stored only after both checks, but it was fixed before them, so field
            // resets cannot alter output.
            results[resultIndex] = value;
            resultIndex++;
        }
        return new String(results, 0, resultIndex);
    }
}
