/*
 * Holds a single code, 0, for a last chat that was not delivered. The lookup table still maps 0
 * back to this constant, and any other code gives null.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum CreateSessionClientInfoCode {

    @SerializedName("0")
    LastChatNotDelivered(0);

    public final int value;

    CreateSessionClientInfoCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Sized to values().length, which is one here, and filled by the static block below.
     */
    public static SparseArrayCompat<CreateSessionClientInfoCode> map = new SparseArrayCompat<>(CreateSessionClientInfoCode.values().length);
    static {
        for (CreateSessionClientInfoCode createSessionClientInfoCode : CreateSessionClientInfoCode.values()) {
            map.put(createSessionClientInfoCode.getValue(), createSessionClientInfoCode);
        }
    }

    public static CreateSessionClientInfoCode valueOf(int value) {
        return map.get(value);
    }
}
