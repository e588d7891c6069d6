/*
 * Reports whether a communication channel issue is resolved. IsResolved is a primitive boolean, so
 * a new instance reads false until set.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class CommunicationChannelIssuesDto {

    public boolean IsResolved;

    public boolean getIsResolved() { return IsResolved; }

    public void setIsResolved(boolean value) { this.IsResolved = value; }

    @Override
    public String toString() {
        // The sole field goes straight to finishWithBoolean.
        return StringBuilderFactory.finishWithBoolean(StringBuilderFactory.create(StringDecoder.decode(34560)),
                IsResolved, StringDecoder.decode(34561));
    }
}
