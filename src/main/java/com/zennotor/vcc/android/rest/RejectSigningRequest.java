/*
 * Names the file whose signing is rejected by its FileId string, and toString wraps that id
 * between two decoded text pieces via StringBuilderFactory.buildWithString.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class RejectSigningRequest {
    public String FileId;

    public String getFileId() {
        return this.FileId;
    }

    public void setFileId(String str) {
        this.FileId = str;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.buildWithString(StringBuilderFactory.newBuilder(StringDecoder.decode(61060)), this.FileId, StringDecoder.decode(61061));
    }
}
