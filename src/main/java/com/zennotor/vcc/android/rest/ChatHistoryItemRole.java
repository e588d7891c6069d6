/*
 * Defines five roles a chat history entry can have, coded 0 to 4. Each code is also the constant's
 * SerializedName for JSON, and a static SparseArrayCompat maps codes back to constants.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum ChatHistoryItemRole
{
    @SerializedName("0") Unknown(0),
    @SerializedName("1") Customer(1),
    @SerializedName("2") Agent(2),
    @SerializedName("3") Inquirer(3),
    @SerializedName("4") SystemInformation(4);

    public final int value;
    private ChatHistoryItemRole(int value) { this.value = value; }
    public int getValue() { return this.value; }
    public static SparseArrayCompat<ChatHistoryItemRole> map = new SparseArrayCompat<>(values().length);
    static { for (ChatHistoryItemRole item : values()) { map.put(item.getValue(), item); } }
    /**
     * valueOf(4) returns SystemInformation, while codes outside 0 to 4, such as -1 or 5, return
     * null. This overload takes an int and sits beside the enum's built-in valueOf(String).
     */
    public static ChatHistoryItemRole valueOf(int value){ return map.get(value); }
}
