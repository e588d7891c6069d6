/*
 * Stand-in for the older Digipass engine DP4Java (vendor code, served by no registry), which the old managers
 * (VDS_ApplicationManager, VDS_PINManager) call. The engine and the layout of its vectors (SV, DV) are not in the
 * source, so this is a plain stand-in: it keeps no token, every engine operation refuses with
 * ENGINE_UNAVAILABLE (or false / null), and no PIN is ever accepted.
 */
package com.cyvevex.digipass.api;

public class DP4Java {

    /** Error code of this stand-in: the engine is not there. */
    public static final int ENGINE_UNAVAILABLE = -1;

    public String getDPSerNumb(byte[] sv, byte[] dv) {
        return null;
    }

    public void setDPSerNumb(String serialNumber, byte[] dv) {
    }

    public boolean isERCValid(String erc) {
        return false;
    }

    public boolean isHighSecurity(byte[] sv) {
        return false;
    }

    public int vdsActivate(byte[] sv, String serialNumber, byte[] pinBlock, byte[] dv, String erc) {
        return ENGINE_UNAVAILABLE;
    }

    public DigipassOutput vdsGenPassword(byte[] sv, byte[] dv, byte[] challenge, byte[] pinBlock, long transactionData) {
        return new DigipassOutput(ENGINE_UNAVAILABLE);
    }

    public DigipassOutput vdsGenSignature(byte[] sv, byte[] dv, byte[] challenge, byte[] pinBlock, long transactionData) {
        return new DigipassOutput(ENGINE_UNAVAILABLE);
    }

    public String vdsGetErrorText(int errorCode) {
        return null;
    }

    public int vdsSetNewPIN(byte[] pinBlock, byte[] dv, byte[] oldPin, byte[] newPin, byte[] outputPinBlock) {
        return ENGINE_UNAVAILABLE;
    }

    public boolean vdsPINManagement(byte[] pinBlock, byte[] dv, byte[] pinDigits, byte[] outputPinBlock) {
        return false;
    }
}
