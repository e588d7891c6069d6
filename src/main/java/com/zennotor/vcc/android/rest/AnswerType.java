/*
 * Four answer kinds numbered 0 to 3, serialized by Gson as those digits in string form.
 * valueOf(int) uses a lookup table built once when the class loads; for example, 2 yields Rating
 * and 4 yields null.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum AnswerType {
	@SerializedName("0")
	SingleChoice(0),
	@SerializedName("1")
	MultipleChoice(1),
	@SerializedName("2")
	Rating(2),
	@SerializedName("3")
	Open(3);

    public static SparseArrayCompat<AnswerType> map = new SparseArrayCompat<>(AnswerType.values().length);
    static {
        for (AnswerType answerType : AnswerType.values()) {
            map.put(answerType.getValue(), answerType);
        }
    }

    public final int value;

    AnswerType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static AnswerType valueOf(int answerType) {
        return map.get(answerType);
    }

}
