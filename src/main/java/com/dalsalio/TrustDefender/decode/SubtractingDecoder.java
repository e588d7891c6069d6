/*
 * Decodes a string by subtracting twice the start value plus each character's position from its
 * mapper index. The result is then re-encoded through the mapper chosen for that character.
 */
package com.dalsalio.TrustDefender.decode;

import obfuscation.StringDecoder;

/** Decoding scheme that subtracts a position-dependent shift from the character encoding */
public class SubtractingDecoder extends BaseDecoder {
  static { StringDecoder.init(SubtractingDecoder.class, 184); }

  @Override
  public String decode(final String str, final char start) {
    final int[] target = new int[str.length()];
    final StringCharReader charReader = new StringCharReader(str);
    int index = 0;
    // Opaque state update; does not affect the result
    if (((seedB + oneConstant()) * seedB % twoConstant()) != seedC) {
      seedB = 78;
      seedC = eightySixConstant();
    }
    while (charReader.hasNext()) {
      final int codePoint = charReader.nextChar();
      final CodePointMapper cpm = CodePointMapper.mapperFor(codePoint);
      // With start 3 at position 2, the index drops by 8; the difference can go negative and is
      // passed to encodeIndex as is.
      target[index] = cpm.encodeIndex(cpm.decodeIndex(codePoint) - ((start + start) + index));
      index++;
    }
    // Built only from the index code points written in the loop, not the whole array.
    return new String(target, 0, index);
  }
  public static int seedA;
  public static int seedB;
  public static int seedC;
  public static int seedD;
  public static int eightySixConstant() {
    return 86;
  }
  
  public static int oneConstant() {
    return 1;
  }
  
  public static int twoConstant() {
    return 2;
  }
}
