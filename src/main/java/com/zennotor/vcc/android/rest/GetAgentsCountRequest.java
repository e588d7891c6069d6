/*
 * Asks for a count of agents filtered by a subject and a channel. The request builds on
 * ExternalRestRequest.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

/**
 * The parent declares no fields, so Subject and Channel are the only data this request holds.
 */
public class GetAgentsCountRequest extends ExternalRestRequest {

    public String Subject;

    public String Channel;

    
    /**
     * @return the subject
     */
    public String getSubject() {
        return Subject;
    }

    
    /**
     * @return the channel
     */
    public String getChannel() {
        return Channel;
    }

    
    /**
     * @param subject the subject to set
     */
    public void setSubject(String subject) {
        Subject = subject;
    }

    
    /**
     * @param channel the channel to set
     */
    public void setChannel(String channel) {
        Channel = channel;
    }

    /*
     * (non-Javadoc)
     * @see com.zennotor.vcc.android.rest.ExternalRestRequest#toString()
     */
    @Override
    public String toString() {
        // Appends Subject and Channel, then passes the parent's toString() last. That text is the
        // fixed decoded string of ExternalRestRequest.
        return StringBuilderFactory.finishWithString(StringBuilderFactory.newBuilder(StringDecoder.decode(25513)).append(Subject)
                .append(StringDecoder.decode(25514)).append(Channel).append(StringDecoder.decode(25515)),
                super.toString(), StringDecoder.decode(25516));
    }
    
}
