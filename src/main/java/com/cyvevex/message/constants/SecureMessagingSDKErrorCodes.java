package com.cyvevex.message.constants;

import ObfuscatedStrings.StringDecoder;

/**
 * Exposes error codes used by the Secure Messaging SDK.
 */
public interface SecureMessagingSDKErrorCodes
{

    /**
     * Every code here is a compile-time constant that callers compile in. After changing a value,
     * every caller must be recompiled or it keeps the old number.
     */
    static final int     ACTIVATION_CODE_INCORRECT_FORMAT = 0;

    /** Activation code is incorrectly sized. */
    static final int     ACTIVATION_CODE_INCORRECT_LENGTH = 0;

    static final int     ACTIVATION_CODE_NULL_OR_EMPTY = 0;

    static final int     ACTIVATION_PASSWORD_INCORRECT_FORMAT = 0;

    static final int     ACTIVATION_PASSWORD_TOO_LONG = 0;

    static final int     AUTHORIZATION_CODE_INCORRECT_FORMAT = 0;

    static final int     AUTHORIZATION_CODE_TOO_LONG = 0;

    static final int     CHALLENGE_INCORRECT_FORMAT = 0;

    /** Challenge is null. */
    static final int     CHALLENGE_NULL = 0;

    /**
     * Challenge is too long.
     */
    static final int     CHALLENGE_TOO_LONG = 0;

    static final int     CODE_PAGE_INDEX_INVALID = 0;

    static final int     CREDENTIALS_MESSAGE_INVALID = 0;

    static final int     CREDENTIALS_MESSAGE_NULL_OR_EMPTY = 0;

    static final int     CRYPTO_APPLICATION_INDEX_INVALID = 0;

    /** {@code dataFields} array is {@code null}. */
    static final int     DATA_FIELDS_ARRAY_NULL = 0;

    /** Number of {@code dataFields} array elements is invalid. */
    static final int     DATA_FIELDS_NUMBER_INVALID = 0;

    /** {@code dataFields} array has invalid characters. */
    static final int     DATA_FIELD_CHARACTER_INVALID = 0;

    /** One or more data fields are incorrectly sized. */
    static final int     DATA_FIELD_INCORRECT_LENGTH = 0;

    /** {@code dataFields} array has a {@code null} element. */
    static final int     DATA_FIELD_NULL = 0;

    static final int     ERC_INCORRECT_FORMAT = 0;

    static final int     ERC_TOO_LONG = 0;

    /** Font table identifier is valid, however the font table is not supported. */
    static final int     FONT_TABLE_INDEX_NOT_SUPPORTED = 0;

    /** Font table identifier is invalid. */
    static final int     FONT_TABLE_INDEX_INVALID = 0;

    /** {@code clearText} contains a character that is not supported by the selected font table. */
    static final int     FONT_TABLE_UNSUPPORTED_CHARACTER = 0;

    static final int     FORMATTED_TEXT_ALIGNMENT_INVALID = 0;

    static final int     FORMATTED_TEXT_COLOR_INVALID = 0;

    static final int     FREETEXT_NULL = 0;

    static final int     FUNCTION_ID_INVALID = 0;

    /** Specified hidden field is too long. */
    static final int     HIDDEN_FIELD_TOO_LONG = 0;

    static final int     INTERNAL_ERROR = 0;

    static final int     KEYVALUE_ARRAY_NULL = 0;

    static final int     KEYVALUE_ARRAY_TOO_LONG = 0;

    static final int     KEYVALUE_NULL = 0;

    static final int     KEY_INCORRECT_FORMAT = 0;

    static final int     KEY_NULL = 0;

    /** MessageBody is incorrectly formatted. */
    static final int     MESSAGE_BODY_INCORRECT_FORMAT = 0;

    /** MessageBody is invalid. */
    static final int     MESSAGE_BODY_INVALID = 0;

    /**
     * MessageBody length is not even.
     */
    static final int     MESSAGE_BODY_LENGTH_NOT_EVEN = 0;

    static final int     MESSAGE_BODY_NULL_OR_EMPTY = 0;

    /** MessageBody is too long. */
    static final int     MESSAGE_BODY_TOO_LONG = 0;

    static final int     MESSAGE_BODY_TOO_SHORT = 0;

    static final int     MINIMUM_APP_SECURITY_VERSION_INVALID = 0;

    static final int     PIN_UNLOCK_RESPONSE_NULL = 0;

    static final int     REGISTRATION_IDENTIFIER_INCORRECT_FORMAT = 0;

    static final int     REGISTRATION_IDENTIFIER_TOO_LONG = 0;

    /** Serial number is incorrectly formatted. */
    static final int     SERIAL_NUMBER_INCORRECT_FORMAT = 0;

    /** Serial number is incorrectly sized. */
    static final int     SERIAL_NUMBER_INCORRECT_LENGTH = 0;

    static final int     SERIAL_NUMBER_NULL_OR_EMPTY = 0;

    static final int     SEVEN_SEGMENT_STRING_INCORRECT_FORMAT = 0;

    /** Seven-segment string is too long. */
    static final int     SEVEN_SEGMENT_STRING_TOO_LONG = 0;

    /** Data required for TDS authorization is incorrectly formatted. */
    static final int     TDS_DATA_INCORRECT_FORMAT = 0;

    /** Data required for TDS authorization was not specified. */
    static final int     TDS_DATA_NULL_OR_EMPTY = 0;

    static final int     TEMPLATE_NUMBER_INVALID = 0;

    static final int     TITLE_NULL = 0;

    /** URL index is invalid. */
    static final int     URL_INDEX_INVALID = 0;

    /**
     * Specified user identifier is too long.
     */
    static final int     USER_IDENTIFIER_TOO_LONG = 0;

    static final int     UTC_TIME_INVALID = 0;

    static final int     VALUE_INCORRECT_FORMAT = 0;

    static final int     VALUE_NULL = 0;
    
    /** Flag indicating if the SecureMessagingSDKErrorCodes has been initialized. */
    static final boolean initialized = initialized();
    
    
    
    // -----------------------
    // Initialization helper
    //----------------------
    /**
     * Initializes the constants of this <b>interface</b>.
     */
    static boolean initialized()
    {
       // Runs once from the initializer of the field initialized. Reading the int codes alone
       // never reaches this call, because the compiler inlines their values into the caller.
       StringDecoder.initialize(SecureMessagingSDKErrorCodes.class, 186);
       // Always true. If initialize throws, interface initialization fails instead of the flag
       // becoming false.
       return true;
    }
    

}
