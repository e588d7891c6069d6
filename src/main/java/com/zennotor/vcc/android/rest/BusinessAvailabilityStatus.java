/*
 * Two business availability states, Available as 0 and CCOutOfWork as 1, mapped by Gson through
 * SerializedName. valueOf(int) reads a table built once when the class loads and returns null for
 * any other code, for example 2.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum BusinessAvailabilityStatus {
	@SerializedName("0")
	Available(0),
	@SerializedName("1")
	CCOutOfWork(1);

    public static SparseArrayCompat<BusinessAvailabilityStatus> map = new SparseArrayCompat<>(BusinessAvailabilityStatus.values().length);
    static {
        for (BusinessAvailabilityStatus businessAvailabilityStatus : BusinessAvailabilityStatus.values()) {
            map.put(businessAvailabilityStatus.getValue(), businessAvailabilityStatus);
        }
    }

    public final int value;

    BusinessAvailabilityStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static BusinessAvailabilityStatus valueOf(int businessAvailabilityStatus) {
        return map.get(businessAvailabilityStatus);
    }

}
