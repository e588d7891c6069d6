/*
 * Sends terms as an array of SimpleTermItem, each holding an index and an accepted flag.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class TermsResponseListDto {

    public SimpleTermItem [] TermsList;

    public SimpleTermItem[] getTermsList() {
        return TermsList;
    }

    /**
     * Sets the TermsList
     *
     * @param value Value to set
     */
    public void setTermsList(SimpleTermItem [] value) {
        TermsList = value;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode(13345));
        // An empty TermsList prints as [] and an unset one as null, and neither case throws.
        sb.append(Arrays.toString(this.TermsList));
        sb.append(StringDecoder.decode(13346));
        return sb.toString();
    }
}
