/*
 * Wraps a single CreateSessionResult, which the accessor pair reads and writes directly.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class CanCreateInteractionResponse
{
    public CreateSessionResult Result;

    public CreateSessionResult getResult()
    {
        return Result;
    }

    public void setResult(CreateSessionResult result)
    {
        this.Result = result;
    }

    @Override
    public String toString()
    {
        // Appends Result between two decoded pieces and turns the builder straight into a string,
        // with no finish helper.
        return StringBuilderFactory.create(StringDecoder.decode(41502)).append(Result)
                .append(StringDecoder.decode(41503)).toString();
    }
}
