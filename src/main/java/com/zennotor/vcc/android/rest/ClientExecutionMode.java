/*
 * Defines two execution modes coded 0 and 1. They are serialized under those codes through
 * SerializedName and looked up from them through a static table.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum ClientExecutionMode
{
    @SerializedName("0")Default(0),
    @SerializedName("1")Private(1);

    public final int value;
    private ClientExecutionMode(int value) { this.value = value; }
    public int getValue() { return this.value; }
    public static SparseArrayCompat<ClientExecutionMode> map = new SparseArrayCompat<>(values().length);
    static { for (ClientExecutionMode item : values()) { map.put(item.getValue(), item); } }
    /**
     * valueOf(0) returns Default and valueOf(1) returns Private; any other int returns null.
     */
    public static ClientExecutionMode valueOf(int value){ return map.get(value); }
}
