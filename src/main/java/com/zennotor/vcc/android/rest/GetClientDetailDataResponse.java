/*
 * Response that carries one client detail URL string.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class GetClientDetailDataResponse {

    /**
     * Stored exactly as set; the class does not check that the value is a well-formed URL.
     */
    public String ClientDetailUrl;

    
    /**
     * @return the clientDetailUrl
     */
    public String getClientDetailUrl() {
        return ClientDetailUrl;
    }

    
    /**
     * @param clientDetailUrl the clientDetailUrl to set
     */
    public void setClientDetailUrl(String clientDetailUrl) {
        ClientDetailUrl = clientDetailUrl;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Wraps ClientDetailUrl between two decoded pieces using finishWithString. A null value is
        // passed unchanged.
        return StringBuilderFactory.finishWithString(StringBuilderFactory.newBuilder(StringDecoder.decode(63580)), ClientDetailUrl,
                StringDecoder.decode(63581));
    }
     
}
