/*
 * Lists client platforms as codes 0 to 6, each equal to its SerializedName string. Loading the
 * class fills a code-to-constant table, so valueOf(int) is a single table read.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum ClientPlatform {

    @SerializedName("0")
    PcSilverlight(0),
    @SerializedName("1")
    MobileAndroid(1),
    @SerializedName("2")
    MobileIos(2),
    @SerializedName("3")
    PcHtml(3),
    @SerializedName("4")
    WindowsPhone(4),
    @SerializedName("5")
    Messenger(5),
    @SerializedName("6")
    WebApi(6);

    public final int value;

    ClientPlatform(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static SparseArrayCompat<ClientPlatform> map = new SparseArrayCompat<>(ClientPlatform.values().length);
    static {
        for (ClientPlatform collectOrderStatusEnum : ClientPlatform.values()) {
            map.put(collectOrderStatusEnum.getValue(), collectOrderStatusEnum);
        }
    }

    /**
     * Overloads the built-in valueOf(String). A code without a constant, for example 7, gives
     * null, because SparseArrayCompat.get returns null for absent keys.
     */
    public static ClientPlatform valueOf(int value) {
        return map.get(value);
    }
}
