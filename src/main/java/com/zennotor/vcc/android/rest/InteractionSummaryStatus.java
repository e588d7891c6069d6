/*
 * Pairs each summary status with an integer code that is serialized as that code's digit string,
 * and keeps a table from code back to constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum InteractionSummaryStatus {
    @SerializedName("0")
    OK(0),
    @SerializedName("1")
    Error(1);

    public final int value;
    public static SparseArrayCompat<InteractionSummaryStatus> map = new SparseArrayCompat<>(InteractionSummaryStatus.values().length);

    InteractionSummaryStatus(int value) {
        this.value = value;
    }

    static {
        for (InteractionSummaryStatus status : InteractionSummaryStatus.values()) {
            map.put(status.getValue(), status);
        }
    }

    public int getValue() {
        return value;
    }

    /**
     * Looks the int code up in the table: valueOf(0) gives OK, valueOf(1) gives Error, and any
     * other code, such as 2, gives null.
     */
    public static InteractionSummaryStatus valueOf(int key) {
        return map.get(key);
    }
}
