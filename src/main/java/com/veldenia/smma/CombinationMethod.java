package com.veldenia.smma;

import ObfuscatedStrings.StringDecoder;

/**
 * Mode combination method for cases where more than one mode is evaluated.
 */

public final class CombinationMethod {
  /** Combination method is inclusive OR of modes requested. */
  public final static int COMBINE_ANY = 0;

  /** Combination method is logical AND of modes requested. */
  public final static int COMBINE_ALL = 0;

  /** Combination method is a mix of AND and OR. */
  public final static int COMBINE_SMART = 0;

  static {
    // Runs once, when this class is first initialized, before its static state is used.
    StringDecoder.init(CombinationMethod.class, 1051);
  }

}
