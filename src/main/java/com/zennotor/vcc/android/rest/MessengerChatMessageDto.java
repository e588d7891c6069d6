/*
 * Holds a messenger id, a message text and an absolute time together as one chat message.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class MessengerChatMessageDto {

    public String MessengerId;

    public String Text;

    /**
     * The Date is stored and returned as the same mutable instance, so a caller who changes it
     * after calling set or get also changes this message's time.
     */
    public Date AbsoluteTime;

    public Date getAbsoluteTime() {
        return AbsoluteTime;
    }

    public String getMessengerId() {
        return MessengerId;
    }

    public String getText() {
        return Text;
    }

    public void setAbsoluteTime(Date absoluteTime) {
        this.AbsoluteTime = absoluteTime;
    }

    public void setMessengerId(String messengerId) {
        this.MessengerId = messengerId;
    }

    public void setText(String text) {
        this.Text = text;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode(62293));
        sb.append(MessengerId);
        sb.append(StringDecoder.decode(62294));
        sb.append(Text);
        sb.append(StringDecoder.decode(62295));
        // Date.toString formats the instant in the default time zone, so the rendered time depends
        // on the device's zone setting.
        sb.append(AbsoluteTime);
        sb.append(StringDecoder.decode(62296));
        return sb.toString();
    }

}
