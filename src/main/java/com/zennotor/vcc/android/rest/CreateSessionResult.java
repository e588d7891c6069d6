/*
 * Defines the three outcomes of creating a session, each tied to an integer code. A static lookup
 * table is filled once when the class loads, and valueOf(int) reads codes back through it.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum CreateSessionResult
{
	@SerializedName("0")
	Completed(0),
	@SerializedName("1")
	PrivateModeNotAllowed(1),
	@SerializedName("2")
	ClientBanned(2);

	/**
	 * Sized to the number of constants, so the table holds one entry per code: 0, 1 and 2.
	 */
	public static SparseArrayCompat<CreateSessionResult> map = new SparseArrayCompat<>(CreateSessionResult.values().length);
	public final int value;
	
	CreateSessionResult(int value) {
		this.value = value;
	}
	
	public int getValue() {
	    return value;
	}
	
	/**
	 * Returns null for any code that has no constant. For example, valueOf(3) finds no key in the
	 * table and yields null.
	 */
	public static CreateSessionResult valueOf(int val) {
		return map.get(val);
	}
	static {
	    for (CreateSessionResult temp : CreateSessionResult.values()) {
	        map.put(temp.getValue(), temp);
	    }
	}
}
