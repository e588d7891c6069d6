/*
 * Holds the text of one chat message to send, with a getter, a setter and a toString.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class SendChatMessageRequest {

    public String Message;

    public String getMessage() {
        return Message;
    }

    /**
     * Sets the Message
     *
     * @param value Value to set
     */
    public void setMessage(String value) {
        Message = value;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode(45413));
        // Hands the builder, Message and a closing decoded piece to finishWithString to produce
        // the text; an unset Message is passed on as null.
        return StringBuilderFactory.finishWithString(sb, this.Message, StringDecoder.decode(45414));
    }
}
