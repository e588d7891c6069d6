/*
 * Stand-in for the soft-token SDK's WBCSDKTables (vendor code, served by no registry): what the app gives
 * the white-box cipher, its encoded tables, each table as the text parts it is stored in.
 */
package com.cyvevex.digipass.sdk.utils.wbc;

public interface WBCSDKTables {
    String[] getInitialEncoding();

    String[] getFinalDecoding();

    String[] getTypeIAInputSbox();

    String[] getTypeIAs();

    String[] getTypeIBOutputSboxInv();

    String[] getTypeIBs();

    String[] getTypeIIs();

    String[] getTypeIIIs();

    String[] getTypeIVIAs();

    String[] getTypeIVIBs();

    String[] getTypeIVIIs();

    String[] getTypeIVIIIs();
}
