/*
 * Two-state status, Success as 0 and Error as 1, serialized as those digit strings. A sparse
 * lookup from code to constant is built at class load.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum SecureFilesListReadyState {
    @SerializedName("0")
    Success(0),

    @SerializedName("1")
    Error(1);


    public final int value;

    private SecureFilesListReadyState(final int newValue) {
        value = newValue;
    }

    public int getValue()
    {
        return value;
    }

    public static SparseArrayCompat<SecureFilesListReadyState> map = new SparseArrayCompat<>(SecureFilesListReadyState.values().length);
    static {
        for (SecureFilesListReadyState e : SecureFilesListReadyState.values()) {
            map.put(e.getValue(), e);
        }
    }

    /**
     * Returns null for any code other than 0 or 1.
     */
    public static SecureFilesListReadyState valueOf(int index) {
        return map.get(index);
    }

}
