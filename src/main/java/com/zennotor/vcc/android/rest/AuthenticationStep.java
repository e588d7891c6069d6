/*
 * Authentication steps numbered 0 to 5, from Unknown through ClientSideAuthenticationFailure. Gson
 * maps them through the SerializedName strings. valueOf(int) reads a table built once at class
 * load, so valueOf(3) gives SecondPassword and valueOf(6) gives null.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum AuthenticationStep {
	@SerializedName("0")
	Unknown(0),
	@SerializedName("1")
	Login(1),
	@SerializedName("2")
	MainPassword(2),
	@SerializedName("3")
	SecondPassword(3),
	@SerializedName("4")
	Token(4),
	@SerializedName("5")
	ClientSideAuthenticationFailure(5);

    public static SparseArrayCompat<AuthenticationStep> map = new SparseArrayCompat<>(AuthenticationStep.values().length);
    static {
        for (AuthenticationStep authenticationStep : AuthenticationStep.values()) {
            map.put(authenticationStep.getValue(), authenticationStep);
        }
    }

    public final int value;

    AuthenticationStep(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static AuthenticationStep valueOf(int authenticationStep) {
        return map.get(authenticationStep);
    }

}
