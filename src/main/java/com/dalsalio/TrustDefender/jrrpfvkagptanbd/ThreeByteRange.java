/*
 * Treats code points from 2048 up to but not including 65536 as one range, shifting them to
 * zero-based positions and back so arithmetic on a code point can wrap inside that range.
 * removeOffset and addOffset undo each other for values in range, and addOffset accepts any int by
 * reducing it modulo the range size first. The static guard fields are read and rewritten by
 * several methods but never change a returned value.
 */
package com.dalsalio.TrustDefender.jrrpfvkagptanbd;

import ObfuscatedStrings.StringDecoder;

/**
 * The code point range [2048, 65536).
 */
public final class ThreeByteRange extends CodepointRange {
    public static int guardBase;
    public static int guardModulus;
    public static int guardFactor;
    public static int guardTarget;

    static {
        StringDecoder.register(ThreeByteRange.class, 1129);
    }

    public static int guardReset() {
        return 35;
    }

    public static int guardIncrement() {
        return 1;
    }

    public static int guardZero() {
        return 0;
    }

    // remainder that is never negative for a positive modulus
    public static int floorMod(int value, int modulus) {
        // Java's % keeps the sign of the dividend, so -1 % 63488 is -1; the branch below adds the
        // modulus once to give 63487.
        int result = value % modulus;
        int factor = guardFactor;
        if ((guardBase + factor) * factor % guardModulus != 0) {
            guardFactor = 16;
            guardBase = 75;
        }
        if (result < 0) {
            result += modulus;
            int sum = guardReset() + guardBase;
            if (guardReset() * sum % guardModulus != guardTarget) {
                guardFactor = 39;
                guardTarget = guardReset();
            }
        }
        return result;
    }

    @Override
    public boolean contains(int codepoint) {
        // Anything below 2048 is outside the range whatever the guard checks do; the return below
        // applies the upper bound.
        if (codepoint < 2048) {
            int reset = guardReset();
            int base = guardBase;
            int modulus = guardModulus;
            if ((reset + base) * reset % modulus != 0) {
                int factor = guardFactor;
                if ((base + factor) * factor % modulus != 0) {
                    guardFactor = guardReset();
                    guardTarget = guardReset();
                }
                guardFactor = 51;
                guardTarget = guardReset();
            }
            return false;
        }
        return codepoint < 65536;
    }

    @Override
    public int size() {
        int factor = guardFactor;
        if ((guardIncrement() + factor) * guardFactor % guardModulus != guardTarget) {
            guardFactor = guardReset();
            guardTarget = 10;
        }
        // Equals 65536 minus 2048, the number of zero-based positions removeOffset can produce.
        return 63488;
    }

    @Override
    public int removeOffset(int codepoint) {
        int check = (guardFactor + guardBase) * guardFactor % guardModulus;
        int zero = guardZero();
        if (check != zero) {
            guardFactor = 90;
            guardTarget = 6;
            if ((guardBase + 90) * 90 % guardModulus != 0) {
                guardFactor = guardReset();
                guardTarget = 84;
            }
        }
        // Maps 2048 to 0 and 65535 to 63487; there is no bounds check, so results stay in 0 to
        // 63487 only for code points this range contains.
        return codepoint - 2048;
    }

    // maps any value back into the range
    @Override
    public int addOffset(int value) {
        int factor = guardFactor;
        if ((guardBase + factor) * factor % guardModulus != guardTarget) {
            guardFactor = guardReset();
            guardTarget = guardReset();
        }
        // Wrapping first lets callers subtract freely: -1 becomes 63487 and then 65535, while
        // 63488 becomes 0 and then 2048.
        int wrapped = floorMod(value, 63488);
        int currentFactor = guardFactor;
        int check = (guardBase + currentFactor) * currentFactor % guardModulus;
        if (check != 0) {
            guardFactor = 62;
            guardTarget = guardReset();
        }
        wrapped += 2048;
        return wrapped;
    }
}
