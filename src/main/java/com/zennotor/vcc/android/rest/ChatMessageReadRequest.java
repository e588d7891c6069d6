/*
 * Carries the last message's external id together with an IsReadMessageType, both held in public
 * fields.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class ChatMessageReadRequest
{
    public String LastMessageExternalId;
    public IsReadMessageType MessageType;

    public String getLastMessageExternalId()
    {
        return LastMessageExternalId;
    }

    public IsReadMessageType getMessageType()
    {
        return MessageType;
    }

    public void setLastMessageExternalId(String lastMessageExternalId)
    {
        LastMessageExternalId = lastMessageExternalId;
    }

    public void setMessageType(IsReadMessageType messageType)
    {
        MessageType = messageType;
    }

    @Override
    public String toString()
    {
        // Prints the id and then the type between decoded pieces, and converts the builder
        // directly with no finish helper.
        return StringBuilderFactory.create(StringDecoder.decode(10367)).append(LastMessageExternalId)
                .append(StringDecoder.decode(10368)).append(MessageType).append(StringDecoder.decode(10369))
                .toString();
    }
}
