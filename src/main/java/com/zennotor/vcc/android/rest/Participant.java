/*
 * Holds a participant's Name, null until set. toString passes it to finishWithString between
 * pieces from keys 37917 and 37918.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class Participant {

    public String Name;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.finishWithString(StringBuilderFactory.newBuilder(StringDecoder.decode(37917)),
                Name, StringDecoder.decode(37918));
    }
}
