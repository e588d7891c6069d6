/*
 * Carries no fields, and toString returns one fixed decoded string.
 */
package com.zennotor.vcc.android.rest;

import strings.StringDecoder;

public class NewChatMessageResponse {

    @Override
    public String toString() {
        return StringDecoder.decode(54435);
    }

}
