package com.zennotor.vcc.lib_vcc_native;

import decoder.StringDecoder;

public final class BuildConfig {
  public static final String APPLICATION_ID = null;
  public static final String BUILD_NUMBER = null;
  public static final String BUILD_TYPE = null;
  public static final boolean DEBUG = false;
  public static final String FLAVOR = null;
  public static final String MAJOR_NUMBER = null;
  public static final String MINOR_NUMBER = null;
  public static final String VCS_NUMBER = null;
  public static final int VERSION_CODE = 0;
  public static final String VERSION_NAME = null;

  // Class-level initialization handled by the string decoder
  static {
    StringDecoder.initialize(BuildConfig.class, 445);
  }
}
