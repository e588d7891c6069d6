/*
 * Encodes whether a party joined (0) or left (1), serialized under those numeric names. It keeps a
 * static code lookup that is built once when the enum class initializes.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum RoomActivePartiesCollectionChangeType {
    @SerializedName("0")
    Joined(0),
    @SerializedName("1")
    Left(1);
    
    public static SparseArrayCompat<RoomActivePartiesCollectionChangeType> map = new SparseArrayCompat<>(values().length);
    public final int value;

    static {
        for (RoomActivePartiesCollectionChangeType roomActivePartiesCollectionChangeType : values()) {
            map.put(roomActivePartiesCollectionChangeType.getValue(), roomActivePartiesCollectionChangeType);
        }
    }

    RoomActivePartiesCollectionChangeType(int i) {
        this.value = i;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Returns null for any code other than 0 or 1, such as valueOf(5), so callers must handle a
     * missing constant.
     */
    public static RoomActivePartiesCollectionChangeType valueOf(int i) {
        return map.get(i);
    }
}
