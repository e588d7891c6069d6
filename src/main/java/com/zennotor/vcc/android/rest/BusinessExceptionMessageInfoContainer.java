/*
 * Holds an array of MessageInfo entries and a flag that marks the set as composite. Both fields
 * are public, and each getter and setter reads or writes one field directly with no checks, so
 * both paths change the same state.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class BusinessExceptionMessageInfoContainer
{
    public MessageInfo[] MessageInfos;
    public boolean IsComposite;

    public boolean getIsComposite()
    {
        return IsComposite;
    }

    public MessageInfo[] getMessageInfos()
    {
        return MessageInfos;
    }

    public void setIsComposite(boolean isComposite)
    {
        IsComposite = isComposite;
    }

    public void setMessageInfos(MessageInfo[] messageInfos)
    {
        MessageInfos = messageInfos;
    }

    @Override
    public String toString()
    {
        // Arrays.toString renders a null MessageInfos as the text null and a filled one in
        // brackets, using each element's own toString. IsComposite comes last and goes to
        // finishBoolean with the closing piece instead of being appended.
        return StringBuilderFactory.finishBoolean(StringBuilderFactory.create(StringDecoder.decode(38865))
                .append(Arrays.toString(MessageInfos)).append(StringDecoder.decode(38866)),
                IsComposite, StringDecoder.decode(38867));
    }
}
