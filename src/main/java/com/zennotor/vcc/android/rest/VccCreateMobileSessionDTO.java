package com.zennotor.vcc.android.rest;

import strings.StringDecoder;

/**
 * Represents data transfer object for requesting of creating mobile session
 */
public class VccCreateMobileSessionDTO extends VccCreateSessionDTOBase {
    /**
     * Adds no fields to the base class. Only the label around super.toString() differs.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(57423)).append(super.toString());
        sb.append(StringDecoder.decode(57424));
        return sb.toString();
    }
}
