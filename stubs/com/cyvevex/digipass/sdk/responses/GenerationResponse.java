/*
 * Stand-in for the soft-token SDK's GenerationResponse (vendor code, served by no registry): a generated one-time password or signature (response), the host code and the token's new dynamic vector.
 */
package com.cyvevex.digipass.sdk.responses;

public class GenerationResponse {
    private final int returnCode;
    private final String response;
    private final String hostCode;
    private final byte[] dynamicVector;
    private final int attemptLeft;

    public GenerationResponse(int returnCode, String response, String hostCode, byte[] dynamicVector, int attemptLeft) {
        this.returnCode = returnCode;
        this.response = response;
        this.hostCode = hostCode;
        this.dynamicVector = dynamicVector;
        this.attemptLeft = attemptLeft;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public String getResponse() {
        return response;
    }

    public String getHostCode() {
        return hostCode;
    }

    public byte[] getDynamicVector() {
        return dynamicVector;
    }

    public int getAttemptLeft() {
        return attemptLeft;
    }
}
