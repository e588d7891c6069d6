/*
 * Wraps one StartConferenceResult, with a getter, a setter and a toString.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class StartConferenceResultDto {

    public StartConferenceResult Result;

    public StartConferenceResult getResult() {
        return Result;
    }

    /**
     * Sets the Result
     *
     * @param value Value to set
     */
    public void setResult(StartConferenceResult value) {
        Result = value;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode(15636));
        // StringBuilder.append(Object) prints the constant's name, or null if Result was never
        // set.
        sb.append(this.Result);
        sb.append(StringDecoder.decode(15637));
        return sb.toString();
    }
}
