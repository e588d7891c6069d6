/*
 * Carries only the absolute time of a party-is-typing notice.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class NotifyPartyIsTypingChatMessageDto {

    /**
     * Stored by reference, so later changes to the Date that was passed in show up here. It is
     * null until set.
     */
    public Date AbsoluteTime;

    public Date getAbsoluteTime() {
        return AbsoluteTime;
    }

    public void setAbsoluteTime(Date absoluteTime) {
        this.AbsoluteTime = absoluteTime;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode(19819));
        sb.append(AbsoluteTime);
        sb.append(StringDecoder.decode(19820));
        return sb.toString();
    }

}
