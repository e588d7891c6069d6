/*
 * Defines three kinds of chat history item. Each kind's int code serves both as its SerializedName
 * and as its key in a static lookup table.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum ChatHistoryItemType
{
    @SerializedName("0") ChatMessage(0),
    @SerializedName("1") SentFile(1),
    @SerializedName("2") WelcomeMessage(2);

    public final int value;
    private ChatHistoryItemType(int value) { this.value = value; }
    public int getValue() { return this.value; }
    /**
     * The static block below fills this table, so the declaration must come first or the loop
     * would find no table to write into.
     */
    public static SparseArrayCompat<ChatHistoryItemType> map = new SparseArrayCompat<>(values().length);
    static { for (ChatHistoryItemType item : values()) { map.put(item.getValue(), item); } }
    /**
     * valueOf(2) gives WelcomeMessage, and any code that is not listed gives null.
     */
    public static ChatHistoryItemType valueOf(int value){ return map.get(value); }
}
