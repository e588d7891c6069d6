/*
 * Maps upload kinds to fixed integer codes 0 to 6, each serialized under the digit string of its
 * code. A static SparseArrayCompat filled at class load gives reverse lookup from code to
 * constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum UploadFileType {
    @SerializedName("0")
    ConsultantPredefined(0),

    @SerializedName("1")
    Cobrowsing(1),

    @SerializedName("2")
    OwnConsultantFile(2),

    @SerializedName("3")
    OnlineLegitimation(3),

    @SerializedName("4")
    CustomerFile(4),

    @SerializedName("5")
    CustomerFileAddedByConsultant(5),

    @SerializedName("6")
    ExternalFile(6);

    public final int value;
    /**
     * Filled once in the static block below; enum constants are created before this field, so
     * values() is ready here.
     */
    public static SparseArrayCompat<UploadFileType> map = new SparseArrayCompat<>(values().length);

    static {
        for (final UploadFileType uploadFileType : UploadFileType.values()) {
            map.put(uploadFileType.getValue(), uploadFileType);
        }
    }

    private UploadFileType(final int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Returns the constant for a code, e.g. 3 gives OnlineLegitimation; a code with no constant,
     * such as 7, gives null from SparseArrayCompat.get.
     */
    public static UploadFileType valueOf(final int val) {
        return map.get(val);
    }
}
