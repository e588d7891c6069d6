/*
 * Lists credential kinds with codes 0 to 6, where Unknown is 0. Gson maps each constant to and
 * from its code string. valueOf(int) reads a table built once at class load and gives null for
 * codes outside 0 to 6, such as 7 or -1.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum AuthenticationCredentialType {
	@SerializedName("0")
	Unknown(0),
	@SerializedName("1")
	Login(1),
	@SerializedName("2")
	Password(2),
	@SerializedName("3")
	Challenge(3),
	@SerializedName("4")
	SMS(4),
	@SerializedName("5")
	PasswordWithUsername(5),
	@SerializedName("6")
	Token(6);

    public static SparseArrayCompat<AuthenticationCredentialType> map = new SparseArrayCompat<>(AuthenticationCredentialType.values().length);
    static {
        for (AuthenticationCredentialType authenticationCredentialType : AuthenticationCredentialType.values()) {
            map.put(authenticationCredentialType.getValue(), authenticationCredentialType);
        }
    }

    public final int value;

    AuthenticationCredentialType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * This overloads the inherited valueOf(String), which matches constant names such as SMS
     * rather than numeric codes.
     */
    public static AuthenticationCredentialType valueOf(int authenticationCredentialType) {
        return map.get(authenticationCredentialType);
    }

}
