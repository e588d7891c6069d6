/*
 * Defines two change reasons, each tied to an int code that also serves as its JSON name through
 * SerializedName. A static table maps each code back to its constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum ChangeInteractionTypeReason
{
    @SerializedName("0") Upgrade(0),
    @SerializedName("1") Transfer(1);

    public final int value;
    private ChangeInteractionTypeReason(int value) { this.value = value; }
    public int getValue() { return this.value; }
    /**
     * Must be declared before the static block, because static initialisers run in textual order
     * and the block writes into this table.
     */
    public static SparseArrayCompat<ChangeInteractionTypeReason> map = new SparseArrayCompat<>(values().length);
    static { for (ChangeInteractionTypeReason item : values()) { map.put(item.getValue(), item); } }
    /**
     * Looks up a constant by code: 1 gives Transfer, while a code with no constant, such as 2,
     * gives null from SparseArrayCompat.get.
     */
    public static ChangeInteractionTypeReason valueOf(int value){ return map.get(value); }
}
