/*
 * Two origin sites with codes 0 and 1, used by Gson through SerializedName. valueOf(int) returns
 * IntegratedSystem for 0, Internal for 1 and null for anything else, using a table filled at class
 * load.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum AuthenticationOriginSite {
	@SerializedName("0")
	IntegratedSystem(0),
	@SerializedName("1")
	Internal(1);

    public static SparseArrayCompat<AuthenticationOriginSite> map = new SparseArrayCompat<>(AuthenticationOriginSite.values().length);
    static {
        for (AuthenticationOriginSite authenticationOriginSite : AuthenticationOriginSite.values()) {
            map.put(authenticationOriginSite.getValue(), authenticationOriginSite);
        }
    }

    public final int value;

    AuthenticationOriginSite(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static AuthenticationOriginSite valueOf(int authenticationOriginSite) {
        return map.get(authenticationOriginSite);
    }

}
