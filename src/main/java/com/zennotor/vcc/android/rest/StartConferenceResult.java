/*
 * Two outcomes of starting a conference, Unavailable as 0 and Assigned as 1. They are serialized
 * as those digit strings and mapped back from codes through a static sparse array.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum StartConferenceResult {
    @SerializedName("0")
    Unavailable(0),

    @SerializedName("1")
    Assigned(1);


    public final int value;

    private StartConferenceResult(final int newValue) {
        value = newValue;
    }

    public int getValue()
    {
        return value;
    }

    public static SparseArrayCompat<StartConferenceResult> map = new SparseArrayCompat<>(StartConferenceResult.values().length);
    static {
        for (StartConferenceResult e : StartConferenceResult.values()) {
            map.put(e.getValue(), e);
        }
    }

    /**
     * Codes other than 0 and 1 give null.
     */
    public static StartConferenceResult valueOf(int index) {
        return map.get(index);
    }

}
