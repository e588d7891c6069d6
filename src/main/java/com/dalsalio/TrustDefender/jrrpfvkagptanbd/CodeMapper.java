package com.dalsalio.TrustDefender.jrrpfvkagptanbd;

/**
 * Base of the code mappers (AsciiCodeMapper): the members a mapper implements. The selector that the library's
 * string decoders call (forCode) and the mappers it chooses among are missing and are not written:
 * they would complete a string decoder (see build/left-out.txt).
 */
public abstract class CodeMapper {

    public abstract boolean isValidCode(int code);

    public abstract int getMaxCode();

    public abstract int toIndex(int code);

    public abstract int toCode(int index);
}
