/*
 * Carries a single ban identifier string; ClientBanResultDTO extends it with a success flag.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class ClientBanDTO
{
    public String Identifier;

    public String getIdentifier()
    {
        return Identifier;
    }

    public void setIdentifier(String identifier)
    {
        Identifier = identifier;
    }

    @Override
    public String toString()
    {
        // Identifier is the only field, so it goes straight to finishString.
        return StringBuilderFactory.finishString(StringBuilderFactory.create(StringDecoder.decode(26564)), Identifier,
                StringDecoder.decode(26565));
    }
}
