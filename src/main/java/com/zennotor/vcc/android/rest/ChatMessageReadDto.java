/*
 * Has the same five fields as ChatMessageDeliveredRequest: a single numeric id, a numeric id
 * array, a flag, the last external id and an external id array. The accessors read and write them
 * directly.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class ChatMessageReadDto
{
    public long ChatMessageId;
    public long[] ChatMessageIds;
    /**
     * The flag keeps the MessageDelivered name in this class too, and only the plain accessors
     * here set or read it.
     */
    public boolean MessageDelivered;
    public String LastMessageExternalId;
    /**
     * The getter returns this array itself, so a caller's edits show up both in this object and in
     * toString.
     */
    public String[] ChatMessageExternalIds;

    public String[] getChatMessageExternalIds()
    {
        return ChatMessageExternalIds;
    }

    public long getChatMessageId()
    {
        return ChatMessageId;
    }

    /**
     * Returns the stored long array itself, not a copy.
     */
    public long[] getChatMessageIds()
    {
        return ChatMessageIds;
    }

    public String getLastMessageExternalId()
    {
        return LastMessageExternalId;
    }

    public boolean getMessageDelivered()
    {
        return MessageDelivered;
    }

    public void setChatMessageExternalIds(String[] chatMessageExternalIds)
    {
        ChatMessageExternalIds = chatMessageExternalIds;
    }

    public void setChatMessageId(long chatMessageId)
    {
        ChatMessageId = chatMessageId;
    }

    public void setChatMessageIds(long[] chatMessageIds)
    {
        ChatMessageIds = chatMessageIds;
    }

    public void setLastMessageExternalId(String lastMessageExternalId)
    {
        LastMessageExternalId = lastMessageExternalId;
    }

    public void setMessageDelivered(boolean messageDelivered)
    {
        MessageDelivered = messageDelivered;
    }

    @Override
    public String toString()
    {
        // Arrays.toString turns a null array into null and {"a1", "b2"} into [a1, b2]. The last
        // external id is declared before the array but printed last, through finishString.
        return StringBuilderFactory.finishString(StringBuilderFactory.create(StringDecoder.decode(13246))
                .append(ChatMessageId).append(StringDecoder.decode(13247)).append(Arrays.toString(ChatMessageIds))
                .append(StringDecoder.decode(13248)).append(MessageDelivered).append(StringDecoder.decode(13249))
                .append(Arrays.toString(ChatMessageExternalIds)).append(StringDecoder.decode(13250)),
                LastMessageExternalId, StringDecoder.decode(13251));
    }
}
