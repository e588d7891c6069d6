/*
 * Lists the secure storage SDK's error codes as int constants, grouped as argument checks, storage
 * and key failures, and general faults. The static block fills in their values through
 * StringDecoder.initConstants when the class loads.
 */
package com.cyvevex.digipass.sdk.utils.securestorage;

import decoder.StringDecoder;

public class SecureStorageSDKErrorCodes {

    public static final int STORAGE_NAME_NULL = 0;
    public static final int STORAGE_NAME_INCORRECT_LENGTH = 0;
    public static final int STORAGE_NAME_INCORRECT_FORMAT = 0;
    public static final int KEY_NULL = 0;
    public static final int KEY_INCORRECT_LENGTH = 0;
    public static final int KEY_INCORRECT_FORMAT = 0;
    public static final int VALUE_NULL = 0;
    public static final int VALUE_INCORRECT_FORMAT = 0;
    public static final int ITERATION_COUNT_INCORRECT = 0;
    public static final int CONTEXT_NULL = 0;

    /**
     * These are kept apart from the argument checks above and name problems with the stored data
     * or its keys, not with the arguments.
     */
    public static final int STORAGE_CORRUPTED = 0;
    public static final int UNKNOWN_STORAGE = 0;
    public static final int UNKNOWN_KEY = 0;
    public static final int UNRECOVERABLE_KEY = 0;
    public static final int UNREADABLE_STORAGE = 0;

    public static final int INTERNAL_ERROR = 0;
    public static final int INCORRECT_GETTER = 0;

    static {
        // Fills in the protected constants of this class.
        StringDecoder.initConstants(SecureStorageSDKErrorCodes.class, 791);
    }
}
