/*
 * Pairs a subject id with an estimated waiting time. Entries of this type are gathered into the
 * array of EstimatedWaitingTimeResponse.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class EstimatedWaitingTimeEntry {

    public String SubjectId;

    /**
     * Counts whole seconds as an int. For example, a minute and a half is stored as 90, and
     * fractions of a second cannot be held.
     */
    public int WaitingTimeInSeconds;

    
    /**
     * @return the subjectId
     */
    public String getSubjectId() {
        return SubjectId;
    }

    
    /**
     * @param subjectId the subjectId to set
     */
    public void setSubjectId(String subjectId) {
        SubjectId = subjectId;
    }

    
    /**
     * @return the waitingTimeInSeconds
     */
    public int getWaitingTimeInSeconds() {
        return WaitingTimeInSeconds;
    }

    
    /**
     * @param waitingTimeInSeconds the waitingTimeInSeconds to set
     */
    public void setWaitingTimeInSeconds(int waitingTimeInSeconds) {
        WaitingTimeInSeconds = waitingTimeInSeconds;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Appends SubjectId, then passes WaitingTimeInSeconds to finishWithInt together with a
        // decoded closing piece.
        return StringBuilderFactory.finishWithInt(StringBuilderFactory.newBuilder(StringDecoder.decode(2542)).append(SubjectId)
        		.append(StringDecoder.decode(2543)), WaitingTimeInSeconds, StringDecoder.decode(2544));
    }
    
}
