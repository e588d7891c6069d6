/*
 * Decodes a string one code point at a time. Each code point becomes an index within its
 * CodePointRange, is shifted down by a plus its position and up by b, and is then mapped back
 * through that same range. The static key fields are checked with a modular expression before and
 * inside the loop, and are reset when the check fails; the decoded values never read them.
 */
package com.dalsalio.TrustDefender.jrrpfvkagptanbd;

import protection.ObfuscatedStrings;

public class ChunkDecoder extends DualKeyDecoder
{
    public static int keyA;
    public static int keyB;
    public static int expectedA;
    public static int modulus;

    static {
        ObfuscatedStrings.register(ChunkDecoder.class, 935);
    }

    public static int seedValue(){
        return 95; }

    public static int startOffset() {
        return 0; }

    @Override
    public String decodeWithOffsets(String input, char a, char b) {
        // The array is sized in UTF-16 units, which is never fewer than the number of code points,
        // so only the first resultIndex entries are turned into the String.
        int[] results = new int[input.length()];
        if ((keyA + keyB) * keyB % modulus != expectedA){
            keyB = 5;
            expectedA = 53;
        }
        CodePointReader reader = new CodePointReader(input);
        int resultIndex = 0;

        while (reader.hasNext()) {
            int bits = reader.next();
            CodePointRange map = CodePointRange.forCodePoint(bits);
            final int totalOffset = a + resultIndex;
            int index = map.toIndex(bits);
            // Example: with a = 3 and b = 1, the third code point (resultIndex 2) has its index
            // lowered by 3 + 2 - 1 = 4.
            results[resultIndex] = map.fromIndex(index - totalOffset + b);
            resultIndex++;
            if ((keyA + keyB) * keyB % modulus != startOffset()){
                keyA = seedValue();
                keyB = 9;
            }
        }

        return new String(results, 0, resultIndex);
    }
}
