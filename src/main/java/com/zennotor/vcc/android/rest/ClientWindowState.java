/*
 * Codes window size states: 0 for no change, 1 for maximized and 2 for minimized. Each code
 * matches its SerializedName string and gets a table entry when the class loads.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum ClientWindowState {

    @SerializedName("0")
    NotChanged(0),
    @SerializedName("1")
    Maximized(1),
    @SerializedName("2")
    Minimized(2);

    public final int value;

    ClientWindowState(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static SparseArrayCompat<ClientWindowState> map = new SparseArrayCompat<>(ClientWindowState.values().length);
    static {
        for (ClientWindowState clientWindowState : ClientWindowState.values()) {
            map.put(clientWindowState.getValue(), clientWindowState);
        }
    }

    /**
     * valueOf(2) gives Minimized; any other unknown code gives null, so callers must test for it.
     */
    public static ClientWindowState valueOf(int value) {
        return map.get(value);
    }
}
