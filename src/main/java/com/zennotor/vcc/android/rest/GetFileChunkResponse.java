/*
 * Wraps the raw byte array of one chunk; the setter stores the caller's array reference, so later
 * changes to that array show through getBytes.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class GetFileChunkResponse {

    public byte[] Bytes;

    public byte[] getBytes() {
        return Bytes;
    }

    public void setBytes(byte[] bytes) {
        Bytes = bytes;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create(StringDecoder.decode(32306))
                .append(Bytes)
                .append(StringDecoder.decode(32307)).toString();
    }
}
