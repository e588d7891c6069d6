/*
 * Marks whether a marketing agreement is present (WithAgreement, code 0) or absent
 * (WithoutAgreement, code 1), serialized as the digit string, with a code-to-constant table.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum MarketingAgreementType {
    @SerializedName("0")
    WithAgreement(0),
    @SerializedName("1")
    WithoutAgreement(1);

    public final int value;
    public static SparseArrayCompat<MarketingAgreementType> map = new SparseArrayCompat<>(MarketingAgreementType.values().length);

    MarketingAgreementType(int value) {
        this.value = value;
    }

    static {
        for(MarketingAgreementType marketingAgreementType : MarketingAgreementType.values()) {
            map.put(marketingAgreementType.getValue(), marketingAgreementType);
        }
    }

    public int getValue() {
        return value;
    }

    /**
     * Takes the int code, not the name. valueOf(1) returns WithoutAgreement, and any code other
     * than 0 or 1 returns null.
     */
    public static MarketingAgreementType valueOf(int key) {
        return map.get(key);
    }

}
