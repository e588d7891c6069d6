/*
 * Stand-in for the soft-token SDK's ActivationResponse (vendor code, served by no registry): the vectors of an activated instance.
 */
package com.cyvevex.digipass.sdk.responses;

public class ActivationResponse {
    private final int returnCode;
    private final byte[] staticVector;
    private final byte[] dynamicVector;

    public ActivationResponse(int returnCode, byte[] staticVector, byte[] dynamicVector) {
        this.returnCode = returnCode;
        this.staticVector = staticVector;
        this.dynamicVector = dynamicVector;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public byte[] getStaticVector() {
        return staticVector;
    }

    public byte[] getDynamicVector() {
        return dynamicVector;
    }
}
