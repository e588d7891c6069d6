/*
 * Request that pairs a ClientExecutionMode with a ban identifier string; the setters store both
 * values as given.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class CanCreateInteractionRequest
{
    /**
     * Stays null until setMode or a direct field write assigns it.
     */
    public ClientExecutionMode Mode;
    public String BanIdentifier;

    public void setBanIdentifier(String banIdentifier)
    {
        this.BanIdentifier = banIdentifier;
    }

    public String getBanIdentifier()
    {
        return BanIdentifier;
    }

    public ClientExecutionMode getMode()
    {
        return Mode;
    }

    public void setMode(ClientExecutionMode mode)
    {
        this.Mode = mode;
    }

    @Override
    public String toString()
    {
        // Mode is appended directly, while BanIdentifier, as the final field, goes through
        // finishString with the closing piece.
        return StringBuilderFactory.finishString(StringBuilderFactory.create(StringDecoder.decode(8232)).append(Mode)
                .append(StringDecoder.decode(8233)), BanIdentifier, StringDecoder.decode(8234));
    }
}
