/*
 * A request with no fields, whose text form is one fixed decoded string.
 */
package com.zennotor.vcc.android.rest;

import ObfuscatedStrings.StringDecoder;

public class GetRoomActiveGuestsRequest {

    @Override
    public String toString() {
        return StringDecoder.decode(38810);
    }
}
