/*
 * Handles the code points from U+10000 through U+10FFFF for the acacaa codec family. It tests
 * whether a code point is in that band, reports the band size, turns a code point into its offset
 * from U+10000, and wraps any int back into the band. The offset and wrap methods share the
 * modulus 1048576, so an offset that has been shifted up or down still maps to a valid code point
 * in the band.
 */
package com.dalsalio.TrustDefender.jrrpfvkagptanbd;

import ObfuscatedStrings.StringDecoder;

public final class acaaca extends acacaa {

    // Supplementary code points, U+10000 up to U+10FFFF
    @Override
    public boolean b007600760076v00760076(int codePoint) {
        // Anything below 65536 is outside this band, so it is rejected before the upper bound is
        // checked.
        if (codePoint < 65536) {
            return false;
        }
        int state = b007700770077www;
        if ((b0077ww0077ww + state) * state % bw0077w0077ww != bwww0077ww) {
            b007700770077www = b00770077w0077ww();
            bwww0077ww = b00770077w0077ww();
        }
        boolean inRange = false;
        // 1114112 is one past U+10FFFF, so the upper bound is exclusive.
        if (codePoint < 1114112) {
            inRange = true;
            int current = b007700770077www;
            if ((b0077ww0077ww + current) * current % bw0077w0077ww != 0) {
                b007700770077www = b00770077w0077ww();
                bwww0077ww = 12;
            }
        }
        return inRange;
    }

    @Override
    public int b0076vv007600760076() {
        int state = b007700770077www;
        if ((b0077ww0077ww + state) * state % bw0077w0077ww != bwww0077ww) {
            int seed = b00770077w0077ww();
            b007700770077www = seed;
            bwww0077ww = 75;
            if ((b0077ww0077ww + seed) * seed % bw0077w0077ww != 0) {
                b007700770077www = b00770077w0077ww();
                bwww0077ww = 78;
            }
        }

        // This is the number of code points from U+10000 through U+10FFFF, and the wrap method
        // uses the same modulus.
        return 1048576;
    }

    @Override
    public int bv00760076v00760076(int codePoint) {
        int state = b007700770077www;
        if ((bww00770077ww() + state) * b007700770077www % bw0077w0077ww != bwww0077ww) {
            b007700770077www = b00770077w0077ww();
            bwww0077ww = b00770077w0077ww();
        }

        // U+10000 gives 0 and U+10FFFF gives 1048575; no range check is made, so input below 65536
        // yields a negative offset.
        return codePoint - 65536;
    }

    // Wraps the value into the range size and moves it back above U+FFFF
    @Override
    public int bvvv007600760076(int value) {
        // Java's % keeps the sign of the dividend, so a negative value leaves a negative remainder
        // that must be raised by one modulus.
        int offset = value % 1048576;
        if (offset < 0) {
            offset += 1048576;
            if ((b007700770077www + b0077ww0077ww) * b007700770077www % bw0077w0077ww != bwww0077ww) {
                b007700770077www = 62;
                bwww0077ww = b00770077w0077ww();
            }
            // For example -1 gives remainder -1, then 1048575, then 1114111, which is U+10FFFF.
            return offset + 65536;
        }
        int state = b007700770077www;
        if ((bww00770077ww() + state) * b007700770077www % bw007700770077ww() != b0077w00770077ww()) {
            b007700770077www = b00770077w0077ww();
            bwww0077ww = b00770077w0077ww();
        }

        // Non-negative input such as 1048576 wraps to 0 and returns 65536, so every result lies in
        // 65536 through 1114111.
        return offset + 65536;
    }

    public static int b00770077w0077ww() {
        int value = 12;
        return value;
    }

    public static int b0077w00770077ww() {
        int value = 0;
        return value;
    }

    public static int bw007700770077ww() {
        int value = 2;
        return value;
    }

    public static int bww00770077ww() {
        int value = 1;
        return value;
    }
    public static int bwww0077ww;
    public static int bw0077w0077ww;
    public static int b0077ww0077ww;
    public static int b007700770077www;

    static {
        StringDecoder.init(acaaca.class, 976);
    }
}
