/*
 * Lists the steps of the process as constants with int codes. Five codes run from 0 to 4, then 100
 * for AdditionalVerification and -1 for None. Each constant carries its code as SerializedName
 * text, and a static SparseArrayCompat turns an int code back into a constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

/**
 * Steps of the Online Legitimation process
 */
public enum OnlineLegitimationStepType {


    @SerializedName("0")
    IdentityFrontVerification(0),
    @SerializedName("1")
    IdentityBackVerification(1),
    @SerializedName("2")
    FaceVerification(2),
    @SerializedName("3")
    HorizontalSwayVerification(3),
    @SerializedName("4")
    VerticalSwayVerification(4),
    @SerializedName("100")
    AdditionalVerification(100),
    @SerializedName("-1")
    None(-1);

    /**
     * Map of all available values
     */
    public static SparseArrayCompat<OnlineLegitimationStepType> map = new
            SparseArrayCompat<>
                    (values().length);

    // Fill up the map for easy conversion value->OnlineLegitimationStepType
    static {
        // This loop runs once, when the class loads, after map is created. It adds all seven
        // constants, including the negative key -1, which SparseArrayCompat accepts like any other
        // int.
        for (OnlineLegitimationStepType type : OnlineLegitimationStepType
                .values()) {
            map.put(type
                    .getValue(), type);
        }
    }

    public final int value;

    OnlineLegitimationStepType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * The codes have a gap between 4 and 100. A code such as 5 or 99 finds no entry and returns
     * null, so callers must handle null, not only None.
     */
    public static OnlineLegitimationStepType valueOf(int id) {
        return map.get(id);
    }
}
