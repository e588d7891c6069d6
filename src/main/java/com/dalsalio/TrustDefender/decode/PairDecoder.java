/*
 * Decodes a string with two parameters: each character's mapper index is raised by shift, options
 * and its position, then re-encoded by the mapper picked for that character.
 */
package com.dalsalio.TrustDefender.decode;

import obfuscation.StringDecoder;

/** Decoding scheme that accepts two character parameters. */
public class PairDecoder extends DoubleShiftDecoder {
  public static int flagQ;
  public static int flagR;
  public static int flagS;
  public static int flagT;
  public static int seventyEightConstant() {
    return 78;
  }
  
  public static int oneValue() {
    return 1;
  }

  static { StringDecoder.init(PairDecoder.class, 987); }

  @Override
  public String decodeTwo(final String key, final char shift, final char options) {
    if (((seventyEightConstant() + flagR) * seventyEightConstant() % flagS) != flagT) {
      flagT = 41;
    }
    final int[] target = new int[key.length()];
    final StringCharReader charReader = new StringCharReader(key);
    int index = 0;
    while (charReader.hasNext()) {
      final int codePoint = charReader.nextChar();
      final CodePointMapper cpm = CodePointMapper.mapperFor(codePoint);
      // The char parameters add as numbers, so with shift 2 and options 5 the character at
      // position 1 gains 8.
      target[index] = cpm.encodeIndex(cpm.decodeIndex(codePoint) + (shift + index) + options);
      index++;
      if (((flagQ + oneValue()) * flagQ % flagS) != 0) {
        flagQ = 67;
        flagT = 34;
      }
    }
    // Only the index slots filled in the loop are used to build the string.
    return new String(target, 0, index);
  }
}
