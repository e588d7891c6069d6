/*
 * Request envelope holding a RequestIdentifiers block of tagging ids. It also carries the argument
 * already serialized to a single String rather than as an object.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class RestRequest {
    public RequestIdentifiers RequestIdentifiers;
    public String SerializedArgument;

    public RequestIdentifiers getRequestIdentifiers() {
        return this.RequestIdentifiers;
    }

    public String getSerializedArgument() {
        return this.SerializedArgument;
    }

    public void setRequestIdentifiers(RequestIdentifiers requestIdentifiers) {
        this.RequestIdentifiers = requestIdentifiers;
    }

    public void setSerializedArgument(String str) {
        this.SerializedArgument = str;
    }

    /**
     * The identifiers are appended as their own toString output, then SerializedArgument goes to
     * buildWithString with the closing piece.
     */
    @Override
    public String toString() {
        return StringBuilderFactory.buildWithString(StringBuilderFactory.newBuilder(StringDecoder.decode(4275)).append(this.RequestIdentifiers).append(StringDecoder.decode(4276)), this.SerializedArgument, StringDecoder.decode(4277));
    }
}
