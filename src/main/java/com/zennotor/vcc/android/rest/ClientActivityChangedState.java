/*
 * Defines three activity states coded 0 to 2. The codes are the states' SerializedName JSON values
 * and also their keys in the static lookup table.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum ClientActivityChangedState
{
    @SerializedName("0")Active(0),
    @SerializedName("1")InactivityWarning(1),
    @SerializedName("2")Inactive(2);

    public final int value;
    private ClientActivityChangedState(int value) { this.value = value; }
    public int getValue() { return this.value; }
    public static SparseArrayCompat<ClientActivityChangedState> map = new SparseArrayCompat<>(values().length);
    static { for (ClientActivityChangedState item : values()) { map.put(item.getValue(), item); } }
    /**
     * valueOf(1) gives InactivityWarning, while codes outside 0 to 2 give null, so callers must
     * handle the case where no state is found.
     */
    public static ClientActivityChangedState valueOf(int value){ return map.get(value); }
}
