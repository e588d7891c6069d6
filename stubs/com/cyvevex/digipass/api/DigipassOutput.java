/*
 * Stand-in for the older Digipass engine's DigipassOutput (vendor code, served by no registry): what an engine call
 * gives back, an error code (0 for success) and a table of output values.
 */
package com.cyvevex.digipass.api;

import java.util.Hashtable;

public class DigipassOutput {

    private final int errorCode;
    private final Hashtable data;

    public DigipassOutput(Hashtable data) {
        this.errorCode = 0;
        this.data = data;
    }

    DigipassOutput(int errorCode) {
        this.errorCode = errorCode;
        this.data = new Hashtable();
    }

    public int getErrorCode() {
        return errorCode;
    }
}
