/*
 * Encodes which media processing to disable, from None (0) up to Both (3), as integer codes. A
 * static table filled at class load lets valueOf(int) turn a code back into its constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum DisableProcessingOption
{
	@SerializedName("0")
	None(0),
	@SerializedName("1")
	Audio(1),
	@SerializedName("2")
	Video(2),
	@SerializedName("3")
	Both(3);

	public static SparseArrayCompat<DisableProcessingOption> map = new SparseArrayCompat<>(DisableProcessingOption.values().length);
	public final int value;
	
	DisableProcessingOption(int value) {
		this.value = value;
	}
	
	public int getValue() {
	    return value;
	}
	
	/**
	 * Matches whole codes only and returns null for anything outside 0 to 3, for example 4.
	 */
	public static DisableProcessingOption valueOf(int val) {
		return map.get(val);
	}
	static {
	    for (DisableProcessingOption temp : DisableProcessingOption.values()) {
	        map.put(temp.getValue(), temp);
	    }
	}
}
