/*
 * Describes a ban outcome: the inherited Identifier plus an IsSuccess flag.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class ClientBanResultDTO extends ClientBanDTO
{
    public boolean IsSuccess;

    public boolean getIsSuccess()
    {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess)
    {
        IsSuccess = isSuccess;
    }

    @Override
    public String toString()
    {
        // Appends IsSuccess, then embeds the parent's full text through finishString, so the
        // identifier appears inside that nested output.
        return StringBuilderFactory.finishString(StringBuilderFactory.create(StringDecoder.decode(47335))
                .append(IsSuccess).append(StringDecoder.decode(47336)), super.toString(),
                StringDecoder.decode(47337));
    }
}
