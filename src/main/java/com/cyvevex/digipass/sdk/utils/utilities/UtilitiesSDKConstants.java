/*
 * Declares the shared named constants (cipher mechanisms and modes, hash types, secure channel
 * message layout, SRP lengths and TYPE_ length values), which UtilitiesSDK inherits by
 * implementing this interface. A single non-constant field calls initialize when the interface
 * itself is initialized, which registers it with StringDecoder.
 */
package com.cyvevex.digipass.sdk.utils.utilities;

import ObfuscatedStrings.StringDecoder;

public interface UtilitiesSDKConstants {
    
    // Runtime initialization of this interface.
    boolean initialized = initialize();

    /**
     * Runs the runtime initialization of this interface.
     */
    static boolean initialize() {
	// Returns true only so that the call can initialize the field. It runs when the interface is
	// initialized, and reading the constant fields below does not trigger that because their
	// values are inlined where they are used.
	StringDecoder.initialize(UtilitiesSDKConstants.class, 280);

	return true;
    }

    /**
     * Like every interface field, these are implicitly public static final constant expressions.
     * Their values are copied into each class that reads them, so a changed value takes effect
     * only after those classes are recompiled.
     */
    byte CIPHER_MECHANISM_DES  = 0;

    byte CIPHER_MECHANISM_DES3 = 0;

    byte CIPHER_MECHANISM_AES  = 0;

    byte CIPHER_MODE_ECB       = 0;

    byte CIPHER_MODE_CBC       = 0;

    byte CIPHER_MODE_CFB       = 0;

    byte CIPHER_MODE_CTR       = 0;

    byte HASH_SHA_1            = 0;

    byte HASH_SHA_256          = 0;

    byte HASH_MD5              = 0;

    byte HASH_SM3              = 0;

    byte LENGTH_SECURE_CHANNEL_MESSAGE_FOOTER               = 0;

    int INITIAL_ENCODING_LENGTH                            = 0;

    int FINAL_DECODING_LENGTH                              = 0;


    /* secure channel messages */

    byte LENGTH_SECURE_CHANNEL_MESSAGE_HEADER               = 0;

    byte LENGTH_SECURE_CHANNEL_MESSAGE_NONCE                = 0;

    byte LENGTH_SECURE_CHANNEL_MESSAGE_SERIAL_NUMBER        = 0;

    int LENGTH_SECURE_CHANNEL_MESSAGE_BODY_MAX             = 0;

    byte VALUES_SECURE_CHANNEL_MESSAGE_MESSAGE_TYPE_MIN     = 0;

    byte VALUES_SECURE_CHANNEL_MESSAGE_MESSAGE_TYPE_MAX     = 0;

    byte VALUES_SECURE_CHANNEL_MESSAGE_PROTOCOL_VERSION_MIN = 0;

    byte VALUES_SECURE_CHANNEL_MESSAGE_PROTOCOL_VERSION_MAX = 0;

    byte VALUES_SECURE_CHANNEL_MESSAGE_PROTECTION_TYPE_MIN  = 0;

    byte VALUES_SECURE_CHANNEL_MESSAGE_PROTECTION_TYPE_MAX  = 0;

    byte VALUES_SECURE_CHANNEL_MESSAGE_PROTECTION_NONE      = 0;

    byte VALUES_SECURE_CHANNEL_MESSAGE_PROTECTION_HMAC      = 0;

    byte VALUES_SECURE_CHANNEL_MESSAGE_PROTECTION_HMAC_AESCTR = 0;


    byte SECURE_CHANNEL_MESSAGE_TYPE_REQUEST               = 0;

    byte SECURE_CHANNEL_MESSAGE_TYPE_RESPONSE              = 0;

    byte SECURE_CHANNEL_MESSAGE_TYPE_LICENSE_ACTIVATION    = 0;

    byte SECURE_CHANNEL_MESSAGE_TYPE_DEACTIVATION          = 0;

    byte SECURE_CHANNEL_MESSAGE_TYPE_INSTANCE_ACTIVATION   = 0;


    /* srp */

    int SRP_USER_ID_MIN_LENGTH                 = 0;

    int SRP_USER_ID_MAX_LENGTH                 = 0;

    int SRP_PASSWORD_MIN_LENGTH                = 0;

    int SRP_PASSWORD_MAX_LENGTH                = 0;

    int SRP_PASSWORD_VERIFIER_MAX_LENGTH       = 0;

    int SRP_EPHEMERAL_KEY_MAX_LENGTH           = 0;

    int SRP_SESSION_KEY_LENGTH                 = 0;

    int SRP_SALT_LENGTH                        = 0;

    int SRP_ENCRYPTION_COUNTER_LENGTH          = 0;

    int SRP_EVIDENCE_MESSAGE_LENGTH            = 0;

    byte SRP_LABEL_MAC                                              = 0;

    byte SRP_LABEL_ENC                                              = 0;

    int TYPE_IV_IAS_LENGTH  = 0;

    int TYPE_IV_IBS_LENGTH  = 0;

    int TYPE_IV_IIS_LENGTH  = 0;

    int TYPE_IV_IIIS_LENGTH = 0;

    int TYPE_IA_INPUT_SBOX_LENGTH          = 0;

    int TYPE_IAS_LENGTH                    = 0;

    int TYPE_IBS_LENGTH                    = 0;

    int TYPE_IIS_LENGTH                    = 0;

    int TYPE_IIIS_LENGTH           = 0;

    int TYPE_IB_OUTPUT_SBOX_INV_LENGTH = 0;
}
