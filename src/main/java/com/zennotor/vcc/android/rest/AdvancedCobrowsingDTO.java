/*
 * Holds one availability flag. toString produces a fixed prefix, the flag's true or false, and a
 * closing suffix using the builder helpers.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class AdvancedCobrowsingDTO {
    public boolean IsAvailable;

    public boolean getIsAvailable() { return IsAvailable; }
    public void setIsAvailable(boolean value) { this.IsAvailable = value; }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.startBuilder(StringDecoder.decode(63652));
        return StringBuilderFactory.finishWithBoolean(sb, IsAvailable, StringDecoder.decode(63653));
    }

}
