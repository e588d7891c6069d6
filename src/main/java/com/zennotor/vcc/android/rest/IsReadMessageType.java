/*
 * Tells chat messages (code 0) from file messages (code 1) by an integer code that is serialized
 * as its digit string, with a static lookup from code to constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum IsReadMessageType {
    @SerializedName("0")
    ChatMessage(0),
    @SerializedName("1")
    FileMessage(1);

    public final int value;
    public static SparseArrayCompat<IsReadMessageType> map = new SparseArrayCompat<>(IsReadMessageType.values().length);

    IsReadMessageType(int value) {
        this.value = value;
    }

    static {
        for (IsReadMessageType messageType : IsReadMessageType.values()) {
            map.put(messageType.getValue(), messageType);
        }
    }

    public int getValue() {
        return value;
    }

    /**
     * Unknown codes, for example 2 or -1, return null, so callers must handle a missing constant.
     */
    public static IsReadMessageType valueOf(int key) {
        return map.get(key);
    }

}
