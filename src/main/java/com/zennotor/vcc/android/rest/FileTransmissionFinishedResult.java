/*
 * Encodes how a file transfer ended: Success, Cancelled or Error, with codes 0 to 2. A table
 * filled at class load backs valueOf(int).
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum FileTransmissionFinishedResult {
    @SerializedName("0")
    Success(0), 
    @SerializedName("1")
    Cancelled(1),
    @SerializedName("2")
	Error(2);

	public static SparseArrayCompat<FileTransmissionFinishedResult> map = new SparseArrayCompat<>(FileTransmissionFinishedResult.values().length);
	public final int value;

	FileTransmissionFinishedResult(int value) {
		this.value = value;
	}
	
	public int getValue() {
	    return value;
	}
		
	/**
	 * Returns null for a code with no constant, such as -1 or 3.
	 */
	public static FileTransmissionFinishedResult valueOf(int val) {
		return map.get(val);
	}
	
	static {
	    // Runs after the map initializer above, so map already exists when each constant is stored
	    // under its code.
	    for (FileTransmissionFinishedResult temp : FileTransmissionFinishedResult.values()) {
	        map.put(temp.getValue(), temp);
	    }
	}
}
