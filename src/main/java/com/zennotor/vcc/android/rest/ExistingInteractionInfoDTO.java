/*
 * Tells whether an interaction already exists, whether the caller may join it, and its id.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class ExistingInteractionInfoDTO {

    /**
     * Set independently of InteractionExists; nothing in the class ties one flag to the other.
     */
    public boolean CanJoinInteraction;

    /**
     * Defaults to false until set.
     */
    public boolean InteractionExists;

    /**
     * Stays null unless set, whatever the two flags hold.
     */
    public String InteractionId;

    
    /**
     * @return the canJoinInteraction
     */
    public boolean getCanJoinInteraction() {
        return CanJoinInteraction;
    }

    
    /**
     * @return the interactionExists
     */
    public boolean getInteractionExists() {
        return InteractionExists;
    }

    
    /**
     * @return the interactionId
     */
    public String getInteractionId() {
        return InteractionId;
    }

    
    /**
     * @param canJoinInteraction the canJoinInteraction to set
     */
    public void setCanJoinInteraction(boolean canJoinInteraction) {
        CanJoinInteraction = canJoinInteraction;
    }

    
    /**
     * @param interactionExists the interactionExists to set
     */
    public void setInteractionExists(boolean interactionExists) {
        InteractionExists = interactionExists;
    }

    
    /**
     * @param interactionId the interactionId to set
     */
    public void setInteractionId(String interactionId) {
        InteractionId = interactionId;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Appends both flags in order between decoded pieces, then passes InteractionId last to
        // finishWithString.
        return StringBuilderFactory.finishWithString(StringBuilderFactory.newBuilder(StringDecoder.decode(35134)).append(CanJoinInteraction)
        	.append(StringDecoder.decode(35135)).append(InteractionExists)
        	.append(StringDecoder.decode(35136)), InteractionId, StringDecoder.decode(35137));
    }
    
}
