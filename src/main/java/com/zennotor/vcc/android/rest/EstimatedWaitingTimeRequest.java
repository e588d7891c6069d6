/*
 * Request with no fields. Its text form is one fixed decoded string.
 */
package com.zennotor.vcc.android.rest;

import ObfuscatedStrings.StringDecoder;

public class EstimatedWaitingTimeRequest {
	
	// Empty DTO
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return StringDecoder.decode(42322);
	}

}
