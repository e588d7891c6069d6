/*
 * Reports the client's current media engine as a single ClientMediaEngine value.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class ClientMediaEngineChangedDto
{
    public ClientMediaEngine CurrentClientMediaEngine;

    public ClientMediaEngine getCurrentClientMediaEngine()
    {
        return CurrentClientMediaEngine;
    }

    public void setCurrentClientMediaEngine(ClientMediaEngine currentClientMediaEngine)
    {
        CurrentClientMediaEngine = currentClientMediaEngine;
    }

    @Override
    public String toString()
    {
        // Appends the engine between two decoded pieces and converts the builder directly, with no
        // finish helper.
        return StringBuilderFactory.create(StringDecoder.decode(20186)).append(CurrentClientMediaEngine)
                .append(StringDecoder.decode(20187)).toString();
    }
}
