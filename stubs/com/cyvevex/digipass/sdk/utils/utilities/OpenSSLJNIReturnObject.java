/*
 * Stand-in for the soft-token SDK's OpenSSLJNIReturnObject (vendor code, served by no registry): the result
 * code (0 = success) and output of a native cipher call.
 */
package com.cyvevex.digipass.sdk.utils.utilities;

public class OpenSSLJNIReturnObject {
    private final int result;
    private final byte[] output;

    public OpenSSLJNIReturnObject(int result, byte[] output) {
        this.result = result;
        this.output = output;
    }

    public int getResult() {
        return result;
    }

    public byte[] getOutput() {
        return output;
    }
}
