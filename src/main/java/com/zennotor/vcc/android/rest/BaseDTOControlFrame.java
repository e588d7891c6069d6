/*
 * An abstract base with no state. It gives a fixed toString text to any subclass that does not
 * override it.
 */
package com.zennotor.vcc.android.rest;

import ObfuscatedStrings.StringDecoder;

public abstract class BaseDTOControlFrame {
    @Override
    public String toString() {
        return StringDecoder.decode(33404);
    }

}
