package com.zennotor.vcc.android;

import ObfuscatedStrings.StringDecoder;

public final class BuildConfig {

    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = null;
    public static final String BUILD_TYPE = null;
    public static final String FLAVOR = null;
    public static final int VERSION_CODE = 0;
    public static final String VERSION_NAME = null;

    public static final String FLAVOR_deployment = null;
    public static final String FLAVOR_environment = null;
    public static final String VCS_NUMBER = null;
    public static final String BUILD_NUMBER = null;
    public static final String MAJOR_NUMBER = null;
    public static final String MINOR_NUMBER = null;
    public static final boolean DEBUG_SHOW_ERROR_DIALOGS = false;
    public static final boolean WEBRTC_DISABLED_MANUALLY = false;
    public static final boolean BZWBK_FEATERES_ENABLED_MANUALLY = false;
    static {StringDecoder.initialize(BuildConfig.class, 397);}
}
