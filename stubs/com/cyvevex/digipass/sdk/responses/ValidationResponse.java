/*
 * Stand-in for the soft-token SDK's ValidationResponse (vendor code, served by no registry): the result of a password check, the token's new dynamic vector and the attempts left.
 */
package com.cyvevex.digipass.sdk.responses;

public class ValidationResponse {
    private final int returnCode;
    private final byte[] dynamicVector;
    private final int attemptLeft;

    public ValidationResponse(int returnCode, byte[] dynamicVector, int attemptLeft) {
        this.returnCode = returnCode;
        this.dynamicVector = dynamicVector;
        this.attemptLeft = attemptLeft;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public byte[] getDynamicVector() {
        return dynamicVector;
    }

    public int getAttemptLeft() {
        return attemptLeft;
    }
}
