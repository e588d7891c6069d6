/*
 * Stand-in for the soft-token SDK's MultiDeviceLicenseActivationResponse (vendor code, served by no registry): the vectors made by a license activation and the device code to send back to the server.
 */
package com.cyvevex.digipass.sdk.responses;

public class MultiDeviceLicenseActivationResponse {
    private final int returnCode;
    private final byte[] staticVector;
    private final byte[] dynamicVector;
    private final String deviceCode;

    public MultiDeviceLicenseActivationResponse(int returnCode, byte[] staticVector, byte[] dynamicVector, String deviceCode) {
        this.returnCode = returnCode;
        this.staticVector = staticVector;
        this.dynamicVector = dynamicVector;
        this.deviceCode = deviceCode;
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

    public String getDeviceCode() {
        return deviceCode;
    }
}
