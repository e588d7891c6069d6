package com.cyvevex.message.client;

/** Data of a deactivate request message, as {@link SecureMessagingSDKClient#parseBodyDeactivateRequest} reads it. */
public class DeactivationData {

    private int bodyType;
    private int sequenceNumber;

    public void setBodyType(int bodyType) {
        this.bodyType = bodyType;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }
}
