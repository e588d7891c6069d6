package com.zennotor.vcc.android.rest;

import strings.StringDecoder;

/**
 * Represents data transfer object for requesting of creating session
 */
public class VccCreateSessionDTO extends VccCreateSessionDTOBase {
    /**
     * Adds no fields to the base class. Only the label around super.toString() differs.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(48402)).append(super.toString());
        sb.append(StringDecoder.decode(48403));
        return sb.toString();
    }
}
