/*
 * Stand-in for the soft-token SDK's GenericResponse (vendor code, served by no registry): a return code (0 = success) with the token's new dynamic vector and the password attempts left.
 */
package com.cyvevex.digipass.sdk.responses;

public class GenericResponse {
    private final int returnCode;
    private final byte[] dynamicVector;
    private final int attemptLeft;

    public GenericResponse(int returnCode, byte[] dynamicVector, int attemptLeft) {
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
