/*
 * Defines five party roles with int codes 0 to 4, with Unknown at 0. SerializedName carries each
 * code as text, and the static map turns an int back into a role through valueOf. A code outside 0
 * to 4 gives null, not Unknown.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum PartyRole {

    @SerializedName("0")
    Unknown(0),
    @SerializedName("1")
    Customer(1),
    @SerializedName("2")
    Agent(2),
    @SerializedName("3")
    Inquirer(3),
    @SerializedName("4")
    AgentGuest(4);

    /**
     * Map of all available values
     */
    public static SparseArrayCompat<PartyRole> map =
            new SparseArrayCompat<>(values().length);

    // Fill up the map for easy conversion value->PartyRole
    static {
        // Runs at class load, after map exists. It adds one entry per role, so map.get(2) gives
        // Agent.
        for (PartyRole type : PartyRole.values()) {
            map.put(type.getValue(), type);
        }
    }

    public final int value;

    PartyRole(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns null for any id with no entry, for example 7. Unknown(0) is reached only when the id
     * is exactly 0.
     */
    public static PartyRole valueOf(int id) {
        return map.get(id);
    }
}
