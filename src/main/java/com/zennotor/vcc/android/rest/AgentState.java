/*
 * Ties agent states to the integer codes 0 to 2, which Gson reads and writes as the strings in
 * SerializedName. valueOf(int) looks a code up in a table filled once at class load and returns
 * null for an unknown code such as 3.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum AgentState {
	@SerializedName("0")
	SignedOff(0),
	@SerializedName("1")
	Busy(1),
	@SerializedName("2")
	AutoIn(2);

    public static SparseArrayCompat<AgentState> map = new SparseArrayCompat<>(AgentState.values().length);
    static {
        for (AgentState state : AgentState.values()) {
            map.put(state.getValue(), state);
        }
    }

    public final int value;

    AgentState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static AgentState valueOf(int state) {
        return map.get(state);
    }

}
