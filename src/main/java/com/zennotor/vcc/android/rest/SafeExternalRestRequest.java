/*
 * Adds a Secret string to ExternalRestRequest; toString puts Secret first and the superclass's own
 * toString output after it.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class SafeExternalRestRequest extends ExternalRestRequest {
    public String Secret;

    public String getSecret() {
        return this.Secret;
    }

    public void setSecret(String str) {
        this.Secret = str;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.buildWithString(StringBuilderFactory.newBuilder(StringDecoder.decode(28622)).append(this.Secret).append(StringDecoder.decode(28623)), super.toString(), StringDecoder.decode(28624));
    }
}
