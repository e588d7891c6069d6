package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

/**
 * Ranks log levels from Verbose at 0 up to None at 6, serializes each as its code's digit string,
 * and indexes the constants by code for reverse lookup.
 */
public enum LoggerLevel {
    @SerializedName("0")
    Verbose(0),
    @SerializedName("1")
    Debug(1),
    @SerializedName("2")
    Info(2),
    @SerializedName("3")
    Warn(3),
    @SerializedName("4")
    Error(4),
    @SerializedName("5")
    Fatal(5),
    @SerializedName("6")
    None(6);

    public final int value;
    public static SparseArrayCompat<LoggerLevel> map = new SparseArrayCompat<>(LoggerLevel.values().length);

    LoggerLevel(int value) {
        this.value = value;
    }

    static {
        for (LoggerLevel level : LoggerLevel.values()) {
            map.put(level.getValue(), level);
        }
    }

    public int getValue() {
        return value;
    }

    /**
     * valueOf(4) returns Error, while codes outside 0 to 6, such as -1 or 7, return null.
     */
    public static LoggerLevel valueOf(int key) {
        return map.get(key);
    }

}
