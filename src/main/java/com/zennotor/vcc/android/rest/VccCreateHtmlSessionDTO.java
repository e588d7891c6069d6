/*
 * Adds no fields to VccCreateSessionDTOBase; toString wraps the base class's string between two
 * decoded text pieces.
 */
package com.zennotor.vcc.android.rest;

import strings.StringDecoder;

public class VccCreateHtmlSessionDTO extends VccCreateSessionDTOBase {
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(61058)).append(super.toString());
        sb.append(StringDecoder.decode(61059));
        return sb.toString();
    }
}
