/*
 * Holds the client data as one String next to a ShowData flag. ShowData starts out false until it
 * is set. toString prints the flag first and then passes ClientData to finishWithString.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class OnlineLegitimationConfirmDataDto {

    public String ClientData;
    public boolean ShowData;

    public String getClientData() {
        return ClientData;
    }

    public boolean getShowData() {
        return ShowData;
    }

    public void setClientData(String clientData) {
        ClientData = clientData;
    }

    public void setShowData(boolean showData) {
        ShowData = showData;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.finishWithString(StringBuilderFactory.newBuilder(StringDecoder.decode(47406))
                .append(ShowData).append(StringDecoder.decode(47407)), ClientData, StringDecoder.decode(47408));
    }
}
