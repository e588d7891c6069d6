/*
 * Two chunk upload outcomes, Success as 0 and ErrorFromAntivirusChecker as 1. They are serialized
 * as those digit strings and looked up from int codes through a sparse map.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum UploadFileChunkResult {
    @SerializedName("0")
    Success(0),

    @SerializedName("1")
    ErrorFromAntivirusChecker(1);


    public final int value;

    private UploadFileChunkResult(final int newValue) {
        value = newValue;
    }

    public int getValue()
    {
        return value;
    }

    public static SparseArrayCompat<UploadFileChunkResult> map = new SparseArrayCompat<>(UploadFileChunkResult.values().length);
    static {
        for (UploadFileChunkResult e : UploadFileChunkResult.values()) {
            map.put(e.getValue(), e);
        }
    }

    /**
     * valueOf(1) gives ErrorFromAntivirusChecker, and any code other than 0 or 1 gives null.
     */
    public static UploadFileChunkResult valueOf(int index) {
        return map.get(index);
    }

}
