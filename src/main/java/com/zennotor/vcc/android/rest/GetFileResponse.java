/*
 * Returns a whole file as a byte array together with its Name and Extension as separate strings;
 * setBytes keeps the caller's array reference, so the object shares that array rather than holding
 * its own.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class GetFileResponse {

    public byte[] Bytes;
    public String Extension;
    public String Name;

    public byte[] getBytes() {
        return Bytes;
    }

    public String getExtension() {
        return Extension;
    }

    public String getName() {
        return Name;
    }

    public void setBytes(byte[] bytes) {
        Bytes = bytes;
    }

    public void setExtension(String extension) {
        Extension = extension;
    }

    public void setName(String name) {
        Name = name;
    }

    @Override
    public String toString() {
        // The printed order is bytes, name, then extension, which is handed to finishWithString as
        // the last value.
        return StringBuilderFactory.finishWithString(StringBuilderFactory.create(StringDecoder.decode(20062))
                .append(Bytes).append(StringDecoder.decode(20063))
                .append(Name).append(StringDecoder.decode(20064)),
                Extension, StringDecoder.decode(20065));
    }

}
