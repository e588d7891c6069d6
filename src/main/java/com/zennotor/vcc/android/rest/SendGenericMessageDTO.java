package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

/**
 * Generic message result with an id, a text and a success flag.
 */
public class SendGenericMessageDTO {

    public String Id;

    public String getId() {
        return Id;
    }

    public String Message;

    public String getMessage() {
        return Message;
    }

    /**
     * Success defaults to false when it is not set.
     */
    public boolean Success;

    public boolean getSuccess() {
        return Success;
    }

    /**
     * Sets the Id
     *
     * @param value Value to set
     */
    public void setId(String value) {
        Id = value;
    }

    /**
     * Sets the Message
     *
     * @param value Value to set
     */
    public void setMessage(String value) {
        Message = value;
    }

    /**
     * Sets the Success
     *
     * @param value Value to set
     */
    public void setSuccess(boolean value) {
        Success = value;
    }

    @Override
    public String toString() {
        // Success is printed first, then Id, then Message, which differs from the field
        // declaration order.
        StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode(60148));
        sb.append(this.Success);
        sb.append(StringDecoder.decode(60149));
        sb.append(this.Id);
        sb.append(StringDecoder.decode(60150));
        return StringBuilderFactory.finishWithString(sb, this.Message, StringDecoder.decode(60151));
    }
}
