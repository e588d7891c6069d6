/*
 * Stand-in for the libvpx (VP8) Java binding, whose native codec library no registry serves.
 * Only the members the app calls; the codec engine itself is absent: the encoder yields no packets and
 * the decoder reports that nothing could be decoded. Plain value types (Rational, Resolution, the
 * encoder configuration) compute what they hold.
 */
package com.google.libvpx;

public class Rational {

    private final long numerator;
    private final long denominator;

    public Rational(long numerator, long denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    public Rational multiply(long value) {
        return new Rational(numerator * value, denominator);
    }

    public Rational reciprocal() {
        return new Rational(denominator, numerator);
    }

    public long toLong() {
        return numerator / denominator;
    }
}
