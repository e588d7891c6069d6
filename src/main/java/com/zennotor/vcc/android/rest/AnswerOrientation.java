/*
 * Two orientations tied to the codes 0 and 1, which Gson maps through the SerializedName strings.
 * The static table is filled after the constants exist, so valueOf(1) gives Vertical and any other
 * code except 0 gives null.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum AnswerOrientation {
	@SerializedName("0")
	Horizontal(0),
	@SerializedName("1")
	Vertical(1);

    public static SparseArrayCompat<AnswerOrientation> map = new SparseArrayCompat<>(AnswerOrientation.values().length);
    static {
        for (AnswerOrientation answerOrientation : AnswerOrientation.values()) {
            map.put(answerOrientation.getValue(), answerOrientation);
        }
    }

    public final int value;

    AnswerOrientation(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static AnswerOrientation valueOf(int answerOrientation) {
        return map.get(answerOrientation);
    }

}
