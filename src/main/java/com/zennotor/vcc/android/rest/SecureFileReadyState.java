/*
 * Lists the secure file ready states. Each state carries an int code from 0 to 8, and
 * SerializedName uses that code's digit string as its JSON name. A sparse map filled at class load
 * lets valueOf(int) turn a code back into a constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum SecureFileReadyState {
    @SerializedName("0")
    Ready(0),

    @SerializedName("1")
    Downloading(1),

    @SerializedName("2")
    DownloadedForOpen(2),

    @SerializedName("3")
    DownloadedForSend(3),

    @SerializedName("4")
    Queued(4),

    @SerializedName("5")
    InProgress(5),

    @SerializedName("6")
    Succeed(6),

    @SerializedName("7")
    ErrorFetching(7),

    @SerializedName("8")
    TransferFailed(8);


    public final int value;

    private SecureFileReadyState(final int newValue) {
        value = newValue;
    }

    public int getValue()
    {
        return value;
    }

    /**
     * This is filled in the static block below, which runs after every constant exists. Enum
     * constants initialize before other statics, so values() is ready here.
     */
    public static SparseArrayCompat<SecureFileReadyState> map = new SparseArrayCompat<>(SecureFileReadyState.values().length);
    static {
        for (SecureFileReadyState e : SecureFileReadyState.values()) {
            map.put(e.getValue(), e);
        }
    }

    /**
     * Looks the code up in map. For example, 3 gives DownloadedForSend, while a code with no
     * constant, such as 9, gives null.
     */
    public static SecureFileReadyState valueOf(int index) {
        return map.get(index);
    }

}
