/*
 * Holds the UploadFileChunkResult for one uploaded chunk, which is either Success or
 * ErrorFromAntivirusChecker.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class UploadFileChunkResponse {

    public UploadFileChunkResult Result;

    public UploadFileChunkResult getResult() {
        return Result;
    }

    /**
     * Sets the Result
     *
     * @param value Value to set
     */
    public void setResult(UploadFileChunkResult value) {
        Result = value;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode(28093));
        // Prints the constant name, or null when no Result was set.
        sb.append(this.Result);
        sb.append(StringDecoder.decode(28094));
        return sb.toString();
    }
}
