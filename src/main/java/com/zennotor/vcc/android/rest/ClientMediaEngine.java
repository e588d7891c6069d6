/*
 * Defines nine client media engines coded 0 to 8, with None as 0. Each code is the constant's
 * SerializedName for JSON and its key in a static lookup table.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum ClientMediaEngine
{
    @SerializedName("0")None(0),
    @SerializedName("1")SilverlightHttp(1),
    @SerializedName("2")SilverlightTcp(2),
    @SerializedName("3")Vp8Http(3),
    @SerializedName("4")Vp8Wss(4),
    @SerializedName("5") Vp8Tcp(5),
    @SerializedName("6")WebRtcTcp(6),
    @SerializedName("7")WebRtcTls(7),
    @SerializedName("8")WebRtcUdp(8);

    public final int value;
    private ClientMediaEngine(int value) { this.value = value; }
    public int getValue() { return this.value; }
    /**
     * Sized to the number of constants. The static block below fills it, so it must be declared
     * before that block.
     */
    public static SparseArrayCompat<ClientMediaEngine> map = new SparseArrayCompat<>(values().length);
    static { for (ClientMediaEngine item : values()) { map.put(item.getValue(), item); } }
    /**
     * valueOf(7) returns WebRtcTls, while 9 or any other code that is not listed returns null.
     */
    public static ClientMediaEngine valueOf(int value){ return map.get(value); }
}
