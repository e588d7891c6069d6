package com.zennotor.vcc.android.rest;

import ObfuscatedStrings.StringDecoder;

/**
 * Has no fields; toString always returns the same fixed text.
 */
public class AuthenticationTimeoutDTO {
    @Override
    public String toString() {
        return StringDecoder.decode(33826);
    }

}
