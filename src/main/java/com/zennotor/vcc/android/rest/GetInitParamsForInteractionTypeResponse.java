/*
 * Returns the initialization parameters as one opaque String; nothing here parses or checks its
 * content.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class GetInitParamsForInteractionTypeResponse {

    public String InitParams;

    public String getInitParams() {
        return InitParams;
    }

    public void setInitParams(String initParams) {
        InitParams = initParams;
    }

    @Override
    public String toString() {
        // The only field is handed to finishWithString between the opening and closing decoded
        // pieces.
        return StringBuilderFactory.finishWithString(StringBuilderFactory.create(StringDecoder.decode(50919)),
                InitParams, StringDecoder.decode(50920));
    }
}
