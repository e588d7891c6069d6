/*
 * Stand-in for the soft-token SDK's DigipassPropertiesResponse (vendor code, served by no registry): the properties read from a token's vectors (status 0 = license activated only, 1 = active, 3 = locked).
 */
package com.cyvevex.digipass.sdk.responses;


public class DigipassPropertiesResponse {
    private final int returnCode;
    private final String serialNumber;
    private final byte sequenceNumber;
    private final int status;

    public DigipassPropertiesResponse(int returnCode, String serialNumber, byte sequenceNumber, int status) {
        this.returnCode = returnCode;
        this.serialNumber = serialNumber;
        this.sequenceNumber = sequenceNumber;
        this.status = status;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public byte getSequenceNumber() {
        return sequenceNumber;
    }

    public int getStatus() {
        return status;
    }
}
