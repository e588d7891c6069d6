/*
 * Lists session-creation results as codes 0 to 5: None at 0, then each failure reason. The
 * SerializedName strings match the codes, and valueOf(int) reads constants back from a table built
 * once at class load.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum CreateSessionErrorCode {

    @SerializedName("0")
    None(0),
    @SerializedName("1")
    VersionNotVerified(1),
    @SerializedName("2")
    NewSessionsLimitReached(2),
    @SerializedName("3")
    ParametersNotVerified(3),
    @SerializedName("4")
    HandshakeNotAccepted(4),
    @SerializedName("5")
    ClientIsNotAuthorized(5);

    public final int value;

    CreateSessionErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static SparseArrayCompat<CreateSessionErrorCode> map = new SparseArrayCompat<>(CreateSessionErrorCode.values().length);
    static {
        for (CreateSessionErrorCode createSessionErrorCode : CreateSessionErrorCode.values()) {
            map.put(createSessionErrorCode.getValue(), createSessionErrorCode);
        }
    }

    /**
     * valueOf(4) gives HandshakeNotAccepted, while 6 or a negative code gives null, not None, so
     * callers must handle null and None separately.
     */
    public static CreateSessionErrorCode valueOf(int value) {
        return map.get(value);
    }
}
