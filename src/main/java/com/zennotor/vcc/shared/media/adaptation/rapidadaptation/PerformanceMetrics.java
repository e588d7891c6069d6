/*
 * Client performance figures serialized by Gson: whether WebGL is in use and a machine decoding
 * speed value. The accessors only read and write the fields.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation;

import com.ailleron.gson.annotations.SerializedName;

public class PerformanceMetrics {

    @SerializedName("usingWebGl")
    public boolean usingWebGl;

    /**
     * The unit and scale of this speed value are set by whoever fills it; this class only stores
     * it.
     */
    @SerializedName("machineDecodingSpeed")
    public long machineDecodingSpeed;

    public long getMachineDecodingSpeed() {
        return machineDecodingSpeed;
    }

    public boolean isUsingWebGl() {
        return usingWebGl;
    }

    public void setMachineDecodingSpeed(long machineDecodingSpeed) {
        this.machineDecodingSpeed = machineDecodingSpeed;
    }

    public void setUsingWebGl(boolean usingWebGl) {
        this.usingWebGl = usingWebGl;
    }
}
