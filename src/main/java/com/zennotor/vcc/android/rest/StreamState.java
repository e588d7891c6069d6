/*
 * Three stream states, Stopped as 0, Streaming as 1 and Paused as 2. Each is serialized as its
 * code's digit string, with a static code-to-constant lookup.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum StreamState {
    @SerializedName("0")
    Stopped(0),

    @SerializedName("1")
    Streaming(1),

    @SerializedName("2")
    Paused(2);


    public final int value;

    private StreamState(final int newValue) {
        value = newValue;
    }

    public int getValue()
    {
        return value;
    }

    public static SparseArrayCompat<StreamState> map = new SparseArrayCompat<>(StreamState.values().length);
    static {
        for (StreamState e : StreamState.values()) {
            map.put(e.getValue(), e);
        }
    }

    /**
     * valueOf(2) returns Paused, and any code outside 0 to 2 returns null.
     */
    public static StreamState valueOf(int index) {
        return map.get(index);
    }

}
