/*
 * Maps survey submission outcomes to integer codes, serialized under their "0" and "1"
 * @SerializedName names, and keeps a static table for turning a raw int back into a constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum PostSurveyResult {
    @SerializedName("0")
    SurveyRejected(0),
    @SerializedName("1")
    Success(1);
    
    /**
     * The static block below fills this table, and it must come after this declaration so the
     * table exists before the loop puts into it.
     */
    public static SparseArrayCompat<PostSurveyResult> map = new SparseArrayCompat<>(values().length);
    public final int value;

    static {
        for (PostSurveyResult postSurveyResult : values()) {
            map.put(postSurveyResult.getValue(), postSurveyResult);
        }
    }

    PostSurveyResult(int i) {
        this.value = i;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Overloads the enum's built-in valueOf(String). A code with no constant, such as 2, gives
     * null from SparseArrayCompat.get, so callers must check for it.
     */
    public static PostSurveyResult valueOf(int i) {
        return map.get(i);
    }
}
