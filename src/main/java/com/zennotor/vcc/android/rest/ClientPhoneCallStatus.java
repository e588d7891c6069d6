/*
 * Maps phone call states to the integer codes 0 to 2. Each SerializedName string carries the same
 * digit as the constant's value. A lookup table built when the class loads turns a received
 * integer back into its constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum ClientPhoneCallStatus {

    @SerializedName("0")
    Unknown(0),
    @SerializedName("1")
    PhoneCallStarted(1),
    @SerializedName("2")
    PhoneCallEnded(2);

    public final int value;

    ClientPhoneCallStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Declared above the static block so it already exists when the block fills it, since static
     * parts run in text order.
     */
    public static SparseArrayCompat<ClientPhoneCallStatus> map = new SparseArrayCompat<>(ClientPhoneCallStatus.values().length);
    static {
        for (ClientPhoneCallStatus collectOrderStatusEnum : ClientPhoneCallStatus.values()) {
            map.put(collectOrderStatusEnum.getValue(), collectOrderStatusEnum);
        }
    }

    /**
     * Returns null for a code that has no constant, such as 3.
     */
    public static ClientPhoneCallStatus valueOf(int value) {
        return map.get(value);
    }
}
