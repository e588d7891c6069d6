/*
 * Enumerates question kinds with integer codes 0 to 2 and builds a static code-to-constant table
 * so that a raw int can be turned back into a constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum QuestionType {
    @SerializedName("0")
    Unknown(0),
    @SerializedName("1")
    OpenEnded(1),
    @SerializedName("2")
    ClosedEnded(2);
    
    public static SparseArrayCompat<QuestionType> map = new SparseArrayCompat<>(values().length);
    public final int value;

    static {
        for (QuestionType questionType : values()) {
            map.put(questionType.getValue(), questionType);
        }
    }

    QuestionType(int i) {
        this.value = i;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * For example, valueOf(2) gives ClosedEnded, while an unknown code such as 3 gives null rather
     * than Unknown.
     */
    public static QuestionType valueOf(int i) {
        return map.get(i);
    }
}
