/*
 * Holds one chat message: numeric and external ids, the text, an absolute send time, a
 * not-delivered flag and a read flag. The accessors move each value straight in and out of its
 * public field.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class ChatMessageDto
{
    public long Id;
    public String ExternalId;
    public String Message;
    public Date AbsoluteTime;
    /**
     * The flag is phrased in the negative: true sets it, and the default false leaves it unset.
     */
    public boolean MessageNotDelivered;
    public boolean IsRead;

    /**
     * Returns the stored Date itself rather than a copy.
     */
    public Date getAbsoluteTime()
    {
        return AbsoluteTime;
    }

    public String getExternalId()
    {
        return ExternalId;
    }

    public long getId()
    {
        return Id;
    }

    public boolean getIsRead()
    {
        return IsRead;
    }

    public String getMessage()
    {
        return Message;
    }

    public boolean getMessageNotDelivered()
    {
        return MessageNotDelivered;
    }

    public void setAbsoluteTime(Date absoluteTime)
    {
        AbsoluteTime = absoluteTime;
    }

    public void setExternalId(String externalId)
    {
        ExternalId = externalId;
    }

    public void setId(long id)
    {
        Id = id;
    }

    public void setIsRead(boolean isRead)
    {
        IsRead = isRead;
    }

    public void setMessage(String message)
    {
        Message = message;
    }

    public void setMessageNotDelivered(boolean messageNotDelivered)
    {
        MessageNotDelivered = messageNotDelivered;
    }

    @Override
    public String toString()
    {
        // Appends the fields in declaration order, except IsRead, which comes last and goes to
        // finishBoolean with the closing piece instead of being appended here.
        return StringBuilderFactory.finishBoolean(StringBuilderFactory.create(StringDecoder.decode(2869)).append(Id)
                .append(StringDecoder.decode(2870)).append(ExternalId).append(StringDecoder.decode(2871))
                .append(Message).append(StringDecoder.decode(2872)).append(AbsoluteTime)
                .append(StringDecoder.decode(2873)).append(MessageNotDelivered).append(StringDecoder.decode(2874)),
                IsRead, StringDecoder.decode(2875));
    }
}
