/*
 * Asks for a bit rate in kilobits per second, stamped with the time of the request. toString
 * prints the timestamp first and then closes with the rate through finishWithInt.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class BitRateChangeRequestDto {
    public Date RequestTimeStamp;
    public int RequestedBitRateKbps;

    public Date getRequestTimeStamp() { return RequestTimeStamp; }
    public int getRequestedBitRateKbps() { return RequestedBitRateKbps; }
    public void setRequestTimeStamp(Date value) { this.RequestTimeStamp = value; }
    public void setRequestedBitRateKbps(int value) { this.RequestedBitRateKbps = value; }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.startBuilder(StringDecoder.decode(14620));
        // A Date prints through its default toString, and a null timestamp prints as null.
        sb.append(RequestTimeStamp);
        sb.append(StringDecoder.decode(14621));
        return StringBuilderFactory.finishWithInt(sb, RequestedBitRateKbps, StringDecoder.decode(14622));
    }

}
