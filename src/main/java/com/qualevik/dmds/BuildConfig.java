package com.qualevik.dmds;

import ObfuscatedStrings.StringDecoder;

public final class BuildConfig {

    /**
     * This value indicates whether or not this is a debug build
     */
    public static final boolean DEBUG = false;
    public static final boolean MOCK_INPUT = false;
    /**
     * This value is the application ID
     */
    public static final String APPLICATION_ID = null;
    /**
     * This value is the build type
     */
    public static final String BUILD_TYPE = null;
    /**
     * This value is the build flavor
     */
    public static final String FLAVOR = null;
    /**
     * This value is the version code of the application
     */
    public static final int VERSION_CODE = 0;
    /**
     * This value is the version name of the application
     */
    public static final String VERSION_NAME = null;
    /**
     * This value is the SDK version of the library
     */
    public static final String SDK_VERSION = null;

    // Registers this class with the string decoder after the fields above are initialized.
    static {
        StringDecoder.register(BuildConfig.class, 374);
    }
}
