/*
 * Carries a single flag that records whether the client chat is visible.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class ClientChatVisibilityChangeDTO
{
    public boolean IsVisible;

    public boolean getIsVisible()
    {
        return IsVisible;
    }

    public void setIsVisible(boolean isVisible)
    {
        IsVisible = isVisible;
    }

    @Override
    public String toString()
    {
        // IsVisible, the only field, goes straight to finishBoolean with the opening and closing
        // pieces.
        return StringBuilderFactory.finishBoolean(StringBuilderFactory.create(StringDecoder.decode(39331)), IsVisible,
                StringDecoder.decode(39332));
    }
}
