/*
 * Maps VoIP modes to codes 0 to 2, serialized as digit strings, with a static SparseArrayCompat
 * for reverse lookup by code.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum VoIPMode {
    @SerializedName("0")
    None(0),
    @SerializedName("1")
    PhoneOnly(1),
    @SerializedName("2")
    PhoneWithApplication(2);

    public final int value;
    public static SparseArrayCompat<VoIPMode> map = new SparseArrayCompat<VoIPMode>(VoIPMode.values().length);

    static {
        for (final VoIPMode voIPMode : VoIPMode.values()) {
            map.put(voIPMode.getValue(), voIPMode);
        }
    }

    private VoIPMode(final int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * valueOf(1) gives PhoneOnly; any code other than 0, 1 or 2 gives null.
     */
    public static VoIPMode valueOf(final int val) {
        return map.get(val);
    }
}
