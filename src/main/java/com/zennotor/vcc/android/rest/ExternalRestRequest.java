package com.zennotor.vcc.android.rest;

import ObfuscatedStrings.StringDecoder;

/**
 * Subclasses such as GetAgentsCountRequest include this fixed text in their toString.
 */
public class ExternalRestRequest {
	
	// Empty DTO
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return StringDecoder.decode(3145);
	}

}
