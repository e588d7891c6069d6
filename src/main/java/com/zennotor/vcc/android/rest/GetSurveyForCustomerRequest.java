/*
 * A request with no fields, whose toString returns one fixed decoded string.
 */
package com.zennotor.vcc.android.rest;

import ObfuscatedStrings.StringDecoder;

public class GetSurveyForCustomerRequest {

    @Override
    public String toString() {
        return StringDecoder.decode(28863);
    }
}
