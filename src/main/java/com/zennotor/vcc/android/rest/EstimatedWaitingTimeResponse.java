/*
 * Response that holds the waiting-time entries, one EstimatedWaitingTimeEntry per subject.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class EstimatedWaitingTimeResponse {

    /**
     * Left null until set, and may be empty.
     */
    public EstimatedWaitingTimeEntry[] Entries;

    
    /**
     * @return the entries
     */
    public EstimatedWaitingTimeEntry[] getEntries() {
        return Entries;
    }

    
    /**
     * @param entries the entries to set
     */
    public void setEntries(EstimatedWaitingTimeEntry[] entries) {
        Entries = entries;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Arrays.toString prints "null" for a null array and otherwise calls each entry's own
        // toString().
        return StringBuilderFactory.newBuilder(StringDecoder.decode(202)).append(Arrays.toString(Entries))
                .append(StringDecoder.decode(203)).toString();
    }
    
}
