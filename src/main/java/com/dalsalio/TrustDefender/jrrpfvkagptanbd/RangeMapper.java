package com.dalsalio.TrustDefender.jrrpfvkagptanbd;

/**
 * Base of the range mappers (SurrogateSafeMapper): the members a mapper implements. No selector or other mapper of
 * this family is in the tree, and none is written: they would complete a string decoder.
 */
public abstract class RangeMapper {

    public abstract int encodeIndex(int index);

    public abstract int decodeIndex(int index);

    public abstract boolean isMappable(int index);

    public abstract int getRangeSize();
}
