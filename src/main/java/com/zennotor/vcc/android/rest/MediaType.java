/*
 * Codes media kinds as Audio 0, Video 1 and Screen 2, serializes them as those digits, and keeps a
 * static table from code back to constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum MediaType {
    @SerializedName("0")
    Audio(0),
    @SerializedName("1")
    Video(1),
    @SerializedName("2")
    Screen(2);

    public final int value;
    public static SparseArrayCompat<MediaType> map = new SparseArrayCompat<>(MediaType.values().length);

    MediaType(int value) {
        this.value = value;
    }

    static {
        for(MediaType mediaType : MediaType.values()) {
            map.put(mediaType.getValue(), mediaType);
        }
    }

    public int getValue() {
        return value;
    }

    /**
     * Codes below 0 or above 2 find no entry and return null.
     */
    public static MediaType valueOf(int key) {
        return map.get(key);
    }

}
