package com.cyvevex.digipass.sdk.utils.utilities;

import decoder.StringDecoder;

public final class BuildConfig {

    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = null;
    public static final String BUILD_TYPE = null;
    public static final String FLAVOR = null;
    public static final int VERSION_CODE = 0;
    public static final String VERSION_NAME = null;

    static {
        // Fills in the protected constants of this class.
        StringDecoder.initConstants(BuildConfig.class, 920);
    }
}
