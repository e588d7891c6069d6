/*
 * Returns the agent count as a single int.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class GetAgentsCountResponse {

    public int Count;

    
    /**
     * @return the count
     */
    public int getCount() {
        return Count;
    }

    
    /**
     * @param count the count to set
     */
    public void setCount(int count) {
        Count = count;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Passes Count to finishWithInt between two decoded pieces; an unset count shows as 0.
        return StringBuilderFactory.finishWithInt(StringBuilderFactory.newBuilder(StringDecoder.decode(58518)), Count,
                StringDecoder.decode(58519));
    }

}
