/*
 * Wraps one code value string. toString wraps it between a fixed prefix and a suffix using the
 * builder helpers.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class AuthorizeOperationRequest {
    public String CodeValue;

    public String getCodeValue() { return CodeValue; }
    public void setCodeValue(String value) { this.CodeValue = value; }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.startBuilder(StringDecoder.decode(17737));
        return StringBuilderFactory.finishWithString(sb, CodeValue, StringDecoder.decode(17738));
    }

}
