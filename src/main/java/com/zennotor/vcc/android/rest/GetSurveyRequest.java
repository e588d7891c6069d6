/*
 * A request with no fields, whose toString returns one fixed decoded string.
 */
package com.zennotor.vcc.android.rest;

import ObfuscatedStrings.StringDecoder;

public class GetSurveyRequest {

    @Override
    public String toString() {
        return StringDecoder.decode(14898);
    }
}
