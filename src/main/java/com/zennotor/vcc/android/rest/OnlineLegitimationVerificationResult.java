/*
 * Pairs a Name with a VerificationResultEnum Status, both null until set. toString appends Name
 * and then Status between three pieces from StringDecoder.decode keys 25017 to 25019 and returns
 * the builder's text.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class OnlineLegitimationVerificationResult {
    public String Name;
    public VerificationResultEnum Status;

    public String getName() {
        return Name;
    }

    public VerificationResultEnum getStatus() {
        return Status;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setStatus(VerificationResultEnum status) {
        Status = status;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.newBuilder(StringDecoder.decode(25017)).append(Name)
                .append(StringDecoder.decode(25018)).append(Status).append(StringDecoder.decode(25019)).toString();
    }
}
