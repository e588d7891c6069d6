/*
 * Holds four TOF_* constants set to null and, through the initialized field, registers this
 * interface with StringDecoder when the interface is initialized.
 */
package com.veldenia.smma;

import decoder.StringDecoder;

public interface smmaConstants {
	public final static String TOF_CONF = null;
	public final static String TOF_DEPTH = null;
	public final static String TOF_IR = null;
	public final static String TOF_NOISE = null;

	// static block
	public static final boolean initialized = initialize();

	static boolean initialize() {
		StringDecoder.initialize(smmaConstants.class, 1324);
		return true;
	}
}
