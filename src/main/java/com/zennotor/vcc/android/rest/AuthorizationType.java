/*
 * Three authorization kinds with codes 0 to 2, read and written by Gson through their
 * SerializedName strings. valueOf(int) uses a table filled once at class load, so valueOf(2)
 * returns TermsAECB and valueOf(5) returns null.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum AuthorizationType {
	@SerializedName("0")
	Default(0),
	@SerializedName("1")
	TermsApplication(1),
	@SerializedName("2")
	TermsAECB(2);

    public static SparseArrayCompat<AuthorizationType> map = new SparseArrayCompat<>(AuthorizationType.values().length);
    static {
        for (AuthorizationType authorizationType : AuthorizationType.values()) {
            map.put(authorizationType.getValue(), authorizationType);
        }
    }

    public final int value;

    AuthorizationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static AuthorizationType valueOf(int authorizationType) {
        return map.get(authorizationType);
    }

}
