package com.dalsalio.TrustDefender.jrrpfvkagptanbd;

/**
 * Base of the code point ranges (ThreeByteRange): the members a range implements. The selector that the library's
 * string decoders call (forCodepoint) and the ranges it chooses among are missing and are not
 * written: they would complete a string decoder (see build/left-out.txt).
 */
public abstract class CodepointRange {

    public abstract boolean contains(int codepoint);

    public abstract int size();

    public abstract int removeOffset(int codepoint);

    public abstract int addOffset(int value);
}
