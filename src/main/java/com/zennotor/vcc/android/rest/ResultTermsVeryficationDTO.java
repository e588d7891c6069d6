/*
 * Holds a single boolean Result, false until set, with accessors and a toString that passes it to
 * StringBuilderFactory.buildWithBoolean between two decoded pieces.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class ResultTermsVeryficationDTO {
    public boolean Result;

    public boolean getResult() {
        return this.Result;
    }

    public void setResult(boolean result) {
        this.Result = result;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.buildWithBoolean(StringBuilderFactory.newBuilder(StringDecoder.decode(26394)), this.Result, StringDecoder.decode(26395));
    }
}
