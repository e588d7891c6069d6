/*
 * Codes the app's move to foreground (1) or background (2), with 0 for no change. A table built at
 * class load maps a received code back to its constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum ClientWindowAppState {

    @SerializedName("0")
    NotChanged(0),
    @SerializedName("1")
    Foreground(1),
    @SerializedName("2")
    Background(2);

    public final int value;

    ClientWindowAppState(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static SparseArrayCompat<ClientWindowAppState> map = new SparseArrayCompat<>(ClientWindowAppState.values().length);
    static {
        for (ClientWindowAppState clientWindowAppState : ClientWindowAppState.values()) {
            map.put(clientWindowAppState.getValue(), clientWindowAppState);
        }
    }

    /**
     * valueOf(1) gives Foreground; codes outside 0 to 2, such as -1, give null rather than
     * NotChanged.
     */
    public static ClientWindowAppState valueOf(int value) {
        return map.get(value);
    }
}
