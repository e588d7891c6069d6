/*
 * Integer error codes for DSAPPException, grouped by the input or step that failed. Most inputs
 * get a null-or-empty, an incorrect-format and an incorrect-length code, and some add invalid,
 * too-long, too-short or verification-failed codes. Every field is initialized to 0, so comparing
 * a code against any of them gives the same answer, and a switch cannot use two of them as case
 * labels. DSAPPException.getMessage matches numeric literals instead. The static block calls
 * StringDecoder.initialize when the class is initialized.
 */
package com.cyvevex.dsapp.client.constants;

import ObfuscatedStrings.StringDecoder;

public class DSAPPErrorCodes {

	// Client Nonce
	public static final int CLIENT_NONCE_NULL_OR_EMPTY = 0;
	public static final int CLIENT_NONCE_INCORRECT_FORMAT = 0;
	public static final int CLIENT_NONCE_INCORRECT_LENGTH = 0;

	// Client Private Key
	public static final int CLIENT_PRIVATE_KEY_NULL_OR_EMPTY = 0;
	public static final int CLIENT_PRIVATE_KEY_INCORRECT_FORMAT = 0;
	public static final int CLIENT_PRIVATE_KEY_INCORRECT_LENGTH = 0;

	// Encrypted data
	public static final int ENCRYPTED_DATA_NULL_OR_EMPTY = 0;
	/**
	 * Encrypted data has only the empty and format codes, with no length code.
	 */
	public static final int ENCRYPTED_DATA_INCORRECT_FORMAT = 0;

	/**
	 * Matches by name ENCRYPTED_NONCES_LENGTH in DSAPPConstants.
	 */
	public static final int ENCRYPTED_NONCES_NULL_OR_EMPTY = 0;
	public static final int ENCRYPTED_NONCES_INCORRECT_FORMAT = 0;
	public static final int ENCRYPTED_NONCES_INCORRECT_LENGTH = 0;

	// Encrypted Server Public Key
	public static final int ENCRYPTED_SERVER_PUBLIC_KEY_NULL_OR_EMPTY = 0;
	public static final int ENCRYPTED_SERVER_PUBLIC_KEY_INCORRECT_FORMAT = 0;
	public static final int ENCRYPTED_SERVER_PUBLIC_KEY_INCORRECT_LENGTH = 0;

	// Server Initial Vector
	public static final int SERVER_INITIAL_VECTOR_NULL_OR_EMPTY = 0;
	public static final int SERVER_INITIAL_VECTOR_INCORRECT_FORMAT = 0;
	public static final int SERVER_INITIAL_VECTOR_INCORRECT_LENGTH = 0;

	// Session Key
	public static final int SESSION_KEY_NULL_OR_EMPTY = 0;
	public static final int SESSION_KEY_INCORRECT_FORMAT = 0;
	public static final int SESSION_KEY_INCORRECT_LENGTH = 0;

	// CHS Key
	public static final int CHS_KEY_NULL_OR_EMPTY = 0;
	public static final int CHS_KEY_INCORRECT_FORMAT = 0;
	public static final int CHS_KEY_INCORRECT_LENGTH = 0;

	// XERC
	public static final int XERC_INCORRECT_FORMAT = 0;

	// XFAD
	public static final int XFAD_NULL_OR_EMPTY = 0;
	public static final int XFAD_INCORRECT_FORMAT = 0;

	/**
	 * Four codes tied to no group: a too-long activation password, an invalid SRP client private
	 * key, a failed checksum and an internal error.
	 */
	public static final int ACTIVATION_PASSWORD_TOO_LONG = 0;
	public static final int SRP_CLIENT_PRIVATE_KEY_INVALID = 0;
	public static final int CHECKSUM_VALIDATION_FAILED = 0;
	public static final int INTERNAL_ERROR = 0;

	// Nonces
	public static final int CHECK_NONCE_ERROR = 0;

	/**
	 * Shared-data length codes pair by name with SHARED_DATA_MAX_LENGTH and SHARED_DATA_MIN_LENGTH
	 * in DSAPPConstants.
	 */
	public static final int SHARED_DATA_LENGTH_TOO_LONG = 0;
	public static final int SHARED_DATA_LENGTH_TOO_SHORT = 0;
	public static final int SHARED_DATA_NULL_OR_EMPTY = 0;
	public static final int SHARED_SECRET_TOO_LONG = 0;

