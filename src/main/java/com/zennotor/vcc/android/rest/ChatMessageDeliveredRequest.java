/*
 * Reports the delivery of chat messages along with a delivered flag. It can name the messages
 * several ways at once: one numeric id, an array of numeric ids, the last message's external id
 * and an array of external ids. The getters return the stored arrays themselves, so a caller that
 * edits them changes this object.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class ChatMessageDeliveredRequest
{
    /**
     * A single id held alongside ChatMessageIds; nothing here requires it to appear in that array.
     */
    public long ChatMessageId;
    /**
     * A primitive long array that stays null, not empty, until it is set.
     */
    public long[] ChatMessageIds;
    public boolean MessageDelivered;
    public String LastMessageExternalId;
    public String[] ChatMessageExternalIds;

    public String[] getChatMessageExternalIds()
    {
        return ChatMessageExternalIds;
    }

    public long getChatMessageId()
    {
        return ChatMessageId;
    }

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
        // Both arrays go through Arrays.toString, so a null array prints as null and {3, 7} prints
        // as [3, 7]. LastMessageExternalId is declared earlier but printed last, through
        // finishString.
        return StringBuilderFactory.finishString(StringBuilderFactory.create(StringDecoder.decode(49010))
                .append(ChatMessageId).append(StringDecoder.decode(49011)).append(Arrays.toString(ChatMessageIds))
                .append(StringDecoder.decode(49012)).append(MessageDelivered).append(StringDecoder.decode(49013))
                .append(Arrays.toString(ChatMessageExternalIds)).append(StringDecoder.decode(49014)),
                LastMessageExternalId, StringDecoder.decode(49015));
    }
}
