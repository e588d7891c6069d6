/*
 * Groups security level constants as int fields; loading the class runs a static initializer that
 * calls StringDecoder.init with the class and a fixed number.
 */
package com.veldenia.smma;

import decoder.StringDecoder;

public final class SecurityLevel {
  public static final int SECURITY_LEVEL_LOW = 0;

  static {
    StringDecoder.init(SecurityLevel.class, 699);
  }

  public static final int SECURITY_LEVEL_MEDIUM = 0;

  public static final int SECURITY_LEVEL_HIGH = 0;

  public static final int SECURITY_LEVEL_LOWEST = 0;

  public static final int SECURITY_LEVEL_HIGHEST = 0;
}
