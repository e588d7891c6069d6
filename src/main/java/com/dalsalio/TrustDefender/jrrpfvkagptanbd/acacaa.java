/*
 * Defines the abstract codec for one band of code points and holds three shared instances of it.
 * Those instances are created once in the static initializer, and a selector chooses among them by
 * the bits a value sets. Each subclass answers whether a code point is in its band, the band size,
 * a code point's offset within the band, and how any offset wraps back into the band.
 */
package com.dalsalio.TrustDefender.jrrpfvkagptanbd;

import ObfuscatedStrings.StringDecoder;

public abstract class acacaa {

    public static final acacaa blll006C006Cl;
    public static final acacaa b006Cll006C006Cl;
    public static final acacaa bl006Cl006C006Cl;
    public static int b0061a006100610061a;
    public static int baa006100610061a;
    public static int b00610061006100610061a;
    public static int ba0061006100610061a;

    // Picks the codec by the bits the value uses; zero takes the two-byte codec
    public static acacaa b0076v0076v00760076(int value) {
        acacaa codec;
        if (value == 0) {
            codec = b006Cll006C006Cl;
        } else if ((value & 0xf800) != 0) {
            codec = bl006Cl006C006Cl;
        } else if ((value & 0x780) != 0) {
            codec = b006Cll006C006Cl;
        } else {
            // Only the low 16 bits are tested, so 65 and also 0x10000 both reach this branch.
            codec = blll006C006Cl;
        }

        return codec;
    }

    public static int b00610061aaa0061() {
        int value = 2;
        return value;
    }

    public abstract boolean b007600760076v00760076(int codePoint);

    public abstract int b0076vv007600760076();

    public abstract int bv00760076v00760076(int codePoint);

    public abstract int bvvv007600760076(int value);

    static {
        StringDecoder.init(acacaa.class, 1568);
        // The instances are built once here, so the selector returns the same shared objects on
        // every call.
        blll006C006Cl = new cccaca();
        b006Cll006C006Cl = new aaccca();
        caccaa threeByteCodec = new caccaa();
        int state = baa006100610061a;
        if ((ba0061aaa0061() + state) * baa006100610061a % b00610061aaa0061() != baaaaa0061()) {
            baa006100610061a = 81;
            b0061a006100610061a = 28;
        }
        bl006Cl006C006Cl = threeByteCodec;
        int current = baa006100610061a;
        if ((ba0061aaa0061() + current) * current % b00610061006100610061a != 0) {
            baa006100610061a = 95;
            b0061a006100610061a = 84;
        }
    }

    public static int ba0061aaa0061() {
        int value = 1;
        return value;
    }

    public static int baaaaa0061() {
        int value = 0;
        return value;
    }

    public static int b0061aaaa0061() {
        int value = 86;
        return value;
    }
}
