/*
 * Maps browser kinds to codes 0 to 6, serialized as digit strings of those codes, and builds a
 * SparseArrayCompat at class load so a code can be turned back into its constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum WebBrowser {
    @SerializedName("0")
    Unknown(0),
    @SerializedName("1")
    Chrome(1),
    @SerializedName("2")
    Firefox(2),
    @SerializedName("3")
    Opera(3),
    @SerializedName("4")
    Safari(4),
    @SerializedName("5")
    Edge(5),
    @SerializedName("6")
    IE(6);

    public final int value;
    public static SparseArrayCompat<WebBrowser> map = new SparseArrayCompat<>(values().length);

    static {
        for (final WebBrowser webBrowser : WebBrowser.values()) {
            map.put(webBrowser.getValue(), webBrowser);
        }
    }

    /**
     * Enum constructors are implicitly private, so this matches the explicit private constructors
     * of the other enums.
     */
    WebBrowser(final int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * valueOf(4) returns Safari; an unmapped code returns null rather than Unknown, which is only
     * the constant for code 0.
     */
    public static WebBrowser valueOf(final int value) {
        return map.get(value);
    }
}
