/*
 * Lists four tunneling-server availability states with int codes 0 to 3 and matching
 * SerializedName strings, plus a static SparseArrayCompat filled from values() for reverse lookup
 * by code.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum HttpTunnelingServerAvailability {

    @SerializedName("0")
    Available(0x0),

    @SerializedName("1")
    TurnedOff(0x1),

    @SerializedName("2")
    LimitExceeded(0x2),

    @SerializedName("3")
    InteractionTypeForbidden(0x3);

    public static SparseArrayCompat<HttpTunnelingServerAvailability> map = new SparseArrayCompat<>(HttpTunnelingServerAvailability.values().length);

    static {
        for (HttpTunnelingServerAvailability availability : HttpTunnelingServerAvailability.values()) {
            map.put(availability.getValue(), availability);
        }
    }

    public final int value;

    HttpTunnelingServerAvailability(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Looks up the code in that map: valueOf(2) gives LimitExceeded, while an unknown code such as
     * 7 gives null rather than throwing.
     */
    public static HttpTunnelingServerAvailability valueOf(int value) {
        return map.get(value);
    }
}
