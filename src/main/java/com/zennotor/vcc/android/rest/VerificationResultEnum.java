/*
 * Maps verification outcomes to integer codes 0 to 4, each serialized under the digit string of
 * its code. A static SparseArrayCompat built at class load supports lookup from code back to
 * constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum VerificationResultEnum {
    @SerializedName("0")
    NotRun(0),
    @SerializedName("1")
    Positive(1),
    @SerializedName("2")
    Negative(2),
    @SerializedName("3") Neutral(3),
    @SerializedName("4")
    Error(4);

    public final int value;
    /**
     * Sized to the number of constants and filled by the static block below.
     */
    public static SparseArrayCompat<VerificationResultEnum> map = new SparseArrayCompat<VerificationResultEnum>(VerificationResultEnum.values().length);

    static {
        for (final VerificationResultEnum verificationResultEnum : VerificationResultEnum.values()) {
            map.put(verificationResultEnum.getValue(), verificationResultEnum);
        }
    }

    private VerificationResultEnum(final int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * valueOf(2) returns Negative; an unknown code such as 9 returns null, so callers must handle
     * null.
     */
    public static VerificationResultEnum valueOf(final int val) {
        return map.get(val);
    }
}
