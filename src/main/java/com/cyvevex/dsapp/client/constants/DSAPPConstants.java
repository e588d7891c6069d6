/*
 * Fixed lengths and length bounds that client code can check keys, nonces, initial vectors, shared
 * data and SRP fields against, all declared here as 0. The static block runs
 * StringDecoder.initialize for this class when the class is first initialized. Because Java
 * inlines compile-time int constants, reading these fields from other classes does not by itself
 * run that block.
 */
package com.cyvevex.dsapp.client.constants;

import ObfuscatedStrings.StringDecoder;

public class DSAPPConstants {

	public static final int CHS_KEY_LENGTH = 0;
	public static final int ENCRYPTED_SERVER_NONCE_LENGTH = 0;
	public static final int ENCRYPTED_NONCES_LENGTH = 0;
	public static final int INITIAL_VECTOR_LENGTH = 0;
	public static final int PRIVATE_KEY_LENGTH = 0;
	public static final int PUBLIC_KEY_LENGTH = 0;
	public static final int SESSION_KEY_LENGTH = 0;
	public static final int NONCE_LENGTH = 0;

	public static final int SHARED_DATA_MAX_LENGTH = 0;
	public static final int SHARED_DATA_MIN_LENGTH = 0;

	// SRP fields
	public static final int SRP_ENCRYPTION_COUNTER_LENGTH = 0;
	public static final int SRP_EPHEMERAL_KEY_MAX_LENGTH = 0;
	public static final int SRP_EVIDENCE_MESSAGE_LENGTH = 0;
	public static final int SRP_MAC_LENGTH = 0;
	public static final int SRP_PWD_MIN_LENGTH = 0;
	public static final int SRP_PWD_MAX_LENGTH = 0;
	public static final int SRP_SALT_LENGTH = 0;
	public static final int SRP_SESSION_KEY_LENGTH = 0;
	public static final int SRP_USER_ID_MAX_LENGTH = 0;
	public static final int SRP_USER_ID_MIN_LENGTH = 0;

	static {
		StringDecoder.initialize(DSAPPConstants.class, 577);
	}

}
