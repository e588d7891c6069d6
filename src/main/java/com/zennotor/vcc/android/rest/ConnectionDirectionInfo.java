/*
 * Names the two ends of a connection, a source and a destination, as plain strings that start
 * null.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class ConnectionDirectionInfo {

    public String Destination;
    public String Source;

    public String getDestination() { return Destination; }

    public String getSource() { return Source; }

    public void setDestination(String value) { this.Destination = value; }

    public void setSource(String value) { this.Source = value; }

    @Override
    public String toString() {
        // Source is printed first, and Destination ends the text through finishWithString.
        return StringBuilderFactory.finishWithString(StringBuilderFactory.create(StringDecoder.decode(44953))
                .append(Source).append(StringDecoder.decode(44954)), Destination, StringDecoder.decode(44955));
    }
}
