/*
 * Pairs a term's int Index with whether it was accepted; this is the element type of
 * TermsResponseListDto.TermsList.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class SimpleTermItem {

    public int Index;

    public int getIndex() {
        return Index;
    }

    public boolean IsAccepted;

    public boolean getIsAccepted() {
        return IsAccepted;
    }

    /**
     * Sets the Index
     *
     * @param value Value to set
     */
    public void setIndex(int value) {
        Index = value;
    }

    /**
     * Sets the IsAccepted
     *
     * @param value Value to set
     */
    public void setIsAccepted(boolean value) {
        IsAccepted = value;
    }

    @Override
    public String toString() {
        // Prints Index and a decoded separator, then passes IsAccepted to finishWithBoolean. Unset
        // fields print as 0 and false.
        StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode(34190));
        sb.append(this.Index);
        sb.append(StringDecoder.decode(34191));
        return StringBuilderFactory.finishWithBoolean(sb, this.IsAccepted, StringDecoder.decode(34192));
    }
}