	/**
	 * SRP groups list their codes as format, length, then null-or-empty, unlike the groups above,
	 * which start with null-or-empty.
	 */
	public static final int SRP_CLIENT_EPHEMERAL_KEY_INCORRECT_FORMAT = 0;
	public static final int SRP_CLIENT_EPHEMERAL_KEY_INCORRECT_LENGTH = 0;
	public static final int SRP_CLIENT_EPHEMERAL_KEY_NULL_OR_EMPTY = 0;

	public static final int SRP_CLIENT_MESSAGE_INCORRECT_FORMAT = 0;
	public static final int SRP_CLIENT_MESSAGE_INCORRECT_LENGTH = 0;
	public static final int SRP_CLIENT_MESSAGE_NULL_OR_EMPTY = 0;

	/**
	 * Kept apart from SRP_CLIENT_PRIVATE_KEY_INVALID, which is declared above.
	 */
	public static final int SRP_CLIENT_PRIVATE_KEY_INCORRECT_FORMAT = 0;
	public static final int SRP_CLIENT_PRIVATE_KEY_INCORRECT_LENGTH = 0;
	public static final int SRP_CLIENT_PRIVATE_KEY_NULL_OR_EMPTY = 0;

	/**
	 * There are two verification codes: this one for an SRP message, and
	 * SRP_MAC_VERIFICATION_FAILED below for a MAC.
	 */
	public static final int SRP_MESSAGE_VERIFICATION_FAILED = 0;
	public static final int SRP_SESSION_KEY_INCORRECT_FORMAT = 0;

	public static final int SRP_SESSION_KEY_INCORRECT_LENGTH = 0;
	public static final int SRP_SESSION_KEY_NULL_OR_EMPTY = 0;

	public static final int SRP_ENCRYPTION_COUNTER_INCORRECT_FORMAT = 0;
	public static final int SRP_ENCRYPTION_COUNTER_INCORRECT_LENGTH = 0;
	public static final int SRP_ENCRYPTION_COUNTER_NULL_OR_EMPTY = 0;

	public static final int SRP_MAC_INCORRECT_FORMAT = 0;
	public static final int SRP_MAC_INCORRECT_LENGTH = 0;
	public static final int SRP_MAC_NULL_OR_EMPTY = 0;
	public static final int SRP_MAC_VERIFICATION_FAILED = 0;

	public static final int SRP_SERVER_MESSAGE_INCORRECT_FORMAT = 0;
	public static final int SRP_SERVER_MESSAGE_INCORRECT_LENGTH = 0;
	public static final int SRP_SERVER_MESSAGE_NULL_OR_EMPTY = 0;

	/**
	 * The password and user ID groups have a length code but no format code.
	 */
	public static final int SRP_PASSWORD_INCORRECT_LENGTH = 0;
	public static final int SRP_PASSWORD_NULL_OR_EMPTY = 0;

	public static final int SRP_SALT_INCORRECT_FORMAT = 0;
	public static final int SRP_SALT_INCORRECT_LENGTH = 0;
	public static final int SRP_SALT_NULL_OR_EMPTY = 0;

	public static final int SRP_SERVER_EPHEMERAL_KEY_INCORRECT_FORMAT = 0;
	public static final int SRP_SERVER_EPHEMERAL_KEY_INCORRECT_LENGTH = 0;
	public static final int SRP_SERVER_EPHEMERAL_KEY_NULL_OR_EMPTY = 0;

	public static final int SRP_USER_ID_INCORRECT_LENGTH = 0;
	public static final int SRP_USER_ID_NULL_OR_EMPTY = 0;

	/**
	 * A single empty-data code, separate from the encrypted-data pair below.
	 */
	public static final int SRP_DATA_NULL_OR_EMPTY = 0;

	public static final int SRP_ENCRYPTED_DATA_INCORRECT_FORMAT = 0;
	public static final int SRP_ENCRYPTED_DATA_NULL_OR_EMPTY = 0;

	/**
	 * Invalid codes for the two ephemeral keys, separate from their format, length and empty
	 * codes.
	 */
	public static final int SRP_CLIENT_EPHEMERAL_KEY_INVALID = 0;
	public static final int SRP_SERVER_EPHEMERAL_KEY_INVALID = 0;

	static {
		StringDecoder.initialize(DSAPPErrorCodes.class, 102);
	}

}
