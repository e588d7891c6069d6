/*
 * Ties each of the three result constants to an int code. SerializedName gives that code as text
 * for Gson, and the static map gives the reverse lookup from int to constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

/**
 * Enum containing Online Legitimation result values
 */
public enum OnlineLegitimationResult {
    @SerializedName("0")
    Finished(0),
    @SerializedName("1")
    Canceled(1),
    @SerializedName("2")
    Aborted(2);

    /**
     * Map of all available values
     */
    public static SparseArrayCompat<OnlineLegitimationResult> map = new
            SparseArrayCompat<>(values().length);

    // Fill up the map for easy conversion value->OnlineLegitimationResult
    static {
        // The loop is inside a static block that runs after map is created. It fills map with one
        // entry per constant, keyed by getValue(), for example 1 maps to Canceled.
        for (OnlineLegitimationResult type : OnlineLegitimationResult
                .values()) {
            map.put(type
                    .getValue(), type);
        }
    }

    public final int value;

    OnlineLegitimationResult(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * This overload takes an int and sits beside the String valueOf that Java generates for every
     * enum. An unknown code such as 3 is not in the SparseArrayCompat, so the call returns null
     * and does not throw.
     */
    public static OnlineLegitimationResult valueOf(int id) {
        return map.get(id);
    }
}
