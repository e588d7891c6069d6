/*
 * Stand-in for the older Digipass engine's DigipassOutput (vendor code, served by no registry): what an engine call
 * gives back, an error code (0 for success); its table of output values nobody reads, so it keeps none.
 */
package com.cyvevex.digipass.api;

import java.util.Hashtable;

public class DigipassOutput {

    private final int errorCode;

    public DigipassOutput(Hashtable data) {
        this.errorCode = 0;
    }

    DigipassOutput(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
